/*
 * Lists the news of one channel that match a search key, page by page, through
 * SearchNewsPresenter. initData fills the shared params from the arguments and calls onRefresh.
 * onRefresh resets pageNum to 1 and loadNextPage increments it; both then call search, which
 * writes the page number into params and sends them. handleSearchResult replaces the list on page
 * 1 and appends otherwise, keeps the page total, and shows the no-result state when the adapter is
 * empty.
 */
package com.solmelio.gansu.main.search;

import android.os.Bundle;

import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.model.params.news.SearchNewsParams;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.presenter.main.SearchNewsPresenter;
import com.solmelio.gansu.dao.wrapper.main.SearchNewsWrapper;

/**
 * One tab of the search results: the news of a channel that match the search key, a page at a
 * time; a tap opens the item.
 */
public class SearchNewsFragment extends BaseRecyclerViewFragment implements SearchNewsWrapper.View {

    private SearchNewsWrapper.Presenter presenter;
    /**
     * One params object is reused for every request; after initData only the page number changes.
     */
    private final SearchNewsParams params = new SearchNewsParams();
    /**
     * The page total of the last result; it is protected so the short-video subclass can hand it
     * to the player.
     */
    protected int totalPages;

    public static SearchNewsFragment newInstance(String channelId, String searchKey) {
        SearchNewsFragment fragment = new SearchNewsFragment();
        fragment.setArguments(arguments(channelId, searchKey));
        return fragment;
    }

    public static SearchNewsFragment newInstance(ChannelBean channel, String searchKey) {
        return newInstance(channel.getId(), searchKey);
    }

    /**
     * pageType is the list style of the channel's rows (NewsListAdapter.setStyle).
     */
    public static SearchNewsFragment newInstance(ChannelBean channel, String searchKey, int pageType) {
        SearchNewsFragment fragment = newInstance(channel.getId(), searchKey);
        // Adds to the bundle built by newInstance; the other factories never put page_type, so for
        // them createAdapter reads getInt's default of 0.
        fragment.getArguments().putInt("page_type", pageType);
        return fragment;
    }

    protected static Bundle arguments(String channelId, String searchKey) {
        Bundle args = new Bundle();
        args.putString("channel_id", channelId);
        args.putString("search_key", searchKey);
        return args;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        NewsListAdapter newsListAdapter = new NewsListAdapter(getContext());
        newsListAdapter.setPageType(getArguments().getInt("page_type"));
        return newsListAdapter;
    }

    @Override
    protected void initData() {
        presenter = new SearchNewsPresenter(getContext(), this);
        params.setChannelId(getArguments().getString("channel_id"));
        params.setKeyword(getArguments().getString("search_key"));
        params.setPageSize(pageSize);
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        search();
    }

    @Override
    protected void loadNextPage() {
        pageNum++;
        search();
    }

    private void search() {
        params.setPageNum(pageNum);
        presenter.searchNews(params);
    }

    @Override
    public void handleSearchResult(NewsContentResult result) {
        // Ends the pull-down or load-more state before the new rows are applied.
        recyclerView.refreshComplete(pageSize);
        totalPages = result.getPages();
        // Passing true on page 1 replaces the old rows; any later page is appended.
        adapter.setData(pageNum == 1, result.getList());
        emptyLayout.setErrorType(adapter.getItemCount() == 0 ? EmptyLayout.NO_SEARCH_RESULT : EmptyLayout.HIDE_LAYOUT);
        // Example: with 3 pages, loading page 3 sets noMore and stops further loads; a result with
        // 0 pages also sets it, since 1 >= 0.
        recyclerView.setNoMore(pageNum >= totalPages);
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        handleError(code, msg);
    }

    @Override
    public void setPresenter(SearchNewsWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void itemClick(int position, Object data) {
        NavigationUtils.openNewsItem((NewsItemBean) data);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null if the fragment is destroyed before initData or setPresenter has
        // run.
        if (presenter != null) {
            presenter.stop();
        }
    }
}
