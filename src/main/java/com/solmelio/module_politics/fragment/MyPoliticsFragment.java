/*
 * Shows a paged, pull-to-refresh list of Q&A items for one politic type and opens a detail screen
 * on tap. onCreateView binds the views. initViews then builds the presenter and fires the first
 * request through initParams, before the adapter and listeners are attached. Every request goes
 * through requestPage, which changes the single shared queryParams. Results come back through
 * handleGetQaList or handleError, which merge data into qaList and close whichever refresh or
 * load-more animation is running.
 */
package com.solmelio.module_politics.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.common.widget.SmartRefreshHeaderView;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.dao.model.events.AddCountEvent;
import com.solmelio.gansu.dao.model.params.politics.GetQaListParams;
import com.solmelio.gansu.dao.model.response.politics.GetContentListResponse;
import com.solmelio.gansu.dao.model.response.politics.GetQaListResponse;
import com.solmelio.gansu.dao.model.response.politics.QaBean;
import com.solmelio.gansu.dao.presenter.politics.PoliticListPresenter;
import com.solmelio.gansu.dao.wrapper.politics.PoliticListWrapper;
import com.solmelio.module_politics.R;
import com.solmelio.module_politics.adapter.BaseItemClickAdapter;
import com.solmelio.module_politics.adapter.QaListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/politics/MyPoliticsFragment")
public class MyPoliticsFragment extends BaseFragment implements PoliticListWrapper.View {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private EmptyLayout emptyLayout;

    private View rootView;
    private QaListAdapter qaAdapter;
    /**
     * Backing list shared with the adapter; page 1 results replace its contents and later pages
     * are appended.
     */
    private List<QaBean> qaList = new ArrayList<>();
    /**
     * Last page number reported by a successful response; it also decides which animation
     * finishRefreshing closes.
     */
    private int pageNum = 1;
    private PoliticListPresenter presenter;
    private GetQaListParams queryParams;

    /**
     * Stays 1 when the fragment has no "type" argument.
     */
    private int politicType = 1;

    private void initViews() {
        if (getContext() != null) {
            refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
            refreshLayout.setRefreshHeader(new SmartRefreshHeaderView(getContext()));
        }
        // Must exist before initParams runs, because initParams issues the first request through
        // it.
        presenter = new PoliticListPresenter(getContext(), this);
        initParams();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        qaAdapter = new QaListAdapter(getContext(), qaList);
        recyclerView.setAdapter(qaAdapter);
    }

    private void bindListeners() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last one confirmed by a response, so a failed load
                // leaves pageNum unchanged and the next swipe retries the same page.
                requestPage(pageNum + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets pageNum before requesting, so a null response still ends the header
                // animation rather than the footer one.
                requestPage(pageNum = 1);
            }
        });

        qaAdapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener<QaBean>() {
            @Override
            public void onItemClick(int position, QaBean object) {
                // Opens the detail screen with the item's id; the event posted after it carries
                // the same id with the fixed codes 49 and 0.
                ARouter.getInstance().build("/politics/politicDetailActivity")
                        .withString("contentId", object.getId()).navigation();
                //统计
                EventBus.getDefault().post(new AddCountEvent(object.getId(), 49, 0));
            }
        });
    }

    private void initParams() {
        if (getArguments() != null) {
            politicType = getArguments().getInt("type", 1);
        }
        queryParams = new GetQaListParams();
        queryParams.setPageNum(pageNum);
        // Page size 20 matches the threshold in handleGetQaList that marks the list as exhausted.
        queryParams.setPageSize(20);
        queryParams.setPoliticType(politicType);
        queryParams.setKeyword("");
        pageNum = 1;
        // The first load happens here, so it has already been requested by the time the adapter is
        // created in initViews.
        requestPage(1);
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> clazz, int errorType, String msg) {
        // Both animations are closed because the failed request may have been either a refresh or
        // a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Shows the no-data state even when earlier pages are still held in qaList.
        emptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_politics_complain, container, false);

        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyLayout = rootView.findViewById(R.id.empty_view);

        initViews();
        bindListeners();

        ARouter.getInstance().inject(this);

        return rootView;
    }

    @Override
    public void setPresenter(PoliticListWrapper.Presenter presenter) {

    }


    @Override
    public void handleGetContentList(GetContentListResponse response) {

    }


    @Override
    public void handleGetQaList(GetQaListResponse response) {
        // Empty only when nothing is loaded yet and the response adds nothing; for example, a
        // load-more returning zero items with 40 already shown keeps the list visible.
        boolean empty = qaList.isEmpty() && (response == null || response.getList() == null || response.getList().size() == 0);
        refreshLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyLayout.setErrorType(empty ? EmptyLayout.NODATA : EmptyLayout.HIDE_LAYOUT);

        if (response != null && response.getList() != null) {
            // Takes the server's page number rather than the requested one.
            pageNum = response.getPageNum();
            // A short page means there are no further pages: for example, 12 items on page 3
            // disables load-more.
            if (response.getList().size() < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // Page 1 is a refresh or the first load, so old items are dropped before appending.
            if (pageNum == 1) {
                qaList.clear();
            }
            qaList.addAll(response.getList());
            qaAdapter.setData(qaList);
        }

        // Runs even when the response or its list is null, closing the animation picked by the
        // unchanged pageNum.
        finishRefreshing();
    }

    private void finishRefreshing() {
        if (pageNum == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    private void requestPage(int nextPage) {
        // Overwrites the shared params' page, so the page field is the only thing that differs
        // between requests.
        queryParams.setPageNum(nextPage);
        presenter.getQaList(queryParams);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
