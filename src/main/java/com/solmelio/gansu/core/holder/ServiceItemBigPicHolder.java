/*
 * Binds a service card with a large cover, a logo, a name and a description, all taken from the
 * item's ServiceBean. An item without a ServiceBean returns early and leaves every view showing
 * what the row held before. An empty or null description falls back to the R.string.service text.
 */
package com.solmelio.gansu.core.holder;

import android.text.TextUtils;

import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.user.ServiceBean;

public class ServiceItemBigPicHolder extends BaseItemHolder<NewsListAdapter, CommonViewHolder, NewsItemBean> {

    public ServiceItemBigPicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(final CommonViewHolder holder, NewsItemBean data, int position) {

        if (data.getServiceBean() == null) {
            return;
        }
        ServiceBean serviceBean = data.getServiceBean();

        holder.setImage(R.id.iv_service_cover, serviceBean.getmCoverImg_s());
        holder.setImage(R.id.iv_service_logo, serviceBean.getIcon());

        holder.setText(R.id.tv_service_title, serviceBean.getServicename());
        holder.setText(R.id.tv_service_description, TextUtils.isEmpty(serviceBean.getDescription()) ?
                holder.getContext().getString(R.string.service): serviceBean.getDescription());
    }
}
