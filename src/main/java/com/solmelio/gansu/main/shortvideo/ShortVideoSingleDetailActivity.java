/*
 * Shows one vertical short video with its title, folding description and praise, collect, comment
 * and share controls. initData injects the route arguments, creates the presenter if needed and
 * calls loadNewsItem. loadNewsItem may prefill the page from a list item passed in the intent and
 * start playback at once, then always requests the full detail. handleNewsDetailResult stores it
 * in articleDetail and sets up the player only when no prefill happened. Click handlers return
 * early while articleDetail is null, and the presenter's praise, collect and error callbacks
 * re-enable the buttons that were disabled at click time. A shared handler hides the comment bar 3
 * s after playback and touch events.
 */
package com.solmelio.gansu.main.shortvideo;

import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.utils.StringUtils;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.listener.VideoProgressListener;
import com.solmelio.gansu.core.utils.BehaviorReporter;
import com.solmelio.gansu.core.utils.ShareHelper;
import com.solmelio.gansu.core.widget.FolderTextView;
import com.solmelio.gansu.core.widget.MediaDialogFragment;
import com.solmelio.gansu.core.widget.VerticalBottomLayout;
import com.solmelio.gansu.core.widget.media.PdmiVerticalVideoPlayer;
import com.solmelio.gansu.core.widget.media.VideoPlayerManager;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.logic.news.AddCollectLogic;
import com.solmelio.gansu.dao.logic.news.CancelCollectLogic;
import com.solmelio.gansu.dao.logic.news.NewsAddPraiseLogic;
import com.solmelio.gansu.dao.logic.news.NewsCancelPraiseLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsDetailLogic;
import com.solmelio.gansu.dao.model.events.AddCollectionEvent;
import com.solmelio.gansu.dao.model.events.AddIntegralEvent;
import com.solmelio.gansu.dao.model.events.CancelCollectionEvent;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.params.news.AddCollectParams;
import com.solmelio.gansu.dao.model.params.news.CancelCollectParams;
import com.solmelio.gansu.dao.model.params.news.NewsAddPraiseParams;
import com.solmelio.gansu.dao.model.params.news.NewsDetailParams;
import com.solmelio.gansu.dao.model.response.news.ArticleDetailResult;
import com.solmelio.gansu.dao.model.response.news.NewsArticleBean;
import com.solmelio.gansu.dao.model.response.news.NewsDetailResult;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.presenter.subscribe.VerticalVideoPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.VerticalVideoWrapper;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.R2;
import com.solmelio.module_statistic.bean.param.PageInfoBean;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 短视频单篇详情
 */

@Route(path = "/main/shortVideoSingleDetail")
public class ShortVideoSingleDetailActivity extends BaseActivity<VerticalVideoPresenter> implements VerticalVideoWrapper.View {

    /**
     * Filled by ARouter injection in initData, then overwritten by loadNewsItem when the intent
     * carries a list item; initParams and requestNewsDetail read it.
     */
    @Autowired
    String newsId;

    /**
     * Sent with the detail request; like newsId, it is replaced by the list item's value when one
     * is present.
     */
    @Autowired
    int contentType;

    @BindView(R2.id.left_btn)
    ImageView       leftBtn;
    @BindView(R2.id.right_btn)
    ImageView       right_btn;
    @BindView(R2.id.bottomContainer)
    VerticalBottomLayout bottomContainer;

    @BindView(R2.id.cb_collect)
    ImageView      cbCollection;
    @BindView(R2.id.ll_praise)
    LinearLayout      llPraise;
    @BindView(R2.id.iv_praise)
    ImageView         ivPraise;
    @BindView(R2.id.comment_hint)
    TextView          comment_hint;
    @BindView(R2.id.rl_comment)
    RelativeLayout    rl_comment;
    @BindView(R2.id.iv_comment)
    ImageView         ivComment;
    @BindView(R2.id.tv_comment_num)
    TextView          tvCommentNum;
    @BindView(R2.id.tv_praise_num)
    TextView          tvPraiseNum;

