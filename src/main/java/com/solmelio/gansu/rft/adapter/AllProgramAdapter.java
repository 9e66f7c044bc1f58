/*
 * Single-type adapter: every ProgramBean maps to TYPE_ITEM, which the constructor registers with
 * the item_rft_all_program layout and AllProgramHolder, so the holder does all the per-row
 * binding.
 */
package com.solmelio.gansu.rft.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.rtf.ProgramBean;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.holder.AllProgramHolder;

/**
 * Rows of the all-programmes popup; the selected programme's title takes the theme colour.
 */
public class AllProgramAdapter extends BaseNewsAdapter<ProgramBean, CommonViewHolder> {

    public static final int TYPE_ITEM = 1;

    public AllProgramAdapter(Context context) {
        super(context);
        addItemType(TYPE_ITEM, R.layout.item_rft_all_program, AllProgramHolder.class);
    }

    /**
     * The item is not inspected. Adding a layout means registering it in the constructor and
     * returning its key here.
     */
    @Override
    protected int getLayoutType(ProgramBean item) {
        return TYPE_ITEM;
    }
}
