/*
 * Lets a RecyclerView reorder its items by dragging and reports each step to an ItemMoveListener.
 * getMovementFlags allows drag in four directions for flexbox, grid and staggered layouts, only up
 * and down for any other layout manager, and never allows swipe. onMove refuses a move between
 * items of different view types and otherwise passes both adapter positions to the listener.
 * Long-press drag is off, so a drag starts only when the owner calls startDrag on the
 * ItemTouchHelper.
 */
package com.solmelio.gansu.news.widget;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.solmelio.gansu.news.listener.ItemMoveListener;

public class ItemDragCallback extends ItemTouchHelper.Callback {

    /**
     * The listener may be null or may be replaced through setMoveListener at any time, so onMove
     * checks it on every call.
     */
    private ItemMoveListener moveListener;

    public ItemDragCallback(ItemMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    public void setMoveListener(ItemMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // A move is refused across view types. For example, a header of one type never swaps with
        // a row of another type.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        if (this.moveListener != null) {
            this.moveListener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        }
        // Returning true tells ItemTouchHelper the move happened, even when no listener is set to
        // act on it.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }


    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int dragFlags;
        if (layoutManager instanceof FlexboxLayoutManager || layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // Swipe flags are zero, which matches isItemViewSwipeEnabled returning false, so onSwiped
        // has nothing to handle.
        int swipeFlags = 0;
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }
}
