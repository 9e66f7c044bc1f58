/*
 * Shows one media video item with its author block, a bottom bar of actions, and lists of related
 * and topic items. ARouter injects the starting MediaBean and channel id. The presenter loads the
 * full detail, and handleContentDetail replaces mediaBean with it before filling the views and the
 * player. Praise, collect and follow actions go through the presenter. Its callbacks update
 * mediaBean and the bottom bar and post EventBus events. Lifecycle callbacks are forwarded to
 * VideoPlayerManager.
 */
package com.solmelio.gansu.subscribe.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.utils.ImageLoader;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.CustomerScrollView;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.NewsAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.BehaviorReporter;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.core.utils.ShareHelper;
import com.solmelio.gansu.core.widget.BottomBar;
import com.solmelio.gansu.core.widget.FolderTextView;
import com.solmelio.gansu.core.widget.FollowButton;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.core.widget.media.VideoPlayerManager;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.cache.DeviceIdHelper;
import com.solmelio.gansu.dao.logic.news.AddCollectLogic;
import com.solmelio.gansu.dao.logic.news.AddCommentLogic;
import com.solmelio.gansu.dao.logic.news.CancelCollectLogic;
import com.solmelio.gansu.dao.logic.news.NewsAddPraiseLogic;
import com.solmelio.gansu.dao.logic.news.NewsCancelPraiseLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsDetailLogic;
import com.solmelio.gansu.dao.model.events.AddCollectionEvent;
import com.solmelio.gansu.dao.model.events.AddIntegralEvent;
import com.solmelio.gansu.dao.model.events.CancelCollectionEvent;
import com.solmelio.gansu.dao.model.events.StateEvent;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.params.news.GetRelatedRecomListParams;
import com.solmelio.gansu.dao.model.params.subscribe.AddPraiseParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaAddCollectParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaContentDetailParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.presenter.subscribe.MediaContentDetailPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.MediaContentDetailWrapper;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.R2;
import com.solmelio.module_statistic.bean.param.PageInfoBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 自媒体视频详情
 */