    @BindView(R2.id.videoPlayer)
    PdmiVerticalVideoPlayer videoPlayer;

    @BindView(R2.id.videoBtn)
    ImageView videoBtn;

    @BindView(R2.id.video_seekBar)
    SeekBar video_seekBar;
    @BindView(R2.id.currentTime)
    TextView currentTime;
    @BindView(R2.id.toalTime)
    TextView toalTime;

    @BindView(R2.id.ll_detail_comment)
    RelativeLayout ll_detail_comment;

    @BindView(R2.id.content_tv)
    FolderTextView content_tv;
    @BindView(R2.id.lottie_animation_view)
    LottieAnimationView lottieAnimationView;
    /**
     * Null until handleNewsDetailResult runs; the click handlers and the description dialog check
     * for null, while the presenter callbacks use it directly.
     */
    private ArticleDetailResult  articleDetail;
    private String collectionId;
    /**
     * True only while the user drags the seek bar; it stops the progress listener from moving the
     * thumb and lets onProgressChanged seek only during a drag.
     */
    private boolean isSeeking;
    /**
     * List item parcelled into the intent under "newsItemBean"; when present, its cached article
     * can prefill the page.
     */
    private NewsItemBean newsItem;
    private List<NewsItemBean> newsItems = new ArrayList<>();
    private boolean isSwitching;
    /**
     * Set when loadNewsItem has already started the cached video, so that handleNewsDetailResult
     * does not set the player up a second time.
     */
    private boolean isPrefilled;
    /**
     * Created with the activity and owns every post of hideCommentRunnable; onDestroy clears it.
     */
    private Handler handler = new Handler();

    /**
     * Set either by setPresenter or by initData, which only builds one when none exists, so
     * onNewIntent reuses the same presenter.
     */
    private VerticalVideoWrapper.Presenter presenter;
    /**
     * Built once per load by initParams from newsId and reused for every collect, uncollect and
     * praise request.
     */
    private AddCollectParams     addCollectParams;
    private CancelCollectParams  cancelCollectParams;
    private NewsAddPraiseParams  praiseParams;
    /**
     * Holds the last dialog opened from the description so that onAutoComplete can dismiss it.
     */
    private MediaDialogFragment videoDialog;

    /**
     * Chooses the request from ivPraise's selection, which handleNewsDetailResult and the praise
     * callbacks keep in step with the server. Adding also plays the Lottie animation and posts an
     * integral event straight away, before any response arrives. The caller disables llPraise
     * first; the praise callbacks or handleError turn it back on. The like report passes the
     * negated current selection: true when adding, false when cancelling.
     */
    private void togglePraise() {
        if (ivPraise.isSelected()) {
            presenter.cancelPraise(praiseParams);
        } else {
            presenter.addPraise(praiseParams);

            // 播放点赞动画
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.playAnimation();

            //点赞加积分
            EventBus.getDefault().post(new AddIntegralEvent(articleDetail.getId(), 0, 2));
        }

        BehaviorReporter.reportLike(!ivPraise.isSelected(), buildPageInfo());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_short_video_single_detail;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }


    /**
     * Builds the request from the current newsId and contentType; success arrives in
     * handleNewsDetailResult and failure in handleError under RequestNewsDetailLogic.
     */
    private void requestNewsDetail() {
        NewsDetailParams params = new NewsDetailParams();
        params.setId(newsId);
        params.setContentType(contentType);
        presenter.requestNewsDetailResult(params);
    }

