/*
 * Binds a subscription live item into a list row from the item's MediaBean. It fills the publisher
 * header, the cover, the like count, the time, the title, the follow button, a live-state badge
 * and a paywall marker. If the item has no MediaBean it returns before touching any view, so the
 * row keeps whatever the last bind left in it. The adapter supplies the page type, the flag for
 * hiding the header and the optional click listener; the item itself only decides whether its
 * publish site matches.
 */
package com.solmelio.gansu.core.holder;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.core.widget.FollowButton;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;

/**
 * 直播
 */

public class NewsSubscribeLiveHolder extends BaseItemHolder<NewsListAdapter, CommonViewHolder, NewsItemBean> {

    /**
     * The adapter is handed to the base class, and getAdapter() returns it later for the page
     * type, the header flag and the click listener.
     */
    public NewsSubscribeLiveHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, NewsItemBean data, int position) {
        MediaBean mediaBean = data.getMediaBean();
        if (mediaBean == null) {
            return;
        }
        if (getAdapter().isHideSubscribeInfo()) {
            holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        } else {
            holder.setVisibility(R.id.ll_subscribe_info, View.VISIBLE);
        }
        // Read once here and used by the badge switch near the end of bindData.
        int castState = mediaBean.getCastState();
        // With no head image, the placeholder is set directly. Otherwise ImageLoader2 loads the
        // URL and uses the same circle placeholder for both the loading and the error image.
        if (TextUtils.isEmpty(mediaBean.getMediaHeadImg())) {
            holder.findImageView(R.id.iv_subscribe_logo).setImageResource(R.drawable.ic_circle_replace);
        } else {
            ImageLoader2.load(3, holder.getContext(), holder.findImageView(R.id.iv_subscribe_logo), mediaBean.getMediaHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        }
        // The lambda captures this bind's MediaBean, so each rebind replaces the listener and a
        // tap opens the current item's media detail.
        holder.getView(R.id.iv_subscribe_logo).setOnClickListener(v -> NavigationUtils.openMediaDetail(mediaBean));

        holder.setVisibility(R.id.ll_subscribe_info, View.VISIBLE);
        // The badge shows only when the flag is exactly 1; 0 or any other value hides it.
        holder.setVisibility(R.id.iv_v, mediaBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);

        TextView tvSubscribeName = holder.getTextView(R.id.tv_subscribe_name);
        tvSubscribeName.setText(mediaBean.getMediaName());
        // TextView.setTextSize(float) reads the value as scaled sp, so this is 16sp.
        tvSubscribeName.setTextSize(16);
        tvSubscribeName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        View signView = holder.getView(R.id.tv_subscribe_sign);
        signView.setVisibility(View.GONE);

        TextView tvTime = holder.getTextView(R.id.tv_time);
        TextView tvLike = holder.getTextView(R.id.tv_like);
        ImageView ivLike = holder.findImageView(R.id.iv_like);

        TextView tvLiveTitle = holder.getTextView(R.id.subscribe_live_title);

        // The head image is loaded into subscribe_live_img as well. The branches below show that
        // view only when no cover exists, so a cover-less row shows the publisher image over the
        // default background.
        holder.setImage(R.id.subscribe_live_img, mediaBean.getMediaHeadImg());
        ImageView liveImg = holder.findImageView(R.id.iv_pic);
        // The cover comes from the small cover first, then the full cover, then the placeholder.
        // For example, an empty coverImg_s and a non-empty coverImg load coverImg and hide
        // subscribe_live_img.
        if (!TextUtils.isEmpty(mediaBean.getCoverImg_s())) {
            ImageLoader2.load(8, holder.getContext(), liveImg, mediaBean.getCoverImg_s(),
                    R.drawable.ic_tv_live_bg, R.drawable.ic_tv_live_bg);
            holder.setVisibility(R.id.subscribe_live_img, View.GONE);
        } else if (!TextUtils.isEmpty(mediaBean.getCoverImg())) {
            ImageLoader2.load(8, holder.getContext(), liveImg, mediaBean.getCoverImg(),
                    R.drawable.ic_tv_live_bg, R.drawable.ic_tv_live_bg);
            holder.setVisibility(R.id.subscribe_live_img, View.GONE);
        } else {
            holder.setVisibility(R.id.subscribe_live_img, View.VISIBLE);
            holder.setImageResource(R.id.iv_pic, R.drawable.ic_tv_live_bg);
        }
        holder.setText(R.id.subscribe_live_name, mediaBean.getMediaName());
        ivLike.setImageResource(mediaBean.getIsPraise() == 1 ? R.drawable.ic_praise : R.drawable.ic_white_praise);
        tvLike.setText(String.valueOf(mediaBean.getPraiseCount()));
        tvTime.setText(DateUtils.formatTime(mediaBean.getLastpublishTime(), false));

        tvLiveTitle.setText(mediaBean.getTitle());

        FollowButton subscribe = holder.getView(R.id.follow_btn);
        // The button is GONE, taking no space, on page type 111 or when the item is not from the
        // same publish site. Its followed state is still set below, so the state is correct
        // whenever it is shown.
        if (getAdapter().getPageType() == 111
                || !data.fromSamePublishSite()) {
            subscribe.setVisibility(View.GONE);
        } else {
            subscribe.setVisibility(View.VISIBLE);
        }
        subscribe.setFollowed(mediaBean.getIsSubScribe() == 1);

        // A listener is attached only when the adapter has one. The position captured at bind time
        // is passed back through itemViewClick.
        if (getAdapter().getItemClickListener() != null) {
            holder.getView(R.id.follow_btn)
                    .setOnClickListener(v -> getAdapter().getItemClickListener()
                            .itemViewClick(getAdapter(), v, position));
        }

        ImageView ivAtlas = holder.findImageView(R.id.iv_atlas);
        TextView tvAtlas = holder.getTextView(R.id.tv_atlas);
        // Cast states 0, 1, 3 and 4 get the living badge, and 2 and 5 get the finished badge. Any
        // other value leaves the icon and text as they were.
        switch (castState) {
            case 0:
            case 1:
            case 3:
            case 4:
                ivAtlas.setImageResource(R.drawable.ic_live_living);
                tvAtlas.setText(R.string.live_living);
                break;
            case 2:
            case 5:
                ivAtlas.setImageResource(R.drawable.ic_live_finished);
                tvAtlas.setText(R.string.live_finished);
                break;
            default:
                break;
        }

        // The paywall marker shows only for a price above zero; zero or a negative price hides it.
        if (mediaBean.getPrice() > 0) {
            holder.getView(R.id.iv_paywall).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_paywall).setVisibility(View.GONE);
        }
    }
}
