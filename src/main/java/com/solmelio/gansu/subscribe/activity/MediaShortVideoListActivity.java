/*
 * Shows a vertical, one-item-per-screen list of short videos, starts playback of the item that
 * snaps into view, and fetches further pages through a presenter. A caller uses startAction to
 * pack a page of items and paging state into the intent, and initData reads them back, builds the
 * list, shows that page and may request the next one. Presenter callbacks (list pages, praise,
 * collect, publish, delete, other-site info) update the adapter's items in place and post EventBus
 * events so other screens can mirror the change. Playback is driven from the scroll listener and
 * autoPlayVisible, which share currentPlayTag and playStartTime to report how long each video was
 * watched. Event subscriptions are registered in onStart and removed in onDestroy.
 */
package com.solmelio.gansu.subscribe.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.common.widget.LoadingDialog;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.adapter.ShortVideoDetailAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.holder.MediaShortVideoDetailHolder;
import com.solmelio.gansu.core.holder.ShortVideoDetailHolder;
import com.solmelio.gansu.core.utils.BehaviorReporter;
import com.solmelio.gansu.core.utils.ShareHelper;
import com.solmelio.gansu.core.utils.ShortDeletePopup;
import com.solmelio.gansu.core.utils.ShortStatusPopup;
import com.solmelio.gansu.core.widget.MineCommonDialogFragment;
import com.solmelio.gansu.core.widget.media.PdmiVerticalVideoPlayer;
import com.solmelio.gansu.core.widget.media.VideoPlayerManager;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.logic.news.NewsAddPraiseLogic;
import com.solmelio.gansu.dao.logic.news.NewsCancelPraiseLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsListResultLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsPropertiesLogic;
import com.solmelio.gansu.dao.logic.record.PublishPaiPaiLogic;
import com.solmelio.gansu.dao.logic.subscribe.DeletePaiPaiLogic;
import com.solmelio.gansu.dao.model.events.PaiCollectEvent;
import com.solmelio.gansu.dao.model.events.PaiDeleteEvent;
import com.solmelio.gansu.dao.model.events.PaiPraiseStateEvent;
import com.solmelio.gansu.dao.model.events.PublishSuccessEvent;
import com.solmelio.gansu.dao.model.events.ShortVideoCollectionEvent;
import com.solmelio.gansu.dao.model.events.ShortVideoPraiseEvent;
import com.solmelio.gansu.dao.model.events.ShortVideoResultUpdateEvent;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.params.alrecord.GetMyPaipaiParams;
import com.solmelio.gansu.dao.model.params.alrecord.PublishPaipaiParams;
import com.solmelio.gansu.dao.model.params.news.AddCollectParams;
import com.solmelio.gansu.dao.model.params.news.CancelCollectParams;
import com.solmelio.gansu.dao.model.params.news.NewsAddPraiseParams;
import com.solmelio.gansu.dao.model.params.news.OtherSiteParams;
import com.solmelio.gansu.dao.model.params.subscribe.AddPraiseParams;
import com.solmelio.gansu.dao.model.params.subscribe.DeletePaiPaiParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetContentListByTypeParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaAddCollectParams;
import com.solmelio.gansu.dao.model.params.subscribe.ObtainAllPaiParams;
import com.solmelio.gansu.dao.model.response.news.NewsArticleBean;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.model.response.news.OtherSiteResult;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.model.response.user.MediaIdListBean;
import com.solmelio.gansu.dao.model.response.user.MediaServiceBean;
import com.solmelio.gansu.dao.model.response.user.RuleBean;
import com.solmelio.gansu.dao.presenter.subscribe.MediaShortVideoPresenter;
import com.solmelio.gansu.dao.repository.LocalDataCache;
import com.solmelio.gansu.dao.wrapper.subscribe.MediaShortVideoWrapper;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.module_statistic.bean.param.PageInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers the screen under this ARouter path; startAction opens it with an explicit intent
 * instead, and initData still calls inject before reading the extras.
 */
@Route(path = "/subscribe/MediaShortVideoListActivity")
public class MediaShortVideoListActivity extends BaseActivity implements MediaShortVideoWrapper.View {

    /**
     * Copied into every PageInfoBean built by buildPageInfo, so all behaviour reports from this
     * screen carry the launching channel.
     */
    private           String                                channelId;
    private           String                                channelAlias;
    /**
     * The page of items handed in by the caller; may be null. For type 209 an empty or null list
     * blocks every request, and handleError shows it once as a fallback and then clears it.
     */
    private           List<NewsItemBean>                    shortVideoList;
    /**
     * Starts from the intent and is replaced by the version of each list page received in
     * handlePaiList.
     */
    private           long                                  version;
    /**
     * Number of the page the next request asks for. initData and handlePaiList advance it past the
     * page just shown, and a pull-to-refresh resets it to 1.
     */
    private           int                                   pageNum;
    @BindView(R.id.empty_view)
    EmptyLayout empty_view;
    /**
     * Upper bound for paging: once pageNum reaches it, handlePaiList marks the list as having no
     * more pages instead of advancing.
     */
    private           int                                   totalPages;
    /**
     * Chooses which presenter call requestList makes (209, 210 or 111); any other value makes
     * requestList send nothing.
     */
    private           int                                   type;
    /**
     * Index within the handed-in page used for the initial scroll; the collection and praise
     * events later overwrite it with the index of the item they refer to.
     */
    private           int                                   position;
    private           String                                jsonPath;
    private           ShortVideoDetailAdapter               adapter;
    @BindView(R.id.left_btn)
    ImageButton leftBtn;
    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;
    /**
     * Created once in initData; every request and action on this screen goes through it, and
     * onDestroy stops it.
     */
    private MediaShortVideoWrapper.Presenter presenter;
    private LocalDataCache      mediaHelper;
    private PageInfoBean pageInfo;
    /**
     * Set when a video starts; autoPlayVisible subtracts it from playEndTime to report the watched
     * duration of the video being left.
     */
    private long         playStartTime;
    private long         playEndTime;
    /**
     * Empty until the first video is started, so the first call to autoPlayVisible only records a
     * tag and reports no close.
     */
    private String       currentPlayTag; //当前播放的id
    private int isOwner;
    /**
     * A layout position in the wrapped adapter, which is offset by one from the data list;
     * autoPlayVisible subtracts 1 before indexing adapter data.
     */
    private int firstVisiblePosition;
    private LinearLayoutManager layoutManager;
    private String               keyword;
    /**
     * Makes each scroll settle on exactly one item; findSnapView then returns the item view whose
     * player should run.
     */
    private PagerSnapHelper snapHelper;

