/*
 * Binds one full-screen short-video page from a NewsItemBean: a paid-content overlay, the vertical
 * player with its own play button, seek bar and time labels, collect, praise and comment controls,
 * and a foldable description. bindData looks up every view again on each call and stores it in the
 * fields, so the listeners it installs capture those views in final locals to stay tied to their
 * own page. The page auto-hides the comment area after 3000 ms while playing, and shows it again
 * when the user taps, the video ends or the description dialog closes. Collect and praise clicks
 * go out as EventBus events, and praise results come back through setPraiseStatus, which acts only
 * on the item bound last.
 */
package com.solmelio.gansu.core.holder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solmelio.gansu.common.utils.BitmapOverlayUtils;
import com.solmelio.gansu.common.utils.CountFormatter;
import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.utils.SpUtils;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.ShortVideoDetailAdapter;
import com.solmelio.gansu.core.listener.VideoProgressListener;
import com.solmelio.gansu.core.widget.FolderTextView;
import com.solmelio.gansu.core.widget.VerticalBottomLayout;
import com.solmelio.gansu.core.widget.MediaDialogFragment;
import com.solmelio.gansu.core.widget.media.PdmiVerticalVideoPlayer;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.repository.LocalDataCache;
import com.solmelio.gansu.dao.model.events.ShortVideoCollectionEvent;
import com.solmelio.gansu.dao.model.events.ShortVideoPraiseEvent;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.OtherSiteResult;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.module_statistic.bean.param.PageInfoBean;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

