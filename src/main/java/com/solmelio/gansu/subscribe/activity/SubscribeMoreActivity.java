/*
 * Shows media a user can follow for one channel: a column of groups on the left and a paged,
 * pull-to-refresh list of media on the right. initData injects channelCode, creates the presenter,
 * wires the views and asks for the channel's groups. handleGroupListByCode fills groupList and
 * starts page 1 of the selected group. handleGroupMediaListByCode then loads pages into
 * mediaAdapter and records pageNum. Group taps, refresh and load-more all go through
 * loadMediaPage, which reads groupList and selectedIndex. Follow and unfollow results, plus
 * MediaFollowEvent posts from elsewhere, rewrite the isSubscribe flag of matching items in place.
 */
package com.solmelio.gansu.subscribe.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.BehaviorReporter;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.logic.subscribe.DelFollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.FollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.RequestGroupMediaListByCodeLogic;
import com.solmelio.gansu.dao.logic.subscribe.RequestMediaGroupListLogic;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.MediaFollowEvent;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaItemListParams;
import com.solmelio.gansu.dao.model.response.subscribe.MediaGroupItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaGroupListResult;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeBean;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.solmelio.gansu.dao.presenter.subscribe.SubscribeMorePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.SubscribeMoreWrapper;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.adapter.GroupTitleAdapter;
import com.solmelio.gansu.subscribe.adapter.SubscribeMediaAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 更多订阅
 */
