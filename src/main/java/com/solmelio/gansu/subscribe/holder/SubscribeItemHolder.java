/*
 * Binds a subscribable media account row: logo, name with any search keyword highlighted, a
 * verification badge, and a follow button whose taps go to the adapter's item click listener. Only
 * items with content type 46 and a non-null subscribe bean are filled in. Any other row is left as
 * the recycled view had it.
 */
package com.solmelio.gansu.subscribe.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solmelio.gansu.common.utils.CountFormatter;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.widget.FollowButton;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeBean;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.adapter.SubscribeAdapter;

/**
 * Describe:订阅媒体列表项holder
 */
public class SubscribeItemHolder extends BaseItemHolder<SubscribeAdapter, CommonViewHolder, NewsItemBean> {

    /**
     * Same adapter that is passed to super; the code below reads it through getAdapter().
     */
    private SubscribeAdapter adapter;

    public SubscribeItemHolder(SubscribeAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    @Override
    public void bindData(CommonViewHolder holder, final NewsItemBean data, final int position) {

            if (data.getContentType() == 46) {
                SubscribeBean subscribeBean = data.getSubscribeBean();
                if (null != subscribeBean) {
                    ImageLoader2.load(3, AppContextHolder.getContext(), holder.findImageView(R.id.iv_logo), subscribeBean.getLogo(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
                    TextView name = holder.getTextView(R.id.tv_name);
                    // With a non-empty keyword, CountFormatter.highlightKeyword marks it in the
                    // name using color_4385F4; otherwise the name is set as plain text.
                    if (!TextUtils.isEmpty(getAdapter().getKeyword())) {
                        name.setText(CountFormatter.highlightKeyword(ContextCompat.getColor(holder.getContext(), R.color.color_4385F4),
                                subscribeBean.getName(), getAdapter().getKeyword()));
                    } else {
                        name.setText(subscribeBean.getName());
                    }
                    holder.setVisibility(R.id.tv_summary, View.GONE);
                    // The badge shows only when the flag equals 1; any other value hides it.
                    holder.setVisibility(R.id.iv_logo_v, subscribeBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
                    FollowButton followButton = holder.getView(R.id.btn_subs);
                    // The follow state is read from the bean on every bind, so a recycled button
                    // shows this row's state.
                    followButton.setFollowed(subscribeBean.getIsSubscribe() == 1);
                    holder.setOnClickListener(R.id.btn_subs, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the tapped button and the row position to the listener;
                            // nothing happens when no listener is set.
                            if (null != getAdapter().getItemClickListener()) {
                                getAdapter().getItemClickListener().itemViewClick(getAdapter(), v, position);
                            }
                        }
                    });
                }

            }

    }
}
