/*
 * Binds each entry into the shared text row, with the title on the first line and the publish time
 * on the second. The second line is hidden unless the adapter is in my-entries mode. Row taps come
 * from the base class.
 */
package com.solmelio.gansu.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.news.EntryDetailResult;

/**
 * Rows of sign-up activities by title; in the list of my own entries each row also shows when the
 * activity was published.
 */
public class EntryListAdapter extends BaseRecyclerAdapter<EntryDetailResult, CommonViewHolder> {

    /**
     * Set it before the list is bound; a later change shows only on rows bound after it.
     */
    private boolean myEntry;

    public EntryListAdapter(Context context) {
        super(context);
    }

    public void setMyEntry(boolean myEntry) {
        this.myEntry = myEntry;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_me_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        // The base bind wires the row tap to the item listener with this position.
        super.onBindViewHolder(holder, position);
        holder.setText(R.id.tv_title, getItem(position).getTitle());
        holder.setText(R.id.tv_subtitle, getItem(position).getPublishTime());
        // Visibility is set on every bind, so a recycled row never keeps the other mode's state.
        holder.setVisibility(R.id.tv_subtitle, myEntry ? View.VISIBLE : View.GONE);
    }
}
