/*
 * Lists the user's entries page by page in an LRecyclerView. Requests go out through
 * EntryListPresenter, and replies come back in handleEntryListResult or handleError. A pull to
 * refresh resets the inherited mPageNum to 1, while load-more asks for mPageNum + 1. mPageNum is
 * set from the page number the server returns only on a successful reply, so a failed load-more
 * repeats the same page next time. The empty layout shows loading first, then is hidden when data
 * arrives, and shows no-data or a network error when the list stays empty. Tapping an entry posts
 * an AddCountEvent, records a read-history item and opens the vote detail route with content type
 * 9.
 */
package com.solmelio.gansu.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.R;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.EntryListAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.cache.ReadHistoryCache;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.model.events.AddCountEvent;
import com.solmelio.gansu.dao.model.params.news.EntryListParams;
import com.solmelio.gansu.dao.model.response.news.EntryDetailResult;
import com.solmelio.gansu.dao.model.response.news.EntryListResult;
import com.solmelio.gansu.dao.model.response.news.NewsArticleBean;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.presenter.user.EntryListPresenter;
import com.solmelio.gansu.dao.wrapper.user.EntryListWrapper;
import com.solmelio.gansu.me.R2;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/me/MyEntryActivity")
public class MyEntryActivity extends BaseActivity<EntryListPresenter> implements
        EntryListWrapper.View {

    @BindView(R2.id.left_btn)
    ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.right_tv)
    TextView rightTv;
    @BindView(R2.id.recycler_view)
    LRecyclerView recyclerView;
    @BindView(R2.id.empty_view)
    EmptyLayout emptyView;
    protected DividerDecoration itemDecoration;
    /**
     * Created once and reused if initRecyclerView runs again; the list data lives here, not in the
     * wrapper.
     */
    private EntryListAdapter adapter;
    /**
     * Created lazily on the first request and reused, with the page number, page size and API
     * signature overwritten on each call.
     */
    private EntryListParams listParams;
    private LRecyclerViewAdapter wrapperAdapter;


    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        // R here is the common module's R (see imports), so this module's resources are written
        // with their full package name.
        return com.solmelio.gansu.me.R.layout.activity_my_collect;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        initTitleBar();
        initRecyclerView();
        // The first load starts with the empty view loading.
        emptyView.setErrorType(EmptyLayout.NETWORK_LOADING);
        // Requests whatever page mPageNum currently holds.
        loadPage(mPageNum);
    }
    private void initTitleBar() {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText("我的报名");
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(com.solmelio.gansu.me.R.mipmap.icon_me_close_left);
    }

    private void initRecyclerView() {
        itemDecoration = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.lrecyclerview_divider_height)
                .setPadding(R.dimen.lrecyclerview_divider_padding)
                .setColorResource(R.color.lrecyclerview_color_line)
                .build();
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // loading style of the pull-to-refresh header
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        // loading style of the load-more footer
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading),
                getString(R.string.list_footer_end),
                getString(R.string.list_footer_network_error));
        // The recycler toggles this view itself, based on whether it has any items.
        recyclerView.setEmptyView(emptyView);
        if (adapter == null) {
            adapter = new EntryListAdapter(this);
            adapter.setMyEntry(true);
        }
        // The recycler is given the wrapper, not the inner adapter, while data updates still go to
        // adapter.
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setOnLoadMoreListener(() -> loadNextPage());
        recyclerView.setOnRefreshListener(() -> refreshList());
        // Position indexes adapter.getData() directly. The content type 9 is repeated in the
        // event, the history bean and the route, so these three must stay in step.
        adapter.setOnItemClickListener((position, data) -> {
            EntryDetailResult entryDetailResult = adapter.getData().get(position);
            EventBus.getDefault().post(new AddCountEvent(entryDetailResult.getId(), 9, 0));
            NewsItemBean newsItemBean = new NewsItemBean();
            newsItemBean.setContentType(9);
            newsItemBean.setId(entryDetailResult.getId());
            newsItemBean.setUrl(entryDetailResult.getUserEntryUrl());
            NewsArticleBean articleBean = new NewsArticleBean();
            articleBean.setTitle(entryDetailResult.getTitle());
            articleBean.setUrl(entryDetailResult.getUserEntryUrl());
            newsItemBean.setArticleBean(articleBean);
            // The history item is built only from the entry's id, user entry URL and title.
            ReadHistoryCache.getInstance().addHistory(newsItemBean);
            ARouter.getInstance().build("/news/voteDetail")
                    .withString("contentId", entryDetailResult.getId())
                    .withInt("contentType", 9)
                    .withString("webUrl", entryDetailResult.getUserEntryUrl())
                    .navigation();
        });
    }

    private void loadNextPage() {
        // For example, once page 2 has loaded, mPageNum is 2 and load-more requests page 3.
        loadPage(mPageNum + 1);
    }

    private void refreshList() {
        // mPageNum is reset before the request, so a later load-more during a refresh would also
        // start from page 1.
        mPageNum = 1;
        loadPage(mPageNum);
    }

    private void loadPage(int pageNum) {
        if (listParams == null) {
            listParams = new EntryListParams();

        }
        listParams.setPageNum(pageNum);
        listParams.setPageSize(mPageSize);
        // The signature is read fresh from AppConfig on every request rather than cached in the
        // params.
        listParams.setApiSign(AppConfig.getInstance().getConfigBean().getApiSign());
        mPresenter.requestEntryList(listParams);
    }

    @Override
    public void handleEntryListResult(EntryListResult result) {
        // Replies with any other status are ignored: no list update, no empty-view change and no
        // end to the refresh.
        if (result.status == 200) {
            mPageNum = result.getPageNum();
            // The first argument is true only when the server reports page 1.
            adapter.setData(mPageNum == 1, result.getList());
            // The empty layout is hidden first and then set back to no-data below if the adapter
            // still has no items.
            emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
            recyclerView.refreshComplete(mPageSize, result.getPages());

            // Load-more stops once the current page reaches the total; with 3 pages, loading page
            // 3 sets no-more.
            recyclerView.setNoMore(mPageNum >= result.getPages());
            if (adapter.getItemCount() == 0) {
                emptyView.setErrorType(EmptyLayout.NODATA);
            }
        }
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> clazz, int errorCode, String msg) {
        // An error replaces the list with the network-error layout only when nothing is shown yet;
        // otherwise the loaded items stay visible.
        if (adapter.getItemCount() == 0) {
            emptyView.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
        // Ends the refresh or load-more spinner so the user can retry.
        recyclerView.refreshComplete(mPageSize);
        ToastUtils.show(msg);

    }

    @Override
    public void setPresenter(EntryListWrapper.Presenter presenter) {
        // Any presenter of another class would throw ClassCastException here.
        mPresenter = (EntryListPresenter) presenter;
    }

    @OnClick(R2.id.left_btn)
    public void onViewClicked(View view) {
        int id = view.getId();
        // The click id is compared against this module's R, not the imported common R.
        if (id == com.solmelio.gansu.me.R.id.left_btn) {
            finish();
        }
    }
}
