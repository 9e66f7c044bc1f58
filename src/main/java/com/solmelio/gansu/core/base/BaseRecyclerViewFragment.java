package com.solmelio.gansu.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;

import butterknife.ButterKnife;

/**
 * Page showing one pull-to-refresh list with a state view over it.
 * <p>
 * onCreateView inflates getContentView() (a layout with the list {@code R.id.recycler_view} and
 * the state view {@code R.id.empty_view}), binds the views and calls initView(), which runs
 * initViews(): the adapter from createAdapter() is wrapped for header rows, row taps go to
 * itemClick, pull-down to onRefresh(), load-more to onLoadMore(), a tap on the state view to
 * onRetry(). Then initData() runs, at once or, when isLazyEnabled(), the first time the page is
 * shown (followed by onLazyLoad()). Default chains: onLoadMore() → loadMore() → loadNextPage();
 * initData() → loadData() → loadFirstPage(); onRetry() → onRefresh(). The base never changes
 * pageNum; the subclass does.
 * <p>
 * The list, its adapters and the state view are each reachable under the several names the pages
 * use (recyclerView / listView / refreshHelper, emptyLayout / emptyView / statusLayout /
 * stateView / errorView, ...).
 */
public abstract class BaseRecyclerViewFragment extends BaseFragment
        implements BaseRecyclerAdapter.OnItemClickListener, View.OnClickListener {
    protected static final int PAGE_SIZE = 10;

    protected View rootView;
    protected LRecyclerView recyclerView;
    protected LRecyclerView listView;
    protected LRecyclerView refreshHelper;
    protected BaseRecyclerAdapter adapter;
    protected BaseRecyclerAdapter listAdapter;
    protected LRecyclerViewAdapter lRecyclerViewAdapter;
    protected LRecyclerViewAdapter lRecyclerAdapter;
    protected LRecyclerViewAdapter headerAdapter;
    protected EmptyLayout emptyLayout;
    protected EmptyLayout emptyView;
    protected EmptyLayout statusLayout;
    protected EmptyLayout stateView;
    protected EmptyLayout errorView;
    /**
     * refreshLayout and listHelper are the same object. It has no list until onCreateView binds
     * one, so calling it earlier fails.
     */
    protected PullRefresh refreshLayout = new PullRefresh();
    protected PullRefresh listHelper = refreshLayout;
    protected DividerDecoration divider;
    /**
     * Paging state for pages that count from 0 or mark a pull-down request.
     */
    protected int pageIndex;
    protected boolean pullRefresh;
    protected boolean isPullRefresh;
    protected boolean loadMoreEnabled = true;
    private boolean dataLoaded;

    protected abstract BaseRecyclerAdapter createAdapter();

    public abstract void onRefresh();

    protected int getContentView() {
        return R.layout.fragment_base_recycler_view;
    }

    protected boolean isRefreshEnabled() {
        return true;
    }

    protected boolean isLazyEnabled() {
        return false;
    }

    protected void onLazyLoad() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentView(), container, false);
        ButterKnife.bind(this, rootView);
        // The layout from getContentView() must contain both ids, because the state view is used
        // at once below.
        recyclerView = listView = refreshHelper = rootView.findViewById(R.id.recycler_view);
        emptyLayout = emptyView = statusLayout = stateView = errorView = rootView.findViewById(R.id.empty_view);
        refreshLayout.bindRecyclerView(recyclerView);
        emptyLayout.setOnLayoutClickListener(this);
        // The flag is reset here so that a recreated view loads its data again.
        dataLoaded = false;
        initView();
        // Lazy pages load here only if they are already visible; otherwise they load in
        // setUserVisibleHint.
        if (!isLazyEnabled() || getUserVisibleHint()) {
            loadDataOnce();
        }
        return rootView;
    }

    private void loadDataOnce() {
        // The flag is set before initData, so a visibility change during loading does not start a
        // second load.
        dataLoaded = true;
        initData();
        if (isLazyEnabled()) {
            onLazyLoad();
        }
    }

    protected void initView() {
        initViews();
    }

    protected void initViews() {
        // The adapter survives view recreation, so its rows are kept. Only the header wrapper is
        // made anew.
        if (adapter == null) {
            adapter = createAdapter();
        }
        listAdapter = adapter;
        adapter.setOnItemClickListener(this);
        lRecyclerViewAdapter = lRecyclerAdapter = headerAdapter = new LRecyclerViewAdapter(adapter);
        // A vertical linear layout is fixed here. A page needing another layout sets it after
        // calling up.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(lRecyclerViewAdapter);
        recyclerView.setPullRefreshEnabled(isRefreshEnabled());
        recyclerView.setOnRefreshListener(this::onRefresh);
        recyclerView.setOnLoadMoreListener(this::onLoadMore);
    }

    protected void initData() {
        loadData();
    }

    protected void loadData() {
        loadFirstPage();
    }

    protected void loadFirstPage() {
    }

    protected void onLoadMore() {
        loadMore();
    }

    protected void loadMore() {
        loadNextPage();
    }

    protected void loadNextPage() {
    }

    /**
     * A tap on the error state: loading shows and the list starts again.
     */
    protected void onRetry() {
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        // Loading is shown before the retry, so the state view reads loading while the request
        // runs.
        if (v == emptyLayout) {
            emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            onRetry();
        }
    }

    /**
     * Row tap, with the row's data.
     */
    @Override
    public void itemClick(int position, Object data) {
    }

    /**
     * Called each time the page becomes the one shown in its pager.
     */
    protected void onVisible() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before the first view exists is ignored. The load then happens in
        // onCreateView.
        if (isVisibleToUser && rootView != null) {
            if (!dataLoaded) {
                loadDataOnce();
            }
            // onVisible runs on every show, including the one that triggered the first load.
            onVisible();
        }
    }

    /**
     * A failed load: the list stops its spinner; an empty list shows the error state (tap to
     * retry), a list with rows keeps them and the message is shown briefly.
     */
    protected void handleError(int code, String msg) {
        // This uses the page's pageSize field (10 unless changed), not PAGE_SIZE.
        recyclerView.refreshComplete(pageSize);
        // This counts the data rows only, not the wrapper's header rows.
        if (adapter == null || adapter.getItemCount() == 0) {
            showErrorView();
        } else if (msg != null && !msg.isEmpty()) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    protected void showEmptyView() {
        emptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    protected void showEmptyMessage(String message) {
        emptyLayout.showEmpty(EmptyLayout.NODATA, message);
    }

    protected void showErrorView() {
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    protected void showError(String message) {
        emptyLayout.showError(EmptyLayout.NETWORK_ERROR, message);
    }

    protected void showErrorMessage(String message) {
        showError(message);
    }

    protected void hideLoading() {
        emptyLayout.hideLoading();
    }

    /**
     * The list seen as a refresh control: ends a refresh or a page load, marks the end, hides the
     * list. Bound to the page's list from the start.
     */
    public static class PullRefresh {
        private LRecyclerView list;

        public void bindRecyclerView(LRecyclerView list) {
            this.list = list;
        }

        /**
         * This ends a pull-down refresh or a page load and passes on the number of rows loaded.
         */
        public void refreshComplete(int loadedCount) {
            list.refreshComplete(loadedCount);
        }

        public void setLoadedCount(int loadedCount) {
            refreshComplete(loadedCount);
        }

        public void setPageInfo(int pageSize, int pages) {
            list.refreshComplete(pageSize, pages);
        }

        public void setNoMore(boolean noMore) {
            list.setNoMore(noMore);
        }

        public void setVisibility(int visibility) {
            list.setVisibility(visibility);
        }
    }
}
