package com.solmelio.gansu.core.adapter;

import android.content.Context;

import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.NewsRelatedContentHolder;
import com.solmelio.gansu.core.holder.NewsRelatedContentVideoHolder;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

/**
 * The related-content lists under a detail page. The view type picks the rows: 2 shows each item
 * with its cover (video pages), any other value as a title and time line; 3 (topic lists) leaves
 * the source out of that line.
 */
public class NewsAdapter extends BaseNewsAdapter<NewsItemBean, CommonViewHolder> {

    private static final int TYPE_TEXT = 1;
    private static final int TYPE_COVER = 2;

    /**
     * This is read on every bind, so a change shows only after the list is refreshed.
     */
    public int viewType;

    public NewsAdapter(Context context) {
        super(context);
        addItemType(TYPE_TEXT, R.layout.news_item_related, NewsRelatedContentHolder.class);
        addItemType(TYPE_COVER, R.layout.news_item_related_cover, NewsRelatedContentVideoHolder.class);
    }

    public boolean isShowSource() {
        // Only type 3 leaves the source out.
        return viewType != 3;
    }

    @Override
    protected int getItemType(NewsItemBean item) {
        // The item itself is not consulted: the whole list is cover rows for 2 and text rows for
        // anything else.
        return viewType == 2 ? TYPE_COVER : TYPE_TEXT;
    }
}
