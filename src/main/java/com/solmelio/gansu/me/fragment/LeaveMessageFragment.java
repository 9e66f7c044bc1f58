/*
 * Lists the user's message threads in pages with pull-to-refresh. LeaveMessagePresenter feeds the
 * list through the LeaveMessageWrapper.View callbacks. The first load starts in initView, since
 * loadData does nothing. Tapping a thread posts an AddCountEvent for it and opens the
 * private-letter detail screen with the thread and media ids.
 */
package com.solmelio.gansu.me.fragment;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.model.events.AddCountEvent;
import com.solmelio.gansu.dao.model.response.subscribe.LeaveMessageBean;
import com.solmelio.gansu.dao.presenter.subscribe.LeaveMessagePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.LeaveMessageWrapper;
import com.solmelio.gansu.me.adapter.LeaveMessageAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/me/activity/LeaveMessageFragment")
public class LeaveMessageFragment extends BaseRecyclerViewFragment implements LeaveMessageWrapper.View {

    private LeaveMessagePresenter leaveMessagePresenter;


    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new LeaveMessageAdapter(getActivity());
    }

    @Override
    protected void initView() {
        super.initView();
        ARouter.getInstance().inject(this);
        // The presenter must exist before the retry listener and the immediate refresh below use
        // it.
        leaveMessagePresenter = new LeaveMessagePresenter(getActivity(), this);
        refreshLayout.bindRecyclerView(recyclerView);
        statusLayout.setOnLayoutClickListener(view -> {
            statusLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            leaveMessagePresenter.refresh();
        });
        statusLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        leaveMessagePresenter.refresh();
    }

    /**
     * Left empty because initView already requests the first page.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void onLoadMore() {
        leaveMessagePresenter.loadMore();
    }

    @Override
    public void handleRefreshList(ArrayList<LeaveMessageBean> leaveMessageBeans) {
        // Replaces the list. No threads shows the no-data layout, and a first page shorter than
        // pageSize ends paging.
        adapter.setData(true, leaveMessageBeans);
        refreshLayout.refreshComplete(leaveMessageBeans.size());
        if (leaveMessageBeans.size() == 0) {
            statusLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            statusLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            if (leaveMessageBeans.size() < pageSize) {
                refreshLayout.setNoMore(true);
            }
        }
    }

    @Override
    public void handleLoadMoreList(ArrayList<LeaveMessageBean> leaveMessageBeans) {
        // Appends the page and turns load-more off once a page comes back shorter than pageSize.
        adapter.setData(false, leaveMessageBeans);
        refreshLayout.refreshComplete(leaveMessageBeans.size());
        if (leaveMessageBeans.size() < pageSize) {
            refreshLayout.setNoMore(true);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void itemClick(int position, Object item) {
        LeaveMessageBean leaveMessageBean = (LeaveMessageBean) item;
        Bundle bundle = new Bundle();
        // Both ids go to the detail screen in the bundle, under the keys id and mediaId.
        bundle.putString("id", leaveMessageBean.getId());
        bundle.putString("mediaId", leaveMessageBean.getMediaId());
        // The event carries the thread id and the fixed values shown, and it is posted before
        // navigation starts.
        EventBus.getDefault().post(new AddCountEvent(leaveMessageBean.getId(), 42, 0));
        NavigationUtils.navigateWithBundle("/subscribe/PrivateLettersDetailActivity", bundle);
    }

    @Override
    public void setPresenter(LeaveMessageWrapper.Presenter presenter) {
        leaveMessagePresenter = (LeaveMessagePresenter) presenter;
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        // Falls through to the base two-argument handler, whichever request failed.
        handleError(code, msg);
    }

    @Override
    public void onRefresh() {
        leaveMessagePresenter.refresh();
    }

    @Override
    public void onDestroyView() {
        // Stops the presenter before the base class tears down the views.
        if (leaveMessagePresenter != null) {
            leaveMessagePresenter.stop();
        }
        super.onDestroyView();
    }
}
