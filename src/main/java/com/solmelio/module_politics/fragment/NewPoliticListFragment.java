/*
 * Shows one paged list of public questions and opens a question's detail when a row is tapped.
 * onCreateView builds the views and the presenter, fills the shared request params and asks for
 * page 1. Every page request goes through requestPage, and the presenter answers on
 * handleGetQaList or handleError. The page number moves only when a response arrives, so the next
 * load-more always asks for the page after the last one shown.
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
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.dao.model.events.AddCountEvent;
import com.solmelio.gansu.dao.model.params.politics.GetOpenQaListParams;
import com.solmelio.gansu.dao.model.response.politics.GetContentListResponse;
import com.solmelio.gansu.dao.model.response.politics.GetQaListResponse;
import com.solmelio.gansu.dao.model.response.politics.QaBean;
import com.solmelio.gansu.dao.presenter.politics.PoliticListPresenter;
import com.solmelio.gansu.dao.wrapper.politics.PoliticListWrapper;
import com.solmelio.module_politics.R;
import com.solmelio.module_politics.adapter.PoliticContentAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * One tab of the politics home: the public questions of the type in the "politicType" argument
 * (1 consultations, 2 complaints, 3 letters), 20 a page. Pull-to-refresh belongs to the home,
 * which calls onRefresh; this list only loads more.
 */
@Route(path = "/politics/NewPoliticListFragment")
public class NewPoliticListFragment extends BaseFragment implements PoliticListWrapper.View {

    /**
     * Both layouts are written by the response and error handlers, so they must exist before
     * onCreateView makes its first request.
     */
    private SmartRefreshLayout refreshLayout;
    private EmptyLayout emptyLayout;
    private PoliticContentAdapter adapter;
    private PoliticListPresenter presenter;
    /**
     * One params object serves every request; after onCreateView fills it, only pageNum changes.
     * Its pageSize of 20 must match the 20 in handleGetQaList that detects the last page.
     */
    private final GetOpenQaListParams params = new GetOpenQaListParams();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_politics_complain, container, false);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        emptyLayout = rootView.findViewById(R.id.empty_view);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PoliticContentAdapter(getContext(), false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((position, data) -> {
            String id = ((QaBean) data).getId();
            ARouter.getInstance().build("/politics/politicDetailActivity").withString("contentId", id).navigation();
            // Posts a count event for the opened question next to the navigation.
            EventBus.getDefault().post(new AddCountEvent(id, 49, 0));
        });
        // Pull-down is turned off, so only the footer's load-more is wired here.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Asks for the page after the last one received: once page 2 has arrived, this requests
        // page 3.
        refreshLayout.setOnLoadMoreListener(layout -> requestPage(pageNum + 1));

        presenter = new PoliticListPresenter(getContext(), this);
        // Missing arguments or a missing key fall back to type 1. The params must be filled before
        // onRefresh reads them.
        params.setPoliticType(getArguments() == null ? 1 : getArguments().getInt("politicType", 1));
        params.setKeyword("");
        params.setPageSize(20);
        onRefresh();
        return rootView;
    }

    public void onRefresh() {
        requestPage(1);
    }

    /**
     * Only the request's page is set here, while pageNum itself moves in handleGetQaList. So if
     * page 3 fails, pageNum stays 2 and the next load-more asks for page 3 again.
     */
    private void requestPage(int page) {
        params.setPageNum(page);
        presenter.getOpenQaList(params);
    }

    @Override
    public void handleGetQaList(GetQaListResponse response) {
        // Stops the footer's loading state whether or not a list came back.
        refreshLayout.finishLoadMore();
        if (response.getList() != null) {
            // Takes the page number from the response itself; setData's first argument is true
            // only for page 1.
            pageNum = response.getPageNum();
            adapter.setData(pageNum == 1, (List) response.getList());
            // Fewer than 20 rows marks the last page. A page of 13 turns load-more off, while a
            // full page of 20 leaves it on until a later page comes back short.
            refreshLayout.setNoMoreData(response.getList().size() < 20);
        }
        // Also runs when the list is null, and shows NODATA only while the adapter holds no rows.
        emptyLayout.setErrorType(adapter.getItemCount() == 0 ? EmptyLayout.NODATA : EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void handleGetContentList(GetContentListResponse response) {
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> clazz, int code, String msg) {
        refreshLayout.finishLoadMore();
        // A failed load-more keeps the rows already shown; the failure view appears only on an
        // empty list.
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.LOAD_FAILED);
        }
    }

    /**
     * Ignores its argument, because the presenter is built in onCreateView.
     */
    @Override
    public void setPresenter(PoliticListWrapper.Presenter presenter) {
    }

    @Override
    public void onDestroyView() {
        // Stops the presenter first, because the handlers above write to this view's layouts.
        presenter.stop();
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
