/*
 * Binds recommended media into item_subscribe_recommend rows, each with a logo, a name and a
 * FollowButton. Taps on a row or its button are passed to an optional listener. The adapter never
 * changes follow state on its own; the caller does that through setSubscribeState.
 */
package com.solmelio.gansu.subscribe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.widget.FollowButton;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeBean;
import com.solmelio.gansu.subscribe.R;

import java.util.List;

/**
 * The recommended media strip of the subscription feed: logo, name and a follow button each.
 * Taps go to the OnSubscribeItemListener.
 */
public class SubscribeRecommendAdapter extends BaseRecyclerAdapter<SubscribeBean, CommonViewHolder> {

    /**
     * onFollowClick also gets the row's view; onContentClick gets only the bean.
     */
    public interface OnSubscribeItemListener {
        void onFollowClick(SubscribeBean subscribeBean, View itemView);

        void onContentClick(SubscribeBean subscribeBean);
    }

    private OnSubscribeItemListener listener;

    /**
     * The given list becomes the initial data, replacing anything already held.
     */
    public SubscribeRecommendAdapter(Context context, List<SubscribeBean> list) {
        super(context);
        setData(true, list);
    }

    public void setOnSubscribeItemListener(OnSubscribeItemListener listener) {
        this.listener = listener;
    }

    /**
     * position indexes the current list; the bean is changed in place and only that row is
     * redrawn.
     */
    public void setSubscribeState(int position, int state) {
        getItem(position).setIsSubscribe(state);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_subscribe_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        SubscribeBean bean = getItem(position);
        holder.setImage(R.id.iv_subscribe_logo, bean.getLogo(), R.drawable.ic_circle_replace);
        holder.setText(R.id.tv_subscribe_name, bean.getName());
        FollowButton followButton = holder.getView(R.id.follow_btn);
        // isSubscribe 1 shows the button as followed; any other value shows it as not followed.
        followButton.setFollowed(bean.getIsSubscribe() == 1);
        // The listeners are set again on each bind and capture this bind's bean, so a recycled row
        // reports the item it now shows. With no listener set, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onContentClick(bean);
            }
        });
        followButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFollowClick(bean, holder.itemView);
            }
        });
    }
}
