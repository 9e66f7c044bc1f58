package com.github.jdsjlzx.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LRecyclerView's (com.github.jdsjlzx) LRecyclerViewAdapter: wraps the list's own
 * adapter and puts fixed views around its rows, in this order: the pull-to-refresh header (when an
 * LRecyclerView is showing it), the added header views, the rows, the added footer views and the
 * load-more footer. Fixed views span the whole width in grids.
 */
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_LOAD_MORE_FOOTER = Integer.MIN_VALUE + 1;
    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE + 100;
    private static final int TYPE_FOOTER_BASE = Integer.MIN_VALUE + 10000;

    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter innerAdapter;
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    /** Set by LRecyclerView. */
    View refreshHeader;
    View loadMoreFooter;

    @SuppressWarnings("rawtypes")
    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + innerOffset(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + innerOffset(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + innerOffset(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + innerOffset(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    @SuppressWarnings("rawtypes")
    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        notifyDataSetChanged();
    }

    /** Removes every added header view. */
    public void removeHeaderView() {
        if (!headerViews.isEmpty()) {
            headerViews.clear();
            notifyDataSetChanged();
        }
    }

    /** Removes every added footer view. */
    public void removeFooterView() {
        if (!footerViews.isEmpty()) {
            footerViews.clear();
            notifyDataSetChanged();
        }
    }

    public int getHeaderViewsCount() {
        return headerViews.size();
    }

    /** Whether the position holds a header or footer rather than one of the wrapped rows. */
    public boolean isFixedView(int position) {
        int inner = position - innerOffset();
        return inner < 0 || inner >= innerAdapter.getItemCount();
    }

    private int innerOffset() {
        return (refreshHeader != null ? 1 : 0) + headerViews.size();
    }

    @Override
    public int getItemCount() {
        return innerOffset() + innerAdapter.getItemCount() + footerViews.size() + (loadMoreFooter != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (refreshHeader != null && position == 0) {
            return TYPE_REFRESH_HEADER;
        }
        int index = position - (refreshHeader != null ? 1 : 0);
        if (index < headerViews.size()) {
            return TYPE_HEADER_BASE + index;
        }
        index -= headerViews.size();
        if (index < innerAdapter.getItemCount()) {
            return innerAdapter.getItemViewType(index);
        }
        index -= innerAdapter.getItemCount();
        if (index < footerViews.size()) {
            return TYPE_FOOTER_BASE + index;
        }
        return TYPE_LOAD_MORE_FOOTER;
    }

    private static boolean isFixedType(int viewType) {
        return viewType < TYPE_FOOTER_BASE + 10000;
    }

    private View fixedView(int viewType) {
        if (viewType == TYPE_REFRESH_HEADER) {
            return refreshHeader;
        } else if (viewType == TYPE_LOAD_MORE_FOOTER) {
            return loadMoreFooter;
        } else if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + headerViews.size()) {
            return headerViews.get(viewType - TYPE_HEADER_BASE);
        } else if (viewType >= TYPE_FOOTER_BASE && viewType < TYPE_FOOTER_BASE + footerViews.size()) {
            return footerViews.get(viewType - TYPE_FOOTER_BASE);
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = fixedView(viewType);
        if (view != null) {
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new RecyclerView.ViewHolder(view) { };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (!isFixedView(position)) {
            innerAdapter.onBindViewHolder(holder, position - innerOffset(), payloads);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        innerAdapter.onAttachedToRecyclerView(recyclerView);
        fitSpans(recyclerView.getLayoutManager());
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        innerAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (!isFixedType(holder.getItemViewType())) {
            innerAdapter.onViewAttachedToWindow(holder);
        } else if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (!isFixedType(holder.getItemViewType())) {
            innerAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (!isFixedType(holder.getItemViewType())) {
            innerAdapter.onViewRecycled(holder);
        }
    }

    /** Lets fixed views take a whole row of a grid. */
    void fitSpans(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layoutManager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isFixedView(position) ? grid.getSpanCount() : 1;
                }
            });
        }
    }
}
