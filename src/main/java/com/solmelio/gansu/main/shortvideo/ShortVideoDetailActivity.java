/*
 * A full-screen vertical pager plays short videos from a list passed in the launching intent, one
 * item per screen. The snap helper decides which item is on screen, and the scroll listener starts
 * that item's player and reports open, close and play-time events through BehaviorReporter. Praise
 * and collect requests arrive as EventBus events and go to the presenter, whose results come back
 * through the wrapper View callbacks here. Those callbacks patch the adapter data and the snapped
 * item's views. position, currentPlayTag, playStartMillis and currentArticle are shared between
 * the event handlers and the callbacks, so each callback relies on the event that set them just
 * before.
 */
package com.solmelio.gansu.main.shortvideo;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.adapter.ShortVideoDetailAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.holder.MediaShortVideoDetailHolder;
import com.solmelio.gansu.core.utils.ShareHelper;
import com.solmelio.gansu.core.utils.BehaviorReporter;
import com.solmelio.gansu.core.widget.media.PdmiVerticalVideoPlayer;
import com.solmelio.gansu.core.widget.media.VideoPlayerManager;
import com.solmelio.gansu.dao.repository.LocalDataCache;
import com.solmelio.gansu.dao.logic.news.NewsAddPraiseLogic;
import com.solmelio.gansu.dao.logic.news.NewsCancelPraiseLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsListResultLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsPropertiesLogic;
import com.solmelio.gansu.dao.model.events.PaiCollectEvent;
import com.solmelio.gansu.dao.model.events.PaiPraiseStateEvent;
import com.solmelio.gansu.dao.model.events.ShortVideoCollectionEvent;
import com.solmelio.gansu.dao.model.events.ShortVideoPraiseEvent;
import com.solmelio.gansu.dao.model.events.ShortVideoResultUpdateEvent;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.params.news.AddCollectParams;
import com.solmelio.gansu.dao.model.params.news.CancelCollectParams;
import com.solmelio.gansu.dao.model.params.news.NewsAddPraiseParams;
import com.solmelio.gansu.dao.model.params.news.NewsContentListParams;
import com.solmelio.gansu.dao.model.params.news.NewsPropertiesParams;
import com.solmelio.gansu.dao.model.params.news.OtherSiteParams;
import com.solmelio.gansu.dao.model.params.subscribe.AddPraiseParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaAddCollectParams;
import com.solmelio.gansu.dao.model.response.news.NewsArticleBean;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesBean;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesResult;
import com.solmelio.gansu.dao.model.response.news.OtherSiteResult;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.presenter.main.NewsShortVideoFragmentPresenter;
import com.solmelio.gansu.dao.wrapper.main.NewsShortVideoFragmentWrapper;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;
import com.solmelio.module_statistic.bean.param.PageInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Routed by ARouter; initData calls inject before reading any intent extras.
 */
