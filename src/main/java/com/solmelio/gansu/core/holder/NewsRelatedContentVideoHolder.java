/*
 * Binds a related-content row that has a cover picture. Like the text-only holder, setContentUi
 * picks the title, id, source, cover and time from the nested bean matching the item's kind. The
 * article and media branches also toggle the play, audio, source and special markers. When the
 * adapter shows sources, setTitle may prefix a label image to the title, guarded by the item
 * stored in the title view's tag. bindData then overrides the cover, title and time for radio and
 * television content types 22, 23, 26 and 27, reusing the image view that setContentUi stored in a
 * field.
 */
package com.solmelio.gansu.core.holder;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmelio.gansu.common.utils.DrawableSpan;
import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.utils.ImageLoader;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.NewsAdapter;
import com.solmelio.gansu.core.utils.HtmlImageGetter;
import com.solmelio.gansu.dao.cache.TagDrawables;
import com.solmelio.gansu.dao.cache.NewsTitleHelper;
import com.solmelio.gansu.dao.model.response.live.NewsLiveBean;
import com.solmelio.gansu.dao.model.response.news.NewsArticleBean;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.RadioTelevisionBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.model.response.topic.NewsTopicBean;

public class NewsRelatedContentVideoHolder extends BaseItemHolder<NewsAdapter, CommonViewHolder, NewsItemBean> {

    /**
     * Set by setContentUi on every bind and read again by bindData, so setContentUi must run first
     * within the same bind.
     */
    ImageView iv;

    public NewsRelatedContentVideoHolder(NewsAdapter adapter) {
        super(adapter);
    }

    private void setContentUi(CommonViewHolder holder, NewsItemBean newsBean) {
        iv = holder.findImageView(R.id.iv_news_pic);

        String title = "";
        String id = "";
        String source = "";
        String time = "";
        if (newsBean.isArticle() || newsBean.isActivity()) {
            NewsArticleBean articleBean = newsBean.getArticleBean();
            if (articleBean != null) {
                title = TextUtils.isEmpty(articleBean.getShorttitle()) ? articleBean.getTitle() : articleBean.getShorttitle();
                id = articleBean.getId();
                source = articleBean.getSourceName();
                time = DateUtils.formatTime(articleBean.getPublishTime(), false);
                // Article covers come from getMCoverImg_s; the media, topic and live beans each
                // read their own small-cover getter.
                holder.setImage(R.id.iv_news_pic, articleBean.getMCoverImg_s());

                holder.setVisibility(R.id.tv_news_source, View.GONE);
                holder.setVisibility(R.id.tv_news_special, View.GONE);
                // The play marker shows for content type 4 or when the article reports
                // getContainVideo() == 1; the audio marker shows only for content type 5.
                holder.setVisibility(R.id.iv_play, newsBean.getContentType() == 4 || articleBean.getContainVideo() == 1 ? View.VISIBLE : View.GONE);
                holder.setVisibility(R.id.iv_audio, newsBean.getContentType() == 5 ? View.VISIBLE : View.GONE);
            }
        } else {
            if (newsBean.isSubscribe()) {
                MediaBean mediaBean = newsBean.getMediaBean();
                if (mediaBean != null) {
                    title = mediaBean.getTitle();
                    id = mediaBean.getId();
                    source = mediaBean.getSourceName();
                    holder.setImage(R.id.iv_news_pic, mediaBean.getCoverImg_s());
                    time = DateUtils.formatTime(mediaBean.getPublishTime(), false);

                    holder.setVisibility(R.id.tv_news_source, View.GONE);
                    holder.setVisibility(R.id.tv_news_special, View.GONE);
                    // For subscribed media, the same rule uses content type 14 for video and 15
                    // for audio.
                    holder.setVisibility(R.id.iv_play, newsBean.getContentType() == 14 || mediaBean.getContainVideo() == 1 ? View.VISIBLE : View.GONE);
                    holder.setVisibility(R.id.iv_audio, newsBean.getContentType() == 15 ? View.VISIBLE : View.GONE);
                }
            } else if (newsBean.getContentType() == 6) {
                // Unlike the article and media branches, the topic and live branches set no
                // visibility on the source, special, play or audio views.
                NewsTopicBean topicBean = newsBean.getTopicBean();
                if (topicBean != null) {
                    title = topicBean.getTitle();
                    id = topicBean.getId();
                    source = topicBean.getSourceName();
                    holder.setImage(R.id.iv_news_pic, topicBean.getmCoverImg_s());
                    time = DateUtils.formatTime(topicBean.getPublishTime(), false);
                }
            } else if (newsBean.getContentType() == 7) {
                NewsLiveBean liveBean = newsBean.getLiveBean();
                if (liveBean != null) {
                    title = liveBean.getTitle();
                    id = liveBean.getId();
                    source = liveBean.getSourceName();
                    holder.setImage(R.id.iv_news_pic, liveBean.getMCoverImg_s());
                    time = DateUtils.formatTime(liveBean.getPublishTime(), false);
                }
            }
        }
        holder.setText(R.id.tv_news_title, title);
        holder.getTextView(R.id.tv_news_title).setTag(R.id.tv_news_title, newsBean);
        NewsTitleHelper.bindTitle((TextView) holder.getView(R.id.tv_news_title), id);
        // Called after the cover URL has been set on the image view, passing the "3:2" string
        // along with the context and view.
        ImageLoader.getInstance().display(holder.getContext(), iv, "3:2");

        // Both branches below replace this time with the item's own publish time, so the per-bean
        // time is overwritten.
        holder.setText(R.id.tv_news_time, time);
        holder.setText(R.id.tv_news_source, source);
        if (getAdapter().isShowSource()) {
            // The source view is made visible only here. The article and media branches hide it,
            // and the other branches never touch it.
            holder.setVisibility(R.id.tv_news_source, View.VISIBLE);
            setTitle(holder, newsBean);
            holder.setText(R.id.tv_news_time, DateUtils.formatTime(newsBean.getPublishTime(), false));
        } else {
            holder.setText(R.id.tv_news_time, DateUtils.formatTime(newsBean.getPublishTime(), false));
        }
    }

