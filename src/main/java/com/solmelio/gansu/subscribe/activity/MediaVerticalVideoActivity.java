/*
 * Requests the detail for the id in the routed MediaBean, then fills the page and starts the
 * video. The reply replaces mediaBean, so later comment, share, praise and collect taps read the
 * server's copy. Praise and collect state live in mediaBean through showPraise and showCollect, so
 * each toggle chooses add or delete from the last confirmed state. The progress callback and the
 * seek bar share isSeeking so that they do not fight over the thumb. Playback pauses, resumes and
 * is released along with the activity through VideoPlayerManager.
 */
package com.solmelio.gansu.subscribe.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.core.utils.ShareHelper;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.core.widget.FolderTextView;
import com.solmelio.gansu.core.widget.VerticalBottomLayout;
import com.solmelio.gansu.core.widget.media.PdmiVerticalVideoPlayer;
import com.solmelio.gansu.core.widget.media.VideoPlayerManager;
import com.solmelio.gansu.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.params.subscribe.AddPraiseParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaAddCollectParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaContentDetailParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.presenter.subscribe.MediaContentDetailPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.MediaContentDetailWrapper;
import com.solmelio.gansu.subscribe.R;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * A media's vertical short video (route extra "live_media_bean"), full screen: it plays once the
 * detail has loaded, with its media, title and description at the bottom, a seek bar, and praise,
 * collect (both for signed-in users), comments and share on the side.
 */
@Route(path = "/subscribe/MediaVerticalVideoActivity")
public class MediaVerticalVideoActivity extends BaseActivity<MediaContentDetailPresenter> implements MediaContentDetailWrapper.View {

