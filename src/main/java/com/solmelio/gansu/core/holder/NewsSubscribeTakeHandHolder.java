/*
 * Binds a subscription item that carries a MediaBean into a row with a publisher header, a cover,
 * like and visit counts, a follow button, a paywall marker and an optional source line. It returns
 * before touching views when the MediaBean is absent. Counts shown in the row come from the
 * NewsItemBean, while header, cover and price data come from the MediaBean. The adapter's page
 * type, header-hide flag and click listener change what is shown and which taps respond.
 */
package com.solmelio.gansu.core.holder;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmelio.gansu.common.utils.CountFormatter;
import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.core.widget.FollowButton;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;

public class NewsSubscribeTakeHandHolder extends BaseItemHolder<NewsListAdapter, CommonViewHolder, NewsItemBean> {

    public NewsSubscribeTakeHandHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, NewsItemBean data, int position) {
        MediaBean mediaBean = data.getMediaBean();
        if (mediaBean == null) {
            return;
        }
        // Made visible here, but the isHideSubscribeInfo check near the end sets the final
        // visibility.
        holder.setVisibility(R.id.ll_subscribe_info, View.VISIBLE);
        holder.setVisibility(R.id.iv_v, mediaBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
        // setCircleImage receives the numeric first argument as-is; an empty head image falls back
        // to the circle placeholder resource.
        if (!TextUtils.isEmpty(mediaBean.getMediaHeadImg())) {
            holder.setCircleImage(3, R.id.iv_subscribe_logo, mediaBean.getMediaHeadImg(), R.drawable.ic_circle_replace);
        } else {
            holder.setImageResource(R.id.iv_subscribe_logo, R.drawable.ic_circle_replace);
        }
        holder.setImage(R.id.subscribe_live_img, mediaBean.getMediaHeadImg());

        ImageView liveImg = holder.findImageView(R.id.iv_pic);
        // The small cover is preferred, then the full cover; with neither, the default background
        // is set and the head image view is shown instead. This load call passes only one
        // placeholder resource.
        if (!TextUtils.isEmpty(mediaBean.getCoverImg_s())) {
            ImageLoader2.load(8, holder.getContext(), liveImg, mediaBean.getCoverImg_s(), R.drawable.ic_tv_live_bg);
            holder.setVisibility(R.id.subscribe_live_img, View.GONE);
        } else if (!TextUtils.isEmpty(mediaBean.getCoverImg())) {
            ImageLoader2.load(8, holder.getContext(), liveImg, mediaBean.getCoverImg(), R.drawable.ic_tv_live_bg);
            holder.setVisibility(R.id.subscribe_live_img, View.GONE);
        } else {
            holder.setVisibility(R.id.subscribe_live_img, View.VISIBLE);
            holder.setImageResource(R.id.iv_pic, R.drawable.ic_tv_live_bg);
        }

        TextView tvSubscribeName = holder.getTextView(R.id.tv_subscribe_name);
        tvSubscribeName.setText(mediaBean.getMediaName());
        tvSubscribeName.setTextSize(16);
        tvSubscribeName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        holder.getView(R.id.tv_subscribe_sign).setVisibility(View.GONE);

        TextView tvTime = holder.getTextView(R.id.tv_time);
        TextView tvLike = holder.getTextView(R.id.tv_like);
        ImageView ivLike = holder.findImageView(R.id.iv_like);
        holder.setText(R.id.subscribe_live_name, mediaBean.getMediaName());
        // A praise flag of exactly 1 selects the selected-like icon; any other value shows the
        // white one.
        ivLike.setImageResource(mediaBean.getIsPraise() == 1 ? R.drawable.ic_live_like_selected : R.drawable.ic_white_praise);
        tvLike.setText(String.valueOf(mediaBean.getPraiseCount()));
        tvTime.setText(DateUtils.formatTime(mediaBean.getLastpublishTime(), false));
        holder.setText(R.id.subscribe_live_title, mediaBean.getTitle());
        holder.getView(R.id.iv_subscribe_logo).setOnClickListener(v -> NavigationUtils.openMediaDetail(mediaBean));

        holder.setVisibility(R.id.news_layout, View.GONE);
        holder.setVisibility(R.id.live_layout, View.GONE);

        // These two counts use the item's praise count and visit count, formatted through
        // CountFormatter.
        holder.setText(R.id.tv_praise_count,
                CountFormatter.format(data.getPraiseCount()));
        holder.setText(R.id.tv_visit_count,
                CountFormatter.format(data.getMediaNewsVisitCount()));
        FollowButton subscribe = holder.getView(R.id.follow_btn);
        // INVISIBLE rather than GONE keeps the button's space, so the header layout does not shift
        // between rows. It applies on page type 111 or when the item is not from the same publish
        // site.
        if (getAdapter().getPageType() == 111
                || !data.fromSamePublishSite()) {
            subscribe.setVisibility(View.INVISIBLE);
        } else {
            subscribe.setVisibility(View.VISIBLE);
        }
        subscribe.setFollowed(mediaBean.getIsSubScribe() == 1);
        // Both listeners are attached only when the adapter has an item click listener. The follow
        // button reports the bind-time position.
        if (getAdapter().getItemClickListener() != null) {
            holder.getView(R.id.follow_btn)
                    .setOnClickListener(v -> getAdapter().getItemClickListener()
                            .itemViewClick(getAdapter(), v, position));

            holder.getView(R.id.iv_subscribe_logo)
                    .setOnClickListener(v -> NavigationUtils.openMediaDetail(mediaBean));
        }
        // The paywall marker is shown for a price above zero and hidden otherwise.
        if (mediaBean.getPrice() > 0) {
            holder.getView(R.id.iv_paywall).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_paywall).setVisibility(View.GONE);
        }
        // Runs last for ll_subscribe_info, so this flag decides the header's final visibility.
        if (getAdapter().isHideSubscribeInfo()) {
            holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        } else {
            holder.setVisibility(R.id.ll_subscribe_info, View.VISIBLE);
        }
        holder.setVisibility(R.id.news_layout, View.GONE);
        holder.setVisibility(R.id.bottom_num, View.VISIBLE);
        // tv_source is shown when this item has a source name and hidden otherwise, so a recycled
        // row does not keep a source from an earlier item.
        if (!TextUtils.isEmpty(mediaBean.getSourceName())) {
            holder.setVisibility(R.id.tv_source, View.VISIBLE);
            holder.getTextView(R.id.tv_source).setText(mediaBean.getSourceName());
        } else {
            holder.setVisibility(R.id.tv_source, View.GONE);
        }

        // The bottom praise figure uses the media-detail praise count, which is a different field
        // from the one shown in tv_praise_count above.
        holder.getTextView(R.id.tv_bottom_visit_count)
                .setText(CountFormatter.format(data.getMediaNewsVisitCount()));
        holder.getTextView(R.id.tv_bottom_praise_count)
                .setText(CountFormatter.format(data.getMediaDetailPraiseCount()));
    }
}
