/*
 * Binds a followed media entry as a logo, a name and a verified badge. It sets no click listeners
 * of its own.
 */
package com.solmelio.gansu.subscribe.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeBean;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.adapter.MediaFollowAdapter;

public class MediaFollowItemHolder extends BaseItemHolder<MediaFollowAdapter, CommonViewHolder, SubscribeBean> {

    /**
     * 构造方法
     */
    public MediaFollowItemHolder(MediaFollowAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, SubscribeBean subscribeBean, int position) {
        ImageView logoView = holder.findImageView(R.id.iv_logo);
        // An empty or null logo URL sets the placeholder directly instead of calling the loader,
        // so a row without a logo still replaces the image a recycled view showed before.
        if (TextUtils.isEmpty(subscribeBean.getLogo())) {
            logoView.setImageResource(R.drawable.ic_circle_replace);
        } else {
            ImageLoader2.load(3, holder.getContext(), logoView, subscribeBean.getLogo(), R.drawable.ic_circle_replace);
        }
        holder.setText(R.id.tv_name, subscribeBean.getName());
        // The badge shows only when isVipAuthentication equals 1; every other value hides it.
        holder.setVisibility(R.id.iv_v, subscribeBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
    }
}