    /**
     * The prefill branch needs an item with an article, a non-empty video path and no positive pay
     * amount. For example, an item with a path and pay amount 0 fills the title, description,
     * source and time and starts the video. An item with pay amount 5 only requests the detail, so
     * the player later gets real pay info. In both cases initParams runs after newsId may have
     * been overwritten, so the requests use the item's id.
     */
    private void loadNewsItem() {
        // 获取列表
        newsItem = getIntent().getParcelableExtra("newsItemBean");
        // 优先用缓存数据
        NewsArticleBean articleBean = null;
        if (newsItem != null) {
            articleBean = newsItem.getArticleBean();
            newsId = newsItem.getId();
            contentType = newsItem.getContentType();
        }

        //初始化参数
        initParams();
        // 检查缓存并预填充
        if (newsItem != null
                && articleBean != null
                && !TextUtils.isEmpty(articleBean.getMoVideoPath())
                && !(articleBean.getPayAmount() > 0)) {
            // The short title wins when present, and here it goes through StringUtils.formatTitle,
            // whereas handleNewsDetailResult later sets the title without formatting.
            bottomContainer.setTtitle(StringUtils.formatTitle(TextUtils.isEmpty(articleBean.getShorttitle()) ? articleBean.getTitle() : articleBean.getShorttitle()));
            bottomContainer.hideContent();
            showDescription(articleBean.getDescription());
            bottomContainer.applyContentPadding();
            String time = DateUtils.formatTime(articleBean.getPublishTime());
            // Uses the cached source name and single-argument time format; handleNewsDetailResult
            // rebinds with the user name and a fallback to the creation time.
            bottomContainer.bindMedia(false, "", articleBean.getSourceName(), time, "", "", articleBean.getSiteId());

            // A minimal detail that carries only the cover and the video path, which is what
            // setupPlayer needs to load and start the video before the full detail arrives.
            ArticleDetailResult articleDetailResult = new ArticleDetailResult();
            articleDetailResult.setMCoverImg_s(articleBean.getCoverImg_s());
            articleDetailResult.setMoVideoPath(articleBean.getMoVideoPath());
            // Set before the request goes out, so the result handler sees it and leaves the
            // running player alone.
            isPrefilled = true;
            setupPlayer(articleDetailResult);
            requestNewsDetail();
        } else {
            requestNewsDetail();
        }
    }


    /**
     * Returns an empty bean when articleDetail is still null; otherwise it copies the fields used
     * by the like, mark, share and open reports.
     */
    private PageInfoBean buildPageInfo() {
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (articleDetail != null) {
            pageInfoBean.setContentType(articleDetail.getContentType());
            pageInfoBean.setContentId(articleDetail.getId());
            pageInfoBean.setTitle(articleDetail.getTitle());
            pageInfoBean.setUrl(articleDetail.getUrl());
            pageInfoBean.setPubTime(articleDetail.getPublishTime());
            pageInfoBean.setChannelId(articleDetail.getChannelId());
        }
        return pageInfoBean;
    }

    /**
     * Callers check that articleDetail is non-null first; the route receives the content id and
     * its content type.
     */
    private void openCommentDetail() {
        // 打开评论详情
        ARouter.getInstance()
                .build("/news/CommentDetail")
                .withString("contentId", articleDetail.getId())
                .withInt("type", articleDetail.getContentType())
                .navigation();
    }

    /**
     * The collect icon follows isCollect == 1. The comment entry is hidden only when isShield is 1
     * and isComment is 0; shield 1 with comment 1 still shows it. A positive count is shown as a
     * number; zero or less shows the generic comment label.
     */
    private void updateStatusViews() {
        if (articleDetail.getIsCollect() == 1) {
            cbCollection.setImageResource(R.drawable.vc_favorite_selected_dark);
        } else {
            cbCollection.setImageResource(R.drawable.vc_favorite_unselect_dark);
        }
        if (articleDetail.getIsShield() == 1 && articleDetail.getIsComment() == 0) {
            rl_comment.setVisibility(View.GONE);
            ivComment.setVisibility(View.GONE);
            tvCommentNum.setVisibility(View.GONE);
        } else {
            rl_comment.setVisibility(View.VISIBLE);
            ivComment.setVisibility(View.VISIBLE);
            tvCommentNum.setVisibility(View.VISIBLE);
            if (articleDetail.getCommentCount() > 0) {
                tvCommentNum.setText("" + articleDetail.getCommentCount());
            } else {
                tvCommentNum.setText(R.string.news_comment);
            }
        }
    }

