/*
 * Shows collected news as title rows from item_me_collection, with one editMode flag shared by
 * every row. setEditMode rebinds the whole list so each delete button follows that flag. A tap on
 * a delete button hands the bound bean and its position to the listener set with
 * setOnDeleteClickListener, and does nothing if none is set. The adapter removes nothing itself,
 * so the host decides what a delete does to the data.
 */
package com.solmelio.gansu.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.user.CollectionBean;
import com.solmelio.gansu.me.R;

/**
 * Rows of the collected news, by title. In edit mode every row shows a delete button, which reports the row to the
 * OnDeleteClickListener.
 */
public class CollectionAdapter extends BaseRecyclerAdapter<CollectionBean, CommonViewHolder> {

    /**
     * False until setEditMode is called, so rows start with their delete button hidden.
     */
    private boolean editMode;
    private OnDeleteClickListener onDeleteClickListener;

    public interface OnDeleteClickListener {
        void onDelete(CollectionBean bean, int position);
    }

    public CollectionAdapter(Context context) {
        super(context);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.onDeleteClickListener = listener;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Visibility is only applied in onBindViewHolder, so without a full rebind rows already on
        // screen would keep the old button state.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_me_collection, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CollectionBean bean = getItem(position);
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setVisibility(R.id.iv_delete, editMode ? View.VISIBLE : View.GONE);
        // The listener field is read when the button is tapped, not when the row is bound, so a
        // listener set after binding still receives the tap.
        holder.setOnClickListener(R.id.iv_delete, v -> {
            if (onDeleteClickListener != null) {
                onDeleteClickListener.onDelete(bean, position);
            }
        });
    }
}
