/*
 * Runs the detail page for one media article, using the NewsItemBean passed in the launching
 * intent. loadIntentData can show the article fragment at once from the intent's MediaBean, and in
 * both of its branches it asks the presenter for the full content detail. The presenter answers
 * through the handle* callbacks, which refresh the bottom bar, the reporter strip and the empty
 * layout, and replace mediaBean with the server copy. When onWebViewPageFinished is called, the
 * "read this" and topic lists are filled once. mediaBean, newsItem and pageInfo are shared by
 * almost every action, and behaviour reports are sent on open, like, mark, share and destroy.
 */
package com.solmelio.gansu.subscribe.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.utils.FileUtils;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.widget.CustomerScrollView;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.adapter.NewsAdapter;
import com.solmelio.gansu.core.adapter.ReporterAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.BehaviorReporter;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.core.utils.ShareHelper;
import com.solmelio.gansu.core.widget.BottomBar;
import com.solmelio.gansu.dao.cache.DeviceIdHelper;
import com.solmelio.gansu.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.events.AddCollectionEvent;
import com.solmelio.gansu.dao.model.events.AddIntegralEvent;
import com.solmelio.gansu.dao.model.events.MediaFollowEvent;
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
import com.solmelio.gansu.dao.model.response.news.ReporterArrBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.presenter.subscribe.MediaContentDetailPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.MediaContentDetailWrapper;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.fragment.MediaNewsDetailFragment;
import com.solmelio.module_statistic.bean.param.PageInfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 媒体文章详情
 */
@Route(path = "/subscribe/contentDetailActivity")
public class MediaNewsDetailActivity extends BaseActivity<MediaContentDetailPresenter> implements MediaContentDetailWrapper.View {
    @BindView(R.id.left_btn)
    ImageButton left_btn;
    @BindView(R.id.right_btn)
    ImageButton rightBtn;
    /**
     * Holds the article fragment when linkType is non-zero; when linkType is 0 the fragment goes
     * into frameLayout, inside scrollView.
     */
    @BindView(R.id.link_frame_layout)
    FrameLayout linkFrameLayout;
    /**
     * Visible only when linkType is 0 and hidden otherwise, so it never shows at the same time as
     * linkFrameLayout.
     */
    @BindView(R.id.scrollView)
    CustomerScrollView scrollView;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    /**
     * Horizontal strip of reporters; it is set to GONE when the bean has no reporters.
     */
    @BindView(R.id.rv_report_reward)
    RecyclerView mRewardRecycler;
    // 读过本文
    @BindView(R.id.rl_related_content)
    RelativeLayout rlRelatedLayout;
    @BindView(R.id.recyclerview_about)
    LRecyclerView mLRecyclerViewAbout;
    // 专题
    @BindView(R.id.rl_special_content)
    RelativeLayout rlSpecialLayout;
    @BindView(R.id.recyclerview_special)
    LRecyclerView recyclerViewTopic;
    @BindView(R.id.bb_bottom)
    BottomBar mBottomBar;
    /**
     * Made visible and played only when a praise is added, not when one is removed.
     */
    @BindView(R.id.lottie_view)
    LottieAnimationView lottieAnimationView;
    /**
     * Shows loading while content detail is pending, shows an error on failure, and shows content
     * once handleContentDetail receives a non-null bean.
     */
    @BindView(R.id.empty_view)
    EmptyLayout emptyLayout;

    // 文章详情
    private MediaBean mediaBean;
    /**
     * Created once, on the first showLinkFragment call, and then reused; onDestroy sends the close
     * report only if it exists.
     */
    private MediaNewsDetailFragment mediaFragment;

    /**
     * Feeds the "read this" list; topicAdapter below feeds the topic list, and each is wrapped in
     * its own LRecyclerViewAdapter.
     */
    private NewsAdapter newsAdapter;
    private NewsAdapter topicAdapter;
    private LRecyclerViewAdapter aboutAdapter;
    private LRecyclerViewAdapter topicRecyclerAdapter;
    /**
     * One decoration instance shared by both lists.
     */
    private DividerDecoration itemDecoration;
    private ReporterAdapter reporterAdapter;

    /**
     * Assigned only through setPresenter; every network request and every follow notification goes
     * through it.
     */
    private MediaContentDetailWrapper.Presenter presenter;
    /**
     * 页面信息
     */
    private PageInfoBean pageInfo;
    /**
     * 页面停留时长统计
     */
    private long startTime;


