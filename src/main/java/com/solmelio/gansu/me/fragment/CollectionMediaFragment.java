/*
 * Shows the user's collected media entries as a paged, pull-to-refresh list with delete and edit
 * mode. CollectionMediaPresenter loads pages and sends deletes, and it answers through the
 * CollectionMediaWrapper.View callbacks, which update the adapter, the status layout and the
 * hosting MyCollectActivity's edit control. A delete sends both the favorite id and the attached
 * media id. A tap opens the entry by id, with its title when the entry carries data.
 */
package com.solmelio.gansu.me.fragment;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.model.response.user.CollectionMediaBean;
import com.solmelio.gansu.dao.presenter.user.CollectionMediaPresenter;
import com.solmelio.gansu.dao.wrapper.user.CollectionMediaWrapper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.activity.MyCollectActivity;
import com.solmelio.gansu.me.adapter.CollectionMediaAdapter;

import java.util.ArrayList;

@Route(path = "/me/activity/CollectionMediaFragment")
public class CollectionMediaFragment extends BaseRecyclerViewFragment implements CollectionMediaWrapper.View {
    /**
     * Created in initView or set through setPresenter. onDestroyView stops it.
     */
    private CollectionMediaPresenter collectionMediaPresenter;

    @Override
    protected void loadData() {
        collectionMediaPresenter.refresh();
    }

    @Override
    protected void initView() {
        super.initView();
        ARouter.getInstance().inject(this);
        // The page shows loading until the first refresh answers.
        statusLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        refreshLayout.bindRecyclerView(recyclerView);
        ((CollectionMediaAdapter) adapter).setOnDeleteClickListener(new CollectionMediaAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(CollectionMediaBean collectionMediaBean, int position) {
                if (collectionMediaPresenter != null) {
                    // The server call is keyed by the favorite id; the media id of the attached
                    // data goes along when there is data.
                    collectionMediaPresenter.deleteCollection(collectionMediaBean.getId(),
                            collectionMediaBean.getData() != null ? collectionMediaBean.getData().getMediaId() : null);
                }
                // This count is read at tap time, before the server confirms. The row itself is
                // only removed in handleDeleteSuccess.
                if (adapter.getItemCount() == 0) {
                    statusLayout.setErrorType(EmptyLayout.NO_COLLECTION);
                }
            }
        });
        collectionMediaPresenter = new CollectionMediaPresenter(getActivity(), this);

        // Tapping the status layout shows loading and reloads from the first page.
        statusLayout.setOnLayoutClickListener(view -> {
            statusLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            collectionMediaPresenter.refresh();
        });
    }

    /**
     * A plain factory with no arguments. The fragment can also be reached through its route path.
     */
    public static CollectionMediaFragment newInstance() {
        return new CollectionMediaFragment();
    }


    @Override
    public void handleDeleteSuccess(CommonResponse response, String id) {
        // Drops the row with the confirmed id and reports to the activity whether rows remain. An
        // empty list shows the no-data layout with the no-collection text.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (TextUtils.equals(((CollectionMediaBean) adapter.getData().get(i)).getId(), id)) {
                adapter.getData().remove(i);
                adapter.notifyDataSetChanged();
            }
        }
        ((MyCollectActivity) getActivity()).changeState(adapter.getData().size() > 0);
        if (adapter.getData().size() == 0) {
            statusLayout.showError(EmptyLayout.NODATA, getString(R.string.m_string_no_collection));
        }
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new CollectionMediaAdapter(getActivity());
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        // Only the base handling runs here. Unlike the news collection page, a failed delete shows
        // no extra toast.
        super.handleError(code, msg);
    }

    @Override
    public void handleLoadMoreList(ArrayList<CollectionMediaBean> collectionBeans) {
        // Appends the page and stops paging once a page comes back shorter than pageSize.
        adapter.setData(false, collectionBeans);
        refreshLayout.refreshComplete(collectionBeans.size());
        if (collectionBeans.size() < pageSize) {
            refreshLayout.setNoMore(true);
        }
    }

    @Override
    public void handleRefreshList(ArrayList<CollectionMediaBean> collectionBeans) {
        // Replaces the list. No entries shows the no-collection layout, and a short first page
        // ends paging.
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
    public void setPresenter(CollectionMediaWrapper.Presenter presenter) {
        collectionMediaPresenter = (CollectionMediaPresenter) presenter;
    }

    /**
     * Switches the adapter between normal and edit mode when the activity asks.
     */
    public void handleEditState(boolean isEdit) {
        ((CollectionMediaAdapter) adapter).setEditMode(isEdit);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    protected void onLoadMore() {
        collectionMediaPresenter.loadMore();
    }

    /**
     * On becoming visible, the activity's edit control is set again from this list's size.
     */
    @Override
    protected void onVisible() {
        if (adapter != null) {
            ((MyCollectActivity) getActivity()).changeState(adapter.getData().size() > 0);
        }
    }

    @Override
    public void itemClick(int position, Object item) {
        CollectionMediaBean collectionBean = (CollectionMediaBean) item;
        // The list pattern is passed on as a string. The title falls back to null when the entry
        // has no data.
        NavigationUtils.openNewsById(collectionBean.getId(), collectionBean.getContentType(),
                collectionBean.getmListpattern(), collectionBean.getData() != null ?
                        collectionBean.getData().getTitle() : null);
    }

    @Override
    public void onDestroyView() {
        // Stops the presenter before the base class releases the views.
        if (collectionMediaPresenter != null) {
            collectionMediaPresenter.stop();
        }
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        collectionMediaPresenter.refresh();
    }
}
