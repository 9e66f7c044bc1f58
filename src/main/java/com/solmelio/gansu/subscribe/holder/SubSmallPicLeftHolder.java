/*
 * Binds a media news item that has a small picture on the left: the title, the cover image, and a
 * background chosen by the item's position within a grouped run of items.
 */
package com.solmelio.gansu.subscribe.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.adapter.SubNewsAdapter;

/**
 * 媒体-小图-左
 */
public class SubSmallPicLeftHolder extends BaseItemHolder<SubNewsAdapter, CommonViewHolder, NewsItemBean> {

    ImageView iv;


    public SubSmallPicLeftHolder(SubNewsAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, NewsItemBean data, int position) {
        holder.setBackgroundColor(AppConfig.getInstance().getBackgroundColor());
        // The divider is hidden first and shown again only for positions 1 and 2, so a recycled
        // row does not keep a divider from an earlier item.
        holder.setVisibility(R.id.line, View.GONE);
        iv = holder.findImageView(R.id.iv_news_pic);
        MediaBean mediaBean = data.getMediaBean();

        // The short title is used when present; a null or empty one falls back to the full title.
        holder.setText(R.id.tv_news_title, TextUtils.isEmpty(mediaBean.getShorttitle()) ?
                mediaBean.getTitle() : mediaBean.getShorttitle());
        holder.setImage(R.id.iv_news_pic, mediaBean.getCoverImg());
        // Positions 1 to 4 select the first, middle, last or single-item background; any other
        // value leaves the root background as the recycled view had it.
        if (mediaBean.getPosition() == 1) {
            //合集中的第一条
            holder.getView(R.id.rl_item_root).setBackgroundResource(R.drawable.bg_subs_gather_top);
            holder.setVisibility(R.id.line, View.VISIBLE);
        } else if (mediaBean.getPosition() == 2) {
            //合集中的中间
            holder.getView(R.id.rl_item_root).setBackgroundResource(R.color.white);
            holder.setVisibility(R.id.line, View.VISIBLE);
        } else if (mediaBean.getPosition() == 3) {
            //合集中的最后一条
            holder.getView(R.id.rl_item_root).setBackgroundResource(R.drawable.bg_subs_gather_bottom);
        } else if (mediaBean.getPosition() == 4) {
            //只有一条
            holder.getView(R.id.rl_item_root).setBackgroundResource(R.drawable.bg_subs_gather);
        }
    }

}