    /**
     * Reads newsId, so it must run after loadNewsItem has settled the id; otherwise the requests
     * would carry the injected id instead of the list item's.
     */
    private void initParams() {
        addCollectParams = new AddCollectParams();
        addCollectParams.setContentId(newsId);

        cancelCollectParams = new CancelCollectParams();
        // Cancelling takes a content-ids field, filled here with the single current id.
        cancelCollectParams.setContentIds(newsId);

        praiseParams = new NewsAddPraiseParams();
        praiseParams.setId(newsId);
    }

    private void setupVideoPlayer() {
        // 隐藏VideoPlayer默认的播放按钮
        videoPlayer.getStartButton().setVisibility(View.GONE);
        videoPlayer.setTouchCallBack(new PdmiVerticalVideoPlayer.TouchCallBack() {
            @Override
            public void onTouch(MotionEvent e) {
                // Acting only on ACTION_UP gives one toggle per tap instead of one on press and
                // another on release.
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    // 取消隐藏
                    handler.removeCallbacks(hideCommentRunnable);
                    // 执行播放或者停止
                    videoPlayer.getStartButton().performClick();
                    // Flips the comment bar: a hidden bar is shown and scheduled to hide in 3 s; a
                    // visible bar is hidden at once.
                    if (ll_detail_comment.getVisibility()!= View.VISIBLE){
                        ll_detail_comment.setVisibility(View.VISIBLE);
                        // 延迟消失
                        handler.postDelayed(hideCommentRunnable, 3000);
                    }else {
                        ll_detail_comment.setVisibility(View.GONE);
                    }
                    // Playing state is read after the toggle. When the video is now paused, the
                    // bar is forced visible and a hide is posted again, so it still disappears 3 s
                    // later.
                    if (videoPlayer.getGSYVideoManager().isPlaying()){
                        videoBtn.setImageResource(R.drawable.video_vertical_stop);
                    }else {
                        videoBtn.setImageResource(R.drawable.video_vertical_start);
                        ll_detail_comment.setVisibility(View.VISIBLE);
                        handler.postDelayed(hideCommentRunnable, 3000);
                    }
                }
            }

            @Override
            public void onHide() {
                // The player can request the bar be hidden directly.
                ll_detail_comment.setVisibility(View.GONE);
            }
        });
        // Only onPrepared and onAutoComplete react; all other player events are ignored.
        videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {

            }

            @Override
            public void onPrepared(String url, Object... objects) {
                // Once the video is ready it is playing, so the button shows the stop image and
                // the bar is scheduled to hide.
                videoBtn.setImageResource(R.drawable.video_vertical_stop);
                handler.postDelayed(hideCommentRunnable, 3000);
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {

            }

            @Override
            public void onClickStartError(String url, Object... objects) {

            }

            @Override
            public void onClickStop(String url, Object... objects) {

            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                // 播放完毕
                handler.removeCallbacks(hideCommentRunnable);
                ll_detail_comment.setVisibility(View.VISIBLE);
                videoBtn.setImageResource(R.drawable.video_vertical_start);
                // The isVisible check only dismisses a dialog that is currently on screen, so a
                // dialog that was never shown or is already closed is left alone.
                if (videoDialog != null && videoDialog.isVisible()) {
                    videoDialog.dismiss();
                }
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }

            @Override
            public void onPlayError(String url, Object... objects) {

            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {

            }
        });

