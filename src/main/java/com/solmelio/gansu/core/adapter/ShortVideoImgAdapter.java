/*
 * Single-type BaseNewsAdapter that renders every NewsItemBean with ShortVideoImgHolder on
 * item_short_video_img, keyed by id. getItemType returns one constant, so no field of the entity
 * affects the view type.
 */
package com.solmelio.gansu.core.adapter;

import android.content.Context;

import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.ShortVideoImgHolder;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

public class ShortVideoImgAdapter extends BaseNewsAdapter<NewsItemBean, CommonViewHolder> {
    public static final int TYPE_SHORT_VIDEO_IMG = 1;


    public ShortVideoImgAdapter(Context context) {
        super(context);
        addItemType(TYPE_SHORT_VIDEO_IMG, R.layout.item_short_video_img, ShortVideoImgHolder.class);
    }

    @Override
    protected String getItemKey(NewsItemBean entity) {
        return entity.getId();
    }

    @Override
    protected int getItemType(NewsItemBean entity) {
        return TYPE_SHORT_VIDEO_IMG;
    }
}
