package com.solmelio.gansu.core.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter that keeps its own copy of the rows and reports taps: a tap on a row goes to the
 * OnItemClickListener, a tap on a view inside a row (a follow button, a delete icon) goes to the
 * OnItemViewClickListener, which the row binders call themselves.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;
    /**
     * getData returns this live list. Changes made through it need a notify call to show.
     */
    protected List<T> dataList = new ArrayList<>();
    private OnItemClickListener<? super T> itemClickListener;
    private OnItemViewClickListener itemViewClickListener;

    public interface OnItemClickListener<T> {
        void itemClick(int position, T data);
    }

    public interface OnItemViewClickListener {
        void itemViewClick(BaseRecyclerAdapter adapter, View view, int position);
    }

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public T getItem(int position) {
        // An out-of-range position throws from the list.
        return dataList.get(position);
    }

    public List<T> getData() {
        return dataList;
    }

    /**
     * With clear set the rows are replaced (a first page), otherwise appended (a next page). A
     * null list only clears.
     */
    public void setData(boolean clear, List<T> list) {
        if (clear) {
            dataList.clear();
        }
        if (list != null) {
            // The rows are copied in, so the caller may reuse or change its own list afterwards.
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addItem(int position, T item) {
        dataList.add(position, item);
        // All rows are rebound, so every row's tap listener gets its new position. Position-based
        // notifications would leave other rows reporting old positions.
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        dataList.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<? super T> listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemViewClickListener(OnItemViewClickListener listener) {
        this.itemViewClickListener = listener;
    }

    /**
     * Binders fetch the in-row listener here. It is null until set.
     */
    public OnItemViewClickListener getItemClickListener() {
        return itemViewClickListener;
    }

    /**
     * Row taps are wired on every bind, so a recycled row reports its new position. The bind
     * position is used because a wrapping adapter (header rows) shifts the holder's own position.
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            // The size check covers a tap that lands after rows were removed but before the row
            // was rebound.
            if (itemClickListener != null && position < dataList.size()) {
                itemClickListener.itemClick(position, dataList.get(position));
            }
        });
    }
}
