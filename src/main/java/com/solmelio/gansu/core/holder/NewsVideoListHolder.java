/*
 * Binds a news list row whose item is a video. It loads the article's cover, title and stream path
 * into an embedded player, wires the fullscreen and share clicks, and fills in the source and
 * comment count. Each bindData call reassigns the videoPlayer field to the player inside the row
 * being bound, so the field refers to the most recently bound row. Sharing is posted as a
 * VideoShareEvent on the default EventBus, and a subscriber elsewhere handles it. The private
 * setTheme runs last, so its theme icons and colors replace anything set earlier in the bind.
 */
package com.solmelio.gansu.core.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solmelio.gansu.common.base.BaseApplication;
import com.solmelio.gansu.common.utils.ImageLoader;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.core.widget.media.PdmiVideoPlayer;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.model.events.VideoShareEvent;
import com.solmelio.gansu.dao.model.response.news.NewsArticleBean;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

import org.greenrobot.eventbus.EventBus;

public class NewsVideoListHolder extends BaseItemHolder<NewsListAdapter, CommonViewHolder, NewsItemBean> {

    /**
     * Player of the row bound most recently; it is overwritten on every bindData, so code that
     * needs one particular row's player must capture it in a local, as the fullscreen listener
     * does.
     */
    PdmiVideoPlayer videoPlayer;

    public NewsVideoListHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(final CommonViewHolder holder, NewsItemBean data, int position) {


        final NewsArticleBean bean = data.getArticleBean();

        holder.applyThemeColor(AppConfig.getInstance().getThemeColor());


        videoPlayer = holder.getView(R.id.video_view);

        // The white background and FIT_XY scaling stretch the cover image to fill the box sized
        // below instead of leaving bands around it.
        videoPlayer.getmCoverImage().setBackgroundResource(R.color.white);
        videoPlayer.getmCoverImage().setScaleType(ImageView.ScaleType.FIT_XY);

        // The player and, on the next line, its cover are both sized with the same "16:9" ratio,
        // so the cover lines up with the video area.
        ImageLoader.getInstance().loadWithRatio(holder.getContext(), videoPlayer, 1, "16:9", 0.0F);
        ImageLoader.getInstance().loadWithRatio(holder.getContext(), videoPlayer.getmCoverImage(), 1, "16:9", 0);

        if (BaseApplication.instance().isRoundImg()){
            videoPlayer.setCoverImageByType(bean.getMCoverImg_s(), R.mipmap.ic_image_loading);
        }else {
            videoPlayer.setCoverImageByType(bean.getMCoverImg_s(), R.mipmap.ic_image_loading);
        }

        //短标题为空则显示标题
        String titileStr = TextUtils.isEmpty(bean.getShorttitle()) ? bean.getTitle() : bean.getShorttitle();
        videoPlayer.setTitle(titileStr);

        // The last argument repeats the short-title-or-title fallback, so the title handed to the
        // player matches titleStr above.
        videoPlayer.setUpLazy(bean.getMoVideoPath(), true, null, null, TextUtils.isEmpty(bean.getShorttitle()) ? bean.getTitle() : bean.getShorttitle());

        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);//显示标题
        videoPlayer.getBackButton().setVisibility(View.GONE);//隐藏返回键

        // The click handler keeps this row's player, since the field can be reassigned by a later bind.
        final PdmiVideoPlayer rowPlayer = videoPlayer;
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //全屏播放
                rowPlayer.startWindowFullscreen(holder.getContext(), false, true);
            }
        });


        //设置播放标识
        videoPlayer.setPlayTag(bean.getId());
        //记录列表位置
        videoPlayer.setPlayPosition(position);

        // These flags are set on every bind, so each row's player gets the same configuration
        // whatever item it showed before.
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(true);


        videoPlayer.setIsTouchWiget(false);//是否可以滑动界面改变进度，声音等

        holder.setText(R.id.tv_news_source, data.getSourceName());

        // The count shows as e.g. "12评论" only when it is positive; at zero the label is hidden, so
        // a recycled row does not keep the previous item's count.
        if (data.getCommentCount() > 0) {
            holder.setText(R.id.tv_news_comment_num, data.getCommentCount() + "评论");
            holder.setVisibility(R.id.tv_news_comment_num, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_news_comment_num, View.GONE);
        }

        ((LinearLayout) holder.getView(R.id.ll_share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // data and holder come from this bind, but getItemViewType is read at click time
                // and sent along with the item so the subscriber can tell which layout raised the
                // share.
                EventBus.getDefault().post(new VideoShareEvent(data, holder.getItemViewType()));
            }
        });


        // Runs after all content is set, so the theme icons and colors are the final values.
        setTheme(holder);

    }

    /**
     * themeCode() 0 selects the blue voice-broadcast icon and blue special-tag color, and any
     * other value selects the red ones. The top marker's text color and leading icon are red under
     * both themes, and null checks skip views that the layout lacks.
     */
    private void setTheme(CommonViewHolder holder) {
        TextView tv = holder.getTextView(R.id.tv_top);
        if (themeCode() == 0) {
            holder.setImageResource(R.id.iv_news_voice_broadcast, R.drawable.vc_news_voice_broadcast_blue);
            if (holder.getView(R.id.tv_news_special) !=
                    null) {
                holder.setTextColor(R.id.tv_news_special, holder.getContext().getResources()
                        .getColor(R.color.color_theme_blue));
            }
        } else {
            holder.setImageResource(R.id.iv_news_voice_broadcast, R.drawable.vc_news_voice_broadcast_red);
            if (holder.getView(R.id.tv_news_special) !=
                    null) {
                holder.setTextColor(R.id.tv_news_special, holder.getContext().getResources()
                        .getColor(R.color.color_theme_red));
            }
        }
        if (tv != null) {
            tv.setTextColor(holder.getContext().getResources().getColor(R.color.color_theme_red));
        }
        Drawable drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.vc_news_top_red);
        // setCompoundDrawables draws a drawable only if its bounds are already set, so they are
        // taken from the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (tv != null) tv.setCompoundDrawables(drawable, null, null, null);
    }


}
