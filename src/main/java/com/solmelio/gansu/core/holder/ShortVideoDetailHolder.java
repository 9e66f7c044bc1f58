/*
 * Binds one full-screen short-video page: the article's player, seek bar and time labels, its
 * caption and detail dialog, and its collect, praise, comment and share controls, plus an optional
 * paid cover for items from another site. bindData writes the current page's views into fields,
 * then copies them into final locals so that player and click callbacks always act on their own
 * page. A comment overlay is shown on taps and hidden again through one delayed runnable per
 * overlay from hideOf, so canceling and rescheduling cannot hit another page. Collect state is
 * read from and written to SpUtils under a "Collection_" plus article id key. Praise clicks only
 * post an event, and setPraiseStatus later applies the result when the event's id matches the
 * bound article.
 */
package com.solmelio.gansu.core.holder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.solmelio.gansu.common.utils.SpUtils;
import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.utils.CountFormatter;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.ShortVideoDetailAdapter;
import com.solmelio.gansu.core.listener.VideoProgressListener;
import com.solmelio.gansu.core.utils.ShareHelper;
import com.solmelio.gansu.core.widget.FolderTextView;
import com.solmelio.gansu.core.widget.VerticalBottomLayout;
import com.solmelio.gansu.core.widget.MediaDialogFragment;
import com.solmelio.gansu.core.widget.media.PdmiVerticalVideoPlayer;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.repository.LocalDataCache;
import com.solmelio.gansu.dao.model.events.ShortVideoCollectionEvent;
import com.solmelio.gansu.dao.model.events.ShortVideoPraiseEvent;
import com.solmelio.gansu.dao.model.others.ShareInfo;
import com.solmelio.gansu.dao.model.response.news.NewsArticleBean;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.OtherSiteResult;
import com.solmelio.module_statistic.bean.param.PageInfoBean;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

public class ShortVideoDetailHolder extends BaseItemHolder<ShortVideoDetailAdapter, CommonViewHolder, NewsItemBean> {

    /**
     * The view fields here are reassigned on every bindData, so between binds they point at the
     * most recently bound page; code that runs later, such as listeners and callbacks, uses the
     * final locals captured during bind instead.
     */
    private PdmiVerticalVideoPlayer videoPlayer;
    private SeekBar video_seekBar;
    private TextView currentTime;
    private ImageView videoBtn;
    private TextView toalTime;
    /**
     * True while the user drags the seek bar; the progress listener then stops writing playback
     * progress into the bar. It is a field of the holder, not a captured local, so every page
     * bound by this holder reads and writes the same flag.
     */
    private boolean isTouchSeek;
    private ImageView cbCollection;
    private RelativeLayout rl_comment;
    private ImageView ivComment;
    private TextView tvCommentNum;
    private VerticalBottomLayout bottomContainer;
    private FolderTextView content_tv;
    private ImageView ivPraise;
    private TextView tvPraiseNum;
    private LinearLayout llPraise;
    private LottieAnimationView lottieAnimationView;
    private ImageView ivShare;
    private String titleContent;
    /**
     * Article id of the latest bind; setPraiseStatus ignores any event whose id differs from it.
     */
    private String mPositionId;
    /**
     * Item of the latest bind; setPraiseStatus writes the new praise count back into it.
     */
    private NewsItemBean mNewsItemBean;
    private String moreLabel = "...展开";
    private RelativeLayout ll_detail_comment;
    /**
     * 本地缓存
     */
    private LocalDataCache localDataManager;

    public ShortVideoDetailHolder(ShortVideoDetailAdapter adapter) {
        super(adapter);
    }

