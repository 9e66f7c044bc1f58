package com.solmelio.gansu.subscribe.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.holder.SubSmallPicLeftHolder;
import com.solmelio.gansu.subscribe.holder.SubVideoHolder;

/**
 * The contents of a media account: videos (content type 14) with an inline player, everything
 * else as a title with a small picture.
 */
public class SubNewsAdapter extends BaseNewsAdapter<NewsItemBean, CommonViewHolder> {

    private static final int TYPE_SMALL_PIC = 0;
    /**
     * 14 is both the row type and the content type value tested in getItemType.
     */
    private static final int TYPE_VIDEO = 14;

    public SubNewsAdapter(Context context) {
        super(context);
        addItemType(TYPE_SMALL_PIC, R.layout.item_sub_small_pic, SubSmallPicLeftHolder.class);
        addItemType(TYPE_VIDEO, R.layout.item_sub_video, SubVideoHolder.class);
    }

    @Override
    protected int getItemType(NewsItemBean item) {
        // Every content type other than 14 uses the small-picture row, so a new content type needs
        // no row of its own.
        return item.getContentType() == TYPE_VIDEO ? TYPE_VIDEO : TYPE_SMALL_PIC;
    }
}
