/*
 * Shows the Me tab's service menu from item_me_menu, one row per MeItemBean, each with an icon
 * resource and a label.
 */
package com.solmelio.gansu.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.subscribe.MeItemBean;
import com.solmelio.gansu.me.R;

import java.util.List;

/**
 * The menu of personal services on the Me tab: an icon and a name per entry.
 */
public class MeItemAdapter extends BaseRecyclerAdapter<MeItemBean, CommonViewHolder> {

    public MeItemAdapter(Context context, List<MeItemBean> items) {
        super(context);
        // The given entries are added once at construction; nothing else in this adapter changes
        // the list.
        dataList.addAll(items);
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_me_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // getItem_pic is used as a drawable resource id, so it must name an existing image
        // resource.
        holder.setImageResource(R.id.iv_icon, getItem(position).getItem_pic());
        holder.setText(R.id.tv_name, getItem(position).getItem_txt());
    }
}
