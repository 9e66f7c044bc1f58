/*
 * Lists guide dates and colours the row at the selected index. setSelected stores the index and
 * redraws every row, so the colour moves from the old day to the new one.
 */
package com.solmelio.gansu.rft.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.rft.R;

/**
 * The days of the programme guide ("yyyy-MM-dd", shown as "MM-dd"); the selected day takes the
 * theme colour.
 */
public class EPGDateAdapter extends BaseRecyclerAdapter<String, CommonViewHolder> {

    /**
     * Starts at 0, so the first day is coloured until setSelected is called; an index outside the
     * list colours no row.
     */
    private int selected;

    public EPGDateAdapter(Context context) {
        super(context);
    }

    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_epg_date, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // substring(5) drops the "yyyy-" prefix, so "yyyy-MM-dd" shows as "MM-dd". A date shorter
        // than five characters makes substring throw.
        holder.setText(R.id.tv_date, getItem(position).substring(5));
        // The theme colour is read from AppConfig on every bind and must be a string
        // Color.parseColor accepts; the other rows use a fixed dark grey.
        holder.setTextColor(R.id.tv_date, position == selected
                ? Color.parseColor(AppConfig.getInstance().getThemeColor()) : Color.parseColor("#222222"));
    }
}
