/*
 * Binds one service cell in ServiceChildAdapter's grid: bindData shows the service icon through
 * setImage in iv_livehood_pic and the service name in tv_livehood, and sets nothing else.
 */
package com.solmelio.gansu.main.holder;

import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.dao.model.response.user.ServiceBean;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.adapter.ServiceChildAdapter;

public class ServiceItemHolder extends BaseItemHolder<ServiceChildAdapter, CommonViewHolder, ServiceBean> {
    public ServiceItemHolder(ServiceChildAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, ServiceBean bean, int position) {
        holder.setImage(R.id.iv_livehood_pic, bean.getIcon());
        holder.setText(R.id.tv_livehood, bean.getServicename());
    }
}
