/*
 * Registers one item type, 0, so each question is drawn by QueryQuestionByMediaHolder in
 * item_media_question; viewType is only stored by its setter.
 */
package com.solmelio.gansu.subscribe.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.subscribe.QueryQuestionByCode;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.holder.QueryQuestionByMediaHolder;

/**
 * The questions asked to a media account: asker, question, answer state and praise count.
 */
public class QueryQuestionAdapter extends BaseNewsAdapter<QueryQuestionByCode, CommonViewHolder> {

    private int viewType;

    public QueryQuestionAdapter(Context context) {
        super(context);
        addItemType(0, R.layout.item_media_question, QueryQuestionByMediaHolder.class);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
