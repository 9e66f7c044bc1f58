/*
 * Binds one live-stream list item from an XcLiveBean and picks a live layout or a review layout
 * from the cast state. The live branch shows the visit count. It then posts a block to the title
 * view that puts a tinted tag drawable in front of the title. The review branch shows the play
 * count and a formatted duration and sets the title directly. The title view's tag holds the bean
 * bound last, and the posted block checks it before writing.
 */
package com.solmelio.gansu.subscribe.holder;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.CountFormatter;
import com.solmelio.gansu.common.utils.DensityUtils;
import com.solmelio.gansu.common.utils.DrawableSpan;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.cache.TagDrawables;
import com.solmelio.gansu.dao.model.response.subscribe.XcLiveBean;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.adapter.XcLiveAdapter;

public class XcHolder extends BaseItemHolder<XcLiveAdapter, CommonViewHolder, XcLiveBean> {


    public XcHolder(XcLiveAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, XcLiveBean data, int position) {
        ImageView ivState = holder.findImageView(R.id.iv_xc_state);
        TextView tvTime = holder.getTextView(R.id.tv_xc_time);
        TextView tvStatus = holder.getTextView(R.id.tv_xc_status);
        //设置播出标题
        TextView tvTitle = holder.getTextView(R.id.tv_xc_title);
        // Storing the bean on the title lets a block posted by an earlier bind see that the view
        // has since been bound to other data.
        tvTitle.setTag(R.id.tv_xc_title, data);
        //设置时间
        tvTime.setText(DateUtils.formatTime(data.getCreatetime()));
        //设置封面
        ImageLoader2.load(0, holder.getContext(), holder.findImageView(R.id.iv_xc_cover), data.getCastCoverImg(), R.mipmap.ic_image_loading);
        // States 0 and 3 both count as live, and every other value, including unknown ones, falls
        // through to the review layout.
        if (data.getCastState() == 0 || data.getCastState() == 3) {//播出中
            tvStatus.setText(holder.getContext().getResources().getString(R.string.string_living));
            ivState.setImageResource(R.mipmap.ic_xc_living);
            tvTime.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_F36B49));
            holder.setImageResource(R.id.iv_xc_status, R.drawable.ic_pai_not_pass);
            //设置播出数量
            holder.setVisibility(R.id.tv_xc_visits, View.VISIBLE);
            holder.setVisibility(R.id.tv_xc_length, View.GONE);
            holder.setVisibility(R.id.tv_xc_play_count, View.GONE);
            holder.setText(R.id.tv_xc_visits, CountFormatter.format(data.getVisitCount()));
            //设置直播标题
            tvTitle.post(() -> {
                // Skips the write when the holder was rebound in the meantime, so a live title is
                // not painted over a later item or over a review title set directly.
                if (tvTitle.getTag(R.id.tv_xc_title) != data) {
                    return;
                }
                String tag = holder.getContext().getString(R.string.string_living);
                StringBuilder builder = new StringBuilder(data.getTitle());
                // The span over 0..1 replaces the first of the two leading spaces with the tag
                // drawable, and the second space leaves a gap before the title text.
                SpannableString spannableString = new SpannableString("  " + builder.toString());

                Drawable drawable = TagDrawables.createTagDrawable(tvTitle, com.solmelio.gansu.core.R.layout.icon_vote_tag, tag);
                // The tint comes from the app's style config at each bind, so the tag follows the
                // configured button color.
                DrawableCompat.setTint(drawable, ColorUtils.parseColor(AppConfig.getInstance().getConfig().getStyle().getNewsList().getDetailBtnColor()));
                // Fixed bounds of 30 x 20 dp set the drawn tag size whatever the drawable's
                // intrinsic size is.
                drawable.setBounds(0, 0, DensityUtils.dp2px(30.0F), DensityUtils.dp2px(20.0F));
                spannableString.setSpan(new DrawableSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvTitle.setText(spannableString);
            });
        } else {//回顾中
            tvStatus.setText(holder.getContext().getResources().getString(R.string.string_review));
            ivState.setImageResource(R.mipmap.ic_xc_normal);
            tvTime.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_4385F4));
            holder.setImageResource(R.id.iv_xc_status, R.drawable.ic_pai_wait_reviewed);
            tvTitle.setText(data.getTitle());
            //设置播出数量和时长
            holder.setVisibility(R.id.tv_xc_visits, View.GONE);
            holder.setVisibility(R.id.tv_xc_length, View.VISIBLE);
            holder.setVisibility(R.id.tv_xc_play_count, View.VISIBLE);
            holder.setText(R.id.tv_xc_play_count, CountFormatter.format(data.getVisitCount()));
            // 3600000 ms is one hour, so 5400000 ms uses the long format and 1800000 ms uses the
            // short one.
            if (data.getDuration() >= 3600000L) {
                holder.setText(R.id.tv_xc_length, DateUtils.formatLongDuration(data.getDuration()));
            } else {
                holder.setText(R.id.tv_xc_length, DateUtils.formatShortDuration(data.getDuration()));
            }
        }
    }

}
