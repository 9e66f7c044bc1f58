/*
 * Binds a text-only service row from the ServiceBean's icon, name and description, with
 * R.string.service replacing an empty or null description. An item without a ServiceBean returns
 * before any view is touched, so a recycled row keeps its previous content.
 */
package com.solmelio.gansu.core.holder;

import android.text.TextUtils;

import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.user.ServiceBean;

public class ServiceNoPicHolder extends BaseItemHolder<NewsListAdapter, CommonViewHolder, NewsItemBean> {

    public ServiceNoPicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(final CommonViewHolder holder, NewsItemBean data, int position) {

        if (data.getServiceBean() == null) {
            return;
        }
        ServiceBean serviceBean = data.getServiceBean();

        holder.setImage(R.id.iv_service_logo, serviceBean.getIcon());
        holder.setText(R.id.tv_service_title, serviceBean.getServicename());
        holder.setText(R.id.tv_service_description, TextUtils.isEmpty(serviceBean.getDescription()) ? holder.getContext().getResources().getString(R.string.service) : serviceBean.getDescription());
    }
}
