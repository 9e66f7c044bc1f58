/*
 * Shows live scene videos in a BaseNewsAdapter with a single view type. TYPE_SCENE_VIDEO is tied
 * to the item_live_manu_scene_video layout and LiveManySceneVideoHolder, and is returned for every
 * LiveReportBean. Each bean's id is its item key.
 */
package com.solmelio.gansu.news.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.live.LiveReportBean;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.holder.LiveManySceneVideoHolder;

public class LiveManySceneAdapter extends BaseNewsAdapter<LiveReportBean, CommonViewHolder> {

    public static final int TYPE_SCENE_VIDEO = 1; //视频

    public LiveManySceneAdapter(Context context) {
        super(context);
        addItemType(TYPE_SCENE_VIDEO, R.layout.item_live_manu_scene_video, LiveManySceneVideoHolder.class);
    }

    @Override
    protected String getItemKey(LiveReportBean liveReportBean) {
        return liveReportBean.getId();
    }

    @Override
    protected int getLayoutType(LiveReportBean liveReportBean) {
        return TYPE_SCENE_VIDEO;
    }
}