    /**
     * 格式化时间
     *
     * @param time
     * @return
     */
    private String generateTime(long time) {
        // The input is in milliseconds and is truncated to whole seconds. For example, 3725000 ms
        // gives 3725 s, which is 1 hour, 2 minutes and 5 seconds, so the result is "01:02:05".
        // 65000 ms has no hours and gives "01:05".
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * 进入评论详情页
     */
    private void gotoCommentDetail(NewsArticleBean newsArticleBean) {
        // The target page receives the article id as "contentId" and the article's content type as
        // "type".
        ARouter.getInstance().build("/news/CommentDetail")
                .withString("contentId", newsArticleBean.getId())
                .withInt("type", newsArticleBean.getContentType())
                .navigation();
    }

    /**
     * Copies the article's type, id, title, url, publish time and channel into a statistics bean.
     * A null article yields a bean with nothing set.
     */
    private PageInfoBean pageInfoBean(NewsArticleBean articleBean) {
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (articleBean != null) {
            pageInfoBean.setContentType(articleBean.getContentType());
            pageInfoBean.setContentId(articleBean.getId());
            pageInfoBean.setTitle(articleBean.getTitle());
            pageInfoBean.setUrl(articleBean.getUrl());
            pageInfoBean.setPubTime(articleBean.getPublishTime());
            pageInfoBean.setChannelId(articleBean.getChannelId());
        }
        return pageInfoBean;
    }

    private void setContentStyle(CommonViewHolder holder, NewsArticleBean newsArticleBean, String text) {
        // An empty or null description hides the caption view and attaches no click handler.
        if (TextUtils.isEmpty(text)) {
            content_tv.setVisibility(View.GONE);
            return;
        }
        content_tv.setVisibility(View.VISIBLE);
        holder.getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // The callbacks below run after later binds have reassigned the fields, so they keep this
        // page's views.
        final FolderTextView pageContent = content_tv;
        final RelativeLayout pageComment = ll_detail_comment;
        final PdmiVerticalVideoPlayer pagePlayer = videoPlayer;
        // The HTML is reduced to plain text and set in a posted runnable, so it is applied on a
        // later pass of the view's message queue.
        pageContent.post(() -> {
            String plainText = String.valueOf(Html.fromHtml(text));
            pageContent.setText(plainText);
        });

        // Opening the caption cancels the overlay's pending hide and hides the overlay while the
        // detail dialog is shown.
        content_tv.setOnClickOpen(() -> {
            if (newsArticleBean == null) {
                return;
            }
            pageComment.removeCallbacks(hideOf(pageComment));
            pageComment.setVisibility(View.GONE);
            // The publish time is used when present; otherwise the creation time is shown.
            String publicTime = TextUtils.isEmpty(newsArticleBean.getPublishTime()) ? newsArticleBean.getCreatetime() : newsArticleBean.getPublishTime();
            String time = DateUtils.formatTime(publicTime, true);
            MediaDialogFragment mediaDialogFragment = MediaDialogFragment.newInstance(false, !TextUtils.isEmpty(newsArticleBean.getShorttitle()) ? newsArticleBean.getShorttitle() : newsArticleBean.getTitle(),
                    "", newsArticleBean.getSourceName(), time, newsArticleBean.getDescription(), "", "");
            // The dialog title is the short title when it is not empty, otherwise the full title,
            // and the dialog is offset from the bottom by 300 dp.
            mediaDialogFragment.setBottomInset(DensityUtils.dp2px(300));
            mediaDialogFragment.show(holder.getActivity().getSupportFragmentManager(), "VideoDialog");
            mediaDialogFragment.setDismissListener(new MediaDialogFragment.DismissListener() {
                @Override
                public void onDismiss() {
                    // After the dialog closes, the overlay comes back and is only scheduled to
                    // hide again if the video is playing; when paused it stays visible.
                    pageComment.setVisibility(View.VISIBLE);
                    if (pagePlayer.getGSYVideoManager().isPlaying()) {
                        pageComment.postDelayed(hideOf(pageComment), 3000);
                    }
                }
            });
        });
    }

    /**
     * Generate LayerDrawable as a seek bar's progressDrawable.
     *
     * @param progressColor       Color value for background layer
     * @param bgColor             Color value for secondary progress layer
     * @param secondProgressColor Color value for progress layer
     * @return LayerDrawable as progressDrawable
     */
    public Drawable genSeekProgressDrawable(String progressColor, String bgColor, String secondProgressColor) {

        // Three layers are built the same way: a 2 dp high rounded rectangle in one of the given
        // colors. The second and third layers are wrapped in left-anchored horizontal
        // ClipDrawables. Color.parseColor throws IllegalArgumentException for a string it cannot
        // parse.
        Drawable[] progressDrawables = new Drawable[3];
        // Generate background layer
        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setShape(GradientDrawable.RECTANGLE);
        bgDrawable.setColor(Color.parseColor(progressColor));
        bgDrawable.setSize(Integer.MAX_VALUE, DensityUtils.dp2px(2));//设置进度条粗细
        bgDrawable.setCornerRadius(DensityUtils.dp2px(5));
        progressDrawables[0] = bgDrawable;

        // Generate secondary progress layer
        GradientDrawable progressDrawable = new GradientDrawable();
        progressDrawable.setShape(GradientDrawable.RECTANGLE);
        progressDrawable.setColor(Color.parseColor(bgColor));
        progressDrawable.setSize(Integer.MAX_VALUE, DensityUtils.dp2px(2));//设置进度条粗细
        progressDrawable.setCornerRadius(DensityUtils.dp2px(5));
        ClipDrawable clipProgressDrawable = new ClipDrawable(progressDrawable,
                Gravity.LEFT, ClipDrawable.HORIZONTAL);
        // Level 10000 is the ClipDrawable maximum and shows the whole layer, while 0 clips it all.
        // A ProgressBar overwrites this level on the layers it finds by id as progress changes.
        clipProgressDrawable.setLevel(10000);
        progressDrawables[1] = clipProgressDrawable;

        // Generate progress layer
        GradientDrawable secondProgressDrawable = new GradientDrawable();
        secondProgressDrawable.setShape(GradientDrawable.RECTANGLE);
        secondProgressDrawable.setColor(Color.parseColor(secondProgressColor));
        secondProgressDrawable.setSize(Integer.MAX_VALUE, DensityUtils.dp2px(2));//设置进度条粗细
        secondProgressDrawable.setCornerRadius(DensityUtils.dp2px(5));
        ClipDrawable clipSecondProgressDrawable = new ClipDrawable(secondProgressDrawable,
                Gravity.LEFT, ClipDrawable.HORIZONTAL);
        clipSecondProgressDrawable.setLevel(10000);
        progressDrawables[2] = clipSecondProgressDrawable;

        // Generate LayerDrawable and return
        LayerDrawable layerDrawable = new LayerDrawable(progressDrawables);
        // ProgressBar finds its background, secondary progress and progress layers by these ids,
        // so the index-to-id pairing decides which color shows which part of the bar.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        // Layer height and gravity setters exist only from API 23. On older devices the three
        // layers fill the drawable's bounds instead of forming a centered 2 dp strip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layerDrawable.setLayerHeight(0, DensityUtils.dp2px(2));
            layerDrawable.setLayerHeight(1, DensityUtils.dp2px(2));
            layerDrawable.setLayerHeight(2, DensityUtils.dp2px(2));

            layerDrawable.setLayerGravity(0, Gravity.CENTER_VERTICAL);
            layerDrawable.setLayerGravity(1, Gravity.CENTER_VERTICAL);
            layerDrawable.setLayerGravity(2, Gravity.CENTER_VERTICAL);
        }
        return layerDrawable;
    }