    /**
     * Cleared and refilled in showLinkFragment, so repeated calls never stack up reporters.
     */
    private List<ReporterArrBean> reporterList = new ArrayList<>();
    /**
     * 0 means the article is placed in frameLayout inside the scroll view; any other value uses
     * the separate link frame.
     */
    private int linkType;
    private boolean isContentLoaded;
    private boolean isLinkPending;
    /*
    详情页面是否已在请求内容前显示
     */
    private boolean isLinkShown;

    /**
     * Ensures that the related and topic lists are loaded at most once for each activity instance.
     */
    private boolean isWebPageFinished = false;

    private NewsItemBean newsItem;

    @Override
    protected int getLayoutId() {
        // The stay-time clock starts here, when the layout is requested during page creation.
        startTime = System.currentTimeMillis();
        return R.layout.activity_media_news_detail;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        // onNewIntent calls initData again, and EventBus rejects a second registration of the same
        // subscriber, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        left_btn.setVisibility(View.VISIBLE);
        left_btn.setImageResource(R.drawable.ic_left_back_black);
        rightBtn = findViewById(R.id.right_btn);
        rightBtn.setImageResource(R.drawable.btn_share);

        // Adapters must exist before loadIntentData, because showLinkFragment and the list methods
        // use them.
        initRewardRecycler();
        initAdapters();
        mBottomBar.init();
        mBottomBar.setBottomClickListener(new BottomBar.BottomClickListener() {
            @Override
            public void onPraiseClick(int position) {
                sendPraiseAction(position);
            }

            @Override
            public void onCollectClick(int position) {
                if (mediaBean == null) {
                    return;
                }
                MediaAddCollectParams params = new MediaAddCollectParams();
                params.setUserId(UserManager.getInstance().getUserId());
                params.setContentId(mediaBean.getId());
                params.setMediaId(mediaBean.getMediaId());

                // A position of 1 means the article is already collected, so it is removed; any
                // other value adds it and reports a mark. For example, position 0 calls
                // mediaAddCollect.
                if (position != 1) {
                    presenter.mediaAddCollect(params);
                    if (pageInfo != null) {
                        BehaviorReporter.reportMark(pageInfo);
                    }
                } else {
                    presenter.mediaDelCollect(params);
                }
            }

            @Override
            public void onCommentClick() {

            }

            @Override
            public void onSendClick(String text) {

            }

            @Override
            public void onShareClick() {

            }
        });

        // 内容初始化
        loadIntentData();
    }

    /**
     * Takes the fast path only when the intent bean has a non-empty url, a price of 0 or less, and
     * linkType 0. Any other case, for example a price of 3, only shows loading. Both paths then
     * request the content detail.
     */
    private void loadIntentData() {
        newsItem = getIntent().getParcelableExtra("newsItemBean");
        if (newsItem != null) {
            mediaBean = newsItem.getMediaBean();
        }
        if (newsItem == null || mediaBean == null || TextUtils.isEmpty(mediaBean.getUrl()) ||
                mediaBean.getPrice() > 0 || mediaBean.getLinkType() != 0) {
            emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            requestContentDetail();
        } else {
            emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            if (!TextUtils.isEmpty(mediaBean.getUrl())) {
                // On this path linkType is always 0, so showLinkFragment places the fragment in
                // frameLayout.
                linkType = mediaBean.getLinkType();
                showLinkFragment();
                isLinkShown = true;
            }
            requestContentDetail();
        }
    }

    // 通过ContentId获取读过本文数据
    private void loadRelatedData() {
        // Uses the related list embedded in the bean when it has items, and asks the server only
        // when that list is null or empty. The topic list always comes from the bean, and a null
        // topic list hides its section.
        if (mediaBean.getRelatedContentList() != null &&
                !mediaBean.getRelatedContentList().isEmpty()) {
            showRelatedList(mediaBean.getRelatedContentList());
        } else {
            requestRelatedContent();
        }
        showTopicList(mediaBean.getRelatedTopicList());
    }

    /**
     * Asks for 5 recommendations keyed by app, device, user and newsItem id; the result arrives in
     * handleRelatedContent.
     */
    private void requestRelatedContent() {
        GetRelatedRecomListParams params = new GetRelatedRecomListParams();
        params.setAppId(AppConfig.getInstance().getAppId());
        params.setPlatformId("YOUR_PLATFORM_ID");
        params.setDevId(DeviceIdHelper.getDeviceId());
        params.setItemNumber(5);
        params.setUserId(UserManager.getInstance().getUserId());
        params.setContentId(newsItem.getId());
        presenter.requestRelatedContent(params);
    }