@Route(path = "/subscribe/subscribeMoreActivity")
public class SubscribeMoreActivity extends BaseActivity implements SubscribeMoreWrapper.View, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.lv_title)
    ListView lv_title;
    @BindView(R.id.rv_list)
    LRecyclerView rv_list;
    @BindView(R.id.empty_view)
    EmptyLayout emptyLayout;
    @BindView(R.id.v_vertical_divider)
    View dividerView;
    @BindView(R.id.empty_view_child)
    TextView childEmptyChild;

    /**
     * ARouter sets this field during initData. It is the group-list query code and also the media
     * code used when no group exists at the requested index.
     */
    @Autowired(name = "channelCode")
    String channelCode;

    private GroupTitleAdapter titleAdapter;
    private SubscribeMediaAdapter mediaAdapter;
    private SubscribeMoreWrapper.Presenter presenter;

    /**
     * Positions here match rows of lv_title. selectedIndex is the group whose media is listed and
     * starts at the first group.
     */
    private ArrayList<MediaGroupItemBean> groupList = new ArrayList<>();
    private int selectedIndex = 0;


    @Override
    protected void initData() {
        // Registration pairs with the unregister in onDestroy. Follow changes made on other
        // screens reach MediaFollowHandle only while this activity is registered.
        EventBus.getDefault().register(this);
        // Injection must come before loadGroupListByCode, which reads channelCode.
        ARouter.getInstance().inject(this);
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // The presenter has to exist before loadGroupListByCode runs, because that call uses it
        // straight away.
        presenter = new SubscribeMorePresenter(context, this);
        initViews();
        loadGroupListByCode();
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_more;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.stop();
        }
    }

    @Override
    public void setPresenter(SubscribeMoreWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleAddSubscribe(CommonResponse commonResponse, FollowMediaParams params) {
        // Only the mediaId in the sent params is used. The response body is not inspected, and the
        // matching rows are marked subscribed.
        updateSubscribeState(params.getMediaId(), true);
    }

    @Override
    public void handleDelSubscribe(CommonResponse commonResponse, FollowMediaParams params) {
        updateSubscribeState(params.getMediaId(), false);
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        // Failures are told apart by comparing logic class names, ignoring case. A group-list
        // failure shows the full error layout, which retries when tapped. A media-list failure
        // shows the inline message only when nothing is listed yet, so pages already shown stay
        // visible. Follow and unfollow failures just toast the server message.
        if (RequestMediaGroupListLogic.class.getName().equalsIgnoreCase(logic.getName())) {
            emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        } else if (RequestGroupMediaListByCodeLogic.class.getName().equalsIgnoreCase(logic.getName())) {
            if (mediaAdapter.getData().size() <= 0) {
                childEmptyChild.setVisibility(View.VISIBLE);
                childEmptyChild.setText(getResources().getString(R.string.error_network));
            }
        } else if (FollowMediaLogic.class.getName().equalsIgnoreCase(logic.getName())) {
            ToastUtils.show(msg);
        } else if (DelFollowMediaLogic.class.getName().equalsIgnoreCase(logic.getName())) {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void handleGroupListByCode(MediaGroupListResult result) {
        // The loading layout is hidden whether or not any groups came back.
        emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        if (result.getList() != null && result.getList().size() > 0) {
            groupList.addAll(result.getList());
            // Marking the first group matches the initial selectedIndex of 0.
            groupList.get(0).setSelect(true);
            titleAdapter.setList(groupList);
            titleAdapter.notifyDataSetChanged();
            pageNum = 1;
            loadMediaPage(pageNum, selectedIndex);
            lv_title.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        } else {
            // With no groups the left column and divider are hidden. loadMediaPage then sees index
            // 0 at or past a size of 0 and queries by channelCode instead.
            lv_title.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            pageNum = 1;
            loadMediaPage(pageNum, selectedIndex);
        }
    }

    @Override
    public void handleGroupMediaListByCode(SubscribeRecommendListResult result) {
        if (result.getList() != null && !result.getList().isEmpty()) {
            // The flag is true only when page 1 came back, as after a refresh or a group switch.
            mediaAdapter.setData(result.getPageNum() == 1, result.getList());
            pageNum = result.getPageNum();
            // Load-more stays enabled while pages remain. For example, page 2 of 3 enables it and
            // page 3 of 3 disables it.
            rv_list.setLoadMoreEnabled(result.getPageNum() < result.getPages());
            rv_list.refreshComplete(result.getPageSize());
            if (mediaAdapter.getItemCount() <= 0) {
                childEmptyChild.setVisibility(View.VISIBLE);
                childEmptyChild.setText(getResources().getString(R.string.error_nodata));
            } else {
                childEmptyChild.setVisibility(View.GONE);
            }
        } else {
            // An empty or null list clears whatever is shown, whichever page was asked for, and
            // turns load-more off.
            childEmptyChild.setVisibility(View.VISIBLE);
            childEmptyChild.setText(getResources().getString(R.string.error_nodata));
            mediaAdapter.clear();
            rv_list.refreshComplete(result.getPageSize());
            rv_list.setLoadMoreEnabled(false);
        }
    }

    /**
     * Scans the whole list and updates every item whose id equals mediaId, storing 1 for
     * subscribed and 0 for not, then redraws each changed row.
     */
    private void updateSubscribeState(String mediaId, boolean isSubscribe) {
        if (mediaAdapter.getData() != null && !mediaAdapter.getData().isEmpty()) {
            for (int i = 0; i < mediaAdapter.getData().size(); i++) {
                SubscribeBean bean = mediaAdapter.getData().get(i);
                if (mediaId.equals(bean.getId())) {
                    bean.setIsSubscribe(isSubscribe ? 1 : 0);
                    mediaAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Also serves as the retry action when the error layout is tapped.
     */
    private void loadGroupListByCode() {
        GetGroupListByCodeParams params = new GetGroupListByCodeParams();
        params.setCode(channelCode);
        presenter.requestGroupListByCode(params);
    }

    private void initViews() {
        titleAdapter = new GroupTitleAdapter(this);
        lv_title.setAdapter(titleAdapter);
        // Tapping a group clears every select flag, marks the tapped one and restarts its media at
        // page 1.
        lv_title.setOnItemClickListener((parent, view, position, id) -> {
            selectedIndex = position;
            for (int i = 0; i < groupList.size(); i++) {
                groupList.get(i).setSelect(false);
            }
            groupList.get(position).setSelect(true);
            titleAdapter.notifyDataSetChanged();
            pageNum = 1;
            loadMediaPage(pageNum, position);
        });
        mediaAdapter = new SubscribeMediaAdapter(this, 1);
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        rv_list.setAdapter(new LRecyclerViewAdapter(mediaAdapter));
        rv_list.setRefreshProgressStyle(23);
        rv_list.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        rv_list.setLoadingMoreProgressStyle(23);
        rv_list.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
        // pageNum advances only when a non-empty page arrives, so a load-more that fails asks for
        // the same page again next time.
        rv_list.setOnLoadMoreListener(() -> {
            loadMediaPage(pageNum + 1, selectedIndex);
        });
        rv_list.setOnRefreshListener(() -> {
            pageNum = 1;
            loadMediaPage(pageNum, selectedIndex);
        });
        mediaAdapter.setOnItemClickListener(this);
        mediaAdapter.setOnItemViewClickListener((adapter, view, position) -> {
            SubscribeBean bean = mediaAdapter.getItem(position);
            // Only the follow button is handled. An isSubscribe of 1 means the media is already
            // followed, so the tap unfollows it. reportFocus gets true when the tap is a follow.
            // Logged-out users are sent to login and no request is made.
            if (view.getId() == R.id.btn_subs) {
                if (UserManager.getInstance().isLogin()) {
                    requestSubscribe(bean.getId(), bean.getIsSubscribe() == 1);
                    BehaviorReporter.reportFocus(bean.getIsSubscribe() != 1, 1, bean.getId());
                } else {
                    NavigationUtils.openLoginPage();
                }
            }
        });
        // Tapping the error layout retries the group list.
        emptyLayout.setOnClickListener(v -> loadGroupListByCode());
    }

    private void requestSubscribe(String mediaId, boolean isUnSubs) {
        // A fresh presenter is made here if none exists when a tap arrives.
        if (presenter == null) {
            presenter = new SubscribeMorePresenter(this, this);
        }
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(mediaId);
        params.setUserId(UserManager.getInstance().getUserId());
        // isUnSubs is true when the media is currently followed, which routes the tap to the
        // delete request.
        if (isUnSubs) {
            presenter.requestDelSubscribe(params);
        } else {
            presenter.requestAddSubscribe(params);
        }
    }

    private void loadMediaPage(int pageNum, int index) {
        MediaItemListParams params = new MediaItemListParams();
        params.setPageNum(pageNum);
        // Page size is fixed at 20.
        params.setPageSize(20);
        params.setUserId(UserManager.getInstance().getUserId());
        // An index past the end of groupList, such as 0 when there are no groups, falls back to
        // channelCode.
        if (index < groupList.size()) {
            params.setCode(groupList.get(index).getCode());
        } else {
            params.setCode(channelCode);
        }
        presenter.requestGroupMediaList(params);
    }

    @Override
    public void itemClick(int position, Object messageBean) {
        // The cast assumes the media adapter passes its SubscribeBean rows as the clicked object.
        SubscribeBean bean = (SubscribeBean) messageBean;
        NavigationUtils.openMediaDetail(bean);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        // Presenter is kept, so onDestroy stops it for this path too.
        finish();
    }

    @OnClick(R.id.ll_search)
    public void search() {
        ARouter.getInstance().build("/subscribe/SubsSearchActivity").navigation();
    }

    /**
     * Runs on the main thread, so the adapter can be touched directly. Unlike
     * updateSubscribeState, it stops at the first matching id and copies the event's isSubscribe
     * value as is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediaFollowHandle(MediaFollowEvent eventBean) {
        if (mediaAdapter.getItemCount() <= 0) {
            return;
        }
        int itemCount = mediaAdapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            if (eventBean.getMediaId().equals(mediaAdapter.getData().get(i).getId())) {
                mediaAdapter.getData().get(i).setIsSubscribe(eventBean.getIsSubscribe());
                mediaAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
