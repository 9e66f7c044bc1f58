/*
 * Renders news rows with three cover images for several content kinds. Each bind hook overridden
 * from NewsViewHolder reads its own bean type from the NewsItemBean and loads that bean's three
 * covers into the same three image views. The radio/television hook also builds the title, time
 * and source text. resetView applies the configured image ratio and default visibility to the row,
 * and setAdapterType adds the voice-broadcast entry, the tally label and, on page type 111, visit
 * and praise counts. The UAR hook applies a fixed 5:8 ratio to the picture layouts instead of the
 * configured one.
 */
package com.solmelio.gansu.core.holder;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solmelio.gansu.common.utils.CountFormatter;
import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.utils.ImageLoader;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.widget.media.VideoPlayerManager;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.model.response.live.NewsLiveBean;
import com.solmelio.gansu.dao.model.response.news.NewsArticleBean;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.RadioTelevisionBean;
import com.solmelio.gansu.dao.model.response.news.UarDataBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.model.response.topic.NewsTopicBean;

public class NewsThreePicHolder extends NewsViewHolder {

    public NewsThreePicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindActivity(CommonViewHolder holder, NewsItemBean data, final int position) {
        NewsArticleBean bean = data.getArticleBean();
        holder.setImage(R.id.iv_news_pic1, bean.getMCoverImg1_s());
        holder.setImage(R.id.iv_news_pic2, bean.getMCoverImg2_s());
        holder.setImage(R.id.iv_news_pic3, bean.getMCoverImg3_s());
    }

    @Override
    protected void bindArticle(CommonViewHolder holder, NewsItemBean data, final int position) {
        NewsArticleBean bean = data.getArticleBean();
        holder.setImage(R.id.iv_news_pic1, bean.getMCoverImg1_s());
        holder.setImage(R.id.iv_news_pic2, bean.getMCoverImg2_s());
        holder.setImage(R.id.iv_news_pic3, bean.getMCoverImg3_s());
    }

    @Override
    protected void bindLive(CommonViewHolder holder, NewsItemBean data, final int position) {
        NewsLiveBean bean = data.getLiveBean();
        holder.setImage(R.id.iv_news_pic1, bean.getMCoverImg1_s());
        holder.setImage(R.id.iv_news_pic2, bean.getMCoverImg2_s());
        holder.setImage(R.id.iv_news_pic3, bean.getMCoverImg3_s());
    }

