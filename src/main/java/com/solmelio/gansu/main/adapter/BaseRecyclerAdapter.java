/*
 * Generic RecyclerView adapter over a list that subclasses render by supplying a layout id, a
 * holder factory and a bind step. onCreateViewHolder inflates getLayoutId() and passes the view to
 * createViewHolder, and onBindViewHolder hands the item at the position to bindViewHolder and
 * installs a row click handler. A click first runs the overridable onItemClick hook and then the
 * optional external listener. setItems, removeItem and clearItems change the list and refresh
 * every row with notifyDataSetChanged.
 */
package com.solmelio.gansu.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;
    /**
     * Held by reference, not copied, so changes made here reach the list the caller passed in, and
     * the reverse.
     */
    protected List<T> items;
    protected OnItemClickListener<T> itemClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    protected abstract VH createViewHolder(View view);

    protected abstract void bindViewHolder(@NonNull VH holder, T item, int position);

    protected abstract int getLayoutId();

    public BaseRecyclerAdapter(Context context, List<T> list) {
        this.context = context;
        this.items = list;
    }

    public void setItems(List<T> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        List<T> list = this.items;
        // A null list counts as zero rows, so an adapter built with null simply shows nothing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, final int position) {
        bindViewHolder(holder, this.items.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hook runs before the external listener, so a subclass that changes the item
                // here (as LiveReportAdapter toggles it) has already done so when the listener
                // reads items.get(position).
                BaseRecyclerAdapter.this.onItemClick(holder, position, items.get(position));
                OnItemClickListener<T> onItemClickListener = itemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, items.get(position));
                }
            }
        });
    }

    /**
     * Does nothing by default; subclasses override it to react to a row click.
     */
    public void onItemClick(VH holder, int position, T item) {
    }

    @Override
    @NonNull
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params in the XML resolve.
        return createViewHolder(LayoutInflater.from(this.context).inflate(getLayoutId(), viewGroup, false));
    }

    public void removeItem(int position) {
        // Expects a non-null list and a position inside it; otherwise the List call throws.
        this.items.remove(position);
        notifyDataSetChanged();
    }

    public void clearItems() {
        List<T> list = this.items;
        if (list != null) {
            // Empties the caller's list in place, since items is the same object passed to the
            // constructor or setItems.
            list.clear();
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
