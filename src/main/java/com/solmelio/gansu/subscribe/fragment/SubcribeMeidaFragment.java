/*
 * Lists media accounts that match a search keyword and lets the user follow or unfollow each one.
 * onCreateView binds the views, registers on EventBus, reads the "searchKey" argument and creates
 * the presenter. It then calls initViews, which requests the list and wires up the adapter. Follow
 * changes come from two places: the row's subscribe button, or a SubscribeEvent whose target is 2.
 * In both cases the row's state is updated in handleAddSubscribe or handleDelSubscribe, not when
 * the request is sent. onDestroy unregisters from EventBus and stops the presenter.
 */
package com.solmelio.gansu.subscribe.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseFragment;
import com.solmelio.gansu.core.utils.BehaviorReporter;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.core.widget.media.VideoPlayerManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.logic.subscribe.SearchMediaItemLogic;
import com.solmelio.gansu.dao.model.events.SubscribeEvent;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.SearchMediaItemParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeBean;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.solmelio.gansu.dao.presenter.subscribe.SubscribeSearchKeywordPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.SubscribeSearchKeywordWrapper;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.adapter.SubscribeMediaAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/subscribe/fragment/SubcribeMeidaFragment")
public class SubcribeMeidaFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener, SubscribeSearchKeywordWrapper.View {
    @BindView(R.id.news_recyclerView)
    LRecyclerView recyclerView;
    @BindView(R.id.empty_view)
    EmptyLayout mEmptyLayout;
    private LRecyclerViewAdapter lRecyclerAdapter;
    private SubscribeMediaAdapter adapter;
    private SubscribeSearchKeywordPresenter presenter;
    private List<SubscribeBean> mediaList;
    private String searchKey;
    private int targetPosition;

    /**
     * Needs presenter and searchKey to be set first, which onCreateView does before calling this.
     */
    private void initViews() {
        requestMediaList();
        // Tapping the empty layout sends the same keyword search again.
        mEmptyLayout.setOnClickListener(v -> requestMediaList());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SubscribeMediaAdapter(getContext(), 2);
        lRecyclerAdapter = new LRecyclerViewAdapter(adapter);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(lRecyclerAdapter);
        recyclerView.setPullRefreshEnabled(false);
        adapter.setOnItemViewClickListener((itemAdapter, view, position) -> {
            SubscribeBean subscribeBean = adapter.getItem(position);
            // Only the subscribe button inside a row is handled here; taps on the row itself go to
            // itemClick.
            if (view.getId() == R.id.btn_subs) {
                if (UserManager.getInstance().isLogin()) {
                    // The current flag picks the request: an item with isSubscribe 1 sends an
                    // unfollow, any other value sends a follow, and the report gets the matching
                    // direction (false for the unfollow case). Without login the user is sent to
                    // the login page and nothing is requested.
                    requestSubscribe(subscribeBean.getId()
                            , 1 == subscribeBean.getIsSubscribe());
                    BehaviorReporter.reportFocus(
                            1 != subscribeBean.getIsSubscribe()
                            , 1
                            , subscribeBean.getId());
                } else {
                    NavigationUtils.openLoginPage();
                }
            }
        });
    }

    /**
     * searchKey is null when the fragment was made without the argument; it is passed on as is.
     */
    private void requestMediaList() {
        SearchMediaItemParams params = new SearchMediaItemParams();
        params.setKeyword(searchKey);
        presenter.requestMediaList(params);
    }

    public static SubcribeMeidaFragment getNewInstance(String searchKey) {
        return (SubcribeMeidaFragment) ARouter.getInstance().build("/subscribe/fragment/SubcribeMeidaFragment")
                .withString("searchKey", searchKey)
                .navigation();
    }

    /**
     * Handles only events whose target is 2. The event's own isSubs flag decides between follow
     * and unfollow, and the list is updated later by the same callbacks that button taps use.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubscribeHandle(SubscribeEvent subscribeEvent) {
        if (subscribeEvent.getTarget() == 2) {
            targetPosition = subscribeEvent.getPosition();
            FollowMediaParams params = new FollowMediaParams();
            // The numeric item id is converted with String.valueOf because setMediaId takes a
            // string.
            params.setMediaId(String.valueOf(subscribeEvent.getItemId()));
            if (subscribeEvent.isSubs()) {
                presenter.requestAddSubscribe(params);
            } else {
                presenter.requestDelSubscribe(params);
            }
        }
    }

    @Override
    public void handleAddSubscribe(CommonResponse model, FollowMediaParams params) {
        updateSubscribeState(params.getMediaId(), true);
    }

    @Override
    public void handleMediaList(SubscribeRecommendListResult subscribeRecomendListResult) {
        // The empty layout is hidden first and shown again as NO_SEARCH_RESULT only if the adapter
        // ends up empty. A null list leaves the adapter's previous rows in place, so the no-result
        // state then depends on what was shown before.
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        mediaList = subscribeRecomendListResult.getList();
        if (mediaList != null) {
            adapter.setData(true, subscribeRecomendListResult.getList());
        }
        if (adapter.getData().isEmpty()) {
            mEmptyLayout.setErrorType(EmptyLayout.NO_SEARCH_RESULT);
        }
    }

    @Override
    public void itemClick(int position, Object itemData) {
        // Looks the item up by position in the adapter's data rather than using itemData.
        NavigationUtils.openMediaDetail(adapter.getData().get(position));
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        // Errors are matched by logic class name, so only a failed media search shows NODATA;
        // failed follow requests leave the screen as it is.
        if (TextUtils.equals(logic.getName(), SearchMediaItemLogic.class.getName())) {
            mEmptyLayout.setErrorType(EmptyLayout.NODATA);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_list, container, false);
        ButterKnife.bind(this, view);
        // onCreateView can run again for the same instance when its view is recreated, while
        // unregistering happens only in onDestroy; the check prevents a second registration.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            searchKey = arguments.getString("searchKey");
        }
        // The presenter is likewise kept across view recreation.
        if (presenter == null) {
            presenter = new SubscribeSearchKeywordPresenter(getContext(), this);
        }
        initViews();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (null != presenter) {
            presenter.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pauses any playing video when this page stops being visible to the user.
        if (!isVisibleToUser) {
            VideoPlayerManager.onPause();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void requestSubscribe(String id, boolean isSubscribed) {
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(id);
        params.setUserId(UserManager.getInstance().getUserId());
        if (isSubscribed) {
            presenter.requestDelSubscribe(params);
        } else {
            presenter.requestAddSubscribe(params);
        }
    }

    /**
     * Matches rows by media id and updates and redraws every row with that id; with no data there
     * is nothing to change. Example: handleDelSubscribe for media id "7" sets isSubscribe to 0 on
     * every row whose id is "7".
     */
    private void updateSubscribeState(String id, boolean isSubscribed) {
        if (adapter.getData() == null || adapter.getData().isEmpty()) {
            return;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            SubscribeBean subscribeBean = adapter.getData().get(i);
            if (id.equals(subscribeBean.getId())) {
                subscribeBean.setIsSubscribe(isSubscribed ? 1 : 0);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void handleStyleCardMediaResult(NewsContentResult newsContentResult) {
    }

    @Override
    public void handleDelSubscribe(CommonResponse model, FollowMediaParams params) {
        updateSubscribeState(params.getMediaId(), false);
    }

    /**
     * Left empty because onCreateView creates the presenter itself.
     */
    @Override
    public void setPresenter(SubscribeSearchKeywordWrapper.Presenter presenter) {

    }
}
