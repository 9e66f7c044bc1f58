/*
 * Lays out the parts of a news row with a small picture on the right, as overrides of the hooks in
 * NewsViewHolder. resetView restores the defaults a reused row needs: the list ratio, a hidden
 * tag, the close button for page type 107, and hidden audio, subscribe-info, play and
 * voice-broadcast views. Each per-kind bind hook then sets the cover and switches on only the
 * icons its data calls for: activity, article, live, radio and television, subscribe, topic and
 * uar items. setAdapterType adds the voice-broadcast player for free or paid items of content type
 * 1 or 11, and visit and praise counts on page type 111.
 */
package com.solmelio.gansu.core.holder;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.utils.CountFormatter;
import com.solmelio.gansu.common.utils.ImageLoader;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.widget.media.VideoPlayerManager;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.cache.NewsTitleHelper;
import com.solmelio.gansu.dao.model.response.live.NewsLiveBean;
import com.solmelio.gansu.dao.model.response.news.NewsArticleBean;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.RadioTelevisionBean;
import com.solmelio.gansu.dao.model.response.news.UarDataBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.model.response.topic.NewsTopicBean;

public class NewsSmallPicRightHolder extends NewsViewHolder {

    public NewsSmallPicRightHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindActivity(CommonViewHolder holder, NewsItemBean data, int position) {
        // Activity items read their cover from the article bean, not from a bean of their own.
        NewsArticleBean newsArticleBean = data.getArticleBean();
        holder.setImage(R.id.iv_news_pic, newsArticleBean.getMCoverImg_s());
    }

    @Override
    protected void bindArticle(CommonViewHolder holder, NewsItemBean data, int position) {
        NewsArticleBean newsArticleBean = data.getArticleBean();
        holder.setImage(R.id.iv_news_pic, newsArticleBean.getMCoverImg_s());
        // The audio icon is only ever turned on here. Hiding it is left to resetView.
        if (data.getContentType() == 5) {
            holder.setVisibility(R.id.iv_audio, View.VISIBLE);
        }
        // The play icon is set both ways, on for content type 4 or when containVideo is 1 and off
        // otherwise, so it does not depend on the reset.
        if (data.getContentType() == 4 || newsArticleBean.getContainVideo() == 1) {
            holder.setVisibility(R.id.iv_play, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.iv_play, View.GONE);
        }
    }

    @Override
    protected void bindLive(CommonViewHolder holder, NewsItemBean data, int position) {
        NewsLiveBean newsLiveBean = data.getLiveBean();
        holder.setImage(R.id.iv_news_pic, newsLiveBean.getMCoverImg_s());
    }

