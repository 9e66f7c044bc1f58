package com.solmelio.gansu.main.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.paper.LastPeriodBean;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.holder.ShowNewsPaperHolder;

/**
 * Every paper row uses the single item type 0, mapped to the paper layout and holder in the
 * constructor.
 */
public class PaperAdapter extends BaseNewsAdapter<LastPeriodBean, CommonViewHolder> {
    public static final int TYPE_PAPER = 0;

    @Override
    protected String getItemTitle(LastPeriodBean lastPeriodBean) {
        return null;
    }

    @Override
    protected int getItemType(LastPeriodBean lastPeriodBean) {
        // Always TYPE_PAPER, which must match the type registered with addItemType.
        return TYPE_PAPER;
    }

    public PaperAdapter(Context context) {
        super(context);
        addItemType(TYPE_PAPER, R.layout.news_read_paper_item, ShowNewsPaperHolder.class);
    }
}
