/*
 * Generic in its item type; every item uses one type, 0, drawn by QueryGiveMessageByMediaHolder in
 * item_media_question, with binding left to BaseNewsAdapter.
 */
package com.solmelio.gansu.subscribe.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.holder.QueryGiveMessageByMediaHolder;

/**
 * The private letters sent to a media account: sender, letter and reply state.
 */
public class PrivateLettersAdapter<T> extends BaseNewsAdapter<T, CommonViewHolder> {

    private int type;

    public PrivateLettersAdapter(Context context) {
        super(context);
        addItemType(0, R.layout.item_media_question, QueryGiveMessageByMediaHolder.class);
    }

    public void setType(int type) {
        this.type = type;
    }
}
