/*
 * Fills item_politic_qa rows from QaBean items, showing the title, the handling unit's name, the
 * creation time and a colored status tag.
 */
package com.solmelio.module_politics.adapter;

import android.content.Context;
import android.graphics.Color;

import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.politics.QaBean;
import com.solmelio.module_politics.R;

import java.util.List;

/**
 * The user's own questions: title, accepting unit, time and whether it was answered.
 */
public class QaListAdapter extends BaseItemClickAdapter<QaBean> {

    public QaListAdapter(Context context, List<QaBean> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_politic_qa;
    }

    @Override
    protected void bindData(CommonViewHolder holder, QaBean data, int position) {
        holder.setText(R.id.tv_title, data.getTitle());
        holder.setText(R.id.tv_unit_name, data.getHandleUnitName());
        holder.setText(R.id.tv_time, data.getCreatetime());
        // Only state 1 counts as pending; any other value, 0 included, is shown as replied.
        boolean pending = data.getHandleState() == 1;
        // The tag reads "pending" for state 1 and "replied" otherwise.
        holder.setText(R.id.tv_status, pending ? "【待处理】" : "【已回复】");
        // Pending is drawn in red and replied in green, both parsed from hex on each bind.
        holder.setTextColor(R.id.tv_status, Color.parseColor(pending ? "#F54D42" : "#3AB510"));
    }
}
