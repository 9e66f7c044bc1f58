/*
 * Shows keyword search results as a paged two-column grid of items for one media id. The host
 * calls doSearch with a keyword and media id, which are stored and forwarded to the adapter. A
 * non-empty keyword triggers onRefresh, which resets pageNum to 1, and requestPaiList sends the
 * stored fields to the presenter. The presenter answers through handlePaiList or handleError, and
 * the next page number is advanced only after a non-empty response. loadData must run first:
 * requestPaiList sends nothing while the presenter is null, so a doSearch before it stores the
 * terms without loading.
 */
package com.solmelio.gansu.subscribe.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.utils.ClickGuard;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.common.widget.LoadingDialog;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.dao.model.events.AddIntegralEvent;
import com.solmelio.gansu.dao.model.params.alrecord.GetMyPaipaiParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.presenter.alrecord.PaiListPresenter;
import com.solmelio.gansu.dao.wrapper.alrecord.PaiListWrapper;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.adapter.PaiListAdapter;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/subscribe/fragment/PaiSearchFragment")
public class PaiSearchFragment extends BaseRecyclerViewFragment
        implements
        PaiListWrapper.View,
        BaseRecyclerAdapter.OnItemViewClickListener {

    private PaiListPresenter presenter;
    private String mediaId;
    private String keyword;
    private int total = 0;

    /**
     * Wraps the adapter in an LRecyclerViewAdapter so the pull-to-refresh header and load-more
     * footer are shown; those gestures call onRefresh and loadMore.
     */
    private void setupViews() {
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = createAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemViewClickListener(this);
        lRecyclerAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(lRecyclerAdapter);
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setOnLoadMoreListener(() -> loadMore());
        recyclerView.setOnRefreshListener(() -> onRefresh());
        // Tapping the empty layout retries only when a keyword is stored; with no keyword there is
        // nothing to search, so the tap does nothing.
        emptyLayout.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(keyword)) {
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                onRefresh();
            }
        });
    }

    /**
     * Sends the current pageNum, mediaId and keyword; all three come from shared fields set by
     * doSearch, onRefresh and handlePaiList.
     */
    private void requestPaiList() {
        if (null != presenter) {
            GetMyPaipaiParams paramsEntity = new GetMyPaipaiParams();
            paramsEntity.setPageNum(pageNum);
            paramsEntity.setMediaId(mediaId);
            paramsEntity.setKeyword(keyword);
            presenter.requestMyPaiList(paramsEntity);

        }
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new PaiListAdapter(context);
    }

    @Override
    protected void initViews() {
        setupViews();
        adapter.setOnItemViewClickListener(this);
    }

    /**
     * 更新搜索数据
     * 重置参数, 加载数据
     *
     * @param keyword
     */
    public void doSearch(String keyword, String mediaId) {
        this.mediaId = mediaId;
        this.keyword = keyword;
        ((PaiListAdapter) adapter).setKeyword(this.keyword);
        // A null or empty keyword still updates the stored terms and the adapter but loads
        // nothing, so the grid keeps its previous rows.
        if (!TextUtils.isEmpty(keyword)) {
            onRefresh();
        }
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> type,
                                                  int errorType, String message) {
        // pageNum is left unchanged, so the next load-more asks for the same page again.
        showErrorView();
    }

    @Override
    public void handlePaiList(NewsContentResult response) {
        LoadingDialog.dismiss();
        total = response.getTotal();
        emptyLayout.hide();
        // The first argument is true only when pageNum is 1, which is the case onRefresh sets up.
        adapter.setData(pageNum == 1, response.getList());
        recyclerView.refreshComplete(pageSize);
        // For example, with pageNum 3 and 3 pages reported, the footer shows that there is no more
        // data.
        recyclerView.setNoMore(pageNum >= response.getPages());
        // 判断适配器的数量
        if (adapter.getData().size() <= 0) {
            showEmptyView();
        } else {
            pageNum += 1;
        }
    }

    @Override
    public void setPresenter(PaiListWrapper.Presenter presenter) {
        this.presenter = (PaiListPresenter) presenter;
    }

    @Override
    public void itemClick(int position, Object itemData) {
        // 快速点击防御
        if (ClickGuard.isFastClick()) {
            return;
        }

        NewsItemBean newsItem = (NewsItemBean) itemData;
        // Only posts an AddIntegralEvent carrying the item's id and content type; this handler
        // does not navigate.
        EventBus.getDefault().post(new AddIntegralEvent(newsItem.getId(), newsItem.getContentType(), 0));
    }

    @Override
    protected void loadData() {
        // Before any search the empty layout shows the NO_HISTORY state; the presenter is created
        // once and reused when loadData runs again.
        emptyLayout.setErrorType(EmptyLayout.NO_HISTORY);
        if (null == presenter) {
            presenter = new PaiListPresenter(context, this);
        }
        ((PaiListAdapter) adapter).setPageType(209);
        presenter.start();
    }

    @Override
    protected void loadMore() {
        requestPaiList();
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes handlePaiList replace the rows rather than add to them.
        pageNum = 1;
        requestPaiList();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false so the host handles the back press.
        return false;
    }

    @Override
    public void itemViewClick(BaseRecyclerAdapter adapter, View view, int position) {
        // Only the edit icon reacts. A media state of 2 gives the un-reviewed title, and any other
        // state gives the not-passed title. The body text is the media's txt.
        NewsItemBean bean = (NewsItemBean) this.adapter.getItem(position);
        if (view.getId() == R.id.iv_pai_edit) {
            // 显示审核状态和原因
            PromptDialogFragment.DialogBuilder builder = new PromptDialogFragment.DialogBuilder();
            builder.setTitle(
                    bean.getMediaBean().getState() == 2
                            ? getResources().getString(R.string.string_state_un_reviewed) :
                            getResources().getString(R.string.string_state_not_pass));
            builder.setContent(bean.getMediaBean().getTxt());
            PromptDialogFragment.newInstance(builder).show(getChildFragmentManager());
        }
    }
}
