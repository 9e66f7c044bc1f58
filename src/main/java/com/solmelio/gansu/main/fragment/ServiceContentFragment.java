/*
 * Shows one level of services as a refreshable list of groups, choosing its data source from its
 * arguments. With no group it shows the list it was handed. A group without children triggers a
 * request by group id, and any other group triggers a request by parent id. The presenter's
 * callbacks then fill the adapter. At the root level, refreshes and empty-view taps post a
 * ServiceRefreshEvent so the parent screen reloads everything, while deeper levels reload only
 * their own list.
 */
package com.solmelio.gansu.main.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.dao.model.events.ServiceRefreshEvent;
import com.solmelio.gansu.dao.model.params.main.ServiceNoChildParams;
import com.solmelio.gansu.dao.model.params.main.ServiceParams;
import com.solmelio.gansu.dao.model.response.user.AppServiceResult;
import com.solmelio.gansu.dao.model.response.user.ServiceGroupBean;
import com.solmelio.gansu.dao.model.response.user.ServiceNoChildResult;
import com.solmelio.gansu.dao.presenter.main.ServiceListPresenter;
import com.solmelio.gansu.dao.wrapper.main.ServiceListWrapper;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.adapter.ServiceGroupAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The route path has to match the string used in newInstance, because instances are built through
 * this route.
 */
@Route(path = "/main/ServiceContentFragment")
public class ServiceContentFragment extends BaseRecyclerViewFragment implements ServiceListWrapper.View {

    private ServiceListWrapper.Presenter presenter;
    private ServiceParams serviceParams;
    private ServiceNoChildParams noChildParams;
    private List<ServiceGroupBean> serviceList = new ArrayList<>();
    private List<ServiceGroupBean> noChildList = new ArrayList<>();
    private ServiceGroupBean serviceGroup;
    /**
     * Read from the arguments with a default of 1; the value 1 sends refreshes to the parent
     * screen over the event bus instead of reloading locally.
     */
    private int rootLevel; //层级级别

    /**
     * Builds the fragment through the router with the group, the parent list and the level placed
     * in its arguments. initData reads them back under the same three keys, so the key strings in
     * both places must stay equal.
     */
    public static BaseFragment newInstance(ServiceGroupBean serviceGroup, ArrayList<ServiceGroupBean> parentList, int rootLevel) {
        return (BaseFragment) ARouter.getInstance().build("/main/ServiceContentFragment")
                .withParcelable("serviceGroupBean", serviceGroup)
                .withParcelableArrayList("serviceList", parentList)
                .withInt("rootLevel", rootLevel)
                .navigation();
    }

    /**
     * 设置divider
     */
    private void initDivider() {
        divider = new DividerDecoration.Builder(context).setHeight(R.dimen.dp_4)
                .setColorResource(R.color.color_bf7).build();
        recyclerView.addItemDecoration(divider);
    }

    /**
     * Chooses the source from serviceGroup. getIsHaveChild() == 0 requests the group's flat
     * service list by group id and makes the adapter non-editable. Any other value requests child
     * groups with the group id as pid and makes it editable. Each parameter object is created once
     * and reused, with only its id reset. The casts rely on createAdapter having produced a
     * ServiceGroupAdapter.
     */
    private void requestServices() {
        if (null != serviceGroup) {
            if (serviceGroup.getIsHaveChild() == 0) {
                if (null == noChildParams){
                    noChildParams = new ServiceNoChildParams();
                }
                noChildParams.setGroupId(serviceGroup.getId());
                presenter.requestServiceNoChildResult(noChildParams);
                ((ServiceGroupAdapter) adapter).setEditable(false);
            } else {
                if (null == serviceParams){
                    serviceParams = new ServiceParams();
                }
                serviceParams.setPid(serviceGroup.getId());
                presenter.requestServiceListResult(serviceParams);
                ((ServiceGroupAdapter) adapter).setEditable(true);
            }
        } else {
            ((ServiceGroupAdapter) adapter).setEditable(true);
            // With no group, the list taken from the arguments is shown directly and no request is
            // made.
            showServiceList(serviceList);
        }
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Returns the same instance on every call, so the casts in requestServices always see the
        // adapter created here.
        if (adapter == null) {
            adapter = new ServiceGroupAdapter(activity);
        }
        return adapter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        // Only hides the loading layout and shows the message; rows already in the list stay
        // visible.
        emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        ToastUtils.show(msg);
    }

