/*
 * Binds one entry of the nested service list from the ServiceBean's icon, name and description,
 * using the literal "服务" when the description is empty or null. An entry without a ServiceBean
 * returns early and leaves the row's views as they were.
 */
package com.solmelio.gansu.core.holder;

import android.text.TextUtils;

import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.ServiceStyleAdapter;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.user.ServiceBean;

public class ServiceStyleItemHolder extends BaseItemHolder<ServiceStyleAdapter, CommonViewHolder, NewsItemBean> {

    public ServiceStyleItemHolder(ServiceStyleAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(final CommonViewHolder holder, NewsItemBean data, int position) {

        if (data.getServiceBean() == null) {
            return;
        }
        ServiceBean serviceBean = data.getServiceBean();

        holder.setImage(R.id.iv_service_item_icon, serviceBean.getIcon());
        holder.setText(R.id.tv_service_item_title, serviceBean.getServicename());
        holder.setText(R.id.tv_service_item_description, TextUtils.isEmpty(serviceBean.getDescription()) ? "服务" : serviceBean.getDescription());
    }

}
