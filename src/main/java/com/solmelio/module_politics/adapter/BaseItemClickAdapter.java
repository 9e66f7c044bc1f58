/*
 * Base adapter for click-aware lists. Subclasses supply a layout per view type and fill each row
 * in bindData. This class inflates the rows, binds them and sets a row tap that forwards the
 * position and the item to the listener. The list is held by reference and swapped whole by
 * setData.
 */
package com.solmelio.module_politics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.gansu.core.holder.CommonViewHolder;

import java.util.List;

/**
 * List adapter of the politics screens over a list the screen owns; a tap on a row goes to the
 * OnItemClickListener with the row's position and item.
 */
public abstract class BaseItemClickAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    protected final Context context;
    /**
     * May be null; getItemCount then reports 0, so no row is bound.
     */
    protected List<T> list;
    /**
     * While unset, taps on rows do nothing.
     */
    private OnItemClickListener<T> listener;

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T data);
    }

    public BaseItemClickAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Stores the caller's list itself rather than a copy, and redraws every row.
     */
    public void setData(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    protected abstract int getLayoutId(int viewType);

    protected abstract void bindData(CommonViewHolder holder, T data, int position);

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout parameters, but attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new CommonViewHolder(LayoutInflater.from(context).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        T data = list.get(position);
        bindData(holder, data, position);
        // The listener is read at tap time, so one set after the rows were bound still receives
        // taps.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position, data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
