package com.solmelio.module_politics.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.politics.QaDetailBean;
import com.solmelio.module_politics.R;
import com.solmelio.module_politics.holder.PoliticListItemHolder;

/**
 * The thread of one question: the question, its answers and follow-ups, in order.
 */
public class PoliticListAdapter extends BaseNewsAdapter<QaDetailBean, CommonViewHolder> {

    public PoliticListAdapter(Context context) {
        super(context);
        // Only one row type, 0; each QaDetailBean is one entry of the thread.
        addItemType(0, R.layout.item_politic_list, PoliticListItemHolder.class);
    }
}
