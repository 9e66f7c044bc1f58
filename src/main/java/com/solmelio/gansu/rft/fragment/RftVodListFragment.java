/*
 * Shows the on-demand programs of one channel as a paged two-column grid. initView reads the
 * channel id and type from the route arguments, builds the list and asks the presenter for the
 * first page; handleVodProgramList and handleError take the answers. pageNum moves forward before
 * each load-more request and back after a failure, so a failed page is retried by the next
 * load-more. Tapping an item opens its detail screen and posts an AddCountEvent, and onResume
 * re-attaches the list adapter when it has lost its observers.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.dao.model.events.AddCountEvent;
import com.solmelio.gansu.dao.model.params.rft.ProgramListParams;
import com.solmelio.gansu.dao.model.response.rtf.ProgramBean;
import com.solmelio.gansu.dao.model.response.rtf.ProgramListResult;
import com.solmelio.gansu.dao.model.response.rtf.RTFLiveInfoResult;
import com.solmelio.gansu.dao.presenter.rtf.ProgramVodDetailPresenter;
import com.solmelio.gansu.dao.wrapper.rtf.ProgramVodDetailWrapper;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.activity.RftVodDetailActivity;
import com.solmelio.gansu.rft.adapter.RftVodListAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 栏目内点播列表界面
 *
 */
@Route(path = "/rft/RftVodListFragment")
public class RftVodListFragment extends BaseFragment implements ProgramVodDetailWrapper.View {

    /**
     * Created in initView unless setPresenter has already supplied one.
     */
    private ProgramVodDetailWrapper.Presenter presenter;

    @BindView(R.id.empty_view)
    EmptyLayout emptyView;

    @BindView(R.id.vod_recyclerview)
    LRecyclerView recyclerView;
    private RftVodListAdapter adapter;
    /**
     * From the CHANNELID argument; sent as the request's channel id.
     */
    private String channelId;
    Unbinder unbinder;
    /**
     * Read from "RTFType" with default 1; picks the counter value and is passed to the detail
     * screen.
     */
    private int rtfType;
    public static final String CHANNELID = "channelId";

    /**
     * 请求视频
     */
    private void requestProgramList() {

        // Uses the inherited pageNum and pageSize, so callers set pageNum first.
        ProgramListParams params = new ProgramListParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setChannelId(channelId);
        presenter.requestVodProgramList(params);
    }

    private void setupRecyclerView(){


        LinearLayoutManager linearLayoutManager = new GridLayoutManager(getContext(),2);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new RftVodListAdapter(getContext());

        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);

        recyclerView.setAdapter(lRecyclerViewAdapter);

        // 下拉刷新
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshData();
            }
        });


        // 加载下一页
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadNextPage();
            }
        });


        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position, Object data) {
                ProgramBean program = (ProgramBean)data;
                // Every item opens the on-demand detail screen with its channel, id, name, cover
                // and share url.
                RftVodDetailActivity.startAction(getContext(),program.getChannelId(), program.getId(), rtfType, program.getProgramName(), program.getCover(), program.getShareUrl());

                // 26 when rtfType is 2, 27 for any other type.
                if (2 == rtfType) {
                    EventBus.getDefault().post(new AddCountEvent(program.getId(),26,0));
                }else{
                    EventBus.getDefault().post(new AddCountEvent(program.getId(),27,0));
                }
            }
        });

        emptyView.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows loading and re-requests the current page.
                emptyView.setErrorType(EmptyLayout.NETWORK_LOADING);
                requestProgramList();
            }
        });
    }

    public static RftVodListFragment newInstance(String channelId, int rtfType) {
        // Arguments go under the keys initView reads; for a fragment route ARouter's navigation
        // returns the instance, which the cast relies on.
        RftVodListFragment fragment = (RftVodListFragment) ARouter.getInstance()
                .build("/rft/RftVodListFragment")
                .withString(CHANNELID, channelId)
                .withInt("RTFType",rtfType)
                .navigation();
        return fragment;
    }

    /**
     * Increments before the request; handleError steps back, so a failed page is asked again.
     */
    protected void loadNextPage() {
        pageNum++;
        requestProgramList();
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logicClass, int code, String msg) {
        // For example, a load-more that moved pageNum from 2 to 3 and failed returns it to 2; page
        // 1 is never lowered.
        if (pageNum > 1) {
            pageNum--;
        }
        // emptyView is null once the view is destroyed, so a late failure changes nothing on
        // screen; pageNum is still adjusted.
        if (emptyView!=null) {
            recyclerView.refreshComplete(pageSize);
            if(adapter != null ){
                // With no items the no-data layout appears; otherwise the rows stay and a toast
                // shows the message with the code appended.
                if(adapter.getData().size()==0){
                    emptyView.setErrorType(EmptyLayout.NODATA);
                }else{
                    ToastUtils.show(msg+code);
                }
            }
        }
    }

    @Override
    public void handleRTFLiveInfo(RTFLiveInfoResult rtfLiveInfoResult) {

    }

    @Override
    public void handleVodProgramList(ProgramListResult result) {
        // A response arriving after onDestroyView is dropped.
        if (emptyView == null) {
            return;
        }
        recyclerView.refreshComplete(pageSize);
        emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
        // True only for page 1, the page a refresh resets to.
        adapter.setData(pageNum == 1, result.getList());
        // For example, with total 12 and pageSize 10, page 2 brings the count to 12 and load-more
        // stops.
        recyclerView.setNoMore(adapter.getItemCount() >= result.getTotal());
        if(adapter.getItemCount()==0){
            emptyView.setErrorType(EmptyLayout.NODATA);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rft_vod_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    protected void initView() {
        if (presenter == null) {
            presenter = new ProgramVodDetailPresenter(getContext(), this);
        }
        // getArguments must be set, as newInstance does through ARouter.
        channelId = getArguments().getString(CHANNELID);
        rtfType = getArguments().getInt("RTFType",1);
        setupRecyclerView();
        requestProgramList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.stop();
        }
    }

    @Override
    public void setPresenter(ProgramVodDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind throws.
        unbinder.unbind();
    }


    /**
     * Called by pull-to-refresh and public for other callers; restarts at page 1 with load-more
     * re-enabled.
     */
    public void onRefreshData() {
        pageNum = 1;
        recyclerView.setNoMore(false);
        requestProgramList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reattaches the inner adapter, wrapped as in setupRecyclerView, once no observers are
        // registered on it.
        if(adapter!=null && !adapter.hasObservers() ){
            // The new wrapper replaces the one set in setupRecyclerView.
            if (recyclerView != null) {
                recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
            }
        }
    }
}
