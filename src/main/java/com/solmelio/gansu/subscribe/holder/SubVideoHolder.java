/*
 * Binds a media news item as an inline video row. It sets the title, rounds the player and its
 * cover, sets up the player lazily with the video path, wires the fullscreen button, and picks a
 * background from the item's position in a grouped run. The player is fetched from the row on
 * every bind, and its play tag and play position come from the media id and the adapter position.
 */
package com.solmelio.gansu.subscribe.holder;

import android.text.TextUtils;
import android.view.View;

import com.solmelio.gansu.common.base.BaseApplication;
import com.solmelio.gansu.common.utils.ImageLoader;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.subscribe.adapter.SubNewsAdapter;

/**
 * 媒体-视频
 */
public class SubVideoHolder extends BaseItemHolder<SubNewsAdapter, CommonViewHolder, NewsItemBean> {

    /**
     * Holds the player from the most recent bind; the fullscreen listener reads a local copy rather
     * than this field.
     */
    PdmiVideoPlayer videoPlayer;

    public SubVideoHolder(SubNewsAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(final CommonViewHolder holder, NewsItemBean data, final int position) {
        // Uses the video background colour rather than the general background colour that the
        // small-picture row uses.
        holder.setBackgroundColor(AppConfig.getInstance().getVideoBackgroundColor());
        videoPlayer = holder.getView(R.id.video_view);
        videoPlayer.getmCoverImage().setBackgroundResource(R.color.white);
        // The divider and root ids come from the subscribe module's R, while the player and title
        // ids come from the core R imported above. The divider is hidden here and shown again only
        // for positions 1 and 2.
        holder.setVisibility(com.solmelio.gansu.subscribe.R.id.line, View.GONE);
        // Rounds the corners of both the player and its cover image through ImageLoader.
        ImageLoader.getInstance().applyRoundCorner(holder.getContext(), videoPlayer,40);
        ImageLoader.getInstance().applyRoundCorner(holder.getContext(), videoPlayer.getmCoverImage(), 2, 40);
        MediaBean mediaBean = data.getMediaBean();
        holder.setText(R.id.tv_news_title, TextUtils.isEmpty(mediaBean.getShorttitle()) ?
                mediaBean.getTitle() : mediaBean.getShorttitle());

        // The app-wide isRoundImg flag decides which cover setter runs; both setters receive the
        // cover URL and the loading placeholder.
        if (BaseApplication.instance().isRoundImg()) {
            videoPlayer.setPlayUrl(mediaBean.getCoverImg(), R.mipmap.ic_image_loading);
        }else{
            videoPlayer.setCoverImageByType(mediaBean.getCoverImg(), R.mipmap.ic_image_loading);
        }
        videoPlayer.setUpLazy(mediaBean.getMoVideoPath(), true, null, null, null);
        videoPlayer.setPlayTag(mediaBean.getId());
        //隐藏标题
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        videoPlayer.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        final PdmiVideoPlayer boundPlayer = videoPlayer;
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the local copy, so the listener acts on the player bound for this row.
                boundPlayer.startWindowFullscreen(holder.getContext(), false, true);
            }
        });
        // The adapter position is written to the player on every bind, so a recycled player
        // carries the position of its new row.
        videoPlayer.setPlayPosition(position);
        //音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(true);
        //全屏动画
        videoPlayer.setShowFullAnimation(true);
        videoPlayer.setAutoFullWithSize(true);

        videoPlayer.setIsTouchWiget(false);


        // Positions 1 to 4 select the first, middle, last or single-item background; other values
        // leave the root background unchanged.
        if (mediaBean.getPosition() == 1) {
            //合集中的第一条
            holder.getView(com.solmelio.gansu.subscribe.R.id.ll_root).setBackgroundResource(com.solmelio.gansu.subscribe.R.drawable.bg_subs_gather_top);
            holder.setVisibility(com.solmelio.gansu.subscribe.R.id.line, View.VISIBLE);
        } else if (mediaBean.getPosition() == 2) {
            //合集中的中间
            holder.getView(com.solmelio.gansu.subscribe.R.id.ll_root).setBackgroundResource(com.solmelio.gansu.subscribe.R.color.white);
            holder.setVisibility(com.solmelio.gansu.subscribe.R.id.line, View.VISIBLE);
        } else if (mediaBean.getPosition() == 3) {
            //合集中的最后一条
            holder.getView(com.solmelio.gansu.subscribe.R.id.ll_root).setBackgroundResource(com.solmelio.gansu.subscribe.R.drawable.bg_subs_gather_bottom);
        } else if (mediaBean.getPosition() == 4) {
            //只有一条
            holder.getView(com.solmelio.gansu.subscribe.R.id.ll_root).setBackgroundResource(com.solmelio.gansu.subscribe.R.drawable.bg_subs_gather);
        }
    }
}
