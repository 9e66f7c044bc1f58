package com.solmelio.gansu.core.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.ServiceStyleItemHolder;
import com.solmelio.gansu.core.holder.StyleCardItemHolder;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

/**
 * The horizontal strip inside a style card: a service cell for items with a service, a cover and
 * title cell for any other content. A span count fits that many cells in the strip's width; a
 * maximum count shows at most that many items.
 */
public class ServiceStyleAdapter extends BaseNewsAdapter<NewsItemBean, CommonViewHolder> {

    private static final int TYPE_SERVICE = 1;
    private static final int TYPE_CONTENT = 2;

    private int spanCount;
    private int maxCount;

    public ServiceStyleAdapter(Context context) {
        super(context);
        addItemType(TYPE_SERVICE, R.layout.item_service_style, ServiceStyleItemHolder.class);
        addItemType(TYPE_CONTENT, R.layout.item_style_card_content, StyleCardItemHolder.class);
    }

    /**
     * The width is applied in onCreateViewHolder, so a new span count reaches only holders made
     * after this call.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // A maximum of 0 or less means no limit. With 12 items and a maximum of 8, only the first
        // 8 are shown.
        return maxCount > 0 ? Math.min(count, maxCount) : count;
    }

    @Override
    protected int getItemType(NewsItemBean item) {
        // Any item that carries a service bean gets the service cell, whatever else it holds.
        return item.getServiceBean() != null ? TYPE_SERVICE : TYPE_CONTENT;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommonViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // The width is read when the holder is made. If the strip is not yet laid out (width 0),
        // the cell keeps the width from its layout.
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        // Integer division drops the remainder. For example, 360 px with 16 px padding on each
        // side and a span of 4 gives cells of 328 / 4 = 82 px.
        if (spanCount > 0 && width > 0) {
            holder.itemView.getLayoutParams().width = width / spanCount;
        }
        return holder;
    }
}