@Route(path = "/main/ShortVideoDetailActivity")
public class ShortVideoDetailActivity extends BaseActivity implements NewsShortVideoFragmentWrapper.View {
    @BindView(R2.id.recyclerView)
    LRecyclerView recyclerView;
    @BindView(R2.id.lottieAnimationView)
    LottieAnimationView lottieAnimationView;
    @BindView(R2.id.left_btn)
    ImageButton leftBtn;
    /**
     * The same vertical manager the snap helper queries in the idle handler and in the praise
     * callbacks to locate the on-screen item.
     */
    private LinearLayoutManager layoutManager;
    // 上次显示的位置
    private int mCurrentPosition;
    private NewsContentListParams contentListParams;
    /**
     * Holds the latest page from handleNewsListResult until handleNewsPropertiesResult merges
     * counts into it and hands it to the adapter.
     */
    private List<NewsItemBean> newsItems = new ArrayList<>();
    private NewsShortVideoFragmentWrapper.Presenter presenter;
    /**
     * Makes each fling settle on exactly one item; findSnapView on it is how every handler finds
     * the current video.
     */
    private PagerSnapHelper snapHelper;
    /**
     * These parameter objects are created once in initData and reused by every collect or praise
     * event; only their ids are overwritten.
     */
    private AddCollectParams addCollectParams;
    private CancelCollectParams cancelCollectParams;
    private NewsAddPraiseParams addPraiseParams;
    private String contentId;
    /**
     * Local store of collected articles, written only after the server confirms an add or cancel.
     */
    private LocalDataCache collectManager;
    String channelId;
    String channelAlias;
    /**
     * The list from the intent; it seeds the adapter, and handleError may show it again and then
     * clear it.
     */
    List<NewsItemBean> shortVideoList;
    int pageNum;
    int totalPages;
    long version;
    /**
     * Starts as the intent's start index, then each praise or collect event overwrites it with the
     * event's position, which is used to index adapter data for reporting.
     */
    int position;
    ShortVideoDetailAdapter adapter;
    String jsonPath;
    private CheckBox selectCheckBox;
    /**
     * Play tag of the player last snapped into view; the idle handler compares it with the newly
     * snapped player to detect that the user moved to another item.
     */
    private String currentPlayTag;
    /**
     * A single reused instance whose id is set by each article praise or collect event; the
     * collect callbacks save or remove this instance.
     */
    private NewsArticleBean currentArticle = new NewsArticleBean();
    /**
     * True until the first onScrolled callback has started the initial video, so that setup runs
     * exactly once.
     */
    private boolean isFirstScroll = true;
    private PageInfoBean pageInfo;
    private long playStartMillis; // 播放开始的时间戳，用于统计播放时长
    /**
     * Set when a snapped item is left; the close report sends the difference from playStartMillis
     * as play time.
     */
    private long playEndMillis;


    /**
     * 初始化短视频列表
     */
    private void initRecyclerView() {
        // Attaching the pager snap before the adapter is set means the first layout already snaps
        // to a single full-screen item.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        adapter = new ShortVideoDetailAdapter(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The data adapter is wrapped in the library's adapter, so recycler positions and
        // adapter.getData() indices are separate numbering schemes.
        recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        // Refresh and load-more are switched off, so the pager shows only the intent list plus
        // whatever presenter results replace it.
        recyclerView.setNoMore(true);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);

