/*
 * Shows a paged list of short videos, optionally filtered by a "keyword" read from the fragment
 * arguments. Every request goes through loadPage, which creates the presenter if needed and sends
 * page number, page size and keyword; the presenter answers through handleShotList or handleError,
 * which update the adapter, the refresh helper and the state view. The add button toggles two
 * action icons, and each icon opens its screen only for a logged-in user with a bound phone.
 * Scrolling collapses those icons, and item taps post a count event before opening the detail
 * route.
 */
package com.solmelio.gansu.me.shot;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.AddCountEvent;
import com.solmelio.gansu.dao.model.params.shot.ListParams;
import com.solmelio.gansu.dao.model.response.shot.ShotBean;
import com.solmelio.gansu.dao.model.response.shot.ShotListResoponse;
import com.solmelio.gansu.dao.presenter.shot.ShotListPresenter;
import com.solmelio.gansu.dao.wrapper.shot.ShotListWrapper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.adapter.ShotListAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * Description 短视频列表，支持按关键字搜索
 */
@Route(path = "/me/videoListFragment")
public class VideoListFragment extends BaseRecyclerViewFragment implements ShotListWrapper.View {

    /**
     * Kept with its concrete type so initData can hand the keyword to the adapter.
     */
    private ShotListAdapter shotAdapter;
    @BindView(R.id.iv_camera)
    ImageView ivCreame;
    @BindView(R.id.iv_my_light_house)
    ImageView ivMyLightHouse;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    /**
     * Set in onAttach; createAdapter and the click handlers read it, so it must be attached before
     * the adapter is built.
     */
    private Activity hostActivity;

    /**
     * Null or empty means the unfiltered list; a non-empty value hides the add button and selects
     * a different empty page.
     */
    private String keyword;

    /**
     * Either injected through setPresenter or created lazily by loadPage.
     */
    private ShotListWrapper.Presenter presenter;

    /**
     * The bundle is left empty, so keyword stays unset unless a caller puts a "keyword" string
     * into it.
     */
    public static VideoListFragment newInstance() {
        Bundle args = new Bundle();
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_home_shot_list;
    }

    @Override
    protected void initData() {
        // The "" default only covers a missing key; without arguments keyword stays null, which
        // TextUtils.isEmpty treats the same way.
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword", "");
        }
        bindClickListeners();
        // In search mode the add button is made INVISIBLE rather than GONE, so it keeps its layout
        // space.
        if (TextUtils.isEmpty(keyword)) {
            ivAdd.setVisibility(View.VISIBLE);
        } else {
            shotAdapter.setKeyword(keyword);
            ivAdd.setVisibility(View.INVISIBLE);
        }
        stateView.setErrorType(EmptyLayout.NETWORK_LOADING);

        loadPage(pageNum);

        // Any scroll state change collapses both action icons; the add button reappears only when
        // scrolling stops and there is no keyword.
        refreshHelper.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                ivCreame.setVisibility(View.GONE);
                ivMyLightHouse.setVisibility(View.GONE);
                if (TextUtils.isEmpty(keyword)) {
                    // For example, dragging gives GONE and settling to idle gives VISIBLE.
                    ivAdd.setVisibility(newState == RecyclerView.SCROLL_STATE_IDLE ? View.VISIBLE : View.GONE);
                } else {
                    ivAdd.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void bindClickListeners() {
        ivAdd.setOnClickListener(v -> {
            // Each icon flips on its own, so after a scroll hid both, the next tap shows both
            // again.
            ivCreame.setVisibility(ivCreame.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            ivMyLightHouse.setVisibility(ivMyLightHouse.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        });
        ivCreame.setOnClickListener(this);
        ivMyLightHouse.setOnClickListener(this);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        shotAdapter = new ShotListAdapter(hostActivity);
        shotAdapter.setViewType(3);
        return shotAdapter;
    }

    @Override
    protected void loadMore() {
        // pageNum is not advanced here; it only changes when handleShotList stores the page number
        // from the response, so a failed load leaves it as it was.
        loadPage(pageNum + 1);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Clicks on other views are only passed to the base class.
        if (v.getId() == ivCreame.getId() || v.getId() == ivMyLightHouse.getId()) {
            // Login is checked before phone binding, and only when both hold is a screen opened;
            // otherwise the login page or bind-phone route is opened instead.
            if (UserManager.getInstance().isLogin()) {
                if (UserManager.getInstance().isPhoneBound()) {
                    if (v.getId() == ivCreame.getId()) {
                        CreateShotActivity.startAction(hostActivity);
                    } else if (v.getId() == ivMyLightHouse.getId()) {
                        MyShotListActivity.startAction(hostActivity);
                    }
                } else {
                    NavigationUtils.navigate("/me/bindPhone");
                }
            } else {
                NavigationUtils.openLoginPage();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity and throws ClassCastException
        // otherwise.
        hostActivity = (Activity) context;
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        // When the list is still empty, the full-page network error replaces the content;
        // otherwise a toast keeps the loaded items visible.
        stateView.setErrorType(EmptyLayout.HIDE_LAYOUT);
        refreshHelper.refreshComplete(pageNum);
        if (adapter.getItemCount() == 0) {
            stateView.setErrorType(EmptyLayout.NETWORK_ERROR);
        } else {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void handleShotList(ShotListResoponse data) {
        // The page number comes from the response, not from the requested value.
        pageNum = data.getPageNum();
        // The flag is true only for the first page, so page 1 is handled differently from later
        // pages.
        adapter.setData(pageNum == 1, data.getList());
        stateView.setErrorType(EmptyLayout.HIDE_LAYOUT);
        refreshHelper.refreshComplete(pageSize, data.getPages());
        // For example, page 3 of 3 disables further loading, while page 2 of 3 still allows it.
        refreshHelper.setNoMore(pageNum >= data.getPages());
        if (adapter.getItemCount() == 0) {
            // 无关键字和按关键字搜索时使用不同的空页面
            int datType = TextUtils.isEmpty(keyword) ? 9 : 17;
            stateView.setErrorType(datType);
        }
    }


    @Override
    public void itemClick(int position, Object item) {
        // The entry is read from the adapter's data by position; the item argument is not used.
        ShotBean entity = (ShotBean) adapter.getData().get(position);
        EventBus.getDefault().post(new AddCountEvent(entity.getId(), 47, 0));
        ARouter.getInstance()
                .build("/me/ShotDetailActivity")
                .withString("SHOT_ID", entity.getId())
                .navigation();
    }

    @Override
    public void setPresenter(ShotListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the response take the first-page path in handleShotList.
        pageNum = 1;
        loadPage(pageNum);
    }

    void loadPage(int pageNum) {
        // Covers loads that happen before setPresenter was called; the new presenter gets this
        // fragment as its view.
        if (presenter == null) {
            presenter = new ShotListPresenter(getContext(), this);
        }
        ListParams listParams = new ListParams();
        listParams.setPageSize(pageSize);
        listParams.setPageNum(pageNum);
        // A null or empty keyword is sent as it is, giving the unfiltered list.
        listParams.setSearchKey(keyword);
        presenter.requestShotList(listParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A presenter exists only after setPresenter or at least one loadPage call.
        if (presenter != null) {
            presenter.stop();
        }
    }
}