    public ImageView getCbCollection() {
        return cbCollection;
    }

    public ImageView getIvPraise() {
        return ivPraise;
    }

    public void setPraiseStatus(String videoId, boolean isPraise, int praiseCount) {
        // Holders are reused, so the icon only changes when the event's video id matches the
        // article bound here. The count and the item's praiseCount below are likewise updated only
        // for that id.
        if (ivPraise != null && !TextUtils.isEmpty(videoId) && videoId.equals(mPositionId)) {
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

        // The rest applies only to the bound article. Zero shows the praise label and any other
        // count goes through CountFormatter.
        if (TextUtils.isEmpty(videoId) || !videoId.equals(mPositionId)) {
            return;
        }
        if (tvPraiseNum != null) {
            if (praiseCount == 0) {
                tvPraiseNum.setText(R.string.praise);
            } else {
                tvPraiseNum.setText(CountFormatter.format(praiseCount));
            }
        }
        // Keeping the item's count current means a later bind of the same item shows the updated
        // number.
        if (mNewsItemBean != null) {
            mNewsItemBean.setPraiseCount(praiseCount);
        }
    }

    /**
     * Context.getDrawable(int), used for the seek bar drawables below, requires API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void bindData(CommonViewHolder holder, NewsItemBean item, int position) {
        NewsArticleBean articleBean = item.getArticleBean();
        // These two are set first, so a praise event that arrives for this page while bind is
        // still running is matched against this article.
        mNewsItemBean = item;
        mPositionId = articleBean.getId();
        FrameLayout layout=holder.getView(R.id.base_layout);
        // The paid cover is shown only when the item has a positive pay amount and does not come
        // from the same original site. Otherwise it is hidden.
        if(item.getPayAmount()>0 && !item.fromSameOriginalSite()) {
            layout.setVisibility(View.VISIBLE);
            // An empty click listener makes the cover clickable, so taps on it are consumed and do
            // not reach the player beneath.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // Closing the cover finishes the hosting activity rather than just hiding the cover.
            holder.getView(R.id.ic_other_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.getActivity().finish();
                }
            });
            OtherSiteResult ostBean=item.getResult();
            if (ostBean != null) {
                ImageView appLogo=holder.getView(R.id.other_app_logo);
                // The logo view is tagged with the result it is loading for. The Glide callback
                // compares that tag by identity, so a bitmap that arrives after the view was
                // rebound to another result is dropped.
                appLogo.setTag(R.id.other_app_logo, ostBean);
                holder.setVisibility(R.id.other_app_logo,View.VISIBLE);
                holder.setVisibility(R.id.other_app_name,View.VISIBLE);
                Glide.with(holder.getContext()).asBitmap().load(ostBean.getLogo()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (appLogo.getTag(R.id.other_app_logo) != ostBean) {
                            return;
                        }
                        // The loaded logo is combined with an overlay derived from the download
                        // URL; a null result leaves the logo's previous image in place.
                        Bitmap finalBitmap = BitmapOverlayUtils.applyOverlay(holder.getContext(),ostBean.getDownloadUrl(),resource);
                        if (finalBitmap != null) {
                            appLogo.setImageBitmap(finalBitmap);
                        }
                    }
                });
                appLogo.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (ostBean != null) {
                            // A long press opens the download URL with an ACTION_VIEW intent and
                            // consumes the event. With no URL it returns false, so normal
                            // long-press handling continues.
                            if (!TextUtils.isEmpty(ostBean.getDownloadUrl())) {
                                Uri weburi = Uri.parse(ostBean.getDownloadUrl());
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(weburi);
                                holder.getActivity().startActivity(intent);
                                return true;
                            }
                        }
                        return false;
                    }
                });
                holder.getTextView(R.id.other_app_name).setText(ostBean.getName());
            }else {
                holder.setVisibility(R.id.other_app_logo,View.GONE);
                holder.setVisibility(R.id.other_app_name,View.GONE);
            }
        }else {
            layout.setVisibility(View.GONE);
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

        // The short title is preferred; an empty short title falls back to the full title. Titles
        // containing "<f" are passed through CountFormatter.unescapeTitle.
        titleContent = TextUtils.isEmpty(articleBean.getShorttitle()) ?
                articleBean.getTitle() : articleBean.getShorttitle();
        if (titleContent.contains("<f")) {
            titleContent = CountFormatter.unescapeTitle(titleContent);
        }

        // Theme type 0 selects the default progress and thumb drawables; any other value selects
        // the red set.
        if (AppConfig.getInstance().getThemeType() == 0) {
            video_seekBar.setProgressDrawable(holder.context.getDrawable(R.drawable.video_seek_progress));
            video_seekBar.setThumb(holder.context.getDrawable(R.drawable.simple_player_control_selector_holo_dark));
        } else {
            video_seekBar.setProgressDrawable(holder.context.getDrawable(R.drawable.red_simple_player_progress_horizontal_holo_dark));
            video_seekBar.setThumb(holder.context.getDrawable(R.drawable.shape_red_seekbar_btn));
        }

        try {
            // Takes the class two levels above the seek bar's runtime class and forces its private
            // mMaxHeight and mMinHeight fields to 2 dp. If that class has no such fields, or
            // access fails, the exception is printed and the bar keeps its default height.
            Class<?> aClass = video_seekBar.getClass().getSuperclass().getSuperclass();
            Field maxHeightField = aClass.getDeclaredField("mMaxHeight");
            maxHeightField.setAccessible(true);
            maxHeightField.set(video_seekBar, DensityUtils.dp2px(2));
            Field minHeightField = aClass.getDeclaredField("mMinHeight");
            minHeightField.setAccessible(true);
            minHeightField.set(video_seekBar, DensityUtils.dp2px(2));
        } catch (Exception e) {
            e.printStackTrace();
        }

        currentTime = holder.getView(R.id.currentTime);
        toalTime = holder.getView(R.id.toalTime);

        //设置视频封面及视频源
        videoPlayer = holder.getView(R.id.video_view);
        ll_detail_comment = holder.getView(R.id.ll_detail_comment);
        // Final copies of this page's views, so that the player, progress and seek callbacks below
        // keep acting on this page even after the fields are reassigned by a later bind.
        final PdmiVerticalVideoPlayer pagePlayer = videoPlayer;
        final RelativeLayout pageComment = ll_detail_comment;
        final ImageView pageVideoBtn = videoBtn;
        final SeekBar pageSeekBar = video_seekBar;
        final TextView pageCurrentTime = currentTime;
        final TextView pageTotalTime = toalTime;

        // Lazy setup only records the video path and caching flag. The play tag is the article id,
        // and the item itself is stored as the view tag.
        videoPlayer.setUpLazy(articleBean.getMoVideoPath(), true, null, null, null);
        videoPlayer.setPlayTag(articleBean.getId());
        videoPlayer.setTag(item);
        videoPlayer.loadCoverImage(articleBean.getMCoverImg_s(), R.drawable.vc_image_loading_9_16);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.setTouchCallBack(new PdmiVerticalVideoPlayer.TouchCallBack() {
            @Override
            public void onTouch(MotionEvent event) {
                // A lift of the finger on the video toggles playback through the player's start
                // button, then shows the overlay and restarts its 3000 ms hide timer. The button
                // icon follows whether the manager reports playing after the toggle.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    pagePlayer.getStartButton().performClick();
                    pageComment.setVisibility(View.VISIBLE);
                    pageComment.removeCallbacks(hideOf(pageComment));
                    if (pagePlayer.getGSYVideoManager().isPlaying()) {
                        pageVideoBtn.setImageResource(R.drawable.video_vertical_stop);
                        pageComment.postDelayed(hideOf(pageComment), 3000);
                    } else {
                        pageVideoBtn.setImageResource(R.drawable.video_vertical_start);
                        pageComment.postDelayed(hideOf(pageComment), 3000);
                    }
                }
            }

            @Override
            public void onTouchEnd() {

            }
        });

        // Fullscreen is entered with the player's own start call, using the holder's context.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pagePlayer.startWindowFullscreen(holder.getContext(), false, true);
            }
        });

        videoPlayer.refreshViews();
        // The adapter position is given to the player, which GSY players use together with the
        // play tag to identify the item being played.
        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(true);
        // Turns off the player's own touch gestures in the normal view, so taps reach the touch
        // callback set above.
        videoPlayer.setIsTouchWiget(false);

        bottomContainer = holder.getView(R.id.bottom_container);

        // The custom play button toggles playback the same way as a tap on the video. Unlike the
        // touch path, it does not cancel an earlier pending hide before scheduling a new one.
        videoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pagePlayer.getStartButton().performClick();
                pageComment.setVisibility(View.VISIBLE);
                if (pagePlayer.getGSYVideoManager().isPlaying()) {
                    pageVideoBtn.setImageResource(R.drawable.video_vertical_stop);
                } else {
                    pageVideoBtn.setImageResource(R.drawable.video_vertical_start);
                }
                pageComment.postDelayed(hideOf(pageComment), 3000);
            }
        });

        bottomContainer.setTtitle(titleContent);
        bottomContainer.setContent(articleBean.getDescription());

        // The bottom container's own content is hidden; the description is shown through the
        // folding caption set up by setContentStyle.
        bottomContainer.hideContent();
        setContentStyle(holder,articleBean, articleBean.getDescription());

        // The publish time is preferred over the creation time. The user name is preferred over
        // the source name as the displayed author.
        String publicTime = TextUtils.isEmpty(articleBean.getPublishTime()) ? articleBean.getCreatetime() : articleBean.getPublishTime();
        String time = DateUtils.formatTime(publicTime, true);
        bottomContainer.bindMedia(false, "", TextUtils.isEmpty(articleBean.getUserName()) ?
                        articleBean.getSourceName() : articleBean.getUserName(), time,
                "", "", articleBean.getSiteId());

        // Local storage, not the server flag, decides the collect state at bind, and the result is
        // written back into the adapter's item at this position.
        if (SpUtils.getBoolean(holder.getContext(), "Collection_" + articleBean.getId())) {
            getAdapter().getData().get(position).getArticleBean().setIsCollect(1);
            cbCollection.setSelected(true);
            cbCollection.setImageResource(R.drawable.vc_favorite_selected_dark);
        } else {
            getAdapter().getData().get(position).getArticleBean().setIsCollect(0);
            cbCollection.setSelected(false);
            cbCollection.setImageResource(R.drawable.vc_favorite_unselect_dark);
        }

        if (articleBean.getIsPraise() == 1) {
            ivPraise.setImageResource(R.drawable.vc_praise_selected);
            ivPraise.setSelected(true);
        } else {
            ivPraise.setImageResource(R.drawable.vc_praise_unselect_light);
            ivPraise.setSelected(false);
        }
        // Zero shows the literal praise label; any other count is shown as a plain decimal number.
        tvPraiseNum.setText(articleBean.getPraiseCount() == 0 ? "点赞" : String.valueOf(articleBean.getPraiseCount()));

        holder.getView(R.id.cb_collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canDo returns true for article states 2, 4 and 5; in those states a toast is
                // shown and nothing else happens.
                if (canDo(articleBean.getState())) {
                    ToastUtils.show(holder.getContext().getString(R.string.not_support_collect));
                    return;
                }
                // The event is posted before the state flips, so it carries the collect state from
                // before this click.
                EventBus.getDefault().post(new ShortVideoCollectionEvent(articleBean.getId(), (articleBean.getIsCollect() == 1), position, (articleBean.getContentType())));

                // The click then toggles the stored flag, the item's isCollect value and the icon
                // together.
                if (articleBean.getIsCollect() == 1) {
                    SpUtils.putBoolean(holder.getContext(), "Collection_" + articleBean.getId(), false);
                    getAdapter().getData().get(position).getArticleBean().setIsCollect(0);
                    ((ImageView) v).setImageResource(R.drawable.vc_favorite_unselect_dark);
                } else {
                    SpUtils.putBoolean(holder.getContext(), "Collection_" + articleBean.getId(), true);
                    getAdapter().getData().get(position).getArticleBean().setIsCollect(1);
                    ((ImageView) v).setImageResource(R.drawable.vc_favorite_selected_dark);
                }
            }
        });

        //点赞
        holder.getView(R.id.ll_praise).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Praise clicks only post the current praise state. This handler does not change
                // the icon or count; setPraiseStatus does that when it is called with this
                // article's id.
                if (canDo(articleBean.getState())) {
                    ToastUtils.show(holder.getContext().getString(R.string.not_support_praise));
                    return;
                }
                EventBus.getDefault().post(new ShortVideoPraiseEvent(
                        articleBean.getId(),
                        articleBean.getIsPraise() == 1,
                        position,
                        item.getContentType()));
            }
        });

        //评论
        if (articleBean.getIsComment() == 0) {
            // An isComment value of 0 hides the whole comment area; any other value shows it.
            rl_comment.setVisibility(View.GONE);
        } else {
            rl_comment.setVisibility(View.VISIBLE);
        }

        // A non-zero isShield hides the comment icon and count while the area itself may stay
        // visible. A positive count is formatted, otherwise the comment label is shown.
        if (articleBean.getIsShield() == 0) {
            ivComment.setVisibility(View.VISIBLE);
            tvCommentNum.setVisibility(View.VISIBLE);

            if (item.getCommentCount() > 0) {
                tvCommentNum.setText(CountFormatter.format(item.getCommentCount()));
            } else {
                tvCommentNum.setText(R.string.news_comment);
            }
        } else {
            ivComment.setVisibility(View.GONE);
            tvCommentNum.setVisibility(View.GONE);
        }

        //分享
        holder.getView(R.id.right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share data comes from the long title, the description and the carousel
                // image, not from the title used on the page.
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.shareUrl = articleBean.getUrl();
                shareInfo.shareTitle = articleBean.getLongTitle();
                shareInfo.shareSummary = articleBean.getDescription();
                shareInfo.sharePic = articleBean.getCarouselImg_s();
                shareInfo.id = articleBean.getId();
                shareInfo.type = articleBean.getContentType();
                // The holder's context is cast to Activity, so this holder must be bound with an
                // activity context.
                ShareHelper.getInstance().showShareBoardWithOptions((Activity) holder.getContext(), shareInfo, false);
            }
        });

        ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment icon is subject to the same state check as collect and praise. The
                // area's own click below opens the comment page without that check.
                if (canDo(articleBean.getState())) {
                    ToastUtils.show(holder.getContext().getString(R.string.not_support_comment));
                    return;
                }
                gotoCommentDetail(articleBean);
            }
        });
        rl_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoCommentDetail(articleBean);
            }
        });

        videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {

            }

            @Override
            public void onPrepared(String url, Object... objects) {
                // Once the video is prepared the button shows the stop icon and the overlay starts
                // its 3000 ms hide timer.
                pageVideoBtn.setImageResource(R.drawable.video_vertical_stop);
                pageComment.postDelayed(hideOf(pageComment), 3000);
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
                // On completion the bar is reset to 0 and any pending hide is canceled, so the
                // overlay stays visible until the next interaction.
                pageVideoBtn.setImageResource(R.drawable.video_vertical_start);
                pageSeekBar.setProgress(0);
                pageComment.removeCallbacks(hideOf(pageComment));
                pageComment.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }

            @Override
            public void onPlayError(String url, Object... objects) {
                // A play error only restores the start icon; the overlay and seek bar are left as
                // they are.
                pageVideoBtn.setImageResource(R.drawable.video_vertical_start);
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
            public void onQuitSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {

            }
        });

        videoPlayer.setVideoProgressListener(new VideoProgressListener() {
            @Override
            public void onProgress(int msg, int allProgress, int currentProgress, int duration) {
                // Both times are milliseconds and are formatted by generateTime; the bar's max is
                // the duration, so its progress is a position in milliseconds.
                pageTotalTime.setText(generateTime(duration));
                pageCurrentTime.setText(generateTime(currentProgress));

                // While the user drags, the bar is left alone so playback updates do not fight the
                // thumb.
                if (!isTouchSeek) {
                    pageSeekBar.setMax(duration);
                    pageSeekBar.setProgress(currentProgress);
                }
                //视频自动播放完成
                if (currentProgress >= duration) {
                    // Before the duration is known both values can be 0, and 0 >= 0 also selects
                    // the start icon.
                    pageVideoBtn.setImageResource(R.drawable.video_vertical_start);
                }
            }
        });

        video_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags update the current-time label here; programmatic progress changes
                // leave it to the progress listener.
                if (isTouchSeek) {
                    pageCurrentTime.setText(generateTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Set on touch start and cleared on release; in between, onProgress stops moving
                // the bar.
                isTouchSeek = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The flag is cleared before seeking, so the next progress update moves the bar
                // again.
                isTouchSeek = false;

                // 6: playback has completed
                if (pagePlayer.getCurrentState() == 6) {
                    pagePlayer.getStartButton().performClick();
                    // the seek bar's max is the duration, so its progress is already a position in ms
                    int time = seekBar.getProgress();
                    pagePlayer.getGSYVideoManager().seekTo(time);

                } else if (pagePlayer.getGSYVideoManager() != null) {
                    // In any other state the seek goes straight to the manager, and any exception
                    // it throws is logged as a warning instead of being rethrown.
                    try {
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
     * Hides the given comment overlay. Callers schedule it with a 3000 ms delay after showing the
     * overlay and usually remove pending copies first, so only the latest schedule takes effect.
     * One runnable per overlay, kept as its tag, so a later bind's page is not hidden instead.
     */
    static Runnable hideOf(View overlay) {
        // The overlay's own id serves as the tag key. Because removeCallbacks matches by identity,
        // every caller for the same overlay must get this same instance.
        Runnable hide = (Runnable) overlay.getTag(R.id.ll_detail_comment);
        if (hide == null) {
            hide = () -> overlay.setVisibility(View.GONE);
            overlay.setTag(R.id.ll_detail_comment, hide);
        }
        return hide;
    }

    /**
     * Returns true when the state is 5, 2 or 4. Each caller treats true as an action that is not
     * allowed and shows a matching toast.
     */
    private boolean canDo(int state) {
        return 5 == state || 2 == state || 4 == state;
    }


}
