/*
 * Binds each news item by its subscription data in one row layout and passes row and follow-button
 * taps out through a listener set after construction. The shown row count is capped by
 * displayCount, and updateSubscribeState writes a new follow state into an item's bean, which the
 * follow button reflects when the row is bound again.
 */
package com.solmelio.gansu.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.widget.FollowButton;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeBean;

import java.util.List;

/**
 * The recommended subscription sources of a media card: logo, name and a follow button each,
 * showing at most the display count. Taps go to the OnSubscribeActionListener.
 */
public class SubscribeRecommendAdapter extends BaseRecyclerAdapter<NewsItemBean, CommonViewHolder> {

    public interface OnSubscribeActionListener {
        void onContentClick(SubscribeBean bean);

        void onFollowClick(SubscribeBean bean, View view);
    }

    private int displayCount;
    private OnSubscribeActionListener listener;

    public SubscribeRecommendAdapter(Context context, List<NewsItemBean> list) {
        super(context);
        setData(true, list);
    }

    public void setDisplayCount(int displayCount) {
        this.displayCount = displayCount;
    }

    public void setOnSubscribeActionListener(OnSubscribeActionListener listener) {
        this.listener = listener;
    }

    /**
     * Only the stored state changes here; onBindViewHolder reads it when the row is next bound.
     */
    public void updateSubscribeState(int position, int state) {
        getItem(position).getSubscribeBean().setIsSubscribe(state);
    }

    @Override
    public int getItemCount() {
        // Only a positive displayCount caps the rows: with 8 items and displayCount 3 this returns
        // 3, with displayCount 0 all 8 show.
        int count = super.getItemCount();
        return displayCount > 0 ? Math.min(count, displayCount) : count;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_subscribe_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        SubscribeBean bean = getItem(position).getSubscribeBean();
        holder.setImage(R.id.iv_subscribe_logo, bean.getLogo(), R.drawable.ic_circle_replace);
        holder.setText(R.id.tv_subscribe_name, bean.getName());
        FollowButton followButton = holder.getView(R.id.follow_btn);
        // An isSubscribe value of 1 shows the followed state; any other value shows unfollowed.
        followButton.setFollowed(bean.getIsSubscribe() == 1);
        // The listener is read at tap time, so one set after binding still receives the tap.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onContentClick(bean);
            }
        });
        followButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFollowClick(bean, v);
            }
        });
    }
}
