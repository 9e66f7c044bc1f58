/*
 * Registers a single item type, 0, so every followed media is drawn by MediaFollowItemHolder in
 * item_media_follow; binding is left to BaseNewsAdapter.
 */
package com.solmelio.gansu.subscribe.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeBean;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.holder.MediaFollowItemHolder;

/**
 * The media accounts the user follows: logo, name and the verified mark.
 */
public class MediaFollowAdapter extends BaseNewsAdapter<SubscribeBean, CommonViewHolder> {

    public MediaFollowAdapter(Context context) {
        super(context);
        addItemType(0, R.layout.item_media_follow, MediaFollowItemHolder.class);
    }
}