    @Override
    public void handleServiceListResult(AppServiceResult result) {
        emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        recyclerView.refreshComplete(pageSize);
        // A non-empty result goes to the adapter and paging stops, since the whole list arrives at
        // once. An empty result shows the no-data layout only when the adapter holds nothing, so
        // earlier rows survive an empty reload.
        if (result.getList().size() > 0) {
            adapter.setData(true, result.getList());
            recyclerView.setNoMore(true);
        } else if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            if (pageNum == 1) {
                recyclerView.setNoMore(true);
            }
        }
    }

    @Override
    public void handleServiceNoChildResult(ServiceNoChildResult result) {
        emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        recyclerView.refreshComplete(pageSize);
        if (result.getList().size() > 0) {
            // The flat services are wrapped in one synthetic group so the group adapter can
            // display them, e.g. 5 services become 1 group holding 5. Clearing first keeps a
            // reload from adding a second wrapper.
            noChildList.clear();
            ServiceGroupBean noChildBean = new ServiceGroupBean();
            noChildBean.setServiceList(result.getList());
            noChildList.add(noChildBean);
            adapter.setData(true, noChildList);
            recyclerView.setNoMore(true);
        }  else if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            if (pageNum == 1) {
                recyclerView.setNoMore(true);
            }
        }
    }

    @Override
    protected void initData() {
        // Created here only when setPresenter has not already supplied one.
        if (null == presenter){
            presenter = new ServiceListPresenter(getContext(), this);
        }
        if (null != getArguments()) {
            serviceGroup = getArguments().getParcelable("serviceGroupBean");
            // Replaces the initial empty list with the list passed in by the parent screen.
            serviceList = getArguments().getParcelableArrayList("serviceList");
            rootLevel = getArguments().getInt("rootLevel", 1);
        }
        // Tapping the empty layout retries the same way onRefresh does, but does not reset pageNum
        // or the no-more flag.
        emptyLayout.setOnClickListener(view -> {
            //根布局(清空rootFragment) 其他层次的fragment(此情况下rootFragment为1层，过滤此fragment) 仅刷新列表
            if (1 == rootLevel) {
                EventBus.getDefault().post(new ServiceRefreshEvent());
            } else {
                requestServices();
            }
        });
        initDivider();
        requestServices();
    }

    @Override
    protected boolean isLazyEnabled() {
        // Lazy loading is enabled but onLazyLoad is empty; the first request is made from
        // initData.
        return true;
    }

    @Override
    protected void onLazyLoad() {
    }

    @Override
    public void itemClick(int position, Object object) {
    }

    /**
     * At level 1, ServiceListFragment receives the ServiceRefreshEvent and rebuilds every tab. At
     * other levels, pageNum goes back to 1 and the no-more flag is cleared before this list is
     * requested again.
     */
    @Override
    public void onRefresh() {
        //根布局(清空rootFragment) 其他层次的fragment(此情况下rootFragment为1层，过滤此fragment) 仅刷新列表
        if (1 == rootLevel) {
            EventBus.getDefault().post(new ServiceRefreshEvent());
        } else {
            pageNum = 1;
            recyclerView.setNoMore(false);
            requestServices();
        }
    }

    @Override
    public void setPresenter(ServiceListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows a list held locally without any request. If the adapter ends up empty, the no-data
     * layout is shown after the data has been set.
     */
    private void showServiceList(List<ServiceGroupBean> memberList) {
        emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        recyclerView.refreshComplete(pageSize);
        adapter.setData(true, memberList);
        recyclerView.setNoMore(true);
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        }
    }

}
