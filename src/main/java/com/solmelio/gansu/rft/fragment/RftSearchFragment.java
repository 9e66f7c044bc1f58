/*
 * Runs a paged search by keyword and type and shows the matching programs in a two-column grid.
 * ARouter fills keyword and searchType from "searchKey" and "type"; onCreateView binds the views,
 * and initView injects those fields, sets up the list and issues the first search. pageNum
 * advances only inside handleSearchProgramList, after a full page that is not the last, so
 * refresh, load-more and the empty-layout tap all request whatever page pageNum names. Tapping a
 * result opens the live or on-demand detail screen and posts an AddCountEvent.
 */
package com.solmelio.gansu.rft.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.dao.model.events.AddCountEvent;
import com.solmelio.gansu.dao.model.params.rft.RTFSearchParams;
import com.solmelio.gansu.dao.model.response.rtf.ChoiceListResult;
import com.solmelio.gansu.dao.model.response.rtf.ProgramBean;
import com.solmelio.gansu.dao.presenter.rtf.RftSearchPresenter;
import com.solmelio.gansu.dao.wrapper.rtf.RftSearchWrapper;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.activity.RftLiveDetailActivity;
import com.solmelio.gansu.rft.activity.RftVodDetailActivity;
import com.solmelio.gansu.rft.adapter.ProgramListAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 栏目搜索页面
 */
@Route(path = "/rft/rftSerachFragment")
public class RftSearchFragment extends BaseFragment implements RftSearchWrapper.View {


    private RftSearchWrapper.Presenter presenter;

    /**
     * Assigned by RftSearchFragment_ViewBinding during ButterKnife.bind and cleared on unbind,
     * which is why the callbacks check it for null.
     */
    @BindView(R.id.empty_view)
    EmptyLayout emptyView;

    @BindView(R.id.vod_recyclerview)
    LRecyclerView recyclerView;
    private ProgramListAdapter adapter;
    Unbinder unbinder;
    /**
     * Filled only by the ARouter inject call in initView; the field must not be private for
     * injection to reach it.
     */
    @Autowired(name = "type")
    int searchType;
    @Autowired(name = "searchKey")
    String keyword;


    private void searchPrograms() {

        RTFSearchParams params = new RTFSearchParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setKeyword(keyword);
        params.setType(searchType);
        presenter.searchProgram(params);
    }



    private void setupRecyclerView(){


        // GridLayoutManager is a LinearLayoutManager, here laying items out in two vertical
        // columns.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(getContext(),2);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new ProgramListAdapter(getContext());

        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);

        recyclerView.setAdapter(lRecyclerViewAdapter);

        // 下拉刷新
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum =1;
                recyclerView.setNoMore(false);
                searchPrograms();
            }
        });


        // 加载下一页
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // No increment here: the previous successful response has already moved pageNum
                // forward.
                searchPrograms();
            }
        });


        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position, Object data) {
                ProgramBean program = (ProgramBean)data;
                // A live program opens the live screen with its channel id only; any other value
                // opens the on-demand screen with the program's details.
                if (1 == program.getIsLiving()) {
                    RftLiveDetailActivity.startAction(getContext(),program.getChannelId(),searchType);
                } else {
                    RftVodDetailActivity.startAction(getContext(),program.getChannelId(),program.getId(),searchType, program.getProgramName(), program.getCover(), program.getShareUrl());
                }

                // Posted after navigating, with 26 when searchType is 2 and 27 otherwise.
                if (2 == searchType) {
                    EventBus.getDefault().post(new AddCountEvent(program.getId(),26,0));
                }else{
                    EventBus.getDefault().post(new AddCountEvent(program.getId(),27,0));
                }
            }
        });

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rft_vod_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    private void initView() {
        // Must run before searchPrograms, which reads keyword and searchType.
        ARouter.getInstance().inject(this);
        emptyView.setErrorType(EmptyLayout.NETWORK_LOADING);
        if (presenter == null) {
            presenter = new RftSearchPresenter(getContext(), this);
        }
        setupRecyclerView();
        searchPrograms();
        // Repeats the search for the current pageNum.
        emptyView.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchPrograms();
            }
        });
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logicClass, int code, String msg) {
        // After onDestroyView the bound views are null, so a late response is dropped.
        if (emptyView == null) {
            return;
        }
        emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
        recyclerView.refreshComplete(pageSize);
        // pageNum is left as is, so the next load-more asks for the same page again; with no items
        // the no-result layout is shown rather than an error one.
        if (adapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setErrorType(EmptyLayout.NO_SEARCH_RESULT);
        }
    }

    @Override
    public void handleSearchProgramList(ChoiceListResult choiceListResult) {
        if (emptyView == null) {
            return;
        }
        emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
        recyclerView.refreshComplete(pageSize);
        List<ProgramBean> list = choiceListResult.getList();
        // The first argument is true only for page 1, the page a refresh resets to.
        adapter.setData(pageNum == 1, list);
        if (adapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setErrorType(EmptyLayout.NO_SEARCH_RESULT);
        }
        // For example, with pageSize 10 and 3 pages, a full page 1 moves pageNum to 2, while a
        // full page 3 or any shorter or null list ends load-more.
        if (list != null && list.size() == pageSize && pageNum < choiceListResult.getPages()) {
            pageNum++;
        } else {
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.stop();
        }
    }

    @Override
    public void setPresenter(RftSearchWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the binding throws if unbound twice.
        unbinder.unbind();
    }
}
