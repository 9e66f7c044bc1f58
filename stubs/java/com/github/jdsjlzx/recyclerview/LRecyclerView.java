package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.view.CustomRefreshHeader;

/**
 * Stand-in for LRecyclerView (com.github.jdsjlzx), which no registry serves: a RecyclerView with
 * pull-to-refresh (a CustomRefreshHeader row that follows the finger at the top), load-more when the
 * last row is reached (a footer row showing the loading / no-more / network-error hint) and an
 * optional empty view shown while the wrapped adapter has no rows. Both rows are put in by the
 * LRecyclerViewAdapter given to setAdapter.
 */
public class LRecyclerView extends RecyclerView {

    private static final int FOOTER_HIDDEN = 0;
    private static final int FOOTER_LOADING = 1;
    private static final int FOOTER_NO_MORE = 2;
    private static final int FOOTER_NETWORK_ERROR = 3;

    private final CustomRefreshHeader refreshHeader;
    private final LinearLayout footerView;
    private final ProgressBar footerProgress;
    private final TextView footerText;
    private String[] footerHints = {"", "正在加载...", "已经到底了", "网络不给力，点击重试"};

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;
    private float lastY = -1;
    private View emptyView;
    private LRecyclerViewAdapter wrapAdapter;

    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkEmpty();
        }
    };

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        refreshHeader = new CustomRefreshHeader(context);
        footerView = new LinearLayout(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        footerProgress = new ProgressBar(context);
        footerView.addView(footerProgress, new LinearLayout.LayoutParams(size / 2, size / 2));
        footerText = new TextView(context);
        footerText.setGravity(Gravity.CENTER);
        footerText.setMinHeight(size);
        footerText.setPadding(size / 4, 0, 0, 0);
        footerView.addView(footerText);
        setFooterState(FOOTER_HIDDEN);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (wrapAdapter != null) {
            wrapAdapter.unregisterAdapterDataObserver(emptyObserver);
            wrapAdapter.refreshHeader = null;
            wrapAdapter.loadMoreFooter = null;
        }
        wrapAdapter = adapter instanceof LRecyclerViewAdapter ? (LRecyclerViewAdapter) adapter : null;
        if (wrapAdapter != null) {
            wrapAdapter.refreshHeader = refreshHeader;
            wrapAdapter.loadMoreFooter = footerView;
            wrapAdapter.registerAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        if (wrapAdapter != null) {
            wrapAdapter.fitSpans(layout);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (!enabled) {
            setFooterState(FOOTER_HIDDEN);
        }
    }

    /** The stand-in has one spinner look for every style. */
    public void setRefreshProgressStyle(int style) {
    }

    /** The stand-in has one spinner look for every style. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
        refreshHeader.setArrowImageView(resId);
    }

    public void setFooterViewHint(String loading, String noMore, String noNetwork) {
        footerHints = new String[]{"", loading, noMore, noNetwork};
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /** After the last page: the footer says so and no more loading is asked for. */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
        setFooterState(noMore ? FOOTER_NO_MORE : FOOTER_HIDDEN);
    }

    /** Shows the network-error hint in the footer; a tap on it loads again through the listener. */
    public void setOnNetWorkErrorListener(final OnNetWorkErrorListener listener) {
        loadingMore = false;
        setFooterState(FOOTER_NETWORK_ERROR);
        footerView.setOnClickListener(v -> {
            footerView.setOnClickListener(null);
            loadingMore = true;
            setFooterState(FOOTER_LOADING);
            listener.reload();
        });
    }

    /** Ends a running refresh or load-more after a page of pageSize rows was asked for. */
    public void refreshComplete(int pageSize) {
        if (refreshing) {
            refreshing = false;
            refreshHeader.refreshComplete(null, 0, 0, 300);
        }
        if (loadingMore) {
            loadingMore = false;
            if (!noMore) {
                setFooterState(FOOTER_HIDDEN);
            }
        }
    }

    /** As refreshComplete(pageSize); the footer turns to no-more once total rows are shown. */
    public void refreshComplete(int pageSize, int total) {
        refreshComplete(pageSize);
        if (wrapAdapter != null) {
            setNoMore(wrapAdapter.getInnerAdapter().getItemCount() >= total);
        }
    }

    /** As refreshComplete(int), for a list whose page size is not tracked. */
    public void refreshComplete(View rootView) {
        refreshComplete(0);
    }

    /**
     * Ends the refresh like refreshComplete(View) and shows the tip text, in the given colours, in
     * the header for showMillis before it folds away.
     */
    public void refreshComplete(View rootView, String tip, int textColor, int bgColor, long showMillis) {
        boolean wasLoadingMore = loadingMore;
        refreshing = false;
        refreshComplete(rootView);
        if (!wasLoadingMore) {
            refreshHeader.refreshComplete(tip, textColor, bgColor, showMillis);
        }
    }

    private void setFooterState(int state) {
        if (state != FOOTER_NETWORK_ERROR) {
            footerView.setOnClickListener(null);
        }
        boolean shown = state != FOOTER_HIDDEN && loadMoreEnabled && loadMoreListener != null;
        footerProgress.setVisibility(shown && state == FOOTER_LOADING ? VISIBLE : GONE);
        footerText.setVisibility(shown ? VISIBLE : GONE);
        footerText.setText(footerHints[state]);
    }

    private void checkEmpty() {
        if (emptyView != null && wrapAdapter != null) {
            emptyView.setVisibility(wrapAdapter.getInnerAdapter().getItemCount() == 0 ? VISIBLE : GONE);
        }
    }

    private boolean canPullRefresh() {
        return pullRefreshEnabled && refreshListener != null && !refreshing && wrapAdapter != null
                && refreshHeader.getParent() == this && refreshHeader.getTop() >= 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY == -1) {
                    lastY = e.getRawY();
                }
                float deltaY = (e.getRawY() - lastY) / 2;
                lastY = e.getRawY();
                if (canPullRefresh() && (deltaY > 0 || refreshHeader.getVisibleHeight() > 0)) {
                    refreshHeader.onMove(deltaY);
                    if (refreshHeader.getVisibleHeight() > 0) {
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (canPullRefresh() && refreshHeader.releaseAction()) {
                    refreshing = true;
                    noMore = false;
                    loadingMore = false;
                    setFooterState(FOOTER_HIDDEN);
                    refreshListener.onRefresh();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadMoreListener == null || !loadMoreEnabled || loadingMore
                || refreshing || noMore || getLayoutManager() == null || getLayoutManager().getChildCount() == 0) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        int last = -1;
        if (layoutManager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
        }
        // the load-more footer has no height while hidden, so the row above it is the end of the list
        if (last >= layoutManager.getItemCount() - (wrapAdapter != null ? 2 : 1)) {
            loadingMore = true;
            setFooterState(FOOTER_LOADING);
            loadMoreListener.onLoadMore();
        }
    }
}
