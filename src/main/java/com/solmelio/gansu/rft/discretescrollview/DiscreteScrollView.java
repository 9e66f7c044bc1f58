/*
 * A RecyclerView that installs its own horizontal layout manager and a snap helper, then drives
 * everything from one scroll listener. The centre item is the child whose midpoint lies closest to
 * the view's midpoint, measured in that child's widths by offsetFromCentre. When a drag starts and
 * when the list comes to rest, the listener records that item's adapter position in
 * currentPosition and notifies the listeners. On each horizontal scroll step it reapplies the
 * transformer and reports the offset, the recorded position and the position centred now. The
 * transformer is also reapplied after every layout and whenever it is replaced.
 */
package com.solmelio.gansu.rft.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal list whose items snap to its centre. While it scrolls, each item is handed to the
 * item transformer with its distance from the centre (in item widths, 0 = centred), and the scroll
 * state listeners hear the start, the progress and the end of each scroll.
 */
public class DiscreteScrollView extends RecyclerView {

    /**
     * Replaced by setSlideOnFling, which detaches the old helper first.
     */
    private SnapHelper snapHelper;
    private DiscreteScrollItemTransformer itemTransformer;
    /**
     * Holds the interface raw, so listeners typed to a specific holder receive holders cast to
     * their T. A listener must name a holder type this view's adapter produces, or the call throws
     * ClassCastException.
     */
    private final List<ScrollStateChangeListener> scrollStateChangeListeners = new ArrayList<>();
    /** The centred position when the running scroll started. */
    private int currentPosition = NO_POSITION;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new DiscreteScrollLayoutManager(context));
        setSlideOnFling(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // With no children, such as an empty adapter, state changes are ignored and
                // currentPosition keeps its last value.
                View centre = findCentreView();
                if (centre == null) {
                    return;
                }
                int position = getChildAdapterPosition(centre);
                ViewHolder holder = getChildViewHolder(centre);
                // Settling matches neither branch. A programmatic smooth scroll goes straight to
                // settling and then idle, so it reports an end without a start.
                if (newState == SCROLL_STATE_IDLE) {
                    // Recording the position at rest makes the next scroll's onScroll report this
                    // as its starting position.
                    currentPosition = position;
                    for (ScrollStateChangeListener listener : scrollStateChangeListeners) {
                        listener.onScrollEnd(holder, position);
                    }
                } else if (newState == SCROLL_STATE_DRAGGING) {
                    currentPosition = position;
                    for (ScrollStateChangeListener listener : scrollStateChangeListeners) {
                        listener.onScrollStart(holder, position);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The transformation runs before the dx check, so items also update on the
                // zero-distance onScrolled calls that RecyclerView makes after a layout.
                applyItemTransformation();
                View centre = findCentreView();
                if (centre == null || dx == 0) {
                    return;
                }
                int newPosition = getChildAdapterPosition(centre);
                // Null when the starting item has been scrolled off and recycled, or while
                // currentPosition is still NO_POSITION before any drag or rest.
                ViewHolder currentHolder = findViewHolderForAdapterPosition(currentPosition);
                for (ScrollStateChangeListener listener : scrollStateChangeListeners) {
                    // scrollPosition is the offset of the view centred now (newCurrent), not of
                    // the starting item. Comparing the two positions tells whether the centre has
                    // moved to another item.
                    listener.onScroll(offsetFromCentre(centre), currentPosition, newPosition,
                            currentHolder, getChildViewHolder(centre));
                }
            }
        });
    }

    /**
     * With slideOnFling a fling passes several items before snapping; without it moves one item.
     */
    public void setSlideOnFling(boolean slideOnFling) {
        // A RecyclerView accepts only one fling listener, and attaching a second helper while one
        // is set throws, so the old one is detached first.
        if (snapHelper != null) {
            snapHelper.attachToRecyclerView(null);
        }
        snapHelper = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    public void setOverScrollEnabled(boolean overScrollEnabled) {
        // NEVER hides the edge glow at both ends; ALWAYS shows it even when the content does not
        // fill the view.
        setOverScrollMode(overScrollEnabled ? OVER_SCROLL_ALWAYS : OVER_SCROLL_NEVER);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.itemTransformer = transformer;
        // Applied at once, so a transformer set after the first layout takes effect without
        // waiting for a scroll.
        applyItemTransformation();
    }

    public void addScrollStateChangeListener(ScrollStateChangeListener<?> listener) {
        // A listener added twice is called twice for each event.
        scrollStateChangeListeners.add(listener);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Reapplying after layout covers items that are bound or moved without a scroll, such as
        // after a data change.
        applyItemTransformation();
    }

    private void applyItemTransformation() {
        if (itemTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            itemTransformer.transformItem(child, offsetFromCentre(child));
        }
    }

    private float offsetFromCentre(View child) {
        float childCentre = (child.getLeft() + child.getRight()) / 2f;
        // Zero-width children, not yet measured, count as centred, which avoids a division by
        // zero. Example: a list 300 px wide and a child from 120 to 220 give a midpoint of 170, so
        // (170 − 150) / 100 = 0.2, a fifth of an item right of centre.
        return child.getWidth() == 0 ? 0 : (childCentre - getWidth() / 2f) / child.getWidth();
    }

    private View findCentreView() {
        View centre = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Strict less-than keeps the earlier child on a tie, so of two equally distant
            // children the first in child order wins.
            if (centre == null || Math.abs(offsetFromCentre(child)) < Math.abs(offsetFromCentre(centre))) {
                centre = child;
            }
        }
        return centre;
    }

    /**
     * Hears the scrolls of the list: start and end with the centred item, and every step with the
     * centred item's offset, the position the scroll started from and the position centred now.
     */
    public interface ScrollStateChangeListener<T extends ViewHolder> {

        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }
}
