package com.solmelio.gansu.me.adapter;

import android.content.Context;

import com.solmelio.gansu.dao.model.response.user.MediaIdListBean;

/**
 * Rows of the media accounts the user may act as, by name.
 */
public class MediaListAdapter extends TextListAdapter<MediaIdListBean> {

    /**
     * Defaults to 0.
     */
    private int viewType;

    public MediaListAdapter(Context context) {
        super(context);
    }

    @Override
    protected CharSequence getTitle(MediaIdListBean item) {
        return item.getName();
    }

    /**
     * The view type of every row, for a host that tells this list apart in a shared pool.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Every row returns the same type, whatever its position.
     */
    @Override
    public int getItemViewType(int position) {
        return viewType;
    }
}
