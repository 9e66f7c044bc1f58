/*
 * Binds a style-card row in the news list. The header shows the card title and an optional logo,
 * and a click on it opens the card's "more" page. Below it, a horizontal RecyclerView lists the
 * card's content items, and each item opens through NavigationUtils. The inner list is kept in a
 * field so that setScrollHor can shift it sideways by a pixel offset after binding.
 */
package com.solmelio.gansu.core.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.core.adapter.ServiceStyleAdapter;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.StyleCardBean;

public class NewsRecommendVerticalVideoHolder extends BaseItemHolder<NewsListAdapter, CommonViewHolder, NewsItemBean> {

    public NewsRecommendVerticalVideoHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Holds the inner list from the most recent bindData call. It stays null until the first bind,
     * so setScrollHor does nothing before then.
     */
    RecyclerView recyclerView;

    @Override
    public void setScrollHor(int scroll) {
        if (recyclerView != null) {
            recyclerView.scrollBy(scroll, 0);
        }
    }

    @Override
    public void bindData(CommonViewHolder holder, NewsItemBean data, int position) {
        StyleCardBean styleCardBean = data.getStyleCardBean();
        // A fresh ServiceStyleAdapter is built on every bind, so recycled rows never share an
        // inner adapter or its click listener.
        ServiceStyleAdapter adapter = new ServiceStyleAdapter(AppContextHolder.getContext());
        holder.setText(R.id.tv_title, data.getStyleCardBean().getTitle());
        if (!TextUtils.isEmpty(styleCardBean.getLogo())) {
            holder.setVisibility(R.id.iv_subscribe_logo, View.VISIBLE);
            holder.setImage(R.id.iv_subscribe_logo, styleCardBean.getLogo());
        } else {
            holder.setVisibility(R.id.iv_subscribe_logo, View.GONE);
        }
        // The click opens the route with the card passed as a Parcelable extra under the key
        // "styleCardBean".
        holder.getView(R.id.ll_header).setOnClickListener(v -> {
            if (null != styleCardBean) {
                ARouter.getInstance().build("/main/styleCardMoreActivity").withParcelable("styleCardBean", styleCardBean).navigation();
            }
        });
        recyclerView = holder.getView(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppContextHolder.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setSpanCount(2);
        adapter.setData(true, data.getStyleCardBean().getContentList());
        // The clicked item is cast to NewsItemBean, so every entry of the card's content list must
        // be a NewsItemBean or the click throws ClassCastException.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position, Object data) {
                NavigationUtils.openNewsItem((NewsItemBean) data);
            }
        });
    }
}
