/*
 * Shows a ranking list loaded from the presenter in pages of 20, with pull-to-refresh and
 * load-more, under a collapsing app bar. initData builds params and the adapter, starts the first
 * load, then wires the back button, the app bar listener and the refresh listener. handleRankList
 * merges each page into rankList, takes page from the response and pins the app bar when fewer
 * than 8 entries are shown. As the bar collapses, the title fades in and the back icon switches at
 * the two ends of the scroll range.
 */
package com.solmelio.module_politics.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.solmelio.gansu.common.utils.StatusBarUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.common.widget.SmartRefreshHeaderView;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.model.params.politics.GetQaIndexListParams;
import com.solmelio.gansu.dao.model.response.politics.GetQaIndexListResponse;
import com.solmelio.gansu.dao.presenter.politics.PoliticRankListPresenter;
import com.solmelio.gansu.dao.wrapper.politics.PoliticRankListWrapper;
import com.solmelio.module_politics.R;
import com.solmelio.module_politics.R2;
import com.solmelio.module_politics.adapter.RankAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/politics/PoliticsRankListActivity")
public class PoliticsRankListActivity extends BaseActivity<PoliticRankListPresenter> implements PoliticRankListWrapper.View {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.appbar)
    AppBarLayout appbar;
    @BindView(2131428279)
    TextView tvTitle;
    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.rl_rank_list)
    RecyclerView rlRankList;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.empty_view)
    EmptyLayout emptyView;
    private RankAdapter rankAdapter;
    /**
     * Entries accumulated across pages; cleared only when a response reports page 1.
     */
    private List<GetQaIndexListResponse.PoliticIndexBean> rankList = new ArrayList<>();
    /**
     * Page of the last response; load more requests page + 1.
     */
    private int page = 1;
    GetQaIndexListParams params;

    @Override
    protected String getStatusBarColor() {
        // An ARGB value with zero alpha, so the status bar is fully transparent.
        return "#00000000";
    }

    @Override
    protected int getLayoutId() {
        // The status bar styling runs here, before the layout id is returned to the base class.
        StatusBarUtils.setTranslucent(this, 0);
        StatusBarUtils.setLightMode(this);
        return R.layout.activity_politics_rank_list;
    }

    /**
     * Clearing the scroll flags of the app bar's first child stops it from collapsing when the
     * list scrolls.
     */
    private void disableAppBarScroll() {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) appbar.getChildAt(0).getLayoutParams();
        params.setScrollFlags(0);
    }

    private void finishRefresh() {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    private void setupAppBarListener() {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The icon changes only at the two ends, fully collapsed or fully expanded; in
                // between it keeps the last icon set.
                int offset = Math.abs(verticalOffset);
                if (offset >= appBarLayout.getTotalScrollRange()) {
                    ivBack.setImageResource(R.mipmap.politics_search_back);
                } else if (verticalOffset == 0) {
                    ivBack.setImageResource(R.mipmap.icon_close_left_wight);
                }
                // The title fades in as the bar collapses. With a range of 300, an offset of -150
                // gives 0.5, and -280 gives about 0.93, which is rounded up to 1.
                float alpha = (float) Math.abs(verticalOffset) / appbar.getTotalScrollRange();
                tvTitle.setAlpha(alpha > 0.9f ? 1f : alpha);
            }
        });
    }

    private void setupListeners() {
        setupAppBarListener();
        setupRefresh();
        rankAdapter.setOnItemClickListener(new RankAdapter.OnRankItemClickListener() {
            @Override
            public void onItemClick(int position, GetQaIndexListResponse.PoliticIndexBean data) {
            }
        });
    }

    private void setupRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                // page itself is updated only when the reply arrives, in handleRankList.
                loadRankList(page + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                page = 1;
                loadRankList(page);
            }
        });
    }

    @Override
    protected void initData() {
        // The adapter and params must exist before loadRankList and setupListeners use them.
        refreshLayout.setRefreshFooter((RefreshFooter) new ClassicsFooter(this));
        refreshLayout.setRefreshHeader((RefreshHeader) new SmartRefreshHeaderView(this));
        params = new GetQaIndexListParams();
        rlRankList.setLayoutManager(new LinearLayoutManager(this));
        rankAdapter = new RankAdapter(this, rankList);
        rlRankList.setAdapter(rankAdapter);

        page = 1;
        loadRankList(page);

        ivBack.setOnClickListener(v -> finish());

        setupListeners();
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logicClass, int code, String error) {
        // Any failure shows the no-data state and stops both refresh and load-more, since either
        // may have been running.
        emptyView.setErrorType(EmptyLayout.NODATA);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void handleRankList(GetQaIndexListResponse data) {
        boolean empty = true;
        // Once rankList has entries the screen is never treated as empty. For example, with 20
        // entries shown, a page-1 reply with 0 items still keeps the list visible and only clears
        // it. A null reply on an empty list counts as empty.
        if (!rankList.isEmpty()) {
            empty = false;
        } else {
            if (data != null && data.getList() != null) {
                empty = data.getList().size() == 0;
            }
        }
        refreshLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyView.setErrorType(empty ? EmptyLayout.NODATA : EmptyLayout.HIDE_LAYOUT);

        if (data != null && data.getList() != null) {
            // Fewer than 20 items marks the last page and stops further load-more.
            if (data.getList().size() < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // page is taken from the response before the page-1 check, so a refresh clears old
            // entries before adding new ones.
            page = data.getPageNum();
            if (page == 1) {
                rankList.clear();
            }
            rankList.addAll(data.getList());
            rankAdapter.setData(rankList);
            // A short list, under 8 entries, pins the app bar instead of letting it collapse.
            if (rankList.size() < 8) {
                disableAppBarScroll();
            }
        }
        // Uses the page just taken from the response to decide whether a refresh or a load-more
        // has ended.
        finishRefresh();
    }

    @Override
    public void setPresenter(PoliticRankListWrapper.Presenter presenter) {

    }

    private void loadRankList(int page) {
        params.setPageNum(page);
        // Page size is 20 on every request, which the "fewer than 20" check in handleRankList
        // depends on.
        params.setPageSize(20);
        presenter.getRankList(params);
    }
}
