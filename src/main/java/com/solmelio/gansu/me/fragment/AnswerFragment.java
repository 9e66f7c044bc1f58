/*
 * Shows the user's answers as a paged recycler list driven by AnswerPresenter. initViews creates
 * the presenter, binds the list helper and starts a refresh while the state layout shows loading.
 * The presenter answers through handleRefreshList or handleLoadMoreList, which feed the adapter
 * and tell the list helper when paging ends. Pull-to-refresh, a tap on the state layout and
 * loadNextPage all call back into the presenter, which is stopped when the view is destroyed.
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
import com.solmelio.gansu.dao.model.response.subscribe.AnswerBean;
import com.solmelio.gansu.dao.presenter.subscribe.AnswerPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.AnswerWrapper;
import com.solmelio.gansu.me.adapter.AnswerAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的回答
 */
@Route(path = "/me/activity/AnswerFragment")
public class AnswerFragment extends BaseRecyclerViewFragment implements AnswerWrapper.View {

    /**
     * Created in initViews; setPresenter casts whatever it receives to AnswerPresenter, so another
     * Presenter implementation would throw ClassCastException there.
     */
    private AnswerPresenter presenter;

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new AnswerAdapter(getActivity());
    }

    @Override
    protected void initViews() {
        super.initViews();
        ARouter.getInstance().inject(this);
        // The presenter must exist before the click listener and the refresh below can use it.
        presenter = new AnswerPresenter(getActivity(), this);
        listHelper.bindRecyclerView(recyclerView);
        // A tap on the state layout, for example after an error, shows loading again and repeats
        // the first request.
        stateView.setOnLayoutClickListener(v -> {
            stateView.setErrorType(EmptyLayout.NETWORK_LOADING);
            presenter.refresh();
        });
        stateView.setErrorType(EmptyLayout.NETWORK_LOADING);
        presenter.refresh();
    }


    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        // The logic class is not used; only the code and message reach the base class handler.
        super.handleError(code, msg);
    }

    @Override
    public void handleLoadMoreList(ArrayList<AnswerBean> data) {
        adapter.setData(false, data);
        listHelper.setLoadedCount(data.size());
        // A short page ends paging: with a pageSize of 20, a page of 7 rows sets no-more, while a
        // full 20 keeps loading on.
        if (data.size() < pageSize) {
            listHelper.setNoMore(true);
        }
    }

    @Override
    public void handleRefreshList(ArrayList<AnswerBean> data) {
        adapter.setData(true, data);
        listHelper.setLoadedCount(data.size());
        // An empty refresh shows the no-data view, and the no-more check runs only when rows came
        // back.
        if (data.size() == 0) {
            stateView.setErrorType(EmptyLayout.NODATA);
        } else {
            stateView.setErrorType(EmptyLayout.HIDE_LAYOUT);
            if (data.size() < pageSize) {
                listHelper.setNoMore(true);
            }
        }
    }

    @Override
    public void itemClick(int position, Object item) {
        AnswerBean answerBean = (AnswerBean) item;
        Bundle bundle = new Bundle();
        bundle.putString("id", answerBean.getId());
        bundle.putString("mediaId", answerBean.getMediaId());
        bundle.putInt("questionFrom", 3);
        // The count event carries the answer id with fixed values and is posted before the detail
        // screen opens.
        EventBus.getDefault().post(new AddCountEvent(answerBean.getId(), 42, 0));
        NavigationUtils.navigateWithBundle("/subscribe/QuestionDetailActivity", bundle);
    }

    /**
     * Left empty; the first page comes from presenter.refresh() in initViews, onRefresh and the
     * state layout click.
     */
    @Override
    protected void loadFirstPage() {

    }

    @Override
    protected void loadNextPage() {
        presenter.loadMore();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before initViews created the presenter.
        if (null != presenter) {
            presenter.stop();
        }
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void setPresenter(AnswerWrapper.Presenter presenter) {
        this.presenter = (AnswerPresenter) presenter;
    }

}
