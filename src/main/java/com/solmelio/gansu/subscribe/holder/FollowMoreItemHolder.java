/*
 * Binds one SubscribeBean row: it loads the logo, shows the name, shows the verified badge and the
 * follow button state, and forwards follow-button clicks to the adapter's item click listener.
 * When the adapter holds a search keyword, the name is shown with that keyword highlighted. The
 * holder asks the adapter for the keyword and for the listener on every bind and tap instead of
 * keeping copies.
 */
package com.solmelio.gansu.subscribe.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solmelio.gansu.common.utils.CountFormatter;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.core.widget.FollowButton;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeBean;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.adapter.SubscribeMediaAdapter;

/**
 * 更多媒体关注
 */
public class FollowMoreItemHolder extends BaseItemHolder<SubscribeMediaAdapter, CommonViewHolder, SubscribeBean> {

    //适配器
    private SubscribeMediaAdapter adapter;

    /**
     * 构造方法
     */
    public FollowMoreItemHolder(SubscribeMediaAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    /**
     * 绑定数据
     */
    @Override
    public void bindData(CommonViewHolder holder, SubscribeBean subscribeBean, int position) {
        ImageLoader2.load(3, AppContextHolder.getContext(), holder.findImageView(R.id.iv_logo), subscribeBean.getLogo(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        TextView textView = holder.getTextView(R.id.tv_name);
        String userName = subscribeBean.getName();
        // The keyword is read from the adapter each time a row is bound, so rows bound after a
        // keyword change pick up the new highlight. An empty or null keyword falls through to
        // plain text.
        if (!TextUtils.isEmpty(getAdapter().getSearchKeyword())) {
            int color = ContextCompat.getColor(holder.getContext(), R.color.color_4385F4);
            textView.setText(CountFormatter.highlightKeyword(color, userName, getAdapter().getSearchKeyword()));
        } else {
            textView.setText(userName);
        }
        // This row type hides the summary line on every bind.
        holder.setVisibility(R.id.tv_summary, View.GONE);
        // Only an isVipAuthentication value of exactly 1 shows the badge; any other value, 0
        // included, hides it.
        holder.setVisibility(R.id.iv_logo_v, subscribeBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
        FollowButton followButton = holder.getView(R.id.btn_subs);
        // The button mirrors isSubscribe == 1; this bind does not change the bean itself.
        followButton.setFollowed(subscribeBean.getIsSubscribe() == 1);
        // The lambda captures the position passed to this bind and hands the tapped button view to
        // the listener, so the receiver can tell the follow button was tapped.
        holder.setOnClickListener(R.id.btn_subs, view -> {
            if (getAdapter().getItemClickListener() != null) {
                getAdapter().getItemClickListener().itemViewClick(getAdapter(), view, position);
            }
        });
    }
}