        adapter.setListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
            @Override
            public void itemViewClick(BaseRecyclerAdapter holder, View view, int position) {
                NewsItemBean itemBean;

                // Only the share button is handled, and only for items carrying a MediaBean whose
                // state is 3; other clicks fall through with no effect.
                if (view.getId() == R.id.right_btn) {
                    itemBean = adapter.getData().get(position);
                    MediaBean mediaBean = itemBean.getMediaBean();
                    if (mediaBean != null && mediaBean.getState() == 3) {
                        ShareInfo shareInfo = new ShareInfo();
                        shareInfo.shareUrl = mediaBean.getUrl();
                        shareInfo.shareTitle = mediaBean.getLongTitle();
                        shareInfo.shareSummary = mediaBean.getDescription();
                        shareInfo.sharePic = mediaBean.getCoverImg_s();
                        shareInfo.id = mediaBean.getId();
                        shareInfo.type = mediaBean.getContentType();
                        shareInfo.mediaId = mediaBean.getMediaId();
                        // The dialog's completion callback does nothing; the share report below is
                        // sent as soon as the dialog is shown.
                        ShareHelper
                                .getInstance()
                                .showShareDialog(ShortVideoDetailActivity.this, shareInfo, () -> {
                                }, true, false);

                        BehaviorReporter.reportShare(buildPageInfo(itemBean));

                    }
                }
            }
        });

        initScrollListener();
    }

    /**
     * Sends the adapter's current list, with any praise or collect changes made here, to EventBus
     * subscribers.
     */
    private void postUpdateEvent() {
        EventBus.getDefault().post(new ShortVideoResultUpdateEvent(adapter.getData()));
    }

    /**
     * Players are released and the presenter stopped on every finish path, not only the back
     * button.
     */
    @Override
    public void finish() {
        super.finish();
        VideoPlayerManager.releaseAllVideos();
        if (presenter != null) {
            presenter.stop();
        }
    }

    /**
     * Runs for every key, including back, so subscribers get the updated list before the default
     * key handling closes the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        postUpdateEvent();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        VideoPlayerManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        VideoPlayerManager.onPause();
    }

    /**
     * Guarded because onStart can run several times during one lifetime, while onDestroy
     * unregisters only once.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    /**
     * 监听滑动
     */
    private void initScrollListener() {
        // Playback is driven entirely by this listener: the first callback starts the initial
        // item, and each idle state switches to whichever item snapped.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                mCurrentPosition = layoutManager.findFirstVisibleItemPosition();
                // RecyclerView also calls onScrolled with dx and dy of 0 after a layout changes
                // the visible range, so the scrollToPosition in initData reaches this branch
                // without any user gesture.
                if (isFirstScroll) {
                    VideoPlayerManager.releaseAllVideos();
                    View view = snapHelper.findSnapView(layoutManager);
                    if (view != null) {
                        PdmiVerticalVideoPlayer nomalGSYvideoPlayer = view.findViewById(R.id.video_view);

                        if (nomalGSYvideoPlayer != null) {
                            playStartMillis = System.currentTimeMillis();
                            NewsItemBean newsItemBean = (NewsItemBean) nomalGSYvideoPlayer.getTag();
                            if (newsItemBean != null) {
                                // A paid item from another site is not played directly; the site
                                // info is requested first, and handleOtherSiteInfo stores it on
                                // matching items and rebinds them.
                                if (newsItemBean.getPayAmount() > 0 && !newsItemBean.fromSameOriginalSite()) {
                                    OtherSiteParams param = new OtherSiteParams();
                                    param.setOtherSite(newsItemBean.getDetailSiteId());
                                    presenter.requestOtherSiteInfo(param);
                                } else {
                                    nomalGSYvideoPlayer.startPlayLogic();
                                }
                            }
                            // The tag is recorded even when playback waits on site info, so the
                            // next idle can still detect a page change.
                            currentPlayTag = nomalGSYvideoPlayer.getPlayTag();
                        }
                    }

                    // Indexes the intent list with the intent start position; an out-of-range
                    // start index skips the open report instead of throwing.
                    if (shortVideoList != null && shortVideoList.size() > 0 && shortVideoList.size() > position) {
                        BehaviorReporter.reportOpen(buildPageInfo(shortVideoList.get(position)), null);
                    }
                    isFirstScroll = false;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Every idle state stops all players first, so at most the newly snapped item
                    // plays afterwards.
                    VideoPlayerManager.releaseAllVideos();
                    View view = snapHelper.findSnapView(layoutManager);
                    if (view == null) {
                        return;
                    }

                    PdmiVerticalVideoPlayer nomalGSYvideoPlayer = view.findViewById(R.id.video_view);
                    // Runs only when a previous tag exists and differs from the snapped player's
                    // tag; settling back on the same item replays nothing and sends no close
                    // report.
                    if (!TextUtils.isEmpty(currentPlayTag) && !currentPlayTag.equals(nomalGSYvideoPlayer.getPlayTag())) {
                        // Finds the item whose id equals the old play tag and reports its close
                        // with elapsed time, e.g. started at 10000 ms and idle at 25000 ms gives
                        // 15000 ms.
                        for (int index = 0; index < adapter.getData().size(); index++) {
                            NewsItemBean newsItemBean = adapter.getData().get(index);
                            if (TextUtils.equals(currentPlayTag, newsItemBean.getId())) {
                                // 关闭的时间
                                playEndMillis = System.currentTimeMillis();

                                pageInfo = buildPageInfo(newsItemBean);
                                BehaviorReporter.reportClose(pageInfo, 1.0, playEndMillis - playStartMillis);

                            }

                        }

                        // Same paid-other-site rule as the first scroll: request site info,
                        // otherwise start playback.
                        NewsItemBean newsItemBean = (NewsItemBean) nomalGSYvideoPlayer.getTag();
                        if (newsItemBean != null) {
                            if (newsItemBean.getPayAmount() > 0 && !newsItemBean.fromSameOriginalSite()) {
                                OtherSiteParams param = new OtherSiteParams();
                                param.setOtherSite(newsItemBean.getDetailSiteId());
                                presenter.requestOtherSiteInfo(param);
                            } else {
                                nomalGSYvideoPlayer.startPlayLogic();
                            }
                        }
                        // 打开的时间
                        playStartMillis = System.currentTimeMillis();

                        // 想改变播放的view的一些模样，比如说显隐啥的
                        RelativeLayout ll_detail_comment = view.findViewById(R.id.ll_detail_comment);
                        // Resets the new item's controls: comment bar shown, play icon set and
                        // seek bar back to 0.
                        if (ll_detail_comment != null) {
                            ll_detail_comment.setVisibility(View.VISIBLE);
                        }
                        ImageView imageView = view.findViewById(R.id.item_videoBtn);
                        if (imageView != null) {
                            imageView.setImageResource(R.drawable.video_vertical_start);
                        }

                        SeekBar seekBar = view.findViewById(R.id.video_seekBar);
                        if (seekBar != null) {
                            seekBar.setProgress(0);
                        }
                    }
                    // Updated on every idle, so the next comparison is against the item now on
                    // screen.
                    currentPlayTag = nomalGSYvideoPlayer.getPlayTag();

                    // First visible 3 gives index 2, and first visible 0 gives -1, clamped to 0.
                    // An open report is sent on every idle, including when the same item settles
                    // again.
                    int position = mCurrentPosition - 1;
                    if (position < adapter.getData().size()) {
                        if (position < 0) {
                            position = 0;
                        }
                        NewsItemBean dataBase = adapter.getData().get(position);
                        BehaviorReporter.reportOpen(buildPageInfo(dataBase), null);
                    }
                }
            }
        });
    }

    /**
     * Posts the updated list and releases players before going back, the same order onKeyDown
     * uses.
     */
    @OnClick(R2.id.left_btn)
    public void onViewClicked() {
        postUpdateEvent();
        VideoPlayerManager.releaseAllVideos();
        this.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_short_video_detail;
    }

    @Override
    protected void initData() {
        // Injection runs before the presenter and extras are read; the presenter is created only
        // when setPresenter has not already supplied one.
        ARouter.getInstance().inject(this);
        if (null == presenter) {
            presenter = new NewsShortVideoFragmentPresenter(context, this);
        }
        addCollectParams = new AddCollectParams();
        addPraiseParams = new NewsAddPraiseParams();
        cancelCollectParams = new CancelCollectParams();
        collectManager = new LocalDataCache(context);
        // Each missing extra falls back to null or 0, so a launch without mPosition starts at the
        // first item.
        channelId = getIntent().getStringExtra("channel_id");
        channelAlias = getIntent().getStringExtra("channel_alias");
        shortVideoList = getIntent().getParcelableArrayListExtra("short_video_list");
        pageNum = getIntent().getIntExtra("page_num", 0);
        totalPages = getIntent().getIntExtra("pages", 0);
        version = getIntent().getLongExtra("version", 0);
        position = getIntent().getIntExtra("mPosition", 0);
        jsonPath = getIntent().getStringExtra("json_path");

        contentListParams = new NewsContentListParams();
        initRecyclerView();

        // Seeds the adapter with the intent list using the same true flag that handleError derives
        // from pageNum == 1.
        adapter.setData(true, shortVideoList);
        // Jumping to the start item triggers the layout whose onScrolled callback starts its
        // video.
        recyclerView.scrollToPosition(position);
    }

    /**
     * Builds a list request from the stored paging state and the inherited pageSize; the answer
     * arrives in handleNewsListResult.
     */
    private void requestNewsList() {
        contentListParams.setChannelId(channelId);
        contentListParams.setPageNum(pageNum);
        contentListParams.setPageSize(pageSize);
        contentListParams.setJsonPath(jsonPath);
        contentListParams.setCurrentTimeMillis(version);
        presenter.requestNewsListResult(contentListParams);
    }

    @Override
    public void setPresenter(NewsShortVideoFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isDetail() {
        return true;
    }


    /**
     * The toast and local save happen only on server success; the saved article carries the id set
     * by the last collect event.
     */
    @Override
    public void handleAddCollect(CommonResponse response) {
        NewsArticleBean articleBean = new NewsArticleBean();
        ToastUtils.show(getString(R.string.coll_success));
        collectManager.saveArticle(currentArticle);
    }

    @Override
    public void handleCancelCollect(CommonResponse response) {
        ToastUtils.show(getString(R.string.coll_cancel));
        collectManager.removeArticle(currentArticle);
    }

    /**
     * Every item whose article id matches is marked praised with the server count and plays the
     * animation.
     */
    @Override
    public void handleAddPraise(NewsPraiseBean praiseBean) {
        if (praiseBean != null) {
            String id = praiseBean.getId();
            if (!TextUtils.isEmpty(id)) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    NewsArticleBean articleBean = adapter.getData().get(i).getArticleBean();

                    if (articleBean != null) {
                        if (articleBean.getId().equals(id)) {
                            adapter.getData().get(i).getArticleBean().setIsPraise(1);
                            adapter.getData().get(i).getArticleBean().setPraiseCount(praiseBean.getPraiseCount());
                            lottieAnimationView.setVisibility(View.VISIBLE);
                            lottieAnimationView.playAnimation();
                        }
                    }
                }
                // The icon and count are updated on the snapped view, whichever item matched
                // above.
                View view = snapHelper.findSnapView(layoutManager);
                ImageView iv_praise = view.findViewById(R.id.iv_praise);
                if (iv_praise != null) {
                    iv_praise.setImageResource(com.solmelio.gansu.core.R.drawable.vc_praise_selected);
                }
                TextView tv_praise_num = view.findViewById(R.id.tv_praise_num);
                if (tv_praise_num != null) {
                    tv_praise_num.setText(String.valueOf(praiseBean.getPraiseCount()));
                }
            }
        }
    }

    /**
     * Unlike the add case, the snapped view is updated inside the loop and only when an item
     * matches.
     */
    @Override
    public void handleCancelPraise(NewsPraiseBean praiseBean) {
        if (praiseBean != null) {
            String id = praiseBean.getId();
            if (!TextUtils.isEmpty(id)) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    NewsArticleBean articleBean = adapter.getData().get(i).getArticleBean();

                    if (articleBean != null) {
                        if (articleBean.getId().equals(id)) {
                            adapter.getData().get(i).getArticleBean().setPraiseCount(praiseBean.getPraiseCount());
                            adapter.getData().get(i).getArticleBean().setIsPraise(0);
                            View view = snapHelper.findSnapView(layoutManager);
                            ImageView iv_praise = view.findViewById(R.id.iv_praise);
                            if (iv_praise != null) {
                                iv_praise.setImageResource(com.solmelio.gansu.core.R.drawable.vc_praise_unselect_light);
                            }
                            TextView tv_praise_num = view.findViewById(R.id.tv_praise_num);
                            if (tv_praise_num != null) {
                                tv_praise_num.setText(String.valueOf(praiseBean.getPraiseCount()));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Collect state for media items is not stored here; 1 for added and 0 for removed goes out on
     * EventBus.
     */
    @Override
    public void handleMediaAddCollect(CommonResponse response, String mediaId) {
        EventBus.getDefault().post(new PaiCollectEvent(1, mediaId));
    }

    @Override
    public void handleMediaDelCollect(CommonResponse response, String mediaId) {
        EventBus.getDefault().post(new PaiCollectEvent(0, mediaId));
    }

    /**
     * The praise state is broadcast first, then every matching media item is updated and the
     * holder returned by createHolder(1, id) receives the new state.
     */
    @Override
    public void handleMediaAddPraise(NewsPraiseBean praiseBean) {
        if (praiseBean != null) {
            String id = praiseBean.getId();
            if (!TextUtils.isEmpty(id)) {
                EventBus.getDefault().post(new PaiPraiseStateEvent(1, id, praiseBean.getPraiseCount()));
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    MediaBean mediaBean = adapter.getData().get(i).getMediaBean();
                    if (mediaBean != null) {
                        if (mediaBean.getId().equals(id)) {
                            adapter.getData().get(i).getMediaBean().setIsPraise(1);
                            adapter.getData().get(i).getMediaBean().setPraiseCount(praiseBean.getPraiseCount());
                            MediaShortVideoDetailHolder holder = (MediaShortVideoDetailHolder) adapter.createHolder(1, id);
                            holder.setPraiseStatus(praiseBean.getId(), true, praiseBean.getPraiseCount());
                            // 执行点赞动画
                            lottieAnimationView.setVisibility(View.VISIBLE);
                            lottieAnimationView.playAnimation();
                        }
                    }
                }
            }
        }

    }

    /**
     * Mirror of the add case with state 0 and no animation.
     */
    @Override
    public void handleMediaDelPraise(NewsPraiseBean praiseBean) {
        if (praiseBean != null) {
            String id = praiseBean.getId();
            if (!TextUtils.isEmpty(id)) {
                EventBus.getDefault().post(new PaiPraiseStateEvent(0, id, praiseBean.getPraiseCount()));
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    MediaBean mediaBean = adapter.getData().get(i).getMediaBean();
                    if (mediaBean != null) {
                        if (mediaBean.getId().equals(id)) {
                            adapter.getData().get(i).getMediaBean().setPraiseCount(praiseBean.getPraiseCount());
                            adapter.getData().get(i).getMediaBean().setIsPraise(0);
                            MediaShortVideoDetailHolder holder = (MediaShortVideoDetailHolder) adapter.createHolder(1, id);
                            holder.setPraiseStatus(praiseBean.getId(), false, praiseBean.getPraiseCount());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void handleBannerResult(NewsContentResult bannerResult) {
    }

    /**
     * pageNum becomes pages + 1, so 3 pages gives 4. An empty or null list leaves newsItems and
     * the adapter untouched; otherwise the new page waits for its properties before being shown.
     */
    @Override
    public void handleNewsListResult(NewsContentResult result) {
        this.version = result.getVersion();
        pageNum = result.getPages() + 1;
        if (result.getList() != null && result.getList().size() > 0) {
            newsItems.clear();
            newsItems = result.getList();
            requestNewsProperties(result);
        }
    }

    /**
     * Copies comment and praise counts onto items by case-insensitive id match, stopping at the
     * first match per bean and skipping null beans; the list is shown even when no properties came
     * back.
     */
    @Override
    public void handleNewsPropertiesResult(NewsPropertiesResult result) {
        List<NewsPropertiesBean> list = result.getList();

        if (list != null && !list.isEmpty()) {
            for (NewsPropertiesBean bean : list) {
                for (int i = 0; i < newsItems.size(); ++i) {
                    if (bean != null && newsItems.get(i).getId().equalsIgnoreCase(bean.getContentId())) {
                        newsItems.get(i).setCommentCount(bean.getCommentCount());
                        newsItems.get(i).setPraiseCount(bean.getPraiseCount());
                        break;
                    }
                }
            }
        }

        adapter.setData(false, newsItems);
    }

    /**
     * Media items (type 13) match on the MediaBean site id and all others on the ArticleBean site
     * id; each match gets the site result and a partial rebind with payload 1.
     */
    @Override
    public void handleOtherSiteInfo(OtherSiteResult siteResult, String siteId) {
        for (int i = 0; i < adapter.getData().size(); ++i) {
            NewsItemBean itemBean = adapter.getData().get(i);
            if (itemBean.getContentType() == 13) {
                MediaBean mediaBean = itemBean.getMediaBean();
                if (mediaBean != null && TextUtils.equals(siteId, mediaBean.getSiteId())) {
                    itemBean.setOtherSiteResult(siteResult);
                    adapter.notifyItemChanged(i, 1);
                }
            } else {
                NewsArticleBean articleBean = itemBean.getArticleBean();
                if (articleBean != null && TextUtils.equals(siteId, articleBean.getSiteId())) {
                    itemBean.setOtherSiteResult(siteResult);
                    adapter.notifyItemChanged(i, 1);
                }
            }
        }
    }

    /**
     * Failures are matched by logic class name. A list failure ends the refresh and shows the
     * message, a properties failure shows the intent list once and then clears it, and praise
     * failures only show the message; any other failure is ignored.
     */
    @Override
    public <T extends BaseLogic> void handleError(Class<T> logicClass, int code, String msg) {
        if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(logicClass.getName())) {
            recyclerView.refreshComplete(pageSize);
            ToastUtils.show(msg);
        }
        if (RequestNewsPropertiesLogic.class.getName().equalsIgnoreCase(logicClass.getName())) {
            recyclerView.refreshComplete(pageSize);
            if (shortVideoList != null && !shortVideoList.isEmpty()) {
                adapter.setData(pageNum == 1, shortVideoList);
                shortVideoList.clear();
            }
        }
        if (NewsAddPraiseLogic.class.getName().equalsIgnoreCase(logicClass.getName())) {
            ToastUtils.show(msg);
        }
        if (NewsCancelPraiseLogic.class.getName().equalsIgnoreCase(logicClass.getName())) {
            ToastUtils.show(msg);
        }
    }

    /**
     * isCollect means the item is already collected, so true sends a delete and false sends an
     * add; the mark report is sent only on add and reads adapter data at the event's position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortVideoCollectionEvent event) {
        if (event.getContentType() == 13) {
            MediaAddCollectParams param = new MediaAddCollectParams();
            param.setContentId(event.getId());
            param.setMediaId(event.getMediaId());
            position = event.getPosition();
            if (event.isCollect()) {
                presenter.mediaDelCollect(param);
            } else {
                BehaviorReporter.reportMark(buildPageInfo(adapter.getData().get(position)));

                presenter.mediaAddCollect(param);
            }

        } else {
            // For articles the shared params and currentArticle take the event id, so the later
            // collect callback saves or removes that id.
            contentId = event.getId();
            currentArticle.setId(contentId);
            addCollectParams.setContentId(contentId);
            cancelCollectParams.setContentIds(contentId);
            position = event.getPosition();
            if (event.isCollect()) {
                presenter.cancelCollect(cancelCollectParams);
            } else {
                BehaviorReporter.reportMark(buildPageInfo(adapter.getData().get(position)));

                presenter.addCollect(addCollectParams);
            }
        }

    }

    /**
     * Type 13 goes to the media praise requests with a fresh parameter object, while articles
     * reuse addPraiseParams for both praise and cancel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortVideoPraiseEvent event) {
        if (event.getContentType() == 13) {
            AddPraiseParams param = new AddPraiseParams();
            param.setContentId(event.getId());
            position = event.getPosition();
            if (event.isPraise()) {
                presenter.mediaDelPraise(param);
            } else {
                presenter.mediaAddPraise(param);
            }
        } else {
            addPraiseParams.setId(event.getId());
            contentId = event.getId();
            currentArticle.setId(contentId);
            position = event.getPosition();
            if (event.isPraise()) {
                presenter.cancelPraise(addPraiseParams);
            } else {
                presenter.addPraise(addPraiseParams);
            }
        }

        // The like flag is the inverse of the current state, so praising an unpraised item reports
        // true; position was just set from the event.
        BehaviorReporter.reportLike(!event.isPraise(), buildPageInfo(adapter.getData().get(position)));
    }

    /**
     * mediaId is filled only for subscribed items, which reads the item's MediaBean; the other
     * fields are copied for every item.
     */
    private PageInfoBean buildPageInfo(NewsItemBean data) {
        PageInfoBean bean = new PageInfoBean();
        bean.setChannelId(channelId);
        bean.setTitle(data.getTitle());
        bean.setContentId(data.getId());
        bean.setUrl(data.getUrl());
        bean.setPubTime(data.getPublishTime());

        if (data.isSubscribe()) {
            bean.setMediaId(data.getMediaBean().getMediaId());
        }
        bean.setContentType(data.getContentType());

        return bean;
    }

    /**
     * 请求收藏点赞评论信息
     */
    private void requestNewsProperties(NewsContentResult result) {
        // Ids are joined with commas and empty ids skipped, e.g. "a", "", "b" gives "a,b," and
        // then "a,b" after the trailing comma is cut.
        String ids = "";
        for (NewsItemBean bean : result.getList()) {
            if (!TextUtils.isEmpty(bean.getId())) {
                ids = ids + bean.getId() + ",";
            }
        }
        if (ids.length() > 0) {
            ids = ids.substring(0, ids.length() - 1);
        }
        // With no usable ids the page is shown as-is; otherwise it is shown later by
        // handleNewsPropertiesResult, or not at all if that request fails.
        if (TextUtils.isEmpty(ids)) {
            adapter.setData(false, result.getList());
        } else {
            NewsPropertiesParams propertiesParams = new NewsPropertiesParams();
            propertiesParams.setContentIds(ids);
            presenter.requestNewsPropertiesResult(propertiesParams);
        }
    }
}
