/*
 * Binds a card with a service group's logo and title and a horizontally scrolling nested list of
 * its services, with the adapter's max count set to 5. Each bind builds a new ServiceStyleAdapter
 * and layout manager for the row's RecyclerView and stores that RecyclerView in a field, which
 * setScrollHor uses to scroll it sideways. A tap on a nested entry opens that entry's service, and
 * a tap on the card root opens the service screen through ARouter with the whole item.
 */
package com.solmelio.gansu.core.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.core.adapter.ServiceStyleAdapter;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.news.StyleCardBean;

public class ServiceStyleHolder extends BaseItemHolder<NewsListAdapter, CommonViewHolder, NewsItemBean> {

    /**
     * Nested list of the most recently bound row. It stays null until a bind with content, and
     * setScrollHor does nothing before then.
     */
    private RecyclerView recyclerView;

    public ServiceStyleHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void setScrollHor(int dx) {
        if (recyclerView != null) {
            recyclerView.scrollBy(dx, 0);
        }
    }

    @Override
    public void bindData(final CommonViewHolder holder, NewsItemBean data, int position) {
        StyleCardBean styleCardBean = data.getStyleCardBean();
        // Without a card or a content list, nothing is bound or wired, and the row keeps its
        // previous views and click handlers.
        if (styleCardBean != null && styleCardBean.getContentList() != null) {
            // The logo view is hidden for an empty or null logo URL, though setImage is still
            // called with that URL.
            holder.setVisibility(R.id.iv_service_more_logo, TextUtils.isEmpty(styleCardBean.getLogo()) ? View.GONE : View.VISIBLE);
            holder.setImage(R.id.iv_service_more_logo, styleCardBean.getLogo());
            holder.setText(R.id.tv_service_more_title, styleCardBean.getTitle());
            recyclerView = holder.getView(R.id.rv_service_content);

            ServiceStyleAdapter serviceStyleAdapter = new ServiceStyleAdapter(holder.getContext());
            serviceStyleAdapter.setMaxCount(5);
            // 样式"4"使用两行横向网格，其余为横向列表
            if (TextUtils.equals("4", styleCardBean.getShowType())) {
                // Two spans in horizontal orientation make two rows: entries fill each column top
                // to bottom, then continue to the right.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.getContext(), 2, LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(gridLayoutManager);
            } else {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager);
            }
            recyclerView.setAdapter(serviceStyleAdapter);
            serviceStyleAdapter.setData(true, styleCardBean.getContentList());

            serviceStyleAdapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<Object>) (position1, item) -> {
                // The cast requires every entry of the content list to be a NewsItemBean; an entry
                // without a ServiceBean ignores the tap.
                NewsItemBean itemBean = (NewsItemBean) item;
                if (itemBean.getServiceBean() != null) {
                    NavigationUtils.openService(itemBean.getServiceBean());
                }
            });
            holder.getView(R.id.service_style_card_root).setOnClickListener(v -> {
                // The whole item is passed as a Parcelable under "newsItemBean", with
                // "isAnimation" true and custom open and exit animations, and navigation starts
                // from the holder's activity.
                ARouter.getInstance().build("/main/activity/ServiceActivity")
                        .withParcelable("newsItemBean", data)
                        .withBoolean("isAnimation", true)
                        .withTransition(R.anim.activity_open, R.anim.activity_un_anim)
                        .navigation(holder.getActivity());
            });
        }
    }

}
