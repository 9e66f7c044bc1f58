/*
 * Shows the user's collected news items as a paged, pull-to-refresh list and lets them remove
 * entries. CollectionPresenter fetches pages and sends deletes. Its results come back through the
 * CollectionWrapper.View callbacks handleRefreshList, handleLoadMoreList, handleDeleteSuccess and
 * handleError, which update the adapter, the status layout and the hosting MyCollectActivity. The
 * activity turns edit mode on and off through handleEditState, and it is told through changeState
 * whether any items remain. Tapping an item opens it as a news item.
 */
package com.solmelio.gansu.me.fragment;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.logic.user.CancelNewsCollectionLogic;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.user.CollectionBean;
import com.solmelio.gansu.dao.presenter.user.CollectionPresenter;
import com.solmelio.gansu.dao.wrapper.user.CollectionWrapper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.activity.MyCollectActivity;
import com.solmelio.gansu.me.adapter.CollectionAdapter;

import java.util.ArrayList;

@Route(path = "/me/activity/CollectionFragment")
public class CollectionFragment extends BaseRecyclerViewFragment implements CollectionWrapper.View {

    /**
     * Created in initView or handed over through setPresenter. Every refresh, load-more and delete
     * goes through it, and onDestroyView stops it.
     */
    private CollectionPresenter collectionPresenter;


    @Override
    protected void initView() {
        super.initView();
        ARouter.getInstance().inject(this);
        // The page starts in the loading state until the first refresh result arrives.
        statusLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        refreshLayout.bindRecyclerView(recyclerView);

        ((CollectionAdapter) adapter).setOnDeleteClickListener(new CollectionAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(CollectionBean collectionBean, int position) {
                if (collectionPresenter != null) {
                    collectionPresenter.deleteCollection(collectionBean.getId());
                }
                if (adapter.getItemCount() == 0) {
                    statusLayout.showError(EmptyLayout.NODATA, getString(R.string.m_string_no_collection));
                }
            }

        });
        collectionPresenter = new CollectionPresenter(getActivity(), this);

        // Tapping the error or empty layout shows loading again and reloads from the first page.
        statusLayout.setOnLayoutClickListener(view -> {
            statusLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            collectionPresenter.refresh();
        });

    }

    @Override
    public void handleDeleteSuccess(CommonResponse response, String id) {

        // Removes the row whose id matches the deleted one, then tells the activity whether
        // anything remains so it can update its edit control. An emptied list switches to the
        // no-data layout with the no-collection text.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (TextUtils.equals(((CollectionBean) adapter.getData().get(i)).getId(), id)) {
                adapter.getData().remove(i);
                adapter.notifyDataSetChanged();
            }
        }
        ((MyCollectActivity) getActivity()).changeState(adapter.getData().size() > 0);
        if (adapter.getData().size() == 0) {
            statusLayout.showError(EmptyLayout.NODATA, getString(R.string.m_string_no_collection));
        }
    }

    public void handleEditState(boolean isEdit) {
        // The guard covers a call from the activity before createAdapter has run.
        if (adapter != null) {
            ((CollectionAdapter) adapter).setEditMode(isEdit);
        }
    }


    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new CollectionAdapter(getActivity());
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        super.handleError(code, msg);
        if (logic.equals(CancelNewsCollectionLogic.class)) {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void handleLoadMoreList(ArrayList<CollectionBean> collectionBeans) {
        // Appends the page. A page shorter than pageSize ends paging: with a pageSize of 10, a
        // page of 7 items turns load-more off.
        adapter.setData(false, collectionBeans);
        refreshLayout.refreshComplete(collectionBeans.size());
        if (collectionBeans.size() < pageSize) {
            refreshLayout.setNoMore(true);
        }
    }

    @Override
    public void handleRefreshList(ArrayList<CollectionBean> collectionBeans) {
        // Replaces the list. An empty first page switches to the no-collection layout instead of
        // showing an empty list, and a short first page also ends paging.
        adapter.setData(true, collectionBeans);
        refreshLayout.refreshComplete(collectionBeans.size());
        ((MyCollectActivity) getActivity()).changeState(adapter.getData().size() > 0);
        if (collectionBeans.size() == 0) {
            statusLayout.setErrorType(EmptyLayout.NO_COLLECTION);
        } else {
            statusLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            if (collectionBeans.size() < pageSize) {
                refreshLayout.setNoMore(true);
            }
        }
    }

    @Override
    public void itemClick(int position, Object item) {
        // The list pattern is held as a string and must parse as a decimal integer, or parseInt
        // throws NumberFormatException.
        CollectionBean collectionBean = (CollectionBean) item;
        NewsItemBean contentItem = new NewsItemBean(collectionBean.getId(), collectionBean.getContentType());
        contentItem.setTitle(collectionBean.getTitle());
        contentItem.setListpattern(Integer.parseInt(collectionBean.getmListpattern()));
        NavigationUtils.openNewsItem(contentItem);
    }

    @Override
    protected void loadData() {
        collectionPresenter.refresh();
    }

    @Override
    protected void onLoadMore() {
        collectionPresenter.loadMore();
    }

    @Override
    protected void onVisible() {
        // Each time this page becomes visible, the activity's edit state is set again from this
        // list's item count.
        if (adapter != null) {
            ((MyCollectActivity) getActivity()).changeState(adapter.getData().size() > 0);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // Stops the presenter before the base class tears down the views.
        if (collectionPresenter != null) {
            collectionPresenter.stop();
        }
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        collectionPresenter.refresh();
    }

    @Override
    public void setPresenter(CollectionWrapper.Presenter presenter) {
        // The cast requires a CollectionPresenter. Whichever assignment runs last, this one or the
        // one in initView, is the presenter used.
        collectionPresenter = (CollectionPresenter) presenter;
    }


}