@Route(path = "/subscribe/videoDetailActivity")
public class MediaVideoDetailActivity extends BaseActivity<MediaContentDetailPresenter>
        implements MediaContentDetailWrapper.View {

    @BindView(R2.id.left_btn)
    ImageButton left_btn;

    @BindView(R2.id.empty_view)
    EmptyLayout emptyView;

    @BindView(R2.id.scrollView)
    CustomerScrollView scrollView;

    @BindView(R2.id.videoPlayer)
    PdmiVideoPlayer videoPlayer;

    @BindView(R2.id.tv_title)
    TextView tvTitle;

    @BindView(R2.id.tv_author)
    TextView tvAuthor;

    @BindView(R2.id.follow_btn)
    FollowButton follow_btn;

    @BindView(R2.id.iv_subscribe_logo)
    ImageView iv_subscribe_logo;

    @BindView(R2.id.iv_vip_logo)
    ImageView mIvVipLogo;

    @BindView(R2.id.tv_subscribe_name)
    TextView tv_subscribe_name;

    @BindView(R2.id.tv_subscribe_sign)
    TextView tv_subscribe_sign;

    @BindView(R2.id.recyclerview_about)
    LRecyclerView recyclerviewAbout;

    @BindView(R2.id.rl_related_content)
    RelativeLayout rlRelatedContent;

    @BindView(R2.id.recycler_view_topic)
    LRecyclerView recyclerViewTopic;

    @BindView(R2.id.rl_special_layout)
    RelativeLayout rlSpecialLayout;

    @BindView(R2.id.bottom_bar)
    BottomBar mBottomBar;

    @BindView(R2.id.tv_desc)
    FolderTextView tvDesc;

    @BindView(R2.id.ll_subscribe_info)
    LinearLayout ll_subscribe_info;

    /**
     * Filled by ARouter from the "live_media_bean" extra. Only its id is read before the detail
     * arrives; handleContentDetail then swaps in the server's bean, which later clicks and
     * callbacks read.
     */
    @Autowired(name = "live_media_bean")
    MediaBean mediaBean;

    /**
     * Sent as the cId of the detail request; nothing else here reads it.
     */
    @Autowired(name = "cId")
    String channelId;

    @BindView(R2.id.lottie_view)
    LottieAnimationView lottieAnimationView;

    private DividerDecoration dividerDecoration;
    private NewsAdapter aboutNewsAdapter;
    private NewsAdapter topicNewsAdapter;
    private LRecyclerViewAdapter aboutAdapter, topicAdapter;
    private int loadState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_video_detail;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected void initData() {
        // The loading layout stays up until handleContentDetail hides it or handleError switches
        // it to the network error state.
        emptyView.setErrorType(EmptyLayout.NETWORK_LOADING);
        // Must run before loadContentDetail, which reads mediaBean and channelId. onNewIntent
        // re-runs this whole method, so a new intent's extras replace both fields.
        ARouter.getInstance().inject(this);
        initRecyclerViews();
        loadContentDetail();
        // Tapping the empty or error layout repeats the detail request with the current mediaBean
        // id.
        emptyView.setOnLayoutClickListener(v -> {
            loadState = 1;
            loadContentDetail();
        });
        mBottomBar.init();
        mBottomBar.setBottomClickListener(new BottomBar.BottomClickListener() {
            @Override
            public void onPraiseClick(int checkedId) {
                // checkedId is the bar's current praise state, and handlePraiseClick treats 1 as
                // already praised.
                handlePraiseClick(checkedId);
            }

            @Override
            public void onCollectClick(int checkedId) {
                // checkedId 0 means not yet collected, so the request adds; any other value
                // removes. The bar's collect state changes only in handleAddCollect or
                // handleDelCollect, that is, after the presenter reports success.
                MediaAddCollectParams params = new MediaAddCollectParams();
                params.setUserId(UserManager.getInstance().getUserId());
                params.setContentId(mediaBean.getId());
                params.setMediaId(mediaBean.getMediaId());
                if (checkedId == 0) {
                    // Only adding a collection is reported as a mark. Removal sends no report.
                    BehaviorReporter.reportMark(buildPageInfo());
                    presenter.mediaAddCollect(params);
                } else {
                    presenter.mediaDelCollect(params);
                }
            }

            @Override
            public void onShareClick() {

            }

            @Override
            public void onSendClick(String content) {

            }

            @Override
            public void onCommentClick() {

            }
        });
    }

    /**
     * 加载详情数据
     */
    private void loadContentDetail() {
        // The result arrives in handleContentDetail. When the failing logic class is
        // RequestNewsDetailLogic, handleError shows the network error layout instead.
        MediaContentDetailParams params = new MediaContentDetailParams();
        params.setContentId(mediaBean.getId());
        params.setCId(channelId);
        presenter.requestContentDetail(params);
    }

    /**
     * If mediaBean is null, this returns an empty PageInfoBean, so the reporter calls still get a
     * non-null argument.
     */
    private PageInfoBean buildPageInfo() {
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (mediaBean != null) {
            pageInfoBean.setContentId(mediaBean.getId());
            pageInfoBean.setUrl(mediaBean.getUrl());
            pageInfoBean.setTitle(mediaBean.getTitle());
            pageInfoBean.setPubTime(mediaBean.getPublishTime());
            pageInfoBean.setMediaId(mediaBean.getMediaId());
            pageInfoBean.setContentType(mediaBean.getContentType());
        }
        return pageInfoBean;
    }

    /**
     * 加载相关推荐
     */
    private void loadRelatedContent() {
        // Called only when the detail response carried no related items. It asks for an item
        // number of 5 for the current content, and the reply comes back through
        // handleRelatedContent.
        GetRelatedRecomListParams params = new GetRelatedRecomListParams();
        params.setAppId(AppConfig.getInstance().getAppId());
        params.setPlatformId("YOUR_PLATFORM_ID");
        params.setDevId(DeviceIdHelper.getDeviceId());
        params.setItemNumber(5);
        params.setUserId(UserManager.getInstance().getUserId());
        params.setContentId(mediaBean.getId());
        presenter.requestRelatedContent(params);
    }

    /**
     * 初始化列表
     */
    private void initRecyclerViews() {
        // One divider instance is built here and added to both lists.
        dividerDecoration = new DividerDecoration.Builder(context)
                .setHeight(R.dimen.lrecyclerview_divider_height)
                .setPadding(R.dimen.lrecyclerview_divider_padding)
                .setColorResource(R.color.lrecyclerview_color_line)
                .build();

        aboutNewsAdapter = new NewsAdapter(context);
        aboutNewsAdapter.viewType = 2;
        aboutAdapter = new LRecyclerViewAdapter(aboutNewsAdapter);
        recyclerviewAbout.setAdapter(aboutAdapter);
        recyclerviewAbout.addItemDecoration(dividerDecoration);
        // Each list shows one fixed batch: no load-more footer and no pull-to-refresh.
        recyclerviewAbout.setNoMore(true);
        recyclerviewAbout.setPullRefreshEnabled(false);
        recyclerviewAbout.setLayoutManager(new LinearLayoutManager(context));

        aboutAdapter.removeHeaderView();
        // Clicking a related item opens it through NavigationUtils with the clicked bean.
        aboutNewsAdapter.setOnItemClickListener((position, item) -> {
            NavigationUtils.openNewsItem(item);
        });

        topicNewsAdapter = new NewsAdapter(context);
        topicNewsAdapter.viewType = 2;
        topicAdapter = new LRecyclerViewAdapter(topicNewsAdapter);
        recyclerViewTopic.setAdapter(topicAdapter);
        recyclerViewTopic.addItemDecoration(dividerDecoration);
        recyclerViewTopic.setNoMore(true);
        recyclerViewTopic.setPullRefreshEnabled(false);
        recyclerViewTopic.setLayoutManager(new LinearLayoutManager(context));

        topicAdapter.removeHeaderView();
        // Topic rows open the same way as related rows.
        topicNewsAdapter.setOnItemClickListener((position, item) -> {
            NavigationUtils.openNewsItem(item);
        });

    }

    @Override
    public void handleAddCollect(CommonResponse response) {
        // Marks the bar as collected and posts an AddCollectionEvent with no content id.
        mBottomBar.setIsCollect(1);
        ToastUtils.show(getString(R.string.coll_success));
        EventBus.getDefault().post(new AddCollectionEvent());
    }

    @Override
    public void handleAddPraise(NewsPraiseBean dataBean) {
        // The count comes from the server reply, not from the bar, so a stale local count is
        // replaced.
        updatePraiseState(dataBean.getPraiseCount(), 1);
    }

    @Override
    public void handleContentDetail(MediaBean bean) {
        // From here on every handler and click reads the server's bean, not the one ARouter
        // injected.
        mediaBean = bean;
        // The open report is built after the swap, so it carries the detail's url, title and
        // publish time.
        BehaviorReporter.reportOpen(buildPageInfo(), null);
        // The follow button is shown only when fromSameSite() is true; the VIP badge only when
        // getIsVipAuthentication() is 1.
        follow_btn.setVisibility(mediaBean.fromSameSite() ? View.VISIBLE : View.GONE);
        mIvVipLogo.setVisibility(mediaBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
        follow_btn.setFollowed(mediaBean.getIsSubScribe() == 1);
        mBottomBar.setIsCollect(mediaBean.getIsCollect());
        mBottomBar.setPraise(mediaBean.getPraiseCount(), mediaBean.getIsPraise());
        ll_subscribe_info.setVisibility(View.VISIBLE);
        // ic_circle_replace serves as both the placeholder and the error image for the author head
        // image.
        ImageLoader2.load(3,
                context,
                iv_subscribe_logo,
                mediaBean.getMediaHeadImg(),
                R.drawable.ic_circle_replace,
                R.drawable.ic_circle_replace);
        tv_subscribe_name.setText(mediaBean.getSourceName());
        String timeStamp = DateUtils.formatTime(mediaBean.getPublishTime());
        tv_subscribe_sign.setText(timeStamp);
        tvTitle.setText(mediaBean.getLongTitle());
        tvDesc.setText(mediaBean.getDescription());

        //封面
        ImageLoader.getInstance().resizeByRatio(this.context, videoPlayer, 1, "16:9", 0.0F);
        // The cover view gets the same 16:9 ratio as the player itself, so the cover fills the
        // player's box.
        ImageLoader.getInstance().resizeImageByRatio(this.context, videoPlayer.getmCoverImage(), 1, "16:9", 0);
        videoPlayer.setCoverImageByType(mediaBean.getCoverImg_s(), R.drawable.vc_image_loading_2_1);
        //设置资源
        String url = mediaBean.getMoVideoPath();
        videoPlayer.setUpLazy(url, true, null, null,
                null);
        // The player's own back button is hidden; leaving the page goes through left_btn or the
        // system back key.
        videoPlayer.getBackButton().setVisibility(View.GONE);

        //分享
        videoPlayer.getShareImg().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Reads mediaBean when clicked, so sharing always uses the latest bean. If the
                // bean is null, nothing happens.
                if (mediaBean != null) {
                    ShareInfo shareInfo = new ShareInfo(mediaBean.getUrl(), mediaBean.getLongTitle(),
                            mediaBean.getDescription(), mediaBean.getSharePic_s(), mediaBean.getPublishTime(), mediaBean.getMediaId());
                    shareInfo.type = mediaBean.getContentType();
                    shareInfo.id = mediaBean.getId();
                    ShareHelper.getInstance().showShareBoardWithOptions(MediaVideoDetailActivity.this, shareInfo, false);
                }
            }
        });
        videoPlayer.getShareImg().setVisibility(View.VISIBLE);

        // The share icon is hidden before going fullscreen, and the return-normal listener below
        // shows it again. These two must stay paired, or the icon stays hidden after leaving
        // fullscreen.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                videoPlayer.getShareImg().setVisibility(View.GONE);
                videoPlayer.startWindowFullscreen(context, false, true);
            }
        });

        videoPlayer.setAutoFullWithSize(true);
        //音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(false);
        //全屏动画
        videoPlayer.setShowFullAnimation(true);
        //小屏时不触摸滑动
        videoPlayer.setIsTouchWiget(false);
        follow_btn.setFollowed(mediaBean.getIsSubScribe() == 1);

        // 视频总时长
        if (mediaBean.getDuration() != 0 && mediaBean.getLinkType() == 0) {
            // The total time is shown only when the duration is nonzero and linkType is 0. A
            // duration of 0, or any other linkType, hides the label.
            videoPlayer.getTvTotalTime().setText(DateUtils.formatDuration(mediaBean.getDuration()));
            videoPlayer.getTvTotalTime().setVisibility(View.VISIBLE);
        } else {
            videoPlayer.getTvTotalTime().setVisibility(View.GONE);
        }

        videoPlayer.setReturnNormalListener(() -> {
            videoPlayer.getShareImg().setVisibility(View.VISIBLE);
        });

        // The loading layout is hidden only after all header and player views are filled.
        emptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
        // 相关推荐，优先使用内容详情返回的内容，当内容为空时再请求相关推荐接口
        if (bean.getRelatedContentList() != null && !bean.getRelatedContentList().isEmpty()) {
            // The detail's own related list takes priority. A null or empty list falls back to the
            // separate request in loadRelatedContent.
            showRelatedContent(bean.getRelatedContentList());
        } else {
            loadRelatedContent();
        }
        // 相关话题
        showTopicContent(bean.getRelatedTopicList());
    }

    @Override
    public void handleDelCollect(CommonResponse response) {
        mBottomBar.setIsCollect(0);
        ToastUtils.show(getString(R.string.coll_cancel));
        // Unlike the add event, the cancel event carries the content id.
        EventBus.getDefault().post(new CancelCollectionEvent(mediaBean.getId()));
    }

    @Override
    public void handleDelMedia(CommonResponse response) {
        // onViewClicked already flipped isSubScribe before sending the request. This callback sets
        // it again and brings the button in line with it.
        mediaBean.setIsSubScribe(0);
        follow_btn.setFollowed(false);
    }

    @Override
    public void handleDelPraise(NewsPraiseBean dataBean) {
        updatePraiseState(dataBean.getPraiseCount(), 0);
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> clazz, int code, String msg) {
        // Matches on class names, ignoring case. A failed detail load shows the tappable error
        // layout; collect, comment and praise failures show the server message. Other logic
        // classes, including follow and unfollow, produce no UI here.
        if (clazz.getName().equalsIgnoreCase(RequestNewsDetailLogic.class.getName())) {
            emptyView.setErrorType(EmptyLayout.NETWORK_ERROR);
        } else if (AddCollectLogic.class.getName().equalsIgnoreCase(clazz.getName())) {
            ToastUtils.show(msg);
        } else if (CancelCollectLogic.class.getName().equalsIgnoreCase(clazz.getName())) {
            ToastUtils.show(msg);
        } else if (AddCommentLogic.class.getName().equalsIgnoreCase(clazz.getName())) {
            ToastUtils.show(msg);
        } else if (clazz.getName().equalsIgnoreCase(NewsAddPraiseLogic.class.getName())) {
            ToastUtils.show(msg);
        } else if (clazz.getName().equalsIgnoreCase(NewsCancelPraiseLogic.class.getName())) {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void handleFollowMedia(CommonResponse response) {
        mediaBean.setIsSubScribe(1);
        follow_btn.setFollowed(true);
    }

    @Override
    public void handleRelatedContent(NewsContentResult result) {
        // An empty or null list hides the whole related section.
        showRelatedContent(result.getList());
    }

    @Override
    public void onBackPressed() {
        // If the manager consumes the back press, the page stays. Otherwise all videos are
        // released before the activity finishes.
        if (VideoPlayerManager.handleBackPressed(this)) return;
        VideoPlayerManager.releaseAllVideos();
        super.onBackPressed();
    }

    @OnClick({R2.id.left_btn, R2.id.follow_btn, R2.id.iv_subscribe_logo})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Compares against R.id even though the bindings use R2.id.
        if (id == R.id.left_btn) {
            onBackPressed();
        } else if (R.id.follow_btn == id) {
            // If the user must log in first, this redirects and the click is dropped.
            if (NavigationUtils.redirectToLoginIfNeeded()) {
                return;
            }
            if (mediaBean == null) {
                return;
            }
            FollowMediaParams params = new FollowMediaParams();
            params.mediaId = mediaBean.getMediaId();
            params.userId = UserManager.getInstance().getUserId();
            // isSubScribe is flipped before the reply, so the report below sees the new state.
            // Example: 0 triggers a follow request and becomes 1, and reportFocus then receives
            // false.
            if (mediaBean.getIsSubScribe() == 0) {
                presenter.requestFollowMedia(params);
                mediaBean.setIsSubScribe(1);
            } else {
                mediaBean.setIsSubScribe(0);
                presenter.requestDelMedia(params);
            }
            BehaviorReporter.reportFocus(mediaBean.getIsSubScribe() == 0, 1, mediaBean.getMediaId());
        } else if (R.id.iv_subscribe_logo == id) {
            NavigationUtils.openMediaDetail(mediaBean);
        }
    }

    @Override
    public void setPresenter(MediaContentDetailWrapper.Presenter presenter) {
        // The presenter must be a MediaContentDetailPresenter, or the cast throws a
        // ClassCastException.
        this.presenter = (MediaContentDetailPresenter) presenter;
    }

    /**
     * 处理点赞
     */
    private void handlePraiseClick(int checkedId) {
        AddPraiseParams params = new AddPraiseParams();
        params.setContentId(mediaBean.getId());
        params.setUserId(UserManager.getInstance().getUserId());
        // 1 means already praised, so the request removes the praise. Otherwise the request adds
        // one, and the animation and AddIntegralEvent fire at once, before any reply. reportLike
        // gets true only for an add.
        if (checkedId == 1) {
            presenter.mediaDelPraise(params);
        } else {
            presenter.mediaAddPraise(params);
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.playAnimation();
            EventBus.getDefault().post(new AddIntegralEvent(mediaBean.getId(), 0, 2));
        }
        BehaviorReporter.reportLike(checkedId != 1, buildPageInfo());
    }

    private void showRelatedContent(List<NewsItemBean> list) {
        // A null or empty list hides both the section header and the list.
        if (list != null && list.size() > 0) {
            rlRelatedContent.setVisibility(View.VISIBLE);
            recyclerviewAbout.setVisibility(View.VISIBLE);
            aboutNewsAdapter.setData(true, list);
        } else {
            rlRelatedContent.setVisibility(View.GONE);
            recyclerviewAbout.setVisibility(View.GONE);
        }
    }

    private void showTopicContent(List<NewsItemBean> list) {
        if (list != null && list.size() > 0) {
            rlSpecialLayout.setVisibility(View.VISIBLE);
            // Repeats the list setup from initRecyclerViews, using this activity as the layout
            // manager's context.
            recyclerViewTopic.setAdapter(topicAdapter);
            recyclerViewTopic.addItemDecoration(dividerDecoration);
            recyclerViewTopic.setNoMore(true);
            recyclerViewTopic.setPullRefreshEnabled(false);
            recyclerViewTopic.setLayoutManager(new LinearLayoutManager(this));
        } else {
            rlSpecialLayout.setVisibility(View.GONE);
        }
        // setData runs in both branches, so the adapter always receives the latest list, even when
        // the section is hidden.
        topicNewsAdapter.setData(true, list);
    }

    private void updatePraiseState(int count, int state) {
        // Keeps mediaBean, the bar and a posted StateEvent in step, all with the same content id,
        // count and state.
        mediaBean.setPraiseCount(count);
        mediaBean.setIsPraise(state);
        mBottomBar.setPraise(count, state);
        StateEvent event = new StateEvent();
        event.setPraiseCount(count);
        event.setId(mediaBean.getId());
        event.setPraiseState(state);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The shared player resumes and pauses along with this activity.
        VideoPlayerManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        VideoPlayerManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All videos are released when the activity is destroyed.
        VideoPlayerManager.releaseAllVideos();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // ARouter reads its parameters from getIntent()
        setIntent(intent);
        // setIntent must come first so the ARouter injection in initData reads the new extras.
        // initData then reloads the detail and sets up the lists and bottom bar listener again.
        this.initData();
    }
}
