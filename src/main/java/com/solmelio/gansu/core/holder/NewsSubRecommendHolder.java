/*
 * Binds a card of recommended subscriptions as a horizontal list and acts as that list's action
 * listener. A content click opens the media detail. A follow click first checks login, then adds
 * or removes the subscription through the presenter and reports the action. setStauts updates the
 * matching entry once a follow state is known: an entry that becomes followed is moved to the end
 * of the list after a short delay. recyclerView and recommendRecyclerAdapter are replaced on every
 * bind, so setScrollHor and setStauts act on the card bound most recently. The presenter is
 * created once per holder with the application context.
 */
package com.solmelio.gansu.core.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.core.adapter.SubscribeRecommendAdapter;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.core.utils.BehaviorReporter;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeBean;
import com.solmelio.gansu.dao.presenter.main.SubRecommendPresenter;

public class NewsSubRecommendHolder extends BaseItemHolder<NewsListAdapter, CommonViewHolder, NewsItemBean> implements SubscribeRecommendAdapter.OnSubscribeActionListener {
    SubscribeRecommendAdapter recommendRecyclerAdapter;
    RecyclerView recyclerView;
    SubRecommendPresenter presenter;

    public NewsSubRecommendHolder(NewsListAdapter adapter) {
        super(adapter);
        // A single presenter serves every follow click handled by this holder.
        presenter = new SubRecommendPresenter(AppContextHolder.getContext());
    }

    @Override
    public void onContentClick(SubscribeBean bean) {
        NavigationUtils.openMediaDetail(bean);
    }

    @Override
    public void onFollowClick(SubscribeBean bean, View view) {
        // Returns before any request or report whenever the login redirect call returns true.
        if (NavigationUtils.redirectToLoginIfNeeded()) {
            return;
        }
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(bean.getId());

        // Only the value 1 counts as subscribed; any other value sends an add request.
        if (bean.getIsSubscribe() == 1) {
            presenter.requestDelSubscribe(params);
        } else {
            presenter.requestAddSubscribe(params);
        }
        // The bean's flag is not changed here, so a value of 0 still means this click is a follow
        // when it is reported.
        BehaviorReporter.reportFocus(bean.getIsSubscribe() == 0, 1, bean.getId());
    }

    @Override
    public void setScrollHor(int hor) {
        // Does nothing until bindData has set the list view; otherwise it scrolls the list
        // horizontally by the given pixel amount.
        if (recyclerView != null) {
            recyclerView.scrollBy(hor, 0);
        }
    }

    /**
     * Finds the first entry whose subscribe bean id equals the given id, sets its status,
     * refreshes the list and stops. The id argument must not be null because equals is called on
     * it.
     */
    public void setStauts(String id, int status) {
        if (recommendRecyclerAdapter.getItemCount() > 0) {
            for (int i = 0,len = recommendRecyclerAdapter.getItemCount(); i < len; i++) {
                final NewsItemBean item = recommendRecyclerAdapter.getData().get(i);
                SubscribeBean subscribeBean = item.getSubscribeBean();
                if (id.equals(subscribeBean.getId())) {
                    //刷新item
                    subscribeBean.setIsSubscribe(status);
                    // Status 1 refreshes the whole list at once, then after 1000 ms moves the
                    // entry to the end. For example, [A, B, C] with A followed becomes [B, C, A].
                    if (status == 1) {
                        recommendRecyclerAdapter.notifyDataSetChanged();
                        if (recyclerView != null)
                            recyclerView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // remove takes the object, so the entry is found by equals and
                                    // not by the index i, which may no longer be valid after the
                                    // delay.
                                    recommendRecyclerAdapter.getData().remove(item);
                                    recommendRecyclerAdapter.getData().add(item);
                                    recommendRecyclerAdapter.notifyDataSetChanged();
                                }
                            }, 1000);
                    } else {
                        // Any other status updates only position i in the adapter's state and
                        // redraws that one item.
                        recommendRecyclerAdapter.updateSubscribeState(i, status);
                        recommendRecyclerAdapter.notifyItemChanged(i);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void bindData(CommonViewHolder holder, NewsItemBean newsItemBean, int position) {
        // Binds only when the style card and its content list are both non-null; otherwise nothing
        // in the row is changed.
        if(null != newsItemBean.getStyleCardBean() && null != newsItemBean.getStyleCardBean().getContentList()){
            // The logo view is hidden when the logo string is null or empty.
            holder.setVisibility(R.id.iv_subscribe_logo, TextUtils.isEmpty(newsItemBean.getStyleCardBean().getLogo()) ? View.GONE : View.VISIBLE);
            holder.setImage(R.id.iv_subscribe_logo, newsItemBean.getStyleCardBean().getLogo());
            holder.getTextView(R.id.tv_title).setText(newsItemBean.getStyleCardBean().getTitle());
            recyclerView = holder.getView(R.id.recyclerView);
            // A new layout manager and a new adapter are made on every bind, and the fields are
            // replaced so later calls reach this card's list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppContextHolder.getContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recommendRecyclerAdapter = new SubscribeRecommendAdapter(AppContextHolder.getContext(), newsItemBean.getStyleCardBean().getContentList());
            recommendRecyclerAdapter.setDisplayCount(6);
            recyclerView.setAdapter(recommendRecyclerAdapter);
            // Routes the list's content and follow clicks back to this holder.
            recommendRecyclerAdapter.setOnSubscribeActionListener(this);

            // A header click opens the style card media screen through ARouter, passing the card
            // id as "styleCardId".
            holder.getView(R.id.ll_header).setOnClickListener((view)->{
                ARouter.getInstance().build("/subscribe/StyleCardMediaActivity").withString("styleCardId", newsItemBean.getStyleCardBean().getId()).navigation();
            });
        }
    }
}
