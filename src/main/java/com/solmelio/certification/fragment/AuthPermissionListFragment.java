/*
 * Shows one unpaged list of media services that the user can tick, fetched once through a
 * presenter when the view is built. Codes chosen earlier arrive as a comma-separated
 * "serviceAuthority" argument and are marked on the fetched beans before the adapter gets them.
 * Each tap flips one bean and reports the rebuilt code string to the DataObserver. The observer
 * also hears whether the load worked, and every callback is skipped while no observer is set.
 */
package com.solmelio.certification.fragment;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.dao.logic.subscribe.MediaServiceLogic;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.response.subscribe.MediaServiceListResponse;
import com.solmelio.gansu.dao.model.response.user.MediaServiceBean;
import com.solmelio.gansu.dao.presenter.subscribe.AuthPermissionPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.AuthPermissionWrapper;

import media.certification.ui.adapter.MediaServiceAdapter;

@Route(path = "/mc/activity/AuthPermissionListFragment")
public class AuthPermissionListFragment extends BaseRecyclerViewFragment implements AuthPermissionWrapper.View {
    private AuthPermissionPresenter presenter;
    private DataObserver dataObserver;//数据监听器
    private String selectedCodes;

    /**
     * Rebuilds the field from the adapter's selected beans, e.g. A selected, B not, C selected
     * gives "A,C,", with a trailing comma; no selection gives "". After this the field holds the
     * current selection, not the argument.
     */
    private String getSelectedCodes() {
        selectedCodes = "";
        for (int i = 0; i < adapter.getData().size(); i++) {
            MediaServiceBean bean = (MediaServiceBean) adapter.getData().get(i);
            if (bean.isSelsect()) {
                selectedCodes = selectedCodes + bean.getCode() + ",";
            }
        }
        return selectedCodes;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Also stores the adapter in the inherited field before returning it.
        adapter = new MediaServiceAdapter(activity);
        return adapter;
    }

    @Override
    protected void initView() {
        super.initView();
        ARouter.getInstance().inject(this);
        // Refresh and paging are turned off because the list is loaded once.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        presenter = new AuthPermissionPresenter(activity, this);
        // The argument is read before the request starts, so selectedCodes is ready when
        // handleGetMediaService marks the beans.
        if (getArguments() != null) {
            selectedCodes = getArguments().getString("serviceAuthority");
        }
        presenter.start();
        presenter.getMediaService(new CommonParams());
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logicClass, int code, String msg) {
        if (TextUtils.equals(MediaServiceLogic.class.getName(), logicClass.getName())) {
            emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            if (dataObserver != null) {
                dataObserver.loadDataError();
            }
        }
    }

    @Override
    public void handleGetMediaService(MediaServiceListResponse response) {
        // A null or empty list counts as no data and is reported to the observer as a load error.
        if (response.getList() != null && !response.getList().isEmpty()) {
            emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            if (dataObserver != null) {
                dataObserver.loadSuccess();
            }
            if (!TextUtils.isEmpty(selectedCodes)) {
                // String.split drops trailing empty pieces, so "A,C," yields A and C. Every bean
                // whose code matches is marked, and codes missing from the list are ignored.
                String[] codes = selectedCodes.split(",");
                for (int i = 0; i < codes.length; i++) {
                    for (int j = 0; j < response.getList().size(); j++) {
                        if (TextUtils.equals(codes[i], response.getList().get(j).getCode())) {
                            response.getList().get(j).setSelsect(true);
                        }
                    }
                }
            }
            adapter.setData(true, response.getList());
        } else {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
            if (dataObserver != null) {
                dataObserver.loadDataError();
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadMore() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void itemClick(int position, Object model) {
        MediaServiceBean bean = (MediaServiceBean) model;
        // Flips the selection of the tapped bean.
        if (bean.isSelsect()) {
            bean.setSelsect(false);
        } else {
            bean.setSelsect(true);
        }
        if (dataObserver != null) {
            dataObserver.serviceItemSelect(getSelectedCodes());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.stop();
            presenter = null;
        }
    }

    public void setDataObserver(DataObserver dataObserver) {
        this.dataObserver = dataObserver;
    }

    public interface DataObserver {
        void serviceItemSelect(String selectCodes);

        void loadDataError();

        void loadSuccess();
    }

    @Override
    public void setPresenter(AuthPermissionWrapper.Presenter presenter) {
        // Expects an AuthPermissionPresenter; the cast throws for any other Presenter type.
        this.presenter = (AuthPermissionPresenter) presenter;
    }
}
