/*
 * Builds a paged list whose page counter follows the server. Each request is a ListParams for page
 * 1 or for the page after pageNum, sent through the presenter. handleShotList then stores the page
 * number the response reports before it merges the rows. Refresh, a tap on the empty view and the
 * first load all ask for page 1, while load-more asks for the next page. The empty layout is the
 * one state indicator: loading until the first answer, then no-data, hidden or network error
 * depending on the rows held.
 */
package com.solmelio.gansu.me.shot;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.model.params.shot.ListParams;
import com.solmelio.gansu.dao.model.response.shot.ShotBean;
import com.solmelio.gansu.dao.model.response.shot.ShotListResoponse;
import com.solmelio.gansu.dao.presenter.shot.ShotListPresenter;
import com.solmelio.gansu.dao.wrapper.shot.ShotListWrapper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.adapter.ShotListAdapter;

/**
 * The user's own lighthouse shots, pending ones included, page by page; a tap opens the shot.
 */
public class MyShotListActivity extends BaseActivity<ShotListPresenter> implements ShotListWrapper.View {

    private LRecyclerView recyclerView;
    private EmptyLayout emptyLayout;
    private ShotListAdapter<ShotBean> adapter;

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, MyShotListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_shot_list;
    }

    @Override
    protected void initData() {
        ImageButton backBtn = findViewById(R.id.left_btn);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setImageResource(R.mipmap.icon_me_close_left);
        backBtn.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.shot_my_title);
        adapter = new ShotListAdapter<>(this);
        adapter.setViewType(3);
        // Opens ShotDetailsActivity by its route path and passes the shot id under the SHOT_ID
        // extra, which that activity hands on to its fragment.
        adapter.setOnItemClickListener((position, shot) -> ARouter.getInstance()
                .build("/me/ShotDetailActivity")
                .withString("SHOT_ID", shot.getId())
                .navigation());
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        recyclerView.setOnRefreshListener(() -> loadPage(1));
        // The next page number comes from pageNum as handleShotList last set it, so a load-more
        // after page 2 asks for page 3.
        recyclerView.setOnLoadMoreListener(() -> loadPage(pageNum + 1));
        emptyLayout = findViewById(R.id.empty_view);
        // A tap on the empty or error state puts it back to loading and starts over from page 1.
        emptyLayout.setOnLayoutClickListener(v -> {
            emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            loadPage(1);
        });
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        loadPage(1);
    }

    private void loadPage(int page) {
        ListParams params = new ListParams();
        params.setPageSize(pageSize);
        params.setPageNum(page);
        mPresenter.requestMyShotList(params);
    }

    @Override
    public void handleShotList(ShotListResoponse data) {
        // Page 1 replaces the rows, later pages append.
        pageNum = data.getPageNum();
        // pageNum here is the page the server answered with, so a page-1 reply clears the list
        // even if it arrives after later pages.
        adapter.setData(pageNum == 1, data.getList());
        recyclerView.refreshComplete(pageSize, data.getPages());
        // With 3 pages in all, reaching page 3 turns load-more off, and any lower page leaves it
        // on.
        recyclerView.setNoMore(pageNum >= data.getPages());
        // Checked after the merge, so an empty later page keeps the list visible when rows are
        // already shown.
        emptyLayout.setErrorType(adapter.getItemCount() == 0 ? EmptyLayout.NODATA : EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        // Stops the refresh or load-more indicator whether or not rows are kept.
        recyclerView.refreshComplete(pageSize);
        // With no rows the full error layout shows, and its tap retries from page 1. With rows
        // already shown, only a toast appears and the list stays.
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        } else {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void setPresenter(ShotListWrapper.Presenter presenter) {
        // Kept as the concrete ShotListPresenter type, which requestMyShotList is called on.
        mPresenter = (ShotListPresenter) presenter;
    }
}