        videoPlayer.setVideoProgressListener(new VideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                // Both labels are refreshed on every tick, even during a drag. formatTime treats
                // the values as milliseconds, and the bar's max is set in the same units as the
                // position.
                toalTime.setText(formatTime(duration));
                currentTime.setText(formatTime(currentPosition));
                if (!isSeeking) {
                    video_seekBar.setMax(duration);
                    video_seekBar.setProgress(currentPosition);
                }
        // 播放完毕，恢复播放按钮
        if (currentPosition >= duration) {
          // Resets the icon when the position reaches the duration, alongside the reset in
          // onAutoComplete.
          videoBtn.setImageResource(R.drawable.video_vertical_start);
        }
            }
        });

        video_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Gating on isSeeking rather than fromUser means the setProgress calls from the
                // progress listener never cause a seek; only values moved during a drag do.
                if (isSeeking) {
                    videoPlayer.seekTo(progress);
                    currentTime.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Clears the flag first so progress ticks move the thumb again, then restarts
                // playback through the manager even if the video was paused before the drag.
                isSeeking = false;
                videoPlayer.getGSYVideoManager()
                        .start();
            }
        });
    }

    @Override
    protected void initData() {
        // Injection runs on every call, including from onNewIntent; loadNewsItem may then replace
        // the injected values with those from the list item.
        ARouter.getInstance().inject(this);

        if (presenter == null) {
            presenter = new VerticalVideoPresenter(mContext, this);
        }

        // The presenter's content type is fixed at 1, separate from the contentType field sent
        // with the detail request.
        presenter.setContentType(1);

        loadNewsItem();

        comment_hint.setText("写评论…");

        setupVideoPlayer();

        // Theme type 0 uses the default progress and thumb drawables; any other value uses the red
        // set.
        if(AppConfig.getInstance().getThemeType()==0){
            video_seekBar.setProgressDrawable(getResources().getDrawable(com.solmelio.gansu.core.R.drawable.video_seek_progress));
            video_seekBar.setThumb(getResources().getDrawable(com.solmelio.gansu.core.R.drawable.simple_player_control_selector_holo_dark));
        }else {
            video_seekBar.setProgressDrawable(getResources().getDrawable(com.solmelio.gansu.core.R.drawable.red_simple_player_progress_horizontal_holo_dark));
            video_seekBar.setThumb(getResources().getDrawable(com.solmelio.gansu.core.R.drawable.shape_red_seekbar_btn));
        }
        // Goes two superclasses up from the runtime class; for a plain SeekBar that is
        // ProgressBar, which declares mMaxHeight and mMinHeight. Both are set to 2 dp so the track
        // draws thin. If the class chain differs, the field lookup throws, the exception is
        // printed and the bar keeps its default height.
        try {
            // 通过反射修改进度条的最大、最小高度
            Class<?> clazz = video_seekBar.getClass().getSuperclass().getSuperclass();
            Field mMaxHeight = clazz.getDeclaredField("mMaxHeight");
            mMaxHeight.setAccessible(true);
            mMaxHeight.set(video_seekBar, DensityUtils.dp2px(2.0f));
            Field mMinHeight = clazz.getDeclaredField("mMinHeight");
            mMinHeight.setAccessible(true);
            mMinHeight.set(video_seekBar, DensityUtils.dp2px(2.0f));
        } catch (Exception e) {
            e.printStackTrace();
        }
        videoPlayer.refreshViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player manager. Clearing the handler drops any pending hide so the
        // runnable cannot touch views after destruction.
        VideoPlayerManager.releaseAllVideos();
        handler.removeCallbacksAndMessages(null);
        if (presenter != null) {
            presenter.stop();
        }
    }

    /**
     * setIntent must come before initData so that loadNewsItem reads the new extras. The full init
     * runs again, which reinstalls the player listeners and requests the new detail with the same
     * presenter.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are forwarded to the global manager, which owns the playback state.
        VideoPlayerManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        VideoPlayerManager.onResume();
    }

    /**
     * Three separate if-chains handle the ids; each id matches exactly one branch. Actions that
     * need the detail return early while articleDetail is null. Collect and praise disable their
     * control until a presenter callback or handleError re-enables it, so repeated taps cannot
     * send overlapping requests.
     */
    @OnClick({R2.id.left_btn, R2.id.cb_collect, R2.id.rl_comment, R2.id.iv_comment, R2.id.ll_praise, R2.id.right_btn, R2.id.videoBtn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            finish();
        } else if (id == R.id.iv_comment) {
            if (articleDetail == null) {
                return;
            }
            openCommentDetail();
        } else if (id == R.id.cb_collect) {
            if (articleDetail == null) {
                return;
            }
            cbCollection.setEnabled(false);
            // Chooses by the stored isCollect flag, which the collect callbacks keep current.
            if (articleDetail.getIsCollect() == 1) {
                presenter.cancelCollect(cancelCollectParams);
            } else {
                presenter.addCollect(addCollectParams);
                // The mark is reported only when adding a collection, not when cancelling one.
                BehaviorReporter.reportMark(buildPageInfo());
            }
        }
        if (id == R.id.rl_comment) {
            if (articleDetail == null) {
                return;
            }
            openCommentDetail();
        } else if (id == R.id.ll_praise) {
            if (articleDetail == null) {
                return;
            }
            llPraise.setEnabled(false);
            togglePraise();
        }
        if (id == R.id.right_btn) {
            if (articleDetail == null) {
                return;
            }
            // The share button is hidden for paid content in handleNewsDetailResult, so this
            // branch only runs for free items.
            String titleString = articleDetail.getTitle();
            String url = articleDetail.getUrl();
            String contentString = articleDetail.getDescription();
            String imgeString = articleDetail.getMSharePic_s();
            String timeString = articleDetail.getPublishTime();
            ShareInfo shareInfo = new ShareInfo(url, titleString, contentString, imgeString, timeString);
            shareInfo.type = articleDetail.getContentType();
            shareInfo.id = articleDetail.getId();
            shareInfo.channelId = articleDetail.getChannelId();
            ShareHelper.getInstance().showShareBoardWithOptions(this, shareInfo, false);

            BehaviorReporter.reportShare(buildPageInfo());
        } else if (id == R.id.videoBtn) {
            // 执行播放或者停止
            videoPlayer.getStartButton().performClick();
            // 取消隐藏
            handler.removeCallbacks(hideCommentRunnable);
            // After the toggle, a playing video shows the stop icon, while a paused one shows the
            // start icon and forces the bar visible. In both cases a hide is posted, so the bar
            // disappears after 3 s either way.
            if (videoPlayer.getGSYVideoManager().isPlaying()){
                videoBtn.setImageResource(R.drawable.video_vertical_stop);
            }else {
                videoBtn.setImageResource(R.drawable.video_vertical_start);
                ll_detail_comment.setVisibility(View.VISIBLE);
            }
            // 延迟消失
            handler.postDelayed(hideCommentRunnable, 3000);
        }
    }

    @Override
    public void setPresenter(VerticalVideoWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isDetail() {
        // Tells the presenter this view is a detail page.
        return true;
    }

    @Override
    public void handleAddComment(CommonResponse response) {

    }

    @Override
    public void handleAddPraise(NewsPraiseBean response) {
        // The local count goes up by one, but the label shows the server's count from the
        // response; for example, a local 4 becomes 5 while the label shows whatever the response
        // carries.
        articleDetail.setIsPraise(1);
        articleDetail.setPraiseCount(articleDetail.getPraiseCount() + 1);
        tvPraiseNum.setText(String.valueOf(response.getPraiseCount()));
        ivPraise.setSelected(true);
        llPraise.setEnabled(true);
    }

    @Override
    public void handleCancelPraise(NewsPraiseBean response) {
        // Unlike adding, the local praise count is not changed here. The label uses the response
        // count, falling back to the "点赞" text when it is 0 or less.
        articleDetail.setIsPraise(0);
        if (response.getPraiseCount() > 0) {
            tvPraiseNum.setText(String.valueOf(response.getPraiseCount()));
        } else {
            tvPraiseNum.setText("点赞");
        }
        ivPraise.setSelected(false);
        llPraise.setEnabled(true);
    }

    @Override
    public void handleAddCollect(CommonResponse response) {
        // Updates the selection, the enabled state, the icon and the stored flag together, so the
        // next tap on collect sends a cancel.
        cbCollection.setSelected(true);
        cbCollection.setEnabled(true);

        cbCollection.setImageResource(R.drawable.vc_favorite_selected_dark);
        articleDetail.setIsCollect(1);
        ToastUtils.show(getString(R.string.coll_success));

        // 通知收藏夹页面更新
        EventBus.getDefault().post(new AddCollectionEvent());
    }

    @Override
    public void handleCancelCollect(CommonResponse response) {
        cbCollection.setSelected(false);
        cbCollection.setEnabled(true);
        articleDetail.setIsCollect(0);
        cbCollection.setImageResource(R.drawable.vc_favorite_unselect_dark);
        ToastUtils.show(getString(R.string.coll_cancel));
        // 通知收藏夹页面更新
        EventBus.getDefault().post(new CancelCollectionEvent(collectionId));
    }

    @Override
    public void handleMediaContentDetail(MediaBean response) {

    }

    @Override
    public void handleDeletePai(CommonResponse response) {

    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> clz, int status, String msg) {
        // Failed classes are matched by fully qualified name, ignoring case. A failed detail
        // request hides the bottom bar and disables collect and comment, since those need the
        // detail. Collect and praise failures re-enable their control and leave the stored flags
        // unchanged. Errors from any other logic class are ignored.
        if (RequestNewsDetailLogic.class.getName().equalsIgnoreCase(clz.getName())) {
            bottomContainer.setVisibility(View.GONE);
            cbCollection.setEnabled(false);
            rl_comment.setEnabled(false);
            ivComment.setEnabled(false);
            ToastUtils.show(msg);
        }
        if (AddCollectLogic.class.getName().equalsIgnoreCase(clz.getName())) {
            cbCollection.setEnabled(true);
            ToastUtils.show(msg);
        }
        if (CancelCollectLogic.class.getName().equalsIgnoreCase(clz.getName())) {
            cbCollection.setEnabled(true);
            ToastUtils.show(msg);
        }
        if (clz.getName().equalsIgnoreCase(NewsAddPraiseLogic.class.getName())) {
            ToastUtils.show(msg);
            llPraise.setEnabled(true);
        }
        if (clz.getName().equalsIgnoreCase(NewsCancelPraiseLogic.class.getName())) {
            ToastUtils.show(msg);
            llPraise.setEnabled(true);
        }
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult result) {
        // From here on the click handlers work, because articleDetail is no longer null.
        articleDetail = result.getArticleDetailResult();
        // When the page was prefilled from the list item, the player already runs its video.
        if (!isPrefilled) {
            setupPlayer(articleDetail);
        }
        // Reported on every successful detail load, including loads triggered again by
        // onNewIntent.
        BehaviorReporter.reportOpen(buildPageInfo(), null);
        // 付费隐藏分享按钮
        if (articleDetail.getPayAmount() > 0) {
            right_btn.setVisibility(View.GONE);
        } else {
            right_btn.setVisibility(View.VISIBLE);
        }
        updateStatusViews();
        bottomContainer.setTtitle(TextUtils.isEmpty(articleDetail.getShorttitle()) ? articleDetail.getTitle() : articleDetail.getShorttitle());
        bottomContainer.hideContent();
        bottomContainer.applyContentPadding();
        showDescription(articleDetail.getDescription());
        // Falls back to the creation time when the publish time is empty; for example, an empty
        // publishTime makes the label show createtime.
        String publishTime = TextUtils.isEmpty(articleDetail.getPublishTime()) ? articleDetail.getCreatetime() : articleDetail.getPublishTime();
        String time = DateUtils.formatTime(publishTime, true);
        bottomContainer.bindMedia(false, "", articleDetail.getUserName(), time, "", "", articleDetail.getSiteId());

        if (articleDetail.getPraiseCount() > 0) {
            tvPraiseNum.setText(String.valueOf(articleDetail.getPraiseCount()));
        } else {
            tvPraiseNum.setText("点赞");
        }

        // This selection decides whether the next tap in togglePraise adds or cancels the praise.
        ivPraise.setSelected(articleDetail.getIsPraise() == 1);
    }

    /**
     * Loads the cover, then sets up the video lazily and tags the player with the video path. The
     * fullscreen button opens a window fullscreen, and the pay info is passed in. The final
     * performClick on the hidden start button begins playback at once. The back button is hidden
     * before its image is set, so the image change is not visible.
     */
    private void setupPlayer(ArticleDetailResult result) {
        videoPlayer.loadCoverImage(result.getMCoverImg_s(), R.drawable.vc_image_loading_9_16);
        videoPlayer.setUpLazy(result.getMoVideoPath(), true, null, null, null);
        videoPlayer.setPlayTag(result.getMoVideoPath());

        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoPlayer.startWindowFullscreen(mContext, false, true);
                    }
                });
        videoPlayer.refreshViews();

        videoPlayer.getBackButton().setImageResource(R.drawable.video_back);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(true);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setPayInfo(
                result.getPayAmount() > 0, result.getIsPaid() > 0, result.getPayAmount() + "", result.getContentType(), result.getId());
        videoPlayer.getStartButton().performClick();
    }

    private String formatTime(long ms) {
        // Integer division truncates milliseconds. For example, 3,725,000 ms gives sec 3725, h 1,
        // m 2, s 5, shown as "01:02:05"; 65,400 ms gives h 0 and is shown as "01:05".
        int sec = (int) (ms / 1000);
        int s = sec % 60;
        int m = (sec / 60) % 60;
        int h = sec / 3600;
        return h > 0 ? String.format("%02d:%02d:%02d", h, m, s) : String.format("%02d:%02d", m, s);
    }

    // 延时任务，用于在3秒后隐藏评论文本框
    Runnable hideCommentRunnable = new Runnable() {
        // Posted after taps, preparation, videoBtn clicks and dialog dismissal; every repost
        // except from onPrepared removes the pending one first.
        @Override
        public void run() {
            ll_detail_comment.setVisibility(View.GONE);
        }
    };

    /**
     * 显示描述（支持展开/收起）
     */
    private void showDescription(String desp) {
        // 描述信息过滤HTML
        if (TextUtils.isEmpty(desp)) {
            // With no description the text view is hidden and no open listener is set, so the
            // dialog cannot be opened.
            content_tv.setVisibility(View.GONE);
            return;
        }
        // Html.fromHtml removes the markup, and String.valueOf keeps only the plain text. The text
        // is set through post, so it waits until the view handles its message queue.
        content_tv.post(() -> content_tv.setText(String.valueOf(Html.fromHtml(desp))));
        // 弹出播放框 并 暂停播放
        content_tv.setOnClickOpen(new FolderTextView.OnClickOpenListener() {
            @Override
            public void onClickOpen() {
                // The prefill path calls showDescription before the detail arrives, so an open tap
                // then does nothing.
                if (articleDetail == null) {
                    return;
                }

                //取消隐藏
                handler.removeCallbacks(hideCommentRunnable);

                //隐藏评论
                ll_detail_comment.setVisibility(View.GONE);

                String time = TextUtils.isEmpty(articleDetail.getPublishTime()) ? articleDetail.getCreatetime() : articleDetail.getPublishTime();
                String times = DateUtils.formatTime(time, true);

                // The dialog shows the detail's title (short title preferred), source name,
                // formatted time and description, above a 300 dp bottom inset.
                videoDialog = MediaDialogFragment.newInstance(false, (TextUtils.isEmpty(articleDetail.getShorttitle()) ? articleDetail.getTitle() : articleDetail.getShorttitle()), "", articleDetail.getSourceName(), times, articleDetail.getDescription(), "", "");
                videoDialog.setBottomInset(DensityUtils.dp2px(300.0f));
                videoDialog.show(getSupportFragmentManager(), "VideoDialog");
                videoDialog.setDismissListener(new MediaDialogFragment.DismissListener() {

                    /**
                     * 恢复评论,再次隐藏评论
                     */
                    @Override
                    public void onDismiss() {
                        //开始计时隐藏评论
                        ll_detail_comment.setVisibility(View.VISIBLE);
                        // After dismissal the bar is shown; the hide is rescheduled only while
                        // playing, so a paused video keeps its bar visible.
                        if (videoPlayer.getGSYVideoManager().isPlaying()){
                            // 延迟消失
                            handler.postDelayed(hideCommentRunnable, 3000);
                        }

                    }
                });
            }
        });
    }


}
