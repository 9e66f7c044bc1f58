/*
 * Shows a paged list of private messages for the signed-in user's media account, and opens one in
 * a detail page when it is tapped. queryMessages is the single request path: it fills
 * QueryMessageByMediaParams from UserManager's user and media ids and the inherited pageSize and
 * pageNum, and initData, onRefresh and onLoadMore all go through it. The presenter answers on
 * handleQueryGiveMeMessage or handleError. Each of these shows either the recycler list or the
 * NestedScrollView that holds the empty layout, never both. pageNum is the shared paging cursor:
 * onRefresh resets it to 1, and a response that leaves items in the adapter advances it.
 */
package com.solmelio.gansu.subscribe.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.AddCountEvent;
import com.solmelio.gansu.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.solmelio.gansu.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.solmelio.gansu.dao.model.response.subscribe.QueryMessageByMediaListBean;
import com.solmelio.gansu.dao.presenter.subscribe.MediaPLettersListPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.MediaPLettersListWrapper;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.adapter.PrivateLettersAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * The route path must match the string built in newInstance, which casts whatever ARouter returns
 * for it to this class.
 */
@Route(path = "/subscribe/fragment/ServicePrivateLettersFragment")
public class ServicePrivateLettersFragment extends BaseRecyclerViewFragment implements MediaPLettersListWrapper.View{
    private MediaPLettersListPresenter presenter;
    private PrivateLettersAdapter adapter;
    private NestedScrollView nestedScrollView;

    public static ServicePrivateLettersFragment newInstance() {
        return (ServicePrivateLettersFragment) ARouter.getInstance().build("/subscribe/fragment/ServicePrivateLettersFragment")
                .navigation();
    }

    /**
     * Does nothing while presenter is null, so requests are only sent once initData has created
     * it.
     */
    private void queryMessages() {
        if (null != presenter) {
            QueryMessageByMediaParams queryMessageByMediaParams = new QueryMessageByMediaParams();
            queryMessageByMediaParams.userId = UserManager.getInstance().getUserId();
            queryMessageByMediaParams.mediaId = UserManager.getInstance().getMediaId();
            queryMessageByMediaParams.pageSize = pageSize;
            queryMessageByMediaParams.pageNum = pageNum;
            presenter.queryMessageByMedia(queryMessageByMediaParams);
        }
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        adapter = new PrivateLettersAdapter<>(context);
        adapter.setType(208);
        return adapter;
    }

    @Override
    protected void initViews() {
        // Found here because initData attaches the retry click listener to this view, and both
        // response handlers toggle its visibility.
        nestedScrollView=rootView.findViewById(R.id.nestedscrollview);
        super.initViews();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_not_matche_list;
    }

    @Override
    protected void initData() {
        presenter = new MediaPLettersListPresenter(context, this);
        // Tapping the empty area acts as a retry: it switches the empty layout to loading and
        // reloads from page one.
        nestedScrollView.setOnClickListener(v -> {
            emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            onRefresh();
        });
        queryMessages();
    }

    @Override
    protected void onLoadMore() {
        queryMessages();
    }

    @Override
    public void handleQueryGiveMeMessage(QueryMessageByMediaBean bean) {
        // The first argument is true only for page one. The initial load sends pageNum 1 and
        // passes true, then pageNum becomes 2, so the next load-more passes false.
        adapter.setData(pageNum == 1, bean.getList());
        // Ends the list's refresh or load-more indicator for a page of pageSize items before the
        // visibility decision.
        recyclerView.refreshComplete(pageSize);
        if (adapter.getData().size() > 0) {
            nestedScrollView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // pageNum advances whenever the adapter holds any items, including when a later page
            // added none.
            pageNum++;
        } else {
            nestedScrollView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            showEmptyMessage("");
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
         hideLoading();
        ToastUtils.show(msg);
        recyclerView.refreshComplete(pageSize);
        // If rows are already shown, the error keeps them visible and turns off further load-more;
        // if there are none, the empty view replaces the list.
        if (adapter.getData().size() > 0) {
            recyclerView.setNoMore(true);
            nestedScrollView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            nestedScrollView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            showEmptyView();
        }
    }

    @Override
    public void itemClick(int position, Object itemData) {
        // Assumes every row of this adapter holds a QueryMessageByMediaListBean; any other type
        // throws ClassCastException.
        QueryMessageByMediaListBean bean = (QueryMessageByMediaListBean) itemData;

        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getId());
        bundle.putString("mediaId", bean.getMediaId());
        NavigationUtils.navigateWithBundle("/subscribe/PrivateLettersDetailActivity", bundle);
        // Posted after navigation is requested, carrying the tapped message's id to EventBus
        // subscribers of AddCountEvent.
        EventBus.getDefault().post(new AddCountEvent(bean.getId(), 42, 0));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != this.presenter) {
            // The presenter created in initData is stopped when the view goes away.
            presenter.stop();
        }
    }

    @Override
    public void setPresenter(MediaPLettersListWrapper.Presenter presenter) {
        this.presenter = (MediaPLettersListPresenter) presenter;

    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        queryMessages();
    }

}