    @BindView(R.id.video_view)
    PdmiVerticalVideoPlayer videoPlayer;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.cb_collect)
    ImageView cbCollection;
    @BindView(R.id.bottom_container)
    VerticalBottomLayout bottomContainer;
    @BindView(R.id.ll_detail_comment)
    RelativeLayout ll_detail_comment;
    @BindView(R.id.rl_comment)
    RelativeLayout rl_comment;
    @BindView(R.id.left_btn)
    ImageView leftBtn;
    @BindView(R.id.iv_praise)
    ImageView iv_praise;
    @BindView(R.id.tv_praise_num)
    TextView tvPraiseNum;
    @BindView(R.id.ll_praise)
    LinearLayout llPraise;
    @BindView(R.id.lottie_view)
    LottieAnimationView lottieAnimationView;
    @BindView(R.id.video_seekBar)
    SeekBar video_seekBar;
    @BindView(R.id.videoBtn)
    ImageView videoBtn;
    @BindView(R.id.currentTime)
    TextView currentTime;
    @BindView(R.id.toalTime)
    TextView toalTime;
    @BindView(R.id.right_btn)
    ImageView right_btn;
    @BindView(R.id.content_tv)
    FolderTextView content_tv;
    @BindView(R.id.empty_view)
    EmptyLayout empty_view;

    /**
     * Injected by ARouter, and it must carry an id for the first requestDetail.
     * handleContentDetail then replaces it with the loaded bean.
     */
    @Autowired(name = "live_media_bean")
    MediaBean mediaBean;

    /**
     * True only between the start and end of a drag on the seek bar.
     */
    private boolean isSeeking;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_vertical_video;
    }

    @Override
    public boolean isDetail() {
        return true;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        // The player's own start button is hidden; videoBtn drives it by clicking it in code.
        videoPlayer.getStartButton().setVisibility(View.GONE);
        // The time labels always follow playback. The seek bar is moved only while it is not being
        // dragged, so playback updates do not pull the thumb away from the finger.
        videoPlayer.setVideoProgressListener((progress, secProgress, position, duration) -> {
            toalTime.setText(DateUtils.formatDuration(duration));
            currentTime.setText(DateUtils.formatDuration(position));
            if (!isSeeking) {
                video_seekBar.setMax(duration);
                video_seekBar.setProgress(position);
            }
        });
        video_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // onProgressChanged also fires for the setProgress calls above. Checking isSeeking
                // keeps those calls from seeking, so only drag changes move the video.
                if (isSeeking) {
                    videoPlayer.seekTo(progress);
                    currentTime.setText(DateUtils.formatDuration(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeeking = false;
            }
        });
        // Retrying repeats the same request, which shows the loading state again.
        empty_view.setOnLayoutClickListener(v -> requestDetail());
        requestDetail();
    }

    private void requestDetail() {
        // Loading is shown on every request, the first one and each retry.
        empty_view.setErrorType(EmptyLayout.NETWORK_LOADING);
        MediaContentDetailParams params = new MediaContentDetailParams();
        params.setContentId(mediaBean.getId());
        presenter.requestContentDetail(params);
    }

    @Override
    public void handleContentDetail(MediaBean bean) {
        // From here on, every click handler reads this loaded bean instead of the routed one.
        mediaBean = bean;
        empty_view.setErrorType(EmptyLayout.HIDE_LAYOUT);
        bottomContainer.setTtitle(bean.getLongTitle());
        bottomContainer.bindMedia(true, bean.getMediaHeadImg(), bean.getSourceName(),
                DateUtils.formatTime(bean.getPublishTime()), bean.getMediaId(), "", bean.getSiteId());
        content_tv.setText(bean.getDescription());
        tvCommentNum.setText(String.valueOf(bean.getCommentCount()));
        showPraise(bean.getIsPraise(), bean.getPraiseCount());
        showCollect(bean.getIsCollect());
        // Playback starts only once the detail has arrived and supplied the video path; the stop
        // icon marks the playing state.
        videoPlayer.setUpLazy(bean.getMoVideoPath(), true, null, null, null);
        videoPlayer.startPlayLogic();
        videoBtn.setImageResource(R.drawable.video_vertical_stop);
    }

    /**
     * A value of 1 means praised; any other value shows the unselected state. The value is also
     * written back to mediaBean for the next toggle.
     */
    private void showPraise(int isPraise, int count) {
        mediaBean.setIsPraise(isPraise);
        mediaBean.setPraiseCount(count);
        iv_praise.setSelected(isPraise == 1);
        tvPraiseNum.setText(String.valueOf(count));
    }

    private void showCollect(int isCollect) {
        mediaBean.setIsCollect(isCollect);
        cbCollection.setImageResource(isCollect == 1 ? R.drawable.vc_favorite_selected_dark : R.drawable.vc_favorite_unselect_dark);
    }

    @OnClick({R.id.iv_comment, R.id.cb_collect, R.id.rl_comment, R.id.left_btn, R.id.ll_praise, R.id.videoBtn, R.id.right_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            finish();
        } else if (id == R.id.videoBtn) {
            // Toggles playback through the hidden start button, then sets the icon from the
            // manager's playing state as it stands after the click.
            videoPlayer.getStartButton().performClick();
            videoBtn.setImageResource(videoPlayer.getGSYVideoManager().isPlaying()
                    ? R.drawable.video_vertical_stop : R.drawable.video_vertical_start);
        } else if (id == R.id.iv_comment || id == R.id.rl_comment) {
            // Of these extras, only contentId matches an injected field in
            // MediaCommentDetailActivity.
            ARouter.getInstance().build("/subscribe/MediaCommentDetailActivity")
                    .withString("contentId", mediaBean.getId())
                    .withInt("type", mediaBean.getContentType())
                    .withParcelable("MediaBean", mediaBean)
                    .navigation();
        } else if (id == R.id.right_btn) {
            ShareInfo shareInfo = new ShareInfo(mediaBean.getUrl(), mediaBean.getLongTitle(), mediaBean.getDescription(),
                    mediaBean.getSharePic_s(), mediaBean.getPublishTime(), mediaBean.getMediaId());
            shareInfo.type = mediaBean.getContentType();
            shareInfo.id = mediaBean.getId();
            ShareHelper.getInstance().showShareBoardWithOptions(this, shareInfo, false);
        } else if (!NavigationUtils.redirectToLoginIfNeeded()) {
            if (id == R.id.ll_praise) {
                AddPraiseParams params = new AddPraiseParams();
                params.setContentId(mediaBean.getId());
                params.setUserId(UserManager.getInstance().getUserId());
                // Example: isPraise is 1, so the tap removes the praise. Otherwise it adds one and
                // starts the animation at once, without waiting for the reply.
                if (mediaBean.getIsPraise() == 1) {
                    presenter.mediaDelPraise(params);
                } else {
                    presenter.mediaAddPraise(params);
                    lottieAnimationView.setVisibility(View.VISIBLE);
                    lottieAnimationView.playAnimation();
                }
            } else if (id == R.id.cb_collect) {
                MediaAddCollectParams params = new MediaAddCollectParams();
                params.setUserId(UserManager.getInstance().getUserId());
                params.setContentId(mediaBean.getId());
                params.setMediaId(mediaBean.getMediaId());
                // As with praise, the toggle follows the collect state last confirmed by the
                // server.
                if (mediaBean.getIsCollect() == 1) {
                    presenter.mediaDelCollect(params);
                } else {
                    presenter.mediaAddCollect(params);
                }
            }
        }
    }

    @Override
    public void handleAddPraise(NewsPraiseBean bean) {
        // The count shown is the server's count from the reply, not a local increment.
        showPraise(1, bean.getPraiseCount());
    }

    @Override
    public void handleDelPraise(NewsPraiseBean bean) {
        showPraise(0, bean.getPraiseCount());
    }

    @Override
    public void handleAddCollect(CommonResponse response) {
        showCollect(1);
        ToastUtils.show(R.string.coll_success);
    }

    @Override
    public void handleDelCollect(CommonResponse response) {
        showCollect(0);
        ToastUtils.show(R.string.coll_cancel);
    }

    @Override
    public void handleFollowMedia(CommonResponse response) {
    }

    @Override
    public void handleDelMedia(CommonResponse response) {
    }

    @Override
    public void handleRelatedContent(NewsContentResult result) {
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
        // Only a failed detail load swaps in the retry layout; failed toggles leave the page as it
        // is and show a toast.
        if (RequestMediaContentDetailLogic.class.equals(logic)) {
            empty_view.setErrorType(EmptyLayout.NETWORK_ERROR);
        } else {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void setPresenter(MediaContentDetailWrapper.Presenter presenter) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes along with the activity so the video does not keep playing in the
        // background.
        VideoPlayerManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        VideoPlayerManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the players once the activity is gone.
        VideoPlayerManager.releaseAllVideos();
    }
}
