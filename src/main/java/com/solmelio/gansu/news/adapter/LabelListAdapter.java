/*
 * Lists blocked labels in a BaseNewsAdapter with a single view type, 1, which is tied to the
 * item_label_list layout and ShieldLabelItemHolder. Each LabelBean uses its label text as the item
 * key.
 */
package com.solmelio.gansu.news.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.main.LabelBean;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.holder.ShieldLabelItemHolder;

/**
 * 屏蔽标签列表adapter
 */

public class LabelListAdapter extends BaseNewsAdapter<LabelBean, CommonViewHolder> {

    public LabelListAdapter(Context context) {
        super(context);
        // getLayoutType always returns 1, so this one registration serves every row.
        addItemType(1, R.layout.item_label_list, ShieldLabelItemHolder.class);
    }

    @Override
    protected String getItemKey(LabelBean labelBean) {
        return labelBean.getLabel();
    }

    @Override
    protected int getLayoutType(LabelBean labelBean) {
        return 1;
    }
}
