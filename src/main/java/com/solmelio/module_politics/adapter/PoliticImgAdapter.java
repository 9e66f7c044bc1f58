/*
 * Shows a question's attachments with one row type: each AttachBean is laid out by
 * item_politic_img and filled by PoliticImgItemHolder.
 */
package com.solmelio.module_politics.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.politics.AttachBean;
import com.solmelio.module_politics.R;
import com.solmelio.module_politics.holder.PoliticImgItemHolder;

/**
 * The pictures attached to a question, as square tiles.
 */
public class PoliticImgAdapter extends BaseNewsAdapter<AttachBean, CommonViewHolder> {

    public PoliticImgAdapter(Context context) {
        super(context);
        // Type 0 is the only registered type, so every item uses it.
        addItemType(0, R.layout.item_politic_img, PoliticImgItemHolder.class);
    }
}
