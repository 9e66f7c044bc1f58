package com.solmelio.gansu.news.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag reordering of a list: a row was moved from one position to another, or a row's drag starts.
 */
public interface ItemMoveListener {

    void onItemMove(int fromPosition, int toPosition);

    /**
     * Passes the row's holder so the receiver can start the drag on that row.
     */
    void onItemDrag(RecyclerView.ViewHolder holder);
}
