/*
 * Binds a news row with a small picture on the left for articles, content type 6 topics, content
 * type 7 lives and subscribed media. Each bind starts by resetting the views that a reused row may
 * still carry: the theme color, the image ratio from the style config, a hidden tag colored with
 * the configured special color, and a hidden audio icon. Exactly one branch then fills the
 * picture, title, time and source for the item's kind. The comment count is decided last for every
 * kind. An item that matches no branch gets only the reset and the comment count.
 */
package com.solmelio.gansu.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.common.utils.ImageLoader;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.cache.NewsTitleHelper;
import com.solmelio.gansu.dao.model.response.live.NewsLiveBean;
import com.solmelio.gansu.dao.model.response.news.NewsArticleBean;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.model.response.topic.NewsTopicBean;

/**
 * 文件描述：新闻左边为小图；
 * 含普通新闻、专题、直播、订阅等；
 */
public class NewsSmallPicLeftHolder extends BaseItemHolder<NewsListAdapter, CommonViewHolder, NewsItemBean> {
    /**
     * Reassigned at the start of every bind and reused by the live and subscribe branches to
     * change the image setup.
     */
    ImageView iv;

    public NewsSmallPicLeftHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, NewsItemBean newsItemBean, int position) {
        holder.applyThemeColor(AppConfig.getInstance().getThemeColor());
        iv = holder.findImageView(R.id.iv_news_pic);
        // The list ratio comes from the app's style config. The subscribe branch applies it again.
        String ratio = AppConfig.getInstance().getStyleConfig().getListviewRatio();
        ImageLoader.getInstance().load(holder.getContext(), iv, ratio);
        holder.setVisibility(R.id.tv_news_special, View.GONE);
        // The tag color is set before any branch, so both an article's tally and the fixed topic
        // label use the configured special color.
        holder.setTextColor(R.id.tv_news_special, ColorUtils.parseColor(AppConfig.getInstance().getSpecialColor()));
        holder.setVisibility(R.id.iv_audio, View.GONE);
        if (newsItemBean.isArticle()) {
            NewsArticleBean newsArticleBean = newsItemBean.getArticleBean();
            holder.setImage(R.id.iv_news_pic, newsArticleBean.getMCoverImg_s());
            holder.setText(R.id.tv_news_title, TextUtils.isEmpty(newsArticleBean.getShorttitle()) ? newsArticleBean.getTitle() : newsArticleBean.getShorttitle());
            NewsTitleHelper.bindTitle((TextView) holder.getView(R.id.tv_news_title), newsArticleBean.getId());
            holder.setText(R.id.tv_news_time, DateUtils.formatTime(newsArticleBean.getPublishTime()));
            holder.setText(R.id.tv_news_source, newsArticleBean.getSourceName());
            holder.setVisibility(R.id.tv_news_source, View.VISIBLE);
            if (!TextUtils.isEmpty(newsArticleBean.getTally())) {
                holder.setText(R.id.tv_news_special, newsArticleBean.getTally());
                holder.setVisibility(R.id.tv_news_special, View.VISIBLE);
            }
            holder.setVisibility(R.id.tv_news_comment_num, View.VISIBLE);
            // Only articles of content type 5 show the audio icon. Every other row leaves it
            // hidden from the reset above.
            if (newsItemBean.getContentType() == 5) {
                holder.setVisibility(R.id.iv_audio, View.VISIBLE);
            }
        } else if (newsItemBean.getContentType() == 6) {
            NewsTopicBean tempTopicBean = newsItemBean.getTopicBean();
            // Topic rows always show the tag, and it holds the fixed label set a few lines below
            // instead of a tally.
            holder.setVisibility(R.id.tv_news_special, View.VISIBLE);
            holder.setImage(R.id.iv_news_pic, tempTopicBean.getMCoverImg_s());
            holder.setText(R.id.tv_news_title, TextUtils.isEmpty(tempTopicBean.getShorttitle()) ? tempTopicBean.getTitle() : tempTopicBean.getShorttitle());
            NewsTitleHelper.bindTitle((TextView) holder.getView(R.id.tv_news_title), tempTopicBean.getId());
            holder.setText(R.id.tv_news_time, DateUtils.formatTime(tempTopicBean.getPublishTime()));
            // Topics and lives hide the source line. The article branch shows it again when a
            // reused row is bound to an article.
            holder.setVisibility(R.id.tv_news_source, View.GONE);
            holder.setText(R.id.tv_news_special, "专题");
            holder.setVisibility(R.id.tv_news_comment_num, View.VISIBLE);
        } else if (newsItemBean.getContentType() == 7) {
            NewsLiveBean newsLiveBean = newsItemBean.getLiveBean();
            // Live rows set up the image view with loadWithType and 2 in place of the configured
            // ratio. The ratio call at the top of the next bind restores the usual setup for the
            // reused view.
            ImageLoader.getInstance().loadWithType(holder.getContext(), iv, 2);
            holder.setImage(R.id.iv_news_pic, newsLiveBean.getMCoverImg1_s());
            holder.setText(R.id.tv_news_title, TextUtils.isEmpty(newsLiveBean.getShortTitle()) ? newsLiveBean.getTitle() : newsLiveBean.getShortTitle());
            NewsTitleHelper.bindTitle((TextView) holder.getView(R.id.tv_news_title), newsLiveBean.getId());
            // The live time text is taken as the bean gives it and is not passed through DateUtils
            // like the other kinds.
            holder.setText(R.id.tv_news_time, newsLiveBean.getTimeStr());
            holder.setVisibility(R.id.tv_news_source, View.GONE);
            holder.setVisibility(R.id.tv_news_comment_num, View.VISIBLE);
        } else if (newsItemBean.isSubscribe()) {
            MediaBean mediaBean = newsItemBean.getMediaBean();
            ImageLoader.getInstance().load(holder.getContext(), iv, ratio);
            holder.setVisibility(R.id.tv_news_special, View.GONE);
            holder.setVisibility(R.id.tv_news_source, View.GONE);
            holder.setVisibility(R.id.tv_news_comment_num, View.GONE);
            holder.setText(R.id.tv_news_title, TextUtils.isEmpty(mediaBean.getShorttitle()) ? mediaBean.getTitle() : mediaBean.getShorttitle());
            NewsTitleHelper.bindTitle((TextView) holder.getView(R.id.tv_news_title), mediaBean.getId());
            holder.setImage(R.id.iv_news_pic, mediaBean.getCoverImg_s());
            holder.setText(R.id.tv_news_time, DateUtils.formatTime(mediaBean.getCreatetime()));
        }
        // Decides the comment view last for every kind. A count of 12 gives the text "12评论"; a
        // count of zero or less hides the view, even where a branch made it visible.
        if (newsItemBean.getCommentCount() > 0) {
            holder.setText(R.id.tv_news_comment_num, newsItemBean.getCommentCount() + "评论");
        } else {
            holder.setVisibility(R.id.tv_news_comment_num, View.GONE);
        }
    }
}