public class MediaShortVideoDetailHolder extends BaseItemHolder<ShortVideoDetailAdapter, CommonViewHolder,
        NewsItemBean> {
    /**
     * The view fields below are overwritten by every bindData call, so they point at the views of
     * the page bound most recently.
     */
    private TextView toalTime, currentTime;
    private SeekBar video_seekBar;
    private ImageView videoBtn;
    PdmiVerticalVideoPlayer videoPlayer;
    private LocalDataCache localDataManager;
    private ImageView ivComment;
    private ImageView ivPraise;
    private TextView tvCommentNum;
    private TextView tvPraiseNum;
    private FolderTextView content_tv;
    private RelativeLayout rl_comment;
    VerticalBottomLayout bottomContainer;
    private ImageView cbCollection;
    private LottieAnimationView lottieAnimationView;
    private LinearLayout llPraise;
    private ImageView ivShare;
    /**
     * Id of the MediaBean bound last. setPraiseStatus compares incoming event ids against it.
     */
    private String mPositionId;
    private RelativeLayout ll_detail_comment;
    private String moreLabel = "...展开";
    private String titleContent;
    /**
     * True while the user is dragging the seek bar. The seek listener sets it and the progress
     * listener reads it, so that playback updates do not move the bar under the finger. It is one
     * field for the holder, not one per page.
     */
    private boolean isTouchSeek;

    public MediaShortVideoDetailHolder(ShortVideoDetailAdapter adapter) {
        super(adapter);
    }

    /**
     * 毫秒转时分秒
     */
    private String generateTime(long ms) {
        // Splits whole seconds into h, m and s. For example, 3725000 ms gives 3725 s, which is 1
        // h, 2 min and 5 s, so "01:02:05". 65000 ms has no hours and gives "01:05". Leftover
        // milliseconds are dropped by the integer division.
        String time;
        int totalSeconds = (int) (ms / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (0 < hours) {
            time = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            time = String.format("%02d:%02d", minutes, seconds);
        }
        return time;
    }

    private void gotoCommentDetail(MediaBean mediaBean) {
        // Opens the comment detail page through ARouter. It passes the content id, the content
        // type as "type" and the whole bean as a parcelable.
        ARouter.getInstance()
                .build("/subscribe/MediaCommentDetailActivity")
                .withString("contentId", mediaBean.getId())
                .withInt("type", mediaBean.getContentType())
                .withParcelable("MediaBean", mediaBean)
                .navigation();
    }


    /**
     * 赋值pageInfoBean
     */
    private PageInfoBean pageInfoBean(MediaBean mediaBean) {
        // Copies the statistics fields out of the bean. A null bean still returns a new
        // PageInfoBean, just with nothing set.
        PageInfoBean pageInfo = new PageInfoBean();
        if (mediaBean != null) {

            pageInfo.setContentType(mediaBean.getContentType());
            pageInfo.setContentId(mediaBean.getId());
            pageInfo.setTitle(mediaBean.getTitle());
            pageInfo.setUrl(mediaBean.getUrl());
            pageInfo.setPubTime(mediaBean.getPublishTime());
            //自媒体信息
            pageInfo.setMediaId(mediaBean.getMediaId());
            pageInfo.setChannelId(mediaBean.getChannelId());
        }
        return pageInfo;
    }

    private void setContentStyle(final CommonViewHolder holder, final MediaBean mediaBean, String content) {
        // An empty or null description hides the folding text view entirely.
        if (TextUtils.isEmpty(content)) {
            content_tv.setVisibility(View.GONE);
        } else {
            content_tv.setVisibility(View.VISIBLE);
            // The callbacks below run after later binds have reassigned the fields, so they keep
            // this page's views.
            final FolderTextView pageContent = content_tv;
            final RelativeLayout pageComment = ll_detail_comment;
            final PdmiVerticalVideoPlayer pagePlayer = videoPlayer;
            // The text is set through post, so it runs later on the view's message queue rather
            // than during the bind. Html.fromHtml is flattened with String.valueOf, so tags are
            // removed and no styling spans are kept.
            pageContent.post(() -> pageContent.setText(String.valueOf(Html.fromHtml(content))));
            //设置折叠展开回调函数
            content_tv.setOnClickOpen(new FolderTextView.OnClickOpenListener() {
                @Override
                public void onClickOpen() {
                    // Opening the fold shows the full description in a dialog instead of expanding
                    // in place. The comment area is hidden first, and any pending hide task is
                    // removed, so it does not overlap the dialog.
                    MediaBean bean = mediaBean;
                    if (bean == null) {
                        return;
                    }
                    pageComment.removeCallbacks(ShortVideoDetailHolder.hideOf(pageComment));
                    pageComment.setVisibility(View.GONE);
                    // The publish time falls back to the create time when it is empty, and the
                    // short title falls back to the full title. This is the same rule bindData
                    // uses for the bottom bar.
                    String time = DateUtils.formatTime(TextUtils.isEmpty(bean.getPublishTime()) ? bean.getCreatetime() : bean.getPublishTime(), true);
                    MediaDialogFragment videoDialog = MediaDialogFragment.newInstance(false, TextUtils.isEmpty(bean.getShorttitle()) ? bean.getTitle() : bean.getShorttitle(), "", bean.getSourceName(), time, bean.getDescription(), "", "");
                    // The dialog is inset 300 dp from the bottom of the screen.
                    videoDialog.setBottomInset(DensityUtils.dp2px(300));
                    videoDialog.show(holder.getActivity().getSupportFragmentManager(), "VideoDialog");
                    videoDialog.setDismissListener(new MediaDialogFragment.DismissListener() {
                        @Override
                        public void onDismiss() {
                            // On dismiss the comment area comes back. The 3000 ms auto-hide is
                            // scheduled again only if the video is still playing, so a paused
                            // video keeps the area visible.
                            pageComment.setVisibility(View.VISIBLE);
                            if (pagePlayer.getGSYVideoManager().isPlaying()) {
                                pageComment.postDelayed(ShortVideoDetailHolder.hideOf(pageComment), 3000);
                            }
                        }
                    });
                }
            });
        }
    }

    public ImageView getCbCollection() {
        return cbCollection;
    }

    public ImageView getIvPraise() {
        return ivPraise;
    }

    /**
     * Updates praise state from an event. The icon changes only when positionId matches the item
     * bound last, so events for other items leave it alone. The count likewise changes only for that
     * id.
     */
    public void setPraiseStatus(String positionId, boolean isPraise, int praiseCount) {
        //是否点赞
        if (ivPraise != null) {
            // A null ivPraise means bindData has not run yet, and then the icon update is skipped.
            // The praise animation plays only when the state turns to praised.
            if (!TextUtils.isEmpty(positionId) && positionId.equals(mPositionId)) {
                if (isPraise) {
                    lottieAnimationView.setVisibility(View.VISIBLE);
                    lottieAnimationView.playAnimation();
                    ivPraise.setImageResource(R.drawable.vc_praise_selected);
                    ivPraise.setSelected(true);
                } else {
                    ivPraise.setImageResource(R.drawable.vc_praise_unselect_light);
                    ivPraise.setSelected(false);
                }
            }
        }
        //点赞数
        if (TextUtils.isEmpty(positionId) || !positionId.equals(mPositionId)) {
            return;
        }
        if (tvPraiseNum != null) {
            // A count of zero shows the praise label instead of "0". Other counts go through
            // CountFormatter.
            if (praiseCount == 0) {
                tvPraiseNum.setText(R.string.praise);
            } else {
                tvPraiseNum.setText(CountFormatter.format(praiseCount));
            }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void bindData(final CommonViewHolder holder, NewsItemBean newsItemBean, final int position) {
        // This is recorded before any view work, so praise events that arrive afterwards are
        // matched against this item.
        final MediaBean item = newsItemBean.getMediaBean();
        mPositionId = item.getId();

        final FrameLayout baseLayout = holder.getView(R.id.base_layout);
        // The overlay appears only for paid content from a different original site. The empty
        // click listener makes the overlay consume taps, so the player beneath it gets none.
        if (newsItemBean.getPayAmount() > 0 && !newsItemBean.fromSameOriginalSite()) {
            //显示弹框
            baseLayout.setVisibility(View.VISIBLE);
            baseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            holder.getView(R.id.ic_other_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The overlay's close button finishes the whole activity, not just this page.
                    holder.getActivity().finish();
                }
            });

            final OtherSiteResult otherSite = newsItemBean.getResult();
            if (otherSite != null) {
                final ImageView appLogo = (ImageView) holder.getView(R.id.other_app_logo);
                holder.setVisibility(R.id.other_app_logo, View.VISIBLE);
                holder.setVisibility(R.id.other_app_name, View.VISIBLE);

                // The logo is loaded as a Bitmap so BitmapOverlayUtils can draw onto it using the
                // download URL. A null result leaves whatever image the view already had.
                Glide.with(holder.getContext()).asBitmap().load(otherSite.getLogo()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap bitmap = BitmapOverlayUtils.addOverlay(holder.getContext(), otherSite.getDownloadUrl(), resource);
                        if (bitmap != null) {
                            appLogo.setImageBitmap(bitmap);
                        }
                    }
                });

                appLogo.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // A long press opens the download URL in any app that handles ACTION_VIEW.
                        // With no URL it returns false, so the long press is not consumed.
                        if (otherSite != null && !TextUtils.isEmpty(otherSite.getDownloadUrl())) {
                            Uri uri = Uri.parse(otherSite.getDownloadUrl());
                            Intent it = new Intent();
                            it.setAction(Intent.ACTION_VIEW);
                            it.setData(uri);
                            holder.getActivity().startActivity(it);
                            return true;
                        }
                        return false;
                    }
                });

                holder.getTextView(R.id.other_app_name).setText(otherSite.getName());
            } else {
                // When there is no other-site result, the overlay still shows, but without a logo
                // or name.
                holder.setVisibility(R.id.other_app_logo, View.GONE);
                holder.setVisibility(R.id.other_app_name, View.GONE);
            }

        } else {
            baseLayout.setVisibility(View.GONE);
        }

        localDataManager = new LocalDataCache(holder.getContext());
        rl_comment = holder.getView(R.id.rl_comment);
        ivComment = holder.getView(R.id.iv_comment);
        tvCommentNum = holder.getView(R.id.tv_comment_num);
        cbCollection = holder.getView(R.id.cb_collect);
        content_tv = holder.getView(R.id.content_tv);
        ivPraise = holder.getView(R.id.iv_praise);
        tvPraiseNum = holder.getTextView(R.id.tv_praise_num);
        llPraise = holder.getView(R.id.ll_praise);
        videoBtn = holder.getView(R.id.item_videoBtn);
        video_seekBar = holder.getView(R.id.video_seekBar);
        lottieAnimationView = holder.getView(R.id.lottie_view);
        // The short title is preferred. A title containing "<f" goes through
        // CountFormatter.unescapeTitle before it is shown in the bottom bar.
        titleContent = TextUtils.isEmpty(item.getShorttitle())?item.getTitle():item.getShorttitle();
        if(titleContent.contains("<f")){
            titleContent = CountFormatter.unescapeTitle(titleContent);
        }


        // Skin type 0 uses the default seek bar drawables, and any other skin type uses the red
        // set.
        if (AppConfig.getInstance().getSkinType() == 0) {
            video_seekBar.setProgressDrawable(holder.context.getDrawable(R.drawable.video_seek_progress));
            video_seekBar.setThumb((holder.context.getDrawable(R.drawable.simple_player_control_selector_holo_dark)));
        } else {
            video_seekBar.setProgressDrawable(holder.context.getDrawable(R.drawable.red_simple_player_progress_horizontal_holo_dark));
            video_seekBar.setThumb((holder.context.getDrawable(R.drawable.shape_red_seekbar_btn)));
        }
        try {
            // Reflection reaches ProgressBar, two superclasses up, and forces its minimum and
            // maximum bar height to 2 dp. Any failure is only printed, and the bar then keeps its
            // default height.
            Class<?> clazz = video_seekBar.getClass()
                    // SeekBar的父类AbsSeekBar
                    .getSuperclass()
                    // AbsSeekBar的父类ProgressBar，声明了mMaxHeight、mMinHeight
                    .getSuperclass();
            Field mMaxHeight = clazz.getDeclaredField("mMaxHeight");
            mMaxHeight.setAccessible(true);
            mMaxHeight.set(video_seekBar, DensityUtils.dp2px(2));
            Field mMinHeight = clazz.getDeclaredField("mMinHeight");
            mMinHeight.setAccessible(true);
            mMinHeight.set(video_seekBar, DensityUtils.dp2px(2));

        } catch (Exception e) {
            e.printStackTrace();
        }
        currentTime = holder.getView(R.id.currentTime);
        toalTime = holder.getView(R.id.toalTime);

        videoPlayer = holder.getView(R.id.video_view);
        ll_detail_comment = holder.getView(R.id.ll_detail_comment);
        // The listeners below use these locals, not the fields, because a later bind of another
        // page replaces the fields.
        final PdmiVerticalVideoPlayer pagePlayer = videoPlayer;
        final ImageView pageVideoBtn = videoBtn;
        final RelativeLayout pageComment = ll_detail_comment;
        final SeekBar pageSeekBar = video_seekBar;
        final TextView pageCurrentTime = currentTime;
        final TextView pageTotalTime = toalTime;
        // The player is set up lazily with this item's video path. The play tag is the item id,
        // and the view's tag holds the whole NewsItemBean for code that looks the item up from the
        // view.
        videoPlayer.setUpLazy(item.getMoVideoPath(), true, null, null, null);
        videoPlayer.setPlayTag(item.getId());
        videoPlayer.setTag(newsItemBean);
        videoPlayer.loadCoverImage(item.getCoverImg_s(), R.drawable.vc_image_loading_9_16);

        videoPlayer.getTitleTextView().setVisibility(View.GONE);

        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.setTouchCallBack(new PdmiVerticalVideoPlayer.TouchCallBack() {
            @Override
            public void onTouch(MotionEvent event) {
                // Only the finger lifting counts as a tap. A tap toggles playback through the
                // start button, shows the comment area, removes the pending hide task and re-posts
                // it, then picks the icon from the state after the toggle. The stop icon means it
                // is now playing.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    pagePlayer.getStartButton().performClick();
                    pageComment.setVisibility(View.VISIBLE);
                    pageComment.removeCallbacks(ShortVideoDetailHolder.hideOf(pageComment));
                    if (pagePlayer.getGSYVideoManager().isPlaying()) {
                        pageVideoBtn.setImageResource(R.drawable.video_vertical_stop);
                        pageComment.postDelayed(ShortVideoDetailHolder.hideOf(pageComment), 3000);
                    } else {
                        pageVideoBtn.setImageResource(R.drawable.video_vertical_start);
                        pageComment.postDelayed(ShortVideoDetailHolder.hideOf(pageComment), 3000);
                    }
                }

            }

            @Override
            public void onTouchEnd() {

            }
        });
        // The fullscreen button opens the player's fullscreen window with the holder's context.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pagePlayer.startWindowFullscreen(holder.getContext(), false, true);

            }
        });
        videoPlayer.refreshViews();

        // Records this page's adapter position on the player.
        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        //音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(true);
        //全屏动画
        videoPlayer.setShowFullAnimation(true);
        //小屏时不触摸滑动
        videoPlayer.setIsTouchWiget(false);

        bottomContainer = holder.getView(R.id.bottom_container);
        videoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button toggles playback the same way a tap does. Unlike the tap path, it
                // posts a new hide without removing the earlier one first.
                pagePlayer.getStartButton().performClick();
                pageComment.setVisibility(View.VISIBLE);
                if (pagePlayer.getGSYVideoManager().isPlaying()) {
                    pageVideoBtn.setImageResource(R.drawable.video_vertical_stop);
                } else {
                    pageVideoBtn.setImageResource(R.drawable.video_vertical_start);
                }
                pageComment.postDelayed(ShortVideoDetailHolder.hideOf(pageComment), 3000);
            }
        });

        // The bottom bar starts with its description hidden. The folding text view set up next
        // shows the description instead.
        bottomContainer.setTtitle(titleContent);
        bottomContainer.setContent(item.getDescription());
        bottomContainer.hideContent();
        setContentStyle(holder, item, item.getDescription());
        // Same time fallback as the dialog: the publish time if present, otherwise the create
        // time.
        String time = DateUtils.formatTime(TextUtils.isEmpty(item.getPublishTime()) ? item.getCreatetime() : item.getPublishTime(), true);
        bottomContainer.bindMedia(true, item.getMediaHeadImg(), item.getMediaName(), time, item.getMediaId(), item.getSourceType(), item.getSiteId());
        // The locally stored "Collection_<id>" flag decides the collected state, and that state is
        // written into the adapter's item at this position. The collect click handler then reads
        // it through item.getIsCollect.
        if (SpUtils.getBoolean(holder.getContext(), "Collection_" + item.getId())) {
            getAdapter().getData().get(position).getMediaBean().setIsCollect(1);
            cbCollection.setSelected(true);
            cbCollection.setImageResource(R.drawable.vc_favorite_selected_dark);
        } else {
            getAdapter().getData().get(position).getMediaBean().setIsCollect(0);
            cbCollection.setSelected(false);
            cbCollection.setImageResource(R.drawable.vc_favorite_unselect_dark);
        }
        //判断是否点赞
        if (item.getIsPraise() == 1) {
            ivPraise.setImageResource(R.drawable.vc_praise_selected);
            ivPraise.setSelected(true);
        } else {
            ivPraise.setImageResource(R.drawable.vc_praise_unselect_light);
            ivPraise.setSelected(false);
        }
        // Zero shows the literal praise label. Here the count is printed raw, while
        // setPraiseStatus formats it with CountFormatter.
        tvPraiseNum.setText(item.getPraiseCount() == 0 ? "点赞" :
                String.valueOf(item.getPraiseCount()));
        holder.getView(R.id.cb_collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canDo returns true for the listed states, and the handler then only shows a
                // toast.
                if (canDo(item.getState())) {
                    ToastUtils.show(holder.getContext().getString(R.string.not_support_collect));
                } else {
                    // The event carries the collected flag from before the toggle. Then the
                    // adapter item, the icon and the stored "Collection_<id>" flag are flipped
                    // locally at once, without waiting for any result.
                    EventBus.getDefault().post(new ShortVideoCollectionEvent(item.getId(), item.getIsCollect() == 1, position, item.getMediaId(),item.getContentType()));

                    if (item.getIsCollect() == 1) {//如果是已收藏，则执行取消收藏
                        getAdapter().getData().get(position).getMediaBean().setIsCollect(0);
                        ((ImageView) v).setImageResource(R.drawable.vc_favorite_unselect_dark);
                        SpUtils.putBoolean(holder.getContext(), "Collection_" + item.getId(), false);
                    } else {
                        SpUtils.putBoolean(holder.getContext(), "Collection_" + item.getId(), true);
                        getAdapter().getData().get(position).getMediaBean().setIsCollect(1);
                        ((ImageView) v).setImageResource(R.drawable.vc_favorite_selected_dark);
                    }
                }
            }
        });
        holder.getView(R.id.ll_praise).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canDo(item.getState())) {
                    ToastUtils.show(holder.getContext().getString(R.string.not_support_praise));
                } else {
                    Log.e("TTTTTTT","contentType=>"+item.getContentType());
                    // Praise only posts an event and does not change the UI here. The icon and
                    // count change when setPraiseStatus is called with this item's id.
                    EventBus.getDefault().post(new ShortVideoPraiseEvent(item.getId(), item.getIsPraise() == 1, position, item.getMediaId(),item.getContentType()));
                }
            }
        });

        // rl_comment is shown unless isComment is 0. The comment icon and count are shown only
        // when isShield is 0.
        if(item.getIsComment()==0){
            rl_comment.setVisibility(View.GONE);
        }else {
            rl_comment.setVisibility(View.VISIBLE);
        }

        if (item.getIsShield() == 0) {
            ivComment.setVisibility(View.VISIBLE);
            tvCommentNum.setVisibility(View.VISIBLE);
            // A positive comment count is formatted. Zero or below shows the generic comment
            // label.
            if (newsItemBean.getCommentCount() > 0) {
                tvCommentNum.setText(CountFormatter.format(newsItemBean.getCommentCount()));
            } else {
                tvCommentNum.setText(R.string.news_comment);
            }
        } else {
            ivComment.setVisibility(View.GONE);
            tvCommentNum.setVisibility(View.GONE);
        }

        holder.getView(R.id.right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getAdapter().getListener() != null) {
                    // The right button is forwarded to the adapter's listener along with this
                    // position, and is ignored when no listener is set.
                    getAdapter().getListener().itemViewClick(getAdapter(), holder.getView(R.id.right_btn), position);
                }
            }
        });

        ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment icon is checked against canDo, while the rl_comment area below opens
                // the comment page without that check.
                if (canDo(item.getState())) {
                    ToastUtils.show(holder.getContext().getString(R.string.not_support_comment));
                } else {
                    gotoCommentDetail(item);
                }
            }
        });

        rl_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoCommentDetail(item);
            }
        });

        // Only the prepared, completion and error callbacks do anything. They keep the play button
        // icon and the comment area's visibility in step with playback.
        videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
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
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }

            @Override
            public void onPrepared(String url, Object... objects) {
                // Once prepared, the button shows the stop icon and the comment area hides after
                // 3000 ms.
                pageVideoBtn.setImageResource(R.drawable.video_vertical_stop);
                pageComment.postDelayed(ShortVideoDetailHolder.hideOf(pageComment), 3000);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                // On completion the bar is reset to 0, the pending hide task is removed, and the
                // comment area stays visible.
                pageVideoBtn.setImageResource(R.drawable.video_vertical_start);
                pageSeekBar.setProgress(0);
                pageComment.removeCallbacks(ShortVideoDetailHolder.hideOf(pageComment));
                pageComment.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {

            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {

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

            @Override
            public void onPlayError(String url, Object... objects) {
                pageVideoBtn.setImageResource(R.drawable.video_vertical_start);
            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {

            }
        });

        videoPlayer.setVideoProgressListener(new VideoProgressListener() {
            @Override
            public void onProgress(int secProgress, int percent, int currentTime, int totalTime) {
                // The progress values are treated as milliseconds and passed to generateTime. The
                // labels always update, but the bar's max and position update only while the user
                // is not dragging it.
                pageTotalTime.setText(generateTime(totalTime));
                pageCurrentTime.setText(generateTime(currentTime));
                if (!isTouchSeek) {
                    pageSeekBar.setMax(totalTime);
                    pageSeekBar.setProgress(currentTime);
                }
                // The button reverts to the start icon at the end. It also reverts whenever both
                // values are 0, for example current 0 and total 0.
                if (currentTime >= totalTime) {
                    pageVideoBtn.setImageResource(R.drawable.video_vertical_start);
                }
            }
        });


        video_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
                // While the user is dragging, the current-time label follows the thumb. Otherwise
                // progress changes come from the player and are already labelled by the progress
                // listener.
                if (isTouchSeek) {
                    pageCurrentTime.setText(generateTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isTouchSeek = true;

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the bar clears the drag flag first, so progress updates move the bar
                // again.
                isTouchSeek = false;
                // In player state 6 the start button is clicked before seeking. In any other state
                // the seek runs directly when a video manager exists.
                if ((pagePlayer.getCurrentState() == 6)) {
                    pagePlayer.getStartButton().performClick();
                    // The drag position is already the playback time, and the player is started
                    // by the click just above before seeking.
                    int time = seekBar.getProgress();
                    pagePlayer.getGSYVideoManager().seekTo(time);
                } else if (pagePlayer.getGSYVideoManager() != null) {
                    try {
                        // Same seek as the other branch. A failed seek is only logged, so
                        // releasing the bar never crashes the list item.
                        int time = seekBar.getProgress();
                        pagePlayer.getGSYVideoManager().seekTo(time);
                    } catch (Exception e) {
                        Debuger.printfWarning(e.toString());
                    }
                }
            }


        });
    }

    /**
     * 当前状态下是否不支持收藏、点赞、评论
     */
    private boolean canDo(int state) {
        // Returns true for states 5, 2 and 4. Every caller treats true as "action not supported"
        // and shows a toast instead of acting.
        return 5 == state || 2 == state || 4 == state;
    }


}
