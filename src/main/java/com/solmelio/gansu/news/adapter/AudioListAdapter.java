/*
 * Binds each NewsItemBean of the adapter's data to one item_audio_list row and shows only its
 * title.
 */
package com.solmelio.gansu.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.news.R;

/**
 * The audio playlist of the audio popup: one title per row.
 */
public class AudioListAdapter extends BaseRecyclerAdapter<NewsItemBean, CommonViewHolder> {

    public AudioListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches the row itself.
        return new CommonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_audio_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The item is read after the base class has bound the holder, and only its title field is
        // used.
        holder.setText(R.id.tv_title, getItem(position).getTitle());
    }
}
