/*
 * Base class for the plain text lists on the Me screens. Every row is inflated from item_me_text.
 * On bind, the subclass is asked for the title and subtitle of the item at that position. A
 * subclass must supply getTitle; getSubtitle defaults to null, which hides the second line.
 */
package com.solmelio.gansu.me.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.me.R;

/**
 * List of rows of a title and an optional second line (item_me_text); a subclass names the two
 * texts of its item.
 */
public abstract class TextListAdapter<T> extends BaseRecyclerAdapter<T, CommonViewHolder> {

    public TextListAdapter(Context context) {
        super(context);
    }

    protected abstract CharSequence getTitle(T item);

    /**
     * Lists with a second line override this; returning null or an empty text hides that line for
     * the row.
     */
    protected CharSequence getSubtitle(T item) {
        return null;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_me_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        T item = getItem(position);
        // Fetched once so the same value is both shown and used for the visibility test.
        CharSequence subtitle = getSubtitle(item);
        holder.setText(R.id.tv_title, getTitle(item));
        holder.setText(R.id.tv_subtitle, subtitle);
        // TextUtils.isEmpty treats null and the empty string alike. Visibility is set explicitly
        // both ways because a recycled holder may have hidden tv_subtitle for an earlier item.
        holder.setVisibility(R.id.tv_subtitle, TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
    }
}
