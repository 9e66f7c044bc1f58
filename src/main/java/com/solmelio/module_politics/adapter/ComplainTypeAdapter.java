/*
 * Shows complaint types as tags with at most one chosen. selectedPosition holds the chosen index,
 * or -1 for none. A tap toggles the choice, redraws all tags and then tells the listener. Callers
 * read the choice through getSelectedPosition or getSelectedItem.
 */
package com.solmelio.module_politics.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.gansu.dao.model.response.politics.CodeListBean;
import com.solmelio.module_politics.R;

import java.util.List;

/**
 * The complaint types as tags of which one can be chosen; a tap chooses a tag, a second tap
 * un-chooses it.
 */
public class ComplainTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<CodeListBean> list;
    /**
     * -1 means no tag is chosen; it is also the value after a chosen tag is tapped again.
     */
    private int selectedPosition = -1;
    private ComplainTypeListener listener;

    public interface ComplainTypeListener {
        void onTypeChanged();
    }

    public ComplainTypeAdapter(List<CodeListBean> list) {
        this.list = list;
    }

    public void setComplainTypeListener(ComplainTypeListener listener) {
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public CodeListBean getSelectedItem() {
        // Out-of-range indexes give null: with a two-item list and selectedPosition 3 the result
        // is null rather than an exception.
        return selectedPosition < 0 || selectedPosition >= list.size() ? null : list.get(selectedPosition);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_politic_unit, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The root of item_politic_unit must be a TextView, or this cast fails.
        TextView tv = (TextView) holder.itemView;
        tv.setText(list.get(position).getName());
        // The selected state is set on every bind so that a recycled view does not keep another
        // tag's state.
        tv.setSelected(position == selectedPosition);
        tv.setOnClickListener(v -> {
            // With tag 2 chosen, tapping 2 gives -1 and tapping 4 gives 4.
            selectedPosition = selectedPosition == position ? -1 : position;
            // A full redraw is needed because the tag that was chosen before must lose its state
            // too.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onTypeChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; unlike BaseItemClickAdapter, nothing guards against null
        // here.
        return list.size();
    }
}