    @Override
    protected void bindRadioTelevision(CommonViewHolder holder, NewsItemBean itemBean, int position) {
        // The local variable holds a RadioTelevisionBean despite its name.
        RadioTelevisionBean newsLiveBean = itemBean.getRadioTelevisionBean();
        holder.setImage(R.id.iv_news_pic, newsLiveBean.getCoverImg_s());
        // The tally becomes the tag text for every radio or television item, but the tag's
        // visibility is not changed here.
        holder.setText(R.id.tv_news_special, newsLiveBean.getTally());
        // Types other than 22 and 23 use the plain title and a formatted creation time, and hide
        // tag_layout. Types 22 and 23 use the program name as the title, falling back to the
        // channel name when it is empty, and parse it as HTML.
        if(itemBean.getContentType() != 22 && itemBean.getContentType() != 23){
            holder.setVisibility(R.id.tag_layout,View.GONE);
            holder.setText(R.id.tv_news_title, newsLiveBean.getTitle());
            holder.setText(R.id.tv_news_time, DateUtils.formatTime(newsLiveBean.getCreatetime(), false));
        }else{
            String liveProgramName;
            if (TextUtils.isEmpty(newsLiveBean.getLiveProgramName())) {
                liveProgramName = newsLiveBean.getChannelName();
            } else {
                liveProgramName = newsLiveBean.getLiveProgramName();
            }
            // With no URL the title is set as is and tag_layout is hidden. With a URL the title is
            // indented and tag_layout is shown, so the two are always switched together.
            if(TextUtils.isEmpty(newsLiveBean.getUrl())){
                TextView titleTextView = holder.getTextView(R.id.tv_news_title);
                titleTextView.setText(Html.fromHtml(liveProgramName));
                titleTextView.setVisibility(View.VISIBLE);
                holder.setVisibility(R.id.tag_layout,View.GONE);
            }else {
                SpannableString spannableString = new SpannableString(Html.fromHtml(liveProgramName));
                // LeadingMarginSpan.Standard(first, rest) indents only the first line: 55dp,
                // converted to pixels, on the first line and 0 on the lines after it.
                float indentDp = 55.0F;
                // The span covers the whole title, from 0 to its length, and INCLUSIVE_INCLUSIVE
                // also extends it over text inserted at either end.
                spannableString.setSpan(new LeadingMarginSpan.Standard(DensityUtils.dp2px(indentDp), 0), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                TextView titleTextView = holder.getTextView(R.id.tv_news_title);
                titleTextView.setText(spannableString);
                titleTextView.setVisibility(View.VISIBLE);
                holder.setVisibility(R.id.tag_layout,View.VISIBLE);
            }
            // For types 22 and 23 the time slot shows the channel name, and the source slot shows
            // a fixed string chosen by the type.
            holder.setText(R.id.tv_news_time, newsLiveBean.getChannelName());
            if(itemBean.getContentType() == 22){
                // Type 22 gets the news_item_tv string; type 23 falls through to news_item_radio.
                holder.setText(R.id.tv_news_source, holder.getActivity().getResources().getString(R.string.news_item_tv));
            }else {
                holder.setText(R.id.tv_news_source, holder.getActivity().getResources().getString(R.string.news_item_radio));
            }
        }
    }

    @Override
    protected void bindSubscribe(CommonViewHolder holder, NewsItemBean data, int position) {
        MediaBean newsSubscribeBean = data.getMediaBean();
        holder.setImage(R.id.iv_news_pic, newsSubscribeBean.getCoverImg_s());
        // Subscribed items use their own type numbers: 15 shows the audio icon, and 14 or
        // containVideo 1 shows the play icon.
        if (data.getContentType() == 15) {
            holder.setVisibility(R.id.iv_audio, View.VISIBLE);
        }
        // iv_v is set both ways from getIsVipAuthentication, so it is visible only when that value
        // is 1.
        holder.setVisibility(R.id.iv_v, newsSubscribeBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
        if (data.getContentType() == 14 || newsSubscribeBean.getContainVideo() == 1) {
            holder.setVisibility(R.id.iv_play, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.iv_play, View.GONE);
        }
    }

    @Override
    protected void bindTopic(CommonViewHolder holder, NewsItemBean itemBean, int position) {
        NewsTopicBean newsTopicBean = itemBean.getTopicBean();
        holder.setImage(R.id.iv_news_pic, newsTopicBean.getMCoverImg_s());
    }

    @Override
    protected void bindUar(CommonViewHolder holder, NewsItemBean data, int position) {
        UarDataBean uarDataBean = data.getUarDataBean();
        // A null UarDataBean leaves the row exactly as resetView left it.
        if(uarDataBean != null){
            ImageView imageView = holder.findImageView(R.id.iv_news_pic);
            // Uar rows use a "5:8" ratio. resetView applies the list ratio again on the next bind
            // of this view.
            ImageLoader.getInstance().load(holder.getContext(), imageView, "5:8");
            holder.setImage(R.id.iv_news_pic, uarDataBean.getmCoverImg_s());
            holder.setText(R.id.tv_news_title, uarDataBean.getTitle());
            NewsTitleHelper.bindTitle((TextView) holder.getView(R.id.tv_news_title), uarDataBean.getId());
            holder.setText(R.id.tv_news_time, DateUtils.formatTime(uarDataBean.getPublishTime(), false));
            holder.setText(R.id.tv_news_source, uarDataBean.getSourceName());

            if(!TextUtils.isEmpty(uarDataBean.getTally())){
                holder.setText(R.id.tv_news_special, uarDataBean.getTally());
                holder.setVisibility(R.id.tv_news_special, View.VISIBLE);
            }

            if (data.getContentType() == 5) {
                holder.setVisibility(R.id.iv_audio, View.VISIBLE);
            }

            // isTop 0 hides the top label and shows the tag when a tally exists. Any other value
            // shows the top label and hides both the tag and the close button, overriding what
            // resetView and the tally check above set.
            if(data.getIsTop() == 0){
                holder.setVisibility(R.id.tv_top, View.GONE);
                if(!TextUtils.isEmpty(uarDataBean.getTally())){
                    holder.setText(R.id.tv_news_special, uarDataBean.getTally());
                    holder.setVisibility(R.id.tv_news_special, View.VISIBLE);
                }
            }else {
                holder.setVisibility(R.id.tv_top, View.VISIBLE);
                holder.setVisibility(R.id.tv_news_special, View.GONE);
                holder.setVisibility(R.id.iv_news_close, View.GONE);
            }
            // Uses the same play-icon rule as articles: content type 4 or containVideo equal to 1.
            if (data.getContentType() == 4 || uarDataBean.getContainVideo() == 1) {
                holder.setVisibility(R.id.iv_play, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.iv_play, View.GONE);
            }
        }
    }

    @Override
    protected void resetView(CommonViewHolder holder, NewsItemBean data, int position) {
        // The parent reset runs first, so the defaults below override anything it sets on the same
        // views.
        super.resetView(holder, data, position);
        ImageView iv = holder.findImageView(R.id.iv_news_pic);
        String ratio = AppConfig.getInstance().getStyleConfig().getListviewRatio();
        // The configured ratio is applied again because bindUar may have left this same view at
        // "5:8".
        ImageLoader.getInstance().load(holder.getContext(), iv, ratio);
        holder.setVisibility(R.id.tv_news_special, View.GONE);

        holder.setVisibility(R.id.iv_news_close, getAdapter().pageType == 107 ? View.VISIBLE : View.GONE);
        // The listener captures this bind's position and does nothing when the adapter has no item
        // click listener.
        holder.getView(R.id.iv_news_close).setOnClickListener(view -> {
            if (null != getAdapter().getItemClickListener()) {
                getAdapter().getItemClickListener().itemViewClick((BaseRecyclerAdapter) getAdapter(), view, position);
            }
        });

        //在复用时先都隐藏掉，之后按内容类型重新设置可见度
        holder.setVisibility(R.id.iv_audio, View.GONE);
        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        holder.setVisibility(R.id.iv_play, View.GONE);
        holder.setVisibility(R.id.iv_news_voice_broadcast, View.GONE);
    }

    @Override
    protected void setAdapterType(CommonViewHolder holder, NewsItemBean newsItemBean, int position) {
        // The voice-broadcast icon appears only for content type 1 articles or content type 11
        // media with linkType 0 that are either free (amount 0) or priced above 0 and marked paid.
        // For example, a payAmount of 3 with isPaid 0 fails, and a negative amount fails both
        // tests. Otherwise nothing here shows the icon.
        if ((newsItemBean.getContentType() == 1 && newsItemBean.getArticleBean().getLinkType() == 0 && (newsItemBean.getArticleBean().getPayAmount() == 0 || (newsItemBean.getArticleBean().getPayAmount() > 0 && newsItemBean.getArticleBean().getIsPaid() == 1)))
                || (newsItemBean.getContentType() == 11 && newsItemBean.getMediaBean().getLinkType() == 0 && (newsItemBean.getMediaBean().getPrice() == 0 || (newsItemBean.getMediaBean().getPrice() > 0 && newsItemBean.getMediaBean().getIsPaid() == 1)))) {
            // 免费或已付费的内容显示语音播报
            holder.setVisibility(R.id.iv_news_voice_broadcast, View.VISIBLE);
            // A click starts VideoPlayerManager with the adapter's whole data list and this row's
            // position. The activity must be a BaseActivity for the cast to succeed.
            holder.getView(R.id.view_voice).setOnClickListener(v ->
                    VideoPlayerManager.getInstance().play((BaseActivity) holder.getActivity(), getAdapter().getData(), position));
        }

        // On page type 111 both counters are filled and shown; any other page type hides both.
        if (getAdapter().pageType == 111) {
            TextView tvVisitCount = holder.getTextView(R.id.tv_visit_count);
            tvVisitCount.setVisibility(View.VISIBLE);
            tvVisitCount.setText(CountFormatter.format(newsItemBean.getMediaNewsVisitCount()));

            Drawable drawableVisit = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_visit_gray);
            // Bounds are set from the minimum size because setCompoundDrawables draws with the
            // bounds already on the drawable.
            drawableVisit.setBounds(0, 0, drawableVisit.getMinimumWidth(), drawableVisit.getMinimumHeight());
            tvVisitCount.setCompoundDrawables(drawableVisit, null, null, null);
            TextView tvPraiseCount = holder.getTextView(R.id.tv_praise_count);
            tvPraiseCount.setVisibility(View.VISIBLE);
            tvPraiseCount.setText(CountFormatter.format(newsItemBean.getMediaDetailPraiseCount()));
            Drawable drawablePraise;
            if (newsItemBean.mediaNewsIsPraise()) {
                drawablePraise = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                drawablePraise = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_un_praise);
            }
            drawablePraise.setBounds(0, 0, drawablePraise.getMinimumWidth(), drawablePraise.getMinimumHeight());
            tvPraiseCount.setCompoundDrawables(drawablePraise, null, null, null);
        } else {
            holder.setVisibility(R.id.tv_visit_count, View.GONE);
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }
    }
}
