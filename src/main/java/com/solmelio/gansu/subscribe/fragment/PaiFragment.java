/*
 * Shows pai in a two-column grid, loaded a page at a time. Its arguments hold a nested "bundle": a
 * keyword makes it a search, otherwise it lists all pai and shows a record button. Refresh and
 * load-more both go through requestPage. The presenter answers in handlePaiList, which keeps
 * pageNum and pages in step with the server. A tap hands the loaded list and those paging numbers
 * to the swipe player.
 */
package com.solmelio.gansu.subscribe.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.core.utils.PermissionHelper;
import com.solmelio.gansu.dao.model.params.subscribe.ObtainAllPaiParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.presenter.alrecord.PaiListPresenter;
import com.solmelio.gansu.dao.wrapper.alrecord.PaiListWrapper;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.adapter.PaiAdapter;

import java.util.ArrayList;

/**
 * The pai (short videos by users), two per row: a paipai tab ("bundle" holds type 210) with a
 * record button, or the pai matching a search ("bundle" holds the keyword). A tap opens the swipe
 * player on that pai.
 */
@Route(path = "/subscribe/PaiFragment")
public class PaiFragment extends BaseRecyclerViewFragment implements PaiListWrapper.View {

    private PaiListPresenter presenter;
    /**
     * The nested "bundle" argument, or an empty bundle; itemClick reads its channel fields later.
     */
    private Bundle args;
    private String keyword;
    /**
     * Total page count from the last response; with pageNum it decides whether more can load and
     * is passed on to the player.
     */
    private int pages;

    @Override
    protected int getContentView() {
        return R.layout.fragment_pai;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new PaiAdapter(getContext());
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Replaces the base layout manager with a two-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    @Override
    protected void initData() {
        // Falls back to an empty bundle when there are no arguments or no "bundle", so the reads
        // below just get defaults; the page type then defaults to 210.
        args = getArguments() != null && getArguments().getBundle("bundle") != null
                ? getArguments().getBundle("bundle") : new Bundle();
        keyword = args.getString("keyword");
        ((PaiAdapter) adapter).setPageType(args.getInt("type", 210));
        ((PaiAdapter) adapter).setKeyword(keyword);
        View record = rootView.findViewById(R.id.iv_pai_record);
        // The record button appears only when there is no keyword, i.e. outside search.
        record.setVisibility(TextUtils.isEmpty(keyword) ? View.VISIBLE : View.GONE);
        // Recording first asks for RECORD_AUDIO via PermissionHelper; PaiRecordPermissionListener
        // handles the outcome.
        record.setOnClickListener(v -> PermissionHelper.requestPermissions(getActivity(),
                getString(R.string.string_record_permission), new PaiRecordPermissionListener(this),
                Manifest.permission.RECORD_AUDIO));
        presenter = new PaiListPresenter(getContext(), this);
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        requestPage(1);
    }

    @Override
    protected void loadNextPage() {
        requestPage(pageNum + 1);
    }

    private void requestPage(int page) {
        ObtainAllPaiParams params = new ObtainAllPaiParams();
        // A null or empty keyword leaves the search unfiltered.
        params.setKeyword(keyword);
        params.setPageNum(page);
        params.setPageSize(pageSize);
        presenter.requestAllPaiList(params);
    }

    @Override
    public void handlePaiList(NewsContentResult response) {
        // The page number is taken from the response rather than the request, so loadNextPage
        // always continues from the page the server last returned.
        pageNum = response.getPageNum();
        pages = response.getPages();
        // Page 1 (or lower) replaces the list; later pages are appended.
        adapter.setData(pageNum <= 1, response.getList());
        recyclerView.refreshComplete(pageSize);
        // Load-more stops once the last page is reached; for example, pageNum 3 with pages 3 stops
        // it.
        recyclerView.setNoMore(pageNum >= pages);
        if (adapter.getItemCount() == 0) {
            // An empty result shows "no data" when browsing and "no search result" when searching.
            emptyLayout.setErrorType(TextUtils.isEmpty(keyword) ? EmptyLayout.NODATA : EmptyLayout.NO_SEARCH_RESULT);
        } else {
            hideLoading();
        }
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        handleError(code, msg);
    }

    @Override
    public void itemClick(int position, Object data) {
        // A copy of the loaded items, so the player gets its own list.
        ArrayList<NewsItemBean> list = new ArrayList<NewsItemBean>(adapter.getData());
        // Passes the loaded list, the current page, the page total, the tapped position, type 210
        // and the keyword, so the player opens on this pai and can keep paging the same query.
        NavigationUtils.openMediaShortVideoList(args.getString("channelId"), args.getString("channel_alias"),
                args.getString("json_path"), 0, list, pageNum, pages, position, 210, keyword);
    }

    @Override
    public void setPresenter(PaiListWrapper.Presenter presenter) {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter exists only once initData has run, hence the null check.
        if (presenter != null) {
            presenter.stop();
        }
    }
}
