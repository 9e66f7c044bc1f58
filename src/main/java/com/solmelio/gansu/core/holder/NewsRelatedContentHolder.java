/*
 * Binds a text-only related-content row: a title and a time line for one news item. setContentUi
 * takes the title, id and source from the nested bean that matches the item's kind: article or
 * activity, subscribed media, content type 6 (topic) or content type 7 (live). It also stores the
 * item in the title view's tag. When the adapter shows sources, setTitle may later replace the
 * title with a label image followed by the item's HTML title. That deferred work uses the tag to
 * detect whether the view was rebound in the meantime. bindData finally overrides the title and
 * time for the radio and television content types 22, 23, 26 and 27.
 */
package com.solmelio.gansu.core.holder;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.solmelio.gansu.common.utils.DrawableSpan;
import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.common.utils.DensityUtils;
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

public class NewsRelatedContentHolder extends BaseItemHolder<NewsAdapter, CommonViewHolder, NewsItemBean> {

    public NewsRelatedContentHolder(NewsAdapter adapter) {
        super(adapter);
    }

    /**
     * Every field starts as an empty string. If the matching bean is null, or no branch matches,
     * the row shows an empty title and no source.
     */
    private void setContentUi(CommonViewHolder holder, NewsItemBean newsBean) {
        String title = "";
        String id = "";
        String source = "";
        String time = "";
        if (newsBean.isArticle() || newsBean.isActivity()) {
            NewsArticleBean articleBean = newsBean.getArticleBean();
            if (articleBean != null) {
                // The short title wins whenever it is non-empty; the full title is only a
                // fallback.
                title = TextUtils.isEmpty(articleBean.getShorttitle()) ? articleBean.getTitle() : articleBean.getShorttitle();
                id = articleBean.getId();
                source = articleBean.getSourceName();
            }
        } else {
            if (newsBean.isSubscribe()) {
                MediaBean mediaBean = newsBean.getMediaBean();
                if (mediaBean != null) {
                    title = mediaBean.getTitle();
                    id = mediaBean.getId();
                    source = mediaBean.getSourceName();
                }
            } else if (newsBean.getContentType() == 6) {
                NewsTopicBean topicBean = newsBean.getTopicBean();
                if (topicBean != null) {
                    title = topicBean.getTitle();
                    id = topicBean.getId();
                    source = topicBean.getSourceName();
                }
            } else if (newsBean.getContentType() == 7) {
                NewsLiveBean liveBean = newsBean.getLiveBean();
                if (liveBean != null) {
                    title = liveBean.getTitle();
                    id = liveBean.getId();
                    source = liveBean.getSourceName();
                }
            }
        }
        holder.setText(R.id.tv_news_title, title);
        // The tag is keyed by the title view's own id. It lets setTitle's posted runnable check
        // that this view still shows this item.
        holder.getTextView(R.id.tv_news_title).setTag(R.id.tv_news_title, newsBean);
        NewsTitleHelper.bindTitle((TextView) holder.getView(R.id.tv_news_title), id);

        if (getAdapter().isShowSource()) {
            setTitle(holder, newsBean);
            time = DateUtils.formatTime(newsBean.getPublishTime(), false);
            // Source and time are joined with no separator: source "S" and formatted time "T"
            // display as "ST".
            holder.setText(R.id.tv_news_time, source + time);
        } else {
            time = DateUtils.formatTime(newsBean.getPublishTime(), false);
            holder.setText(R.id.tv_news_time, time);
        }
    }

    /**
     * Picks at most one label from the content type and list pattern; the first matching branch
     * wins. For example, content type 4 with list pattern 3 gets the video label, while list
     * pattern 1, 2 or 10 gets none. With no label, the title is left as setContentUi wrote it.
     */
    private void setTitle(CommonViewHolder holder, NewsItemBean newsBean) {
        if (!newsBean.isRadioAndTelevision()) {
            NewsTitleHelper.bindTitle((TextView) holder.getView(R.id.tv_news_title), newsBean.getId());
        }
        String tag = null;
        int contentType = newsBean.getContentType();
        int mListpattern = newsBean.getMListpattern();
        if (contentType == 2 && mListpattern != 2 && mListpattern != 10) {
            tag = "图集";
        } else if ((contentType == 4 || contentType == 14 || contentType == 13) && mListpattern != 10 && mListpattern != 2 && mListpattern != 1) {
            tag = "视频";
        } else if ((contentType == 5 || contentType == 15) && mListpattern != 10 && mListpattern != 2 && mListpattern != 1) {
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
        }
        if (!TextUtils.isEmpty(tag)) {
            TextView view = holder.getTextView(R.id.tv_news_title);
            String tagText = tag;
            // The runnable runs later on the view's message queue, when the holder may already be
            // bound to another item. The identity check on the tag drops such stale work.
            view.post(() -> {
                if (view.getTag(R.id.tv_news_title) != newsBean) {
                    return;
                }
                // Index 0 of the two leading spaces is later covered by the label span. The second
                // space, plus the space put before the title, leaves a gap between the label and
                // the text.
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder("  ");
                String title = " " + newsBean.getTitle();
                // The cast relies on Html.fromHtml returning a SpannableStringBuilder, which the
                // platform's implementation does; any other Spanned type would throw
                // ClassCastException.
                SpannableStringBuilder sp = (SpannableStringBuilder) Html.fromHtml(title, null, new HtmlImageGetter());
                stringBuilder.append(sp);

                SpannableString spannableString = new SpannableString(stringBuilder);

                Drawable tv_vote_tag = TagDrawables.createTagDrawable(view, R.layout.icon_vote_tag, tagText);
                // The label is drawn 30 dp wide by 20 dp tall, converted to pixels for the current
                // screen density.
                tv_vote_tag.setBounds(0, 0, DensityUtils.dp2px(30.0F), DensityUtils.dp2px(20.0F));
                DrawableSpan drawableSpan = new DrawableSpan(tv_vote_tag, ImageSpan.ALIGN_BASELINE);
                // The span covers exactly the first character, so the label image replaces that
                // single space.
                spannableString.setSpan(drawableSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                view.setText(spannableString);
            });
        }
    }

    @Override
    public void bindData(CommonViewHolder holder, NewsItemBean data, int position) {
        setContentUi(holder, data);
        // Runs after setContentUi, so for these four content types the title and time it wrote are
        // overwritten whenever a radio or television bean is present.
        if (data.getContentType() == 22 || data.getContentType() == 23 || data.getContentType() == 26 || data.getContentType() == 27) {
            RadioTelevisionBean radioTelevisionBean = data.getRadioTelevisionBean();
            if (radioTelevisionBean != null) {
                if (data.getContentType() == 22 || data.getContentType() == 23) {
                    // Types 22 and 23 show the live program name and fall back to the channel name
                    // when it is empty; types 26 and 27 use the bean's title.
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
