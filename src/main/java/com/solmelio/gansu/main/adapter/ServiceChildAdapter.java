/*
 * Lists ServiceBean entries through BaseNewsAdapter with a single row type, each built from
 * service_list_child_item and bound by ServiceItemHolder.
 */
package com.solmelio.gansu.main.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.user.ServiceBean;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.holder.ServiceItemHolder;

public class ServiceChildAdapter extends BaseNewsAdapter<ServiceBean, CommonViewHolder> {
    public static final int TYPE_SERVICE = 0;

    @Override
    protected String getItemTitle(ServiceBean serviceBean) {
        return null;
    }

    @Override
    protected int getItemType(ServiceBean serviceBean) {
        // Always TYPE_SERVICE, which must match the type registered with addItemType.
        return TYPE_SERVICE;
    }

    public ServiceChildAdapter(Context context) {
        super(context);
        // Registering here maps TYPE_SERVICE to its layout and holder class before any row is
        // created.
        addItemType(TYPE_SERVICE, R.layout.service_list_child_item, ServiceItemHolder.class);
    }
}
