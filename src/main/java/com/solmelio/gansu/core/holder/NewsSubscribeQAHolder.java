/*
 * Binds a question-and-answer list item: the question content becomes the title, a top tag
 * reflects the pin flag, and the creation time is formatted below. Nothing is touched when the
 * item is null, is not a QA item, or has no SubscribeQABean.
 */
package com.solmelio.gansu.core.holder;

import android.view.View;

import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeQABean;

/**
 * 问答
 */

public class NewsSubscribeQAHolder extends BaseItemHolder<NewsListAdapter, CommonViewHolder, NewsItemBean> {

    public NewsSubscribeQAHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, NewsItemBean data, int position) {
        if (data == null || !data.isSubscribeQA()) {
            return;
        }

        SubscribeQABean subscribeQABean = data.getSubscribeQABean();
        if (subscribeQABean == null) {
            return;
        }

        holder.setText(R.id.tv_title, subscribeQABean.getContent());

        // Any non-zero top value shows the tag; only 0 hides it.
        if (data.getIsTop() == 0) {
            holder.setVisibility(R.id.tv_top, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_top, View.VISIBLE);
        }
        holder.setText(R.id.tv_news_time,
                DateUtils.formatTime(subscribeQABean.getCreateTime(), false));
    }
}