    /**
     * Both NewsAdapters are wrapped with their header removed. They are attached to their recycler
     * views later, and only when showRelatedList or showTopicList gets a non-empty list.
     */
    private void initAdapters() {
        itemDecoration = new DividerDecoration.Builder(context)
                .setHeight(R.dimen.lrecyclerview_divider_height)
                .setPadding(R.dimen.lrecyclerview_divider_padding)
                .setColorResource(R.color.lrecyclerview_color_line)
                .build();

        //文章
        newsAdapter = new NewsAdapter(context);
        newsAdapter.viewType = 1;
        aboutAdapter = new LRecyclerViewAdapter(newsAdapter);
        aboutAdapter.removeHeaderView();

        // Reports opening the clicked item, with this page as its source, but only when pageInfo
        // exists; it then navigates. The media id is null when the clicked bean has no MediaBean.
        newsAdapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<Object>) (position, item) -> {
            NewsItemBean bean = (NewsItemBean) item;
            if (pageInfo != null) {
                PageInfoBean clickedPageInfo = new PageInfoBean(bean.getChannelId(),
                        bean.getId(),
                        bean.getTitle(),
                        bean.getUrl(),
                        bean.getPublishTime(),
                        bean.getMediaBean() == null ? null : bean.getMediaBean().getMediaId(),
                        bean.getContentType());
                BehaviorReporter.reportOpen(clickedPageInfo, pageInfo);
            }
            NavigationUtils.openNewsItem(bean);
        });

        // 专题
        topicAdapter = new NewsAdapter(context);
        topicAdapter.viewType = 3;
        topicRecyclerAdapter = new LRecyclerViewAdapter(topicAdapter);
        topicRecyclerAdapter.removeHeaderView();

        // Topic clicks navigate without sending any behaviour report.
        topicAdapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<Object>) (position, item) -> {
            NewsItemBean bean = (NewsItemBean) item;
            NavigationUtils.openNewsItem(bean);
        });
    }

    /**
     * 记者打赏列表VIEW
     */
    private void initRewardRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRewardRecycler.setLayoutManager(manager);

        reporterAdapter = new ReporterAdapter(this, reporterList);
        mRewardRecycler.setAdapter(reporterAdapter);
        // Taps on a reporter with an empty media id do nothing.
        reporterAdapter.setListener(bean -> {
            if (!TextUtils.isEmpty(bean.getReporterMediaId())) {
                NavigationUtils.navigateWithoutBundle(bean.getReporterMediaId());
            }
        });
    }

    /**
     * Keyed by newsItem's id and its content id; the presenter replies through handleContentDetail
     * on success or handleError on failure.
     */
    private void requestContentDetail() {
        MediaContentDetailParams params = new MediaContentDetailParams();
        params.setContentId(newsItem.getId());
        params.setCId(newsItem.getContentId());
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);

        presenter.requestContentDetail(params);

    }

    /**
     * Adds the fragment to one of two containers depending on linkType. It then seeds the bottom
     * bar's praise and collect state and the reporter strip from mediaBean. Each call commits a
     * new add transaction, so callers use isLinkShown to call it only once.
     */
    private void showLinkFragment() {
        if (mediaFragment == null) {
            mediaFragment = (MediaNewsDetailFragment) ARouter.getInstance()
                    .build("/subscribe/fragment/MediaNewsDetailFragment")
                    .withString("contentId", newsItem.getId())
                    .withString("cId", newsItem.getContentId())
                    .withParcelable("media_bean", mediaBean)
                    .navigation();

        }
        linkFrameLayout.setVisibility(linkType == 0 ? View.GONE : View.VISIBLE);
        getSupportFragmentManager()
                .beginTransaction()
                .add(linkType == 0 ? R.id.frame_layout : R.id.link_frame_layout, mediaFragment)
                .commit();
        mBottomBar.setPraise(mediaBean.getPraiseCount(), mediaBean.getIsPraise());
        mBottomBar.setIsCollect(mediaBean.getIsCollect());

        // An empty or null reporter array hides the strip and leaves the adapter untouched.
        reporterList.clear();
        if (mediaBean.getReporterArr() != null && mediaBean.getReporterArr().size() > 0) {
            reporterList.addAll(mediaBean.getReporterArr());
            mRewardRecycler.setVisibility(View.VISIBLE);
            reporterAdapter.updateReporters(true, reporterList);
        } else {
            mRewardRecycler.setVisibility(View.GONE);
        }

    }

    /**
     * Falls back to an empty PageInfoBean when mediaBean is null. The open report is sent with no
     * source page.
     */
    private void initPageInfo() {
        pageInfo = new PageInfoBean();
        if (mediaBean != null) {
            pageInfo = buildPageInfo(mediaBean);
        }
        // 页面打开上报
        BehaviorReporter.reportOpen(pageInfo, null);
    }

    // 媒体是否关注通知,关注操作后同步状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediaFollowHandle(MediaFollowEvent event) {
        // Forwards the follow state from the event to the presenter; if the presenter is not yet
        // set, the event is dropped.
        if (presenter != null) {
            FollowMediaParams params = new FollowMediaParams();
            params.setIsSubscribe(event.getIsSubscribe());
            params.setMediaId(event.getMediaId());

            presenter.notifyFollowMedia(params);
        }
    }

    @Override
    public void handleAddCollect(CommonResponse response) {
        // Updates the UI only after the server confirms. The AddCollectionEvent tells other
        // subscribers that the collection changed.
        mBottomBar.setIsCollect(1);
        ToastUtils.show(getString(R.string.coll_success));
        EventBus.getDefault().post(new AddCollectionEvent());
    }

    @Override
    public void handleAddPraise(NewsPraiseBean bean) {
        // The count shown is the server's count, not a local increment.
        updatePraiseState(1, bean.getPraiseCount());
    }

    @Override
    public void handleContentDetail(MediaBean q) {
        if (q != null) {
            // Gives newsItem the server bean when it had none, so that later reads of newsItem,
            // such as the related request id, match the loaded content.
            if (newsItem.getMediaBean() == null) {
                newsItem.setMediaBean(q);
                newsItem.setContentType(q.getContentType());
                newsItem.setId(q.getId());
            }
            emptyLayout.showContent();
            rightBtn.setVisibility(View.VISIBLE);
            mediaBean = q;
            // The server's linkType overrides the intent's and chooses which of the two containers
            // is visible.
            linkType = mediaBean.getLinkType();
            linkFrameLayout.setVisibility(linkType == 0 ? View.GONE : View.VISIBLE);
            scrollView.setVisibility(linkType == 0 ? View.VISIBLE : View.GONE);

            // Skipped when the fragment was already shown from intent data, so it is never added
            // twice.
            if (!isLinkShown) {
                showLinkFragment();
            }
            // 页面详情初始化
            initPageInfo();
        } else {
            // A null bean counts as a failure, and sharing is hidden.
            emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            rightBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleDelCollect(CommonResponse response) {
        mBottomBar.setIsCollect(0);
        ToastUtils.show(getString(R.string.coll_cancel));
    }

    @Override
    public void handleDelPraise(NewsPraiseBean bean) {
        updatePraiseState(0, bean.getPraiseCount());
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logicClass, int errorCode, String
            message) {
        // Only failures of the content-detail request change the UI; failures of praise, collect
        // or related requests are ignored here.
        if (TextUtils.equals(logicClass.getName(), RequestMediaContentDetailLogic.class.getName())) {
            ToastUtils.show(message);
            emptyLayout.showError(EmptyLayout.NETWORK_ERROR, message);
            emptyLayout.hideLoading();
            rightBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleRelatedContent(NewsContentResult result) {
        showRelatedList(result.getList());
    }

    /**
     * The final flag is true only for linkType 0, which chooses the share board's options. The
     * share report uses a freshly built PageInfoBean rather than the pageInfo field.
     */
    public void handleShare() {
        if (mediaBean != null) {
            ShareInfo shareInfo = new ShareInfo(mediaBean.getUrl(),
                    mediaBean.getLongTitle(),
                    mediaBean.getDescription(),
                    mediaBean.getSharePic_s(),
                    mediaBean.getPublishTime(),
                    mediaBean.getMediaId());

            shareInfo.type = mediaBean.getContentType();
            shareInfo.id = mediaBean.getId();
            ShareHelper.getInstance().showShareBoardWithOptions(this, shareInfo,
                    mediaBean.getLinkType() == 0);
            BehaviorReporter.reportShare(buildPageInfo(mediaBean));
        }
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    public void handleDelMedia(CommonResponse response) {

    }

    @Override
    public void handleFollowMedia(CommonResponse response) {

    }

    @Override
    protected void onDestroy() {
        // The elapsed milliseconds are divided by 1000 to report the stay in seconds, together
        // with the fragment's scroll proportion.
        long end = System.currentTimeMillis() - startTime;
        if (mediaFragment != null) {
            BehaviorReporter.reportClose(pageInfo, mediaFragment.getScrollProp(), ((double) end) / 1000);
        }

        if (mediaBean != null) {
            // Treats the bean's url as a file path and deletes that file when it is non-empty.
            if (!TextUtils.isEmpty(mediaBean.getUrl())) {
                // 删除缓存文件
                FileUtils.deleteFile(new File(mediaBean.getUrl()));
            }
        }
        super.onDestroy();
        // Unregistering here pairs with the guarded register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Repeats the whole setup for the new intent, keeping the existing EventBus registration,
        // while the fragment and flags keep their values from the first load.
        initData();
    }

    @OnClick({R.id.left_btn, R.id.right_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (R.id.left_btn == id) {
            onBackPressed();
        } else if (R.id.right_btn == id) {
            handleShare();
        }
    }

    /**
     * The flag is set before the null check. If mediaBean is null on the first call, the lists are
     * never loaded, because later calls return early.
     */
    public void onWebViewPageFinished() {
        if (!isWebPageFinished) { // 检查标志
            isWebPageFinished = true; // 设置标志
            if (mediaBean != null) {
                loadRelatedData();
            }
        }
    }

    @Override
    public void setPresenter(MediaContentDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 点赞操作
     */
    private void sendPraiseAction(int type) {
        if (mediaBean == null) {
            return;
        }
        AddPraiseParams params = new AddPraiseParams();
        params.setContentId(mediaBean.getId());
        params.setUserId(UserManager.getInstance().getUserId());
        // 已点赞 取消点赞
        if (type == 1) {
            presenter.mediaDelPraise(params);
        } else {
            presenter.mediaAddPraise(params);
            // 点赞动画
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.playAnimation();
            // 点赞积分
            EventBus.getDefault().post(new AddIntegralEvent(mediaBean.getId(), 0, 2));
        }
        if (pageInfo != null) {
            // 取消上报type传0
            BehaviorReporter.reportLike(type != 1, pageInfo);
        }
    }

    /**
     * Views are configured only for a non-empty list. setData is still called for null or empty
     * input, so the adapter is reset either way.
     */
    private void showTopicList(List<NewsItemBean> list) {
        if (list != null && list.size() > 0) {
            rlSpecialLayout.setVisibility(View.VISIBLE);
            recyclerViewTopic.setAdapter(topicRecyclerAdapter);
            recyclerViewTopic.addItemDecoration(itemDecoration);
            recyclerViewTopic.setNoMore(true);
            recyclerViewTopic.setPullRefreshEnabled(false);
            recyclerViewTopic.setLayoutManager(new LinearLayoutManager(context));
        } else {
            rlSpecialLayout.setVisibility(View.GONE);
        }

        topicAdapter.setData(true, list);
    }

    /**
     * Fills fields from the activity's mediaBean field, not from the argument, and returns an
     * empty bean when that field is null.
     */
    private PageInfoBean buildPageInfo(MediaBean bean) {
        PageInfoBean pageInfo = new PageInfoBean();
        if (mediaBean != null) {
            pageInfo.setContentId(mediaBean.getId());
            pageInfo.setContentType(mediaBean.getContentType());
            pageInfo.setTitle(mediaBean.getTitle());
            pageInfo.setUrl(mediaBean.getUrl());
            pageInfo.setPubTime(mediaBean.getPublishTime());
            pageInfo.setMediaId(mediaBean.getMediaId());
        }
        return pageInfo;
    }

    /**
     * An empty or null list hides both the section and the recycler view itself, and the adapter
     * is still reset through setData.
     */
    private void showRelatedList(List<NewsItemBean> list) {
        if (list != null && list.size() > 0) {
            rlRelatedLayout.setVisibility(View.VISIBLE);
            mLRecyclerViewAbout.setAdapter(aboutAdapter);
            mLRecyclerViewAbout.addItemDecoration(itemDecoration);
            mLRecyclerViewAbout.setNoMore(true);
            mLRecyclerViewAbout.setPullRefreshEnabled(false);
            mLRecyclerViewAbout.setLayoutManager(new LinearLayoutManager(context));
        } else {
            rlRelatedLayout.setVisibility(View.GONE);
            mLRecyclerViewAbout.setVisibility(View.GONE);
        }

        newsAdapter.setData(true, list);
    }

    /**
     * 更新点赞状态
     */
    private void updatePraiseState(int isPraise, int count) {
        // Keeps mediaBean in step with the server count, so that showLinkFragment and later reads
        // see the same state.
        mediaBean.setPraiseCount(count);
        mediaBean.setIsPraise(isPraise);
        mBottomBar.setPraise(count, isPraise);

        StateEvent event = new StateEvent();
        event.setPraiseCount(count);
        event.setId(mediaBean.getId());
        event.setPraiseState(isPraise);

        // A StateEvent carries the id, count and praise state, so that other subscribers can sync
        // the same article.
        EventBus.getDefault().post(event);
    }
}