    private void setTitle(CommonViewHolder holder, NewsItemBean newsBean) {
        if (!newsBean.isRadioAndTelevision()) {
            NewsTitleHelper.bindTitle((TextView) holder.getView(R.id.tv_news_title), newsBean.getId());
        }
        String tag = null;
        int contentType = newsBean.getContentType();
        int mListpattern = newsBean.getMListpattern();
        // Same first-match label rule as the text-only holder, except that content types 14 and 15
        // are tested as separate branches after the others. They still give the video and audio
        // labels under the same list-pattern exclusions.
        if (contentType == 2 && mListpattern != 2 && mListpattern != 10) {
            tag = "图集";
        } else if (contentType == 4 && mListpattern != 10 && mListpattern != 2 && mListpattern != 1) {
            tag = "视频";
        } else if (contentType == 5 && mListpattern != 10 && mListpattern != 2 && mListpattern != 1) {
            tag = "音频";
        } else if (contentType == 6 && mListpattern != 10 && mListpattern != 2 && mListpattern != 7) {
            tag = "专题";
        } else if (contentType == 7 && mListpattern != 10 && mListpattern != 2 && mListpattern != 5 && mListpattern != 6) {
            tag = "直播";
        } else if (contentType == 8 && mListpattern != 10 && mListpattern != 2) {
            tag = "投票";
        } else if (contentType == 9 && mListpattern != 10 && mListpattern != 2) {
            tag = "报名";
        } else if (contentType == 10 && mListpattern != 10 && mListpattern != 2) {
            tag = "问卷";
        } else if (contentType == 14 && mListpattern != 10 && mListpattern != 2 && mListpattern != 1) {
            tag = "视频";
        } else if (contentType == 15 && mListpattern != 10 && mListpattern != 2 && mListpattern != 1) {
            tag = "音频";
        }
        if (!TextUtils.isEmpty(tag)) {
            TextView view = holder.getTextView(R.id.tv_news_title);
            String tagText = tag;
            // Runs later on the view's queue. The tag identity check skips the update if the view
            // has since been bound to another item.
            view.post(() -> {
                if (view.getTag(R.id.tv_news_title) != newsBean) {
                    return;
                }
                // The first character becomes the label image. The second space and the one
                // prefixed to the title keep the text apart from it.
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder("  ");
                String title = " " + newsBean.getTitle();
                SpannableStringBuilder sp = (SpannableStringBuilder) Html.fromHtml(title, null, new HtmlImageGetter());
                stringBuilder.append(sp);

                SpannableString spannableString = new SpannableString(stringBuilder);

                // The label drawable comes from the icon_vote_tag layout with the chosen text and
                // is sized 30 by 20 dp in pixels.
                Drawable tv_vote_tag = TagDrawables.createTagDrawable(view, R.layout.icon_vote_tag, tagText);
                tv_vote_tag.setBounds(0, 0, DensityUtils.dp2px(30.0F), DensityUtils.dp2px(20.0F));
                DrawableSpan drawableSpan = new DrawableSpan(tv_vote_tag, ImageSpan.ALIGN_BASELINE);
                spannableString.setSpan(drawableSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                view.setText(spannableString);
            });
        }
    }

    @Override
    public void bindData(CommonViewHolder holder, NewsItemBean data, int position) {
        setContentUi(holder, data);
        if (data.getContentType() == 22 || data.getContentType() == 23 || data.getContentType() == 26 || data.getContentType() == 27) {
            RadioTelevisionBean radioTelevisionBean = data.getRadioTelevisionBean();
            if (radioTelevisionBean != null) {
                // Runs before setImage below, matching the order in setContentUi, where the cover
                // URL is set first.
                ImageLoader.getInstance().display(holder.getContext(), iv, "3:2");
                holder.setImage(R.id.iv_news_pic, radioTelevisionBean.getCoverImg_s());
                if (data.getContentType() == 22 || data.getContentType() == 23) {
                    // A live program name takes precedence and the channel name fills in when it
                    // is empty; types 26 and 27 use the bean's title.
                    String name = TextUtils.isEmpty(radioTelevisionBean.getLiveProgramName()) ? radioTelevisionBean.getChannelName() : radioTelevisionBean.getLiveProgramName();
                    holder.setText(R.id.tv_news_title, name);
                } else {
                    holder.setText(R.id.tv_news_title, radioTelevisionBean.getTitle());
                }
                holder.setText(R.id.tv_news_time, DateUtils.formatTime(data.getPublishTime(),false));
            }
        }
    }

}