    /**
     * Listens for two things: every scroll updates firstVisiblePosition, and the scroll-idle state
     * hands playback to autoPlayVisible.
     */
    private void setupScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                // The first onScrolled callback, such as the one caused by the initial
                // scrollToPosition in initData, starts the snapped video without waiting for a
                // scroll to go idle.
                if (autoPlayFirst) {
                    View currentView = snapHelper.findSnapView(layoutManager);
                    if (currentView != null) {
                        PdmiVerticalVideoPlayer gsVideoView = currentView.findViewById(R.id.video_view);
                        if (gsVideoView != null) {
                            playStartTime = System.currentTimeMillis();
                            //播放
                            NewsItemBean newsItemBean = (NewsItemBean) gsVideoView.getTag();
                            if (newsItemBean != null) {
                                // A paid item from a different site is not played here; the
                                // presenter fetches that site's info, and handleOtherSiteInfo
                                // attaches it to every matching item.
                                if (newsItemBean.getPayAmount() > 0 && !newsItemBean
                                        .fromSameOriginalSite()) {
                                    OtherSiteParams params = new OtherSiteParams();
                                    params.setOtherSite(newsItemBean.getDetailSiteId());
                                    presenter.requestOtherSiteInfo(params);
                                }else {
                                    // Clicking the player's own start button starts playback,
                                    // whereas autoPlayVisible calls startPlayLogic directly.
                                    gsVideoView.getStartButton().performClick();
                                }
                            }
                            // Remembering the tag lets autoPlayVisible tell later whether the
                            // snapped item has changed.
                            currentPlayTag = gsVideoView.getPlayTag();
                        }
                    }
                    // Cleared whether or not a player view was found, so this path runs at most
                    // once and every later switch comes from the idle-state callback.
                    autoPlayFirst = false;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // Playback is switched only once scrolling has stopped, not on every intermediate frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVisible();
                }
            }
        });
    }

    private boolean autoPlayFirst = true;

    /**
     * Keys and defaults must match those written by startAction; a missing int or long extra reads
     * 0 and a missing string reads null. The first startAction variant omits isOwner, so it reads
     * 0, and the second omits keyword, so it reads null.
     */
    private void readIntentExtras() {
        channelId = getIntent().getStringExtra("channel_id");
        channelAlias = getIntent().getStringExtra("channel_alias");
        shortVideoList = getIntent().getParcelableArrayListExtra("short_video_list");
        pageNum = getIntent().getIntExtra("page_num", 0);
        totalPages = getIntent().getIntExtra("pages", 0);
        type = getIntent().getIntExtra("type", 0);
        version = getIntent().getLongExtra("version", 0);
        position = getIntent().getIntExtra("mPosition", 0);
        jsonPath = getIntent().getStringExtra("json_path");
        keyword = getIntent().getStringExtra("keyword");
        isOwner=getIntent().getIntExtra("isOwner",0);
    }

    /**
     * Sends one page request for the current type using pageNum and pageSize, and each request is
     * answered through handlePaiList. For example, with type 210 and pageNum 3 it asks for page 3
     * of all short videos with the current keyword.
     */
    private void requestList() {
        if (type == 209) {
            //个人短视频列表
            if (shortVideoList == null || shortVideoList.size() < 1) {
                return;
            }
            GetMyPaipaiParams getMyPaipaiParams = new GetMyPaipaiParams();
            getMyPaipaiParams.setPageSize(pageSize);
            getMyPaipaiParams.setPageNum(pageNum);
            getMyPaipaiParams.setKeyword(keyword);
            presenter.requestMyPaiList(getMyPaipaiParams);
        } else if (type == 210) {
            //全部短视频
            ObtainAllPaiParams params = new ObtainAllPaiParams();
            params.setPageNum(pageNum);
            params.setPageSize(pageSize);
            params.setKeyword(keyword);
            presenter.requestAllPaiList(params);
        }else if(111 == type){
            //个人中心短视频
            GetContentListByTypeParams getContentListByTypeParams = new GetContentListByTypeParams();
            // The 111 request is tied to the signed-in user's media id and user id and asks only
            // for content type "13". It sets only pageNum for paging.
            getContentListByTypeParams.mediaId = UserManager.getInstance().getMediaId();
            getContentListByTypeParams.isOwner = isOwner;
            getContentListByTypeParams.contentTypes = "13";
            getContentListByTypeParams.pageNum = pageNum;
            getContentListByTypeParams.userId=UserManager.getInstance().getUserId();
            presenter.requestMediaNewsList(getContentListByTypeParams);
        }
    }

    /**
     * The snap helper is attached first, so paging behaviour exists before the adapter is set. The
     * detail adapter is wrapped in an LRecyclerViewAdapter, which supplies the refresh header and
     * load-more footer.
     */
    private void setupRecyclerView() {
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        adapter = new ShortVideoDetailAdapter(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter lRecyclerViewAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(lRecyclerViewAdapter);
        // Starts with load-more available; handlePaiList switches it to "no more" when the last
        // page arrives.
        recyclerView.setNoMore(false);
        setupScrollListener();
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                recyclerView.setNoMore(false);
                // Going back to page 1 makes handlePaiList replace the list instead of appending,
                // because it passes pageNum == 1 to setData.
                pageNum = 1;
                requestList();
            }
        });
        recyclerView.setOnLoadMoreListener(new com.github.jdsjlzx.interfaces.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // pageNum already points at the next unseen page, so load-more just repeats the
                // request without changing it.
                requestList();
            }
        });
    }

    private String pendingPublishId;

    /**
     * Broadcasts the adapter's current items, including any praise, publish or delete changes, so
     * the screen that opened this one can resync; it is called from the back key and the left
     * button.
     */
    private void postResultUpdate() {
        EventBus.getDefault().post((new ShortVideoResultUpdateEvent(adapter.getData())));
    }

    private MediaAddCollectParams collectParams;

    /**
     * Releases every player first so that at most one video plays at a time, then looks at the
     * item the snap helper settled on. If a different video had been playing, it reports that one
     * as closed with its watched time and starts the new item. It ends by reporting the visible
     * item as opened.
     */
    private void autoPlayVisible() {
        VideoPlayerManager.releaseAllVideos();
        View currentView = snapHelper.findSnapView(layoutManager);
        if (currentView != null) {
            PdmiVerticalVideoPlayer gsVideoView = currentView.findViewById(R.id.video_view);
            if (gsVideoView != null) {
                // Runs only when a previous tag exists and differs from the snapped player's tag;
                // on the first call, or when the same item is still snapped, the tag is only
                // recorded again.
                if (!TextUtils.isEmpty(currentPlayTag)&&!currentPlayTag.equals(gsVideoView.getPlayTag())) {
                    // Finds the previous item by id to report its close. Example: playback started
                    // at 1000 ms and the user settles on another item at 6000 ms, so 5000 ms is
                    // reported. pageInfo keeps that item for the open report below.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        NewsItemBean newsItemBean = adapter.getData().get(i);
                        if (TextUtils.equals(currentPlayTag, newsItemBean.getId())) {
                            playEndTime = System.currentTimeMillis();
                            pageInfo = buildPageInfo(newsItemBean);
                            BehaviorReporter.reportClose(pageInfo, 1.0, playEndTime - playStartTime);

                        }
                    }
                    NewsItemBean newsItemBean = (NewsItemBean) gsVideoView.getTag();
                    if (newsItemBean != null) {
                        // Same paid, other-site rule as the first autoplay: request site info
                        // instead of starting playback.
                        if (newsItemBean.getPayAmount() > 0 && !newsItemBean
                                .fromSameOriginalSite()) {
                            OtherSiteParams params = new OtherSiteParams();
                            params.setOtherSite(newsItemBean.getDetailSiteId());
                            presenter.requestOtherSiteInfo(params);
                        }else {
                            gsVideoView.startPlayLogic();
                        }
                    }
                    // Restarted even when playback waits for site info, so the next close report
                    // measures from this switch.
                    playStartTime = System.currentTimeMillis();
                    // Resets the item overlay for a fresh start: comment area shown, start icon
                    // restored and seek bar set back to 0.
                    RelativeLayout relativeLayout = currentView.findViewById(R.id.ll_detail_comment);
                    if (relativeLayout != null) {
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                    ImageView startButton = currentView.findViewById(R.id.item_videoBtn);
                    if (startButton!=null){
                        startButton.setImageResource(R.drawable.video_vertical_start);
                    }
                    SeekBar gsVideoProgressBar = currentView.findViewById(R.id.video_seekBar);
                    if (gsVideoProgressBar != null) {
                        gsVideoProgressBar.setProgress(0);
                    }
                }
                currentPlayTag = gsVideoView.getPlayTag();

            }
            // Converts the wrapped adapter position to a data index. Example: firstVisiblePosition
            // 3 gives index 2, and position 0 gives -1, which is raised to 0.
            int index = firstVisiblePosition - 1;
            if (index < adapter.getData().size()) {
                index = index < 0 ? 0 : index;
                if (!adapter.getData().isEmpty()) {
                    NewsItemBean newsItemBean = adapter.getData().get(index);
                    // The second argument is the item last reported closed, or null if no close
                    // has been reported yet.
                    BehaviorReporter.reportOpen(buildPageInfo(newsItemBean), pageInfo);
                }
            }
        }
    }

    private AddPraiseParams praiseParams;

    /**
     * 在下一页显示列表中短视频
     *
     * @param context       context
     * @param nowPageDate   已经分页 当前页数据
     * @param jsonPath      列表接口
     * @param version       version
     * @param nowPage       当前页码
     * @param totalPage     当前总页数
     * @param positionInPage 已经分页 当前条在当前页位置
     */
    public static void startAction(Context context,
                                   String channelId,
                                   String channelAlias,
                                   String jsonPath,
                                   long version,
                                   ArrayList<NewsItemBean> nowPageDate,
                                   int nowPage,
                                   int totalPage,
                                   int positionInPage, int type, String keyword) {
        // Everything the screen needs travels in the intent, and the page list must be parcelable
        // to fit in it. isOwner is not written, so readIntentExtras sees 0.
        Intent intent = new Intent(context, MediaShortVideoListActivity.class);
        intent.putExtra("channel_alias", channelAlias);
        intent.putExtra("channel_id", channelId);
        intent.putExtra("json_path", jsonPath);
        intent.putExtra("version", version);
        intent.putExtra("short_video_list", nowPageDate);
        intent.putExtra("page_num", nowPage);
        intent.putExtra("pages", totalPage);
        intent.putExtra("mPosition", positionInPage);
        intent.putExtra("type", type);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }


    /**
     * Same packing as the variant above, except it writes isOwner instead of keyword, so the 209
     * and 210 requests then carry a null keyword.
     */
    public static void startAction(Context context, String channelId, String channelAlias,
                                   String jsonPath, long version,
                                   ArrayList<NewsItemBean> nowPageDate, int nowPage, int totalPage,
                                   int position, int type, int isOwner) {
        Intent intent = new Intent(context, MediaShortVideoListActivity.class);
        intent.putExtra("channel_alias", channelAlias);
        intent.putExtra("channel_id", channelId);
        intent.putExtra("json_path", jsonPath);
        intent.putExtra("version", version);
        intent.putExtra("short_video_list", nowPageDate);
        intent.putExtra("page_num", nowPage);
        intent.putExtra("pages", totalPage);
        intent.putExtra("mPosition", position);
        intent.putExtra("type", type);
        intent.putExtra("isOwner",isOwner);
        context.startActivity(intent);
    }

    /**
     * Releasing here stops playback however the screen is closed, not only through the back button
     * handler.
     */
    @Override
    public void finish() {
        VideoPlayerManager.releaseAllVideos();
        super.finish();
    }

    @Override
    public void handleAddCollect(CommonResponse baseResponse) {
    }

    /**
     * Marks the matching article as praised with the server's count, updates its holder and plays
     * the like animation. Items without an article bean, such as media items, are skipped by the
     * null check.
     */
    @Override
    public void handleAddPraise(NewsPraiseBean newsPraiseBean) {
        if (newsPraiseBean != null) {
            String id = newsPraiseBean.getId();
            if (TextUtils.isEmpty(id))
                return;
            for (int i = 0; i < adapter.getItemCount(); i++) {
                NewsArticleBean articleBean = adapter.getData().get(i).getArticleBean();
                if (articleBean != null && articleBean.getId().equals(id)) {
                    adapter.getData().get(i).getArticleBean().setIsPraise(1);
                    adapter.getData().get(i).getArticleBean().setPraiseCount(newsPraiseBean.getPraiseCount());
                    // The holder is looked up from the adapter by the content id.
                    ShortVideoDetailHolder subscribeVideoHolder = (ShortVideoDetailHolder) adapter.createHolder(1, id);
                    subscribeVideoHolder.setPraiseStatus(newsPraiseBean.getId(), true, newsPraiseBean.getPraiseCount());
                    lottieAnimationView.setVisibility(View.VISIBLE);
                    lottieAnimationView.playAnimation();
                }
            }
        }
    }

    @Override
    public void handleCancelCollect(CommonResponse baseResponse) {
    }

    /**
     * Mirror of handleAddPraise: stores the returned count and clears the praised flag, but plays
     * no animation.
     */
    @Override
    public void handleCancelPraise(NewsPraiseBean newsPraiseBean) {
        if (newsPraiseBean != null) {
            String id = newsPraiseBean.getId();
            if (TextUtils.isEmpty(id))
                return;
            for (int i = 0; i < adapter.getItemCount(); i++) {
                NewsArticleBean articleBean = adapter.getData().get(i).getArticleBean();
                if (articleBean != null && articleBean.getId().equals(id)) {
                    adapter.getData().get(i).getArticleBean().setPraiseCount(newsPraiseBean.getPraiseCount());
                    adapter.getData().get(i).getArticleBean().setIsPraise(0);
                    ShortVideoDetailHolder subscribeVideoHolder = (ShortVideoDetailHolder) adapter.createHolder(1, id);
                    subscribeVideoHolder.setPraiseStatus(newsPraiseBean.getId(), false, newsPraiseBean.getPraiseCount());
                }
            }
        }
    }

    @Override
    public void handleDelMedia(CommonResponse baseResponse) {
    }

    @Override
    public void handleFollowMedia(CommonResponse baseResponse) {
    }

    /**
     * Called after initData or load-more has already advanced pageNum, so pageNum is the page just
     * received. Example: with 5 pages, page 3 is appended and pageNum becomes 4, while page 5
     * marks no more pages and pageNum stays 5.
     */
    @Override
    public void handlePaiList(NewsContentResult newsContentResult) {
        recyclerView.refreshComplete(pageSize);
        version = newsContentResult.getVersion();
        // Page 1 replaces the list, and any later page is appended.
        adapter.setData((pageNum == 1), newsContentResult.getList());
        if (pageNum >= totalPages) {
            recyclerView.setNoMore(true);
        } else {
            pageNum++;
        }
    }

    /**
     * Chooses the reaction from the logic class that failed. Some are matched by case-insensitive
     * class name and others by class equality, and a logic class not listed here is ignored.
     */
    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(logic.getName())) {
            recyclerView.refreshComplete(pageSize);
            ToastUtils.show(msg);
        }
        if (RequestNewsPropertiesLogic.class.getName().equalsIgnoreCase(logic.getName())) {
            recyclerView.refreshComplete(pageSize);
            // When the properties request fails, the seed items are shown instead and then
            // cleared, so this fallback can run at most once.
            if (shortVideoList != null && !shortVideoList.isEmpty()) {
                adapter.setData((pageNum == 1), shortVideoList);
                shortVideoList.clear();
            }
        }
        if (NewsAddPraiseLogic.class.getName().equalsIgnoreCase(logic.getName())) {
            ToastUtils.show(msg);
        }
        if (NewsCancelPraiseLogic.class.getName().equalsIgnoreCase(logic.getName())) {
            ToastUtils.show(msg);
        }
        if (DeletePaiPaiLogic.class.equals(logic)) {
            ToastUtils.show(msg);
        }
        if (PublishPaiPaiLogic.class.equals(logic)) {
            ToastUtils.show(msg);
            LoadingDialog.dismiss();
            // Clearing the pending id makes a late success callback for the same publish skip its
            // item update.
            pendingPublishId = "";
        }
    }

    /**
     * Order matters: the extras must be read and the presenter created before setupRecyclerView
     * and requestList, because both use pageNum, type and the presenter.
     */
    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        readIntentExtras();
        collectParams = new MediaAddCollectParams();
        praiseParams = new AddPraiseParams();
        mediaHelper = new LocalDataCache(context);
        if (presenter == null) presenter = new MediaShortVideoPresenter(context, this);
        setupRecyclerView();
        // The handed-in page is always shown. The next page is fetched immediately only when more
        // pages exist. For example, page 2 of 5 fetches page 3, while page 5 of 5 fetches nothing.
        if(totalPages>0&&pageNum<totalPages){
            adapter.setData(true, shortVideoList);
            pageNum++;
            requestList();
        }else{
            adapter.setData(true, shortVideoList);
        }
        // NODATA is set on the empty layout whenever there are no seed items.
        if(shortVideoList==null||shortVideoList.size()==0){
            empty_view.setErrorType(EmptyLayout.NODATA);
        }
        // The +1 skips the refresh header that the wrapper adapter puts before the data; this
        // scroll also triggers the first autoplay in onScrolled.
        recyclerView.scrollToPosition(position + 1);

        // Only the item's right button is handled. Items with a media bean get an options popup
        // chosen by the media state, and items without one get nothing.
        adapter.setListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
            @Override
            public void itemViewClick(BaseRecyclerAdapter adapter, View view, int position) {
                if(view.getId()==R.id.right_btn){

                    NewsItemBean newItem = MediaShortVideoListActivity.this.adapter.getData().get(position);
                    MediaBean media = newItem.getMediaBean();
                    if(media!=null){
                        // State 3 is the state handlePublishPaiPai sets after a successful
                        // publish; such items get the share dialog, with delete offered inside it.
                        if(media.getState()==3){
                            ShareInfo shareInfo = new ShareInfo();
                            shareInfo.shareUrl = media.getUrl();
                            shareInfo.shareTitle = media.getLongTitle();
                            shareInfo.shareSummary = media.getDescription();
                            shareInfo.sharePic = media.getCoverImg_s();
                            shareInfo.id = media.getId();
                            shareInfo.type = media.getContentType();
                            shareInfo.mediaId = media.getMediaId();
                            BehaviorReporter.reportShare(MediaShortVideoListActivity.this.buildPageInfo(newItem));
                            ShareHelper.getInstance().showShareDialog(MediaShortVideoListActivity.this, shareInfo, new ShareHelper.OnDeleteListener() {
                                @Override
                                public void onDelete() {
                                    MineCommonDialogFragment fragment = MineCommonDialogFragment.newInstance(MineCommonDialogFragment.DialogBuilder.create().
                                            setMessage(getString(R.string.string_confirm_to_delete)));
                                    fragment.setOnConfirmListener((MineCommonDialogFragment.ConfirmListener) () -> {
                                        // Deletion happens only after a second confirmation, and
                                        // the share board is closed once the item is removed.
                                        deletePai(media,position);
                                        ShareHelper.getInstance().dismissShareBoardFor(MediaShortVideoListActivity.this);
                                    });
                                    fragment.show(getSupportFragmentManager());
                                }
                            },true,false);
                        }else if(media.getState()==5){
                            ShortDeletePopup shortDeletePopup = new ShortDeletePopup(MediaShortVideoListActivity.this);
                            shortDeletePopup.show();
                            shortDeletePopup.setListener(new ShortDeletePopup.DeleteListener() {
                                @Override
                                public void onDelete() {
                                    MineCommonDialogFragment fragment = MineCommonDialogFragment.newInstance(MineCommonDialogFragment.DialogBuilder.create().
                                            setMessage(getString(R.string.string_confirm_to_delete)));
                                    fragment.setOnConfirmListener((MineCommonDialogFragment.ConfirmListener) () -> {
                                        deletePai(media,position);
                                        shortDeletePopup.dismiss();
                                        fragment.dismiss();
                                    });
                                    fragment.show(getSupportFragmentManager());
                                }
                            });
                        }else if(media.getState()==2||media.getState()==4){
                            //规则 paipaiExamine 的值为 0 时显示发布选项
                            boolean canPublish = false;
                            // Searches the user's media list for this item's media, then its
                            // PAIPAI service, then the paipaiExamine rule. canPublish stays false
                            // when any step finds nothing. The break leaves only the rule loop, so
                            // a later matching service or media entry can still change the result.
                            List<MediaIdListBean> mediaIdList = UserManager.getInstance().getUserInfo().
                                    getMediaList();
                            if(mediaIdList!=null&&mediaIdList.size()>0){
                                for(int j=0;j<mediaIdList.size();j++) {
                                    if (TextUtils.equals(media.getMediaId(), mediaIdList.get(j).getMediaId())) {
                                        List<MediaServiceBean> serviceListBeans = mediaIdList.get(j).getServiceList();
                                        for (int k = 0; k < serviceListBeans.size(); k++) {
                                            MediaServiceBean mediaServiceBean = serviceListBeans.get(k);
                                            if (TextUtils.equals(mediaServiceBean.getCode(), "PAIPAI")) {
                                                List<RuleBean> rule = mediaServiceBean.getRule();
                                                for (int i = 0; i < rule.size(); i++) {
                                                    RuleBean ruleBean = rule.get(i);
                                                    if (TextUtils.equals(ruleBean.getCode(), "paipaiExamine")) {
                                                        if (ruleBean.getValue() == 0) {
                                                            canPublish = true;
                                                        } else {
                                                            canPublish = false;
                                                        }
                                                        break;
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            if(canPublish){
                                ShortStatusPopup shortStatusPopup = new ShortStatusPopup(MediaShortVideoListActivity.this, media);
                                shortStatusPopup.show();
                                shortStatusPopup.setListener(new ShortStatusPopup.StatusListener() {
                                    @Override
                                    public void onPublic() {
                                        MineCommonDialogFragment fragment = MineCommonDialogFragment.newInstance(MineCommonDialogFragment.DialogBuilder.create().
                                                setMessage(getString(R.string.string_confirm_to_public)));
                                        fragment.setOnConfirmListener((MineCommonDialogFragment.ConfirmListener) () -> {
                                            // The loading dialog stays open until
                                            // handlePublishPaiPai or the PublishPaiPaiLogic error
                                            // handler dismisses it. The remembered id tells the
                                            // success handler which item to update.
                                            LoadingDialog.show(MediaShortVideoListActivity.this, getString(R.string.publishing));
                                            PublishPaipaiParams params = new PublishPaipaiParams();
                                            params.setId(media.getId());
                                            presenter.publishPaiPai(params);
                                            pendingPublishId = media.getId();
                                            shortStatusPopup.dismiss();
                                            fragment.dismiss();
                                        });
                                        fragment.show(getSupportFragmentManager());
                                    }

                                    @Override
                                    public void onSubmit() {
                                        // The publish screen receives a new item that wraps only
                                        // this media bean, not the original list item.
                                        NewsItemBean newsItemBean = new NewsItemBean();
                                        newsItemBean.setMediaBean(media);
                                        ARouter.getInstance().build("/subscribe/PaiPublishActivity")
                                                .withParcelable("PaiPublishActivity_tag", newsItemBean)
                                                .navigation();
                                        shortStatusPopup.dismiss();
                                    }

                                    @Override
                                    public void onDelete() {
                                        MineCommonDialogFragment fragment = MineCommonDialogFragment.newInstance(MineCommonDialogFragment.DialogBuilder.create().
                                                setMessage(getString(R.string.string_confirm_to_delete)));
                                        fragment.setOnConfirmListener((MineCommonDialogFragment.ConfirmListener) () -> {
                                            deletePai(media,position);
                                            shortStatusPopup.dismiss();
                                            fragment.dismiss();
                                        });
                                        fragment.show(getSupportFragmentManager());
                                    }
                                });
                            }else{
                                ShortDeletePopup shortDeletePopup = new ShortDeletePopup(MediaShortVideoListActivity.this);
                                shortDeletePopup.show();
                                shortDeletePopup.setListener(new ShortDeletePopup.DeleteListener() {
                                    @Override
                                    public void onDelete() {
                                        MineCommonDialogFragment fragment = MineCommonDialogFragment.newInstance(MineCommonDialogFragment.DialogBuilder.create().
                                                setMessage(getString(R.string.string_confirm_to_delete)));
                                        fragment.setOnConfirmListener((MineCommonDialogFragment.ConfirmListener) () -> {
                                            deletePai(media,position);
                                            shortDeletePopup.dismiss();
                                            fragment.dismiss();
                                        });
                                        fragment.show(getSupportFragmentManager());
                                    }
                                });
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Posts 1 for the media id so other screens mark it collected; handleMediaDelCollect posts 0
     * for the reverse.
     */
    @Override
    public void handleMediaAddCollect(CommonResponse baseResponse, String mediaId) {
        ToastUtils.show(getString(R.string.coll_success));
        EventBus.getDefault().post((new PaiCollectEvent(1, mediaId)));
    }

    /**
     * The event is posted before the local list is searched, so other screens update even if this
     * item is not in the list. Matching is done on the media bean's id, not on the article id.
     */
    @Override
    public void handleMediaAddPraise(NewsPraiseBean newsPraiseBean) {
        if (newsPraiseBean != null) {
            String id = newsPraiseBean.getId();
            if (TextUtils.isEmpty(id))
                return;
            EventBus.getDefault().post((new PaiPraiseStateEvent(1, id, newsPraiseBean.getPraiseCount())));
            for (int i = 0; i < adapter.getItemCount(); i++) {
                MediaBean mediaBean = adapter.getData().get(i).getMediaBean();
                if (mediaBean != null && mediaBean.getId().equals(id)) {
                    adapter.getData().get(i).getMediaBean().setIsPraise(1);
                    adapter.getData().get(i).getMediaBean().setPraiseCount(newsPraiseBean.getPraiseCount());
                    MediaShortVideoDetailHolder subscribeVideoHolder = (MediaShortVideoDetailHolder) adapter.createHolder(1, id);
                    subscribeVideoHolder.setPraiseStatus(newsPraiseBean.getId(), true, newsPraiseBean.getPraiseCount());
                    lottieAnimationView.setVisibility(View.VISIBLE);
                    lottieAnimationView.playAnimation();
                }
            }
        }
    }

    /**
     * Shared instance whose id is overwritten by each praise event. The praise and publish
     * handlers declare locals of the same name, so they leave this field unchanged.
     */
    private MediaBean mediaBean = new MediaBean();

    @Override
    public void handleMediaDelCollect(CommonResponse baseResponse, String mediaId) {
        ToastUtils.show(getString(R.string.coll_cancel));
        EventBus.getDefault().post((new PaiCollectEvent(0, mediaId)));
    }

    /**
     * Mirror of handleMediaAddPraise: posts state 0 with the new count, then clears the praised
     * flag on every match.
     */
    @Override
    public void handleMediaDelPraise(NewsPraiseBean newsPraiseBean) {
        if (newsPraiseBean != null) {
            String id = newsPraiseBean.getId();
            if (TextUtils.isEmpty(id)) return;
            EventBus.getDefault().post((new PaiPraiseStateEvent(0, id, newsPraiseBean.getPraiseCount())));
            for (int i = 0; i < adapter.getItemCount(); i++) {
                MediaBean mediaBean = adapter.getData().get(i).getMediaBean();
                if (mediaBean != null && mediaBean.getId().equals(id)) {
                    adapter.getData().get(i).getMediaBean().setPraiseCount(newsPraiseBean.getPraiseCount());
                    adapter.getData().get(i).getMediaBean().setIsPraise(0);
                    MediaShortVideoDetailHolder subscribeVideoHolder = (MediaShortVideoDetailHolder) adapter.createHolder(1, id);
                    subscribeVideoHolder.setPraiseStatus(newsPraiseBean.getId(), false, newsPraiseBean.getPraiseCount());
                }
            }
        }
    }

    /**
     * Attaches the result to every item from that site, not only the one being played. Content
     * type 13 compares the media bean's site id, and other types compare the article's. Payload 1
     * asks the adapter for a partial rebind of that item.
     */
    @Override
    public void handleOtherSiteInfo(OtherSiteResult result, String detailSiteId) {
        for(int i=0;i<adapter.getData().size();i++){
            NewsItemBean newsItemBean = adapter.getData().get(i);
            if (newsItemBean.getContentType() == 13) {
                MediaBean mediaBean = newsItemBean.getMediaBean();
                if(mediaBean!=null){
                    if(TextUtils.equals(detailSiteId,mediaBean.getSiteId())){
                        newsItemBean.setOtherSiteResult(result);
                        adapter.notifyItemChanged(i, 1);
                    }
                }
            }else{
                NewsArticleBean articleBean = newsItemBean.getArticleBean();
                if(articleBean!=null){
                    if(TextUtils.equals(detailSiteId,articleBean.getSiteId())){
                        newsItemBean.setOtherSiteResult(result);
                        adapter.notifyItemChanged(i, 1);
                    }
                }
            }
        }

    }

    /**
     * Acts only if a publish is pending from this screen. It moves that item to state 3, so its
     * options become the share dialog, shows the server's message, announces the id and clears the
     * pending id.
     */
    @Override
    public void handlePublishPaiPai(CommonResponse baseResponse) {
        LoadingDialog.dismiss();
        //发布成功
        if (!TextUtils.isEmpty(pendingPublishId)) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                MediaBean mediaBean = adapter.getData().get(i).getMediaBean();
                if (mediaBean != null
                        && TextUtils.equals(pendingPublishId, mediaBean.getId())) {
                    //修改状态为3
                    mediaBean.setState(3);
                    adapter.getData().get(i).setMediaBean(mediaBean);
                }
            }
            ToastUtils.show(baseResponse._response);
            EventBus.getDefault().post(new PublishSuccessEvent(pendingPublishId));
            pendingPublishId = "";
        }
    }

    @Override
    public boolean isDetail() {
        return true;
    }

    @Override
    public void setPresenter(MediaShortVideoWrapper.Presenter presenter) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_short_video_detail;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    /**
     * The presenter is stopped first so no callback reaches the screen while it is being
     * destroyed; the EventBus registration from onStart is removed last.
     */
    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.stop();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * isCollect means the item is already collected, so true removes it and false adds it. Content
     * type 13 uses the media collect calls and other types use the news calls. Only additions are
     * reported, and they use the event's position as a data index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortVideoCollectionEvent event) {
        if (event.getContentType() == 13) {
            position = event.getPosition();
            MediaAddCollectParams params = new MediaAddCollectParams();
            params.setContentId(event.getId());
            params.setMediaId(event.getMediaId());
            if (event.isCollect()) {
                presenter.mediaDelCollect(params);
            } else {
                presenter.mediaAddCollect(params);
                BehaviorReporter.reportMark(buildPageInfo(adapter.getData().get(position)));
            }
        } else {
            position = event.getPosition();
            if (event.isCollect()) {
                CancelCollectParams cancelCollectParams = new CancelCollectParams();
                cancelCollectParams.setContentIds(event.getId());
                presenter.cancelCollect(cancelCollectParams);
            } else {
                AddCollectParams addCollectParams = new AddCollectParams();
                addCollectParams.setContentId(event.getId());
                BehaviorReporter.reportMark(buildPageInfo(adapter.getData().get(position)));
                presenter.addCollect(addCollectParams);
            }
        }
    }

    /**
     * Every key press, not only back, first broadcasts the current list, then the default handling
     * runs, which finishes the screen on back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        postResultUpdate();
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Pauses and resumes the shared player together with the screen's lifecycle.
     */
    @Override
    protected void onPause() {
        super.onPause();
        VideoPlayerManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        VideoPlayerManager.onResume();
    }

    /**
     * Branches by content type like the collection handler; isPraise true cancels the praise and
     * false adds it. The like report passes !isPraise, so the new state is reported before the
     * server answers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortVideoPraiseEvent event) {
        praiseParams.setContentId(event.getId());
        mediaBean.setId(event.getId());
        praiseParams.setContentId(event.getId());
        this.position = event.getPosition();
        if (event.getContentType() == 13) {
            AddPraiseParams addPraiseParams = new AddPraiseParams();
            addPraiseParams.setContentId(event.getId());
            this.position = event.getPosition();
            if (event.isPraise()) {
                presenter.mediaDelPraise(addPraiseParams);
            } else {
                presenter.mediaAddPraise(addPraiseParams);
            }
        } else {
            NewsAddPraiseParams params = new NewsAddPraiseParams();
            params.setId(event.getId());
            this.position = event.getPosition();
            if (event.isPraise()) {
                presenter.cancelPraise(params);
            } else {
                presenter.addPraise(params);
            }
        }
        BehaviorReporter.reportLike(!event.isPraise(), buildPageInfo(adapter.getData().get
                (position)));
    }

    /**
     * onStart runs every time the screen returns to the foreground, so the check keeps EventBus
     * from registering the same subscriber twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Builds a fresh report record per call. Media id is filled only for subscribe items, which
     * must then carry a media bean.
     */
    private PageInfoBean buildPageInfo(NewsItemBean newsItemBean) {
        PageInfoBean pageInfo = new PageInfoBean();
        pageInfo.setChannelId(channelId);
        pageInfo.setTitle(newsItemBean.getTitle());
        pageInfo.setContentId(newsItemBean.getId());
        pageInfo.setUrl(newsItemBean.getUrl());
        pageInfo.setPubTime(newsItemBean.getPublishTime());

        if (newsItemBean.isSubscribe()) {
            pageInfo.setMediaId(newsItemBean.getMediaBean().getMediaId());
        }
        pageInfo.setContentType(newsItemBean.getContentType());
        return pageInfo;
    }

    /**
     * Broadcasts the list and stops playback before the normal back handling closes the screen.
     */
    @OnClick(R.id.left_btn)
    public void onViewClicked() {
        postResultUpdate();
        VideoPlayerManager.releaseAllVideos();
        onBackPressed();
    }

    @BindView(R.id.lottie_animation_view)
    LottieAnimationView lottieAnimationView;

    /**
     * On success, posts the remaining items and current page so listeners can rebuild their lists.
     * The item itself was already removed and announced in deletePai.
     */
    @Override
    public void handleDeletePai(CommonResponse response) {
        if (response != null && response._success)
            EventBus.getDefault().post(new PaiDeleteEvent(adapter.getData(), pageNum));
    }

    /**
     * The removal is done before the server answers: the request is sent, the id is announced and
     * the item leaves the list at once. Removing the last item uses explicit notifications, while
     * any other position uses the adapter's own removeItem.
     */
    private void deletePai(MediaBean media,int pos) {
        DeletePaiPaiParams params = new DeletePaiPaiParams();
        params.setId(media.getId());
        presenter.deletePaiPai(params);
        EventBus.getDefault().post(new PaiDeleteEvent(media.getId()));
        if(pos == adapter.getData().size()-1){
            adapter.getData().remove(pos);
            adapter.notifyItemRemoved(pos);
            adapter.notifyItemRangeRemoved(pos, adapter.getItemCount() - pos);
        }else{
            adapter.removeItem(pos);
        }
        // Waiting for the next layout makes the snap helper see the item that moved into place.
        // The listener unregisters itself first so it runs only once per delete.
        MediaShortVideoListActivity.this.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                MediaShortVideoListActivity.this.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                autoPlayVisible();
                ShareHelper.getInstance().dismissShareBoard();
                // Deleting the last remaining item shows the empty layout with NODATA.
                if(adapter.getData().size()==0){
                    empty_view.setErrorType(EmptyLayout.NODATA);
                }
            }
        });
    }
}
