/*
 * Paged list of live items for one media id. It requests pages through XcListPresenter and toggles
 * between the list and a nested scroll panel that shows loading, error or no-data states. initData
 * creates the presenter, reads mediaId from the arguments and starts a refresh. Each loadList call
 * requests the current pageNum. handleXcList fills the adapter, advances pageNum and picks which
 * view is visible. handleError keeps existing items and offers a retry that requests the same page
 * again.
 */
package com.solmelio.gansu.subscribe.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.dao.model.events.AddCountEvent;
import com.solmelio.gansu.dao.model.params.subscribe.XcLiveListParams;
import com.solmelio.gansu.dao.model.response.subscribe.XcLiveBean;
import com.solmelio.gansu.dao.presenter.subscribe.XcListPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.XcWrapper;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.adapter.XcLiveAdapter;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/subscribe/XCLiveFragment")
public class XCLiveFragment extends BaseRecyclerViewFragment implements XcWrapper.View {

    /**
     * Created in initData and stopped and cleared in onDestroyView. setPresenter leaves it
     * unchanged.
     */
    private XcWrapper.Presenter presenter;

    private String mediaId;

    private int type;

    private NestedScrollView nestedScrollView;


    /**
     * The arguments are read in initData, not in the factory.
     */
    public static XCLiveFragment newsInstance(String mediaId, int type) {
        XCLiveFragment fragment = new XCLiveFragment();
        Bundle args = new Bundle();
        args.putString("mediaId", mediaId);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses pageNum as it stands, so callers decide whether this is a refresh (page 1) or the next
     * page.
     */
    private void loadList() {
        XcLiveListParams params = new XcLiveListParams();
        params.pageNum = pageNum;
        params.setMediaId(mediaId);
        presenter.requestXcList(params);
    }


    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new XcLiveAdapter(context);
    }

    @Override
    protected void initView() {
        // The panel is looked up before the base view setup runs.
        nestedScrollView = rootView.findViewById(R.id.nestedscrollview);
        super.initView();
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_not_matche_list;
    }

    @Override
    public void setPresenter(XcWrapper.Presenter presenter) {

    }


    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        recyclerView.refreshComplete(pageSize);
        // With nothing loaded yet, the panel shows the error. If items already exist they stay
        // visible, and the list's network-error retry calls onRetry, which requests the page that
        // failed again because pageNum was not advanced.
        if (adapter.getItemCount() <= 0) {
            if (nestedScrollView != null) {
                nestedScrollView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            showError(msg);
        } else {
            if (nestedScrollView != null) {
                nestedScrollView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            recyclerView.setOnNetWorkErrorListener(() -> onRetry());
        }
    }

    /**
     * 处理列表消息返回
     */
    @Override
    public void handleXcList(XcLiveBean response) {
        // For example, with 3 pages in total, loading page 3 sets no-more and loading page 2 does
        // not.
        recyclerView.setNoMore(pageNum >= response.getPages());

        recyclerView.refreshComplete(pageSize);

        // Passes true only on page 1, so a refresh starts from the new first page.
        adapter.setData(pageNum == 1, response.getList());
        // Advanced only after a successful response, so the next load-more asks for the following
        // page.
        pageNum++;

        if(adapter.getItemCount() > 0){
            if (nestedScrollView != null) {
                nestedScrollView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }else{
            if (nestedScrollView != null) {
                nestedScrollView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            // NODATA marks an empty result on the panel.
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        }
    }

    @Override
    public void itemClick(int position, Object data) {
        XcLiveBean bean = (XcLiveBean) data;
        if (bean.getCastState() == 0 || bean.getCastState() == 3) {
            ARouter.getInstance().build("/allive/AlLiveDetailActivity")
                    .withString("content_id", bean.getContentId())
                    .navigation();
        } else {
            ARouter.getInstance().build("/allive/AlLiveDetailActivity")
                    .withString("content_id", bean.getContentId())
                    .navigation();
        }
        // Posted on every click, after navigation, with the clicked item's content id.
        EventBus.getDefault().post(new AddCountEvent(bean.getContentId(), 18, 0));
    }

    @Override
    protected void initData() {
        // Created before onRefresh at the end of this method, because loadList calls it.
        presenter = new XcListPresenter(context, this);
        presenter.start();


        if (nestedScrollView != null) {
            // mediaId is read when the panel is tapped, so the arguments set below are already in
            // place by then.
            nestedScrollView.setOnClickListener(view -> {
                showLoading();
                if (!TextUtils.isEmpty(mediaId)) {
                    onRefresh();
                }
            });
        }
        if (getArguments() != null) {
            mediaId = getArguments().getString("mediaId");
            type = getArguments().getInt("type");
            if (nestedScrollView != null) {
                nestedScrollView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            showLoading();
        } else {
            // Without arguments, mediaId stays null and the refresh below still sends a request
            // with a null mediaId.
            showEmptyView();
        }

        recyclerView.setLoadMoreEnabled(loadMoreEnabled);
        onRefresh();
    }

    @Override
    protected void onRetry() {
        // Reloads the current pageNum without resetting it.
        loadList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check makes a repeated call harmless.
        if (presenter != null) {
            presenter.stop();
            presenter = null;
        }
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the response replace the list and restarts paging.
        pageNum = 1;

        loadList();
    }

    protected void showLoading() {
        // The layout may not exist yet, so the state is only set when it is present.
        if (emptyLayout != null) {
            emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
    }


}