    @Override
    protected void bindRadioTelevision(CommonViewHolder holder, NewsItemBean data, final int position) {
        RadioTelevisionBean bean = data.getRadioTelevisionBean();
        holder.setImage(R.id.iv_news_pic1, bean.getmCoverImg1());
        holder.setImage(R.id.iv_news_pic2, bean.getmCoverImg2());
        holder.setImage(R.id.iv_news_pic3, bean.getmCoverImg3());

        holder.setText(R.id.tv_news_special, bean.getTally());
        // Content types 22 and 23 are shown as a channel entry. Type 22 gets the TV source label
        // and type 23 gets the radio label; any other type uses the plain title and creation-time
        // path.
        if (data.getContentType() == 22
                || data.getContentType() == 23) {
            String name;
            // The live program name is used when present; otherwise the channel name becomes the
            // title.
            if (TextUtils.isEmpty(bean.getLiveProgramName())) {
                name = bean.getChannelName();
            } else {
                name = bean.getLiveProgramName();
            }

            // With no URL, the title is plain and the tag layout is hidden. With a URL, the tag
            // layout is shown and the title's first line is indented to leave room for it.
            if (TextUtils.isEmpty(bean.getUrl())) {
                TextView textView = holder.getTextView(R.id.tv_news_title);
                textView.setText(Html.fromHtml(name));
                textView.setVisibility(View.VISIBLE);

                holder.setVisibility(R.id.tag_layout, View.GONE);
            } else {
                // Html.fromHtml turns markup in the name into styled text.
                // LeadingMarginSpan.Standard(first, rest) indents only the first line, by
                // dp2px(55), and indents later lines by 0.
                SpannableString titleSP = new SpannableString(Html.fromHtml(name));
                titleSP.setSpan(new LeadingMarginSpan.Standard(DensityUtils.dp2px(55), 0), 0,
                        titleSP.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                TextView textView = holder.getTextView(R.id.tv_news_title);
                textView.setText(titleSP);
                textView.setVisibility(View.VISIBLE);

                holder.setVisibility(R.id.tag_layout, View.VISIBLE);
            }

            // For channel entries the time slot shows the channel name rather than a date.
            holder.setText(R.id.tv_news_time, bean.getChannelName());

            if (data.getContentType() == 22) {
                holder.setText(R.id.tv_news_source,
                        holder.getActivity().getResources().getString(R.string.news_item_tv));
            } else {
                holder.setText(R.id.tv_news_source,
                        holder.getActivity().getResources().getString(R.string.news_item_radio));
            }
        } else {
            holder.setVisibility(R.id.tag_layout, View.GONE);
            holder.setText(R.id.tv_news_title, bean.getTitle());

            holder.setText(R.id.tv_news_time, DateUtils.formatTime(
                    bean.getCreatetime(), false));
        }
    }

    @Override
    protected void bindSubscribe(CommonViewHolder holder, NewsItemBean data, final int position) {
        MediaBean bean = data.getMediaBean();
        holder.setImage(R.id.iv_news_pic1, bean.getCoverImg1_s());
        holder.setImage(R.id.iv_news_pic2, bean.getCoverImg2_s());
        holder.setImage(R.id.iv_news_pic3, bean.getCoverImg3_s());
    }

    @Override
    protected void bindTopic(CommonViewHolder holder, NewsItemBean data, final int position) {
        NewsTopicBean bean = data.getTopicBean();
        holder.setImage(R.id.iv_news_pic1, bean.getmCoverImg1_s());
        holder.setImage(R.id.iv_news_pic2, bean.getmCoverImg2_s());
        holder.setImage(R.id.iv_news_pic3, bean.getmCoverImg3_s());
    }

    @Override
    protected void bindUar(CommonViewHolder holder, NewsItemBean data, final int position) {
        UarDataBean bean = data.getUarDataBean();
        // A null UarDataBean leaves the row as resetView prepared it.
        if (bean == null) {
            return;
        }

        LinearLayout picLayout1 = holder.getView(R.id.iv_news_layout1);
        LinearLayout picLayout2 = holder.getView(R.id.iv_news_layout2);
        LinearLayout picLayout3 = holder.getView(R.id.iv_news_layout3);

        // A fixed 5:8 ratio replaces the configured ratio that resetView applied to the three
        // picture layouts.
        ImageLoader.getInstance().applyRatio(holder.getContext(), picLayout1,
                picLayout2, picLayout3, "5:8");

        holder.setImage(R.id.iv_news_pic1, bean.getmCoverImg1_s());
        holder.setImage(R.id.iv_news_pic2, bean.getmCoverImg2_s());
        holder.setImage(R.id.iv_news_pic3, bean.getmCoverImg3_s());
    }

    @Override
    protected void resetView(CommonViewHolder holder, NewsItemBean data, final int position) {
        // The base reset runs first; the lines after it then set this row type's own defaults.
        super.resetView(holder, data, position);
        LinearLayout picLayout1 = holder.getView(R.id.iv_news_layout1);
        LinearLayout picLayout2 = holder.getView(R.id.iv_news_layout2);
        LinearLayout picLayout3 = holder.getView(R.id.iv_news_layout3);
        // The picture ratio string comes from the app config, so the size of every three-picture
        // row follows that one setting.
        String ratio = AppConfig.getInstance().getConfig().getListviewRatio();
        ImageLoader.getInstance().applyRatio(holder.getContext(), picLayout1, picLayout2, picLayout3,
                ratio);
        // The voice button is hidden here; setAdapterType only ever turns it on, for rows that
        // qualify.
        holder.setVisibility(R.id.iv_news_voice_broadcast, View.GONE);
        // The close button is shown only on page type 107, and its tap goes through
        // setOnItemViewClickListener with this position.
        holder.setVisibility(R.id.iv_news_close, getAdapter().pageType
                == 107 ? View.VISIBLE : View.GONE);
        setOnItemViewClickListener(holder.getView(R.id.iv_news_close), position);
        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
    }

    @Override
    protected void setAdapterType(final CommonViewHolder holder, NewsItemBean data, final int position) {
        // The voice entry appears for an article (type 1) with link type 0 and pay amount 0, or
        // for media (type 11) with link type 0 and price 0. For example, type 11 with link type 0
        // and price 5 gets no voice entry.
        if ((data.getContentType() == 1 && data.getArticleBean().getLinkType() == 0
                && data.getArticleBean().getPayAmount() == 0)
                || (data.getContentType() == 11 && data.getMediaBean().getLinkType() == 0
                && data.getMediaBean().getPrice() == 0)) {
            holder.setVisibility(R.id.iv_news_voice_broadcast, View.VISIBLE);
            // A tap passes the adapter's whole data list and this position to
            // VideoPlayerManager.play. The activity is cast to BaseActivity for that call.
            holder.getView(R.id.view_voice).setOnClickListener((v) ->
                    VideoPlayerManager.getInstance().play((BaseActivity) holder.getActivity(),
                            getAdapter().getData(), position));
        }
        // An empty or null tally hides the label, so a recycled row does not keep an earlier
        // item's tally.
        if (!TextUtils.isEmpty(data.getTally())) {
            holder.setText(R.id.tv_news_special, data.getTally());
            holder.setVisibility(R.id.tv_news_special, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_news_special, View.GONE);
        }

        // On page type 111, visit and praise counts are shown with leading icons; on every other
        // page both are hidden.
        if (getAdapter().pageType == 111) {

            TextView visitCount = holder.getTextView(R.id.tv_visit_count);
            visitCount.setVisibility(View.VISIBLE);
            visitCount.setText(
                    CountFormatter.format(data.getMediaNewsVisitCount()));
            Drawable visitCountDrawable = ContextCompat.getDrawable(holder.getContext(),
                    R.drawable.ic_visit_gray);
            // setCompoundDrawables draws with the drawable's existing bounds, so the bounds are
            // set to its minimum size first or the icon may not appear.
            visitCountDrawable.setBounds(0, 0, visitCountDrawable.getMinimumWidth(),
                    visitCountDrawable.getMinimumHeight());
            visitCount.setCompoundDrawables(visitCountDrawable, null, null, null);

            TextView praiseCount = holder.getTextView(R.id.tv_praise_count);
            praiseCount.setVisibility(View.VISIBLE);
            praiseCount.setText(
                    CountFormatter.format(data.getMediaDetailPraiseCount()));

            Drawable praiseCountDrawable;
            // The praise icon follows mediaNewsIsPraise: ic_praise when it is true, ic_un_praise
            // when it is false.
            if (data.mediaNewsIsPraise()) {
                praiseCountDrawable = ContextCompat.getDrawable(holder.getContext(),
                        R.drawable.ic_praise);
            } else {
                praiseCountDrawable = ContextCompat.getDrawable(holder.getContext(),
                        R.drawable.ic_un_praise);
            }
            praiseCountDrawable.setBounds(0, 0, praiseCountDrawable.getMinimumWidth(),
                    praiseCountDrawable.getMinimumHeight());
            praiseCount.setCompoundDrawables(praiseCountDrawable, null, null, null);
        } else {
            holder.setVisibility(R.id.tv_visit_count, View.GONE);
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }
    }
}
