/*
 * Lists ServiceGroupBean groups through BaseNewsAdapter with a single row type from
 * service_list_item bound by ServiceListHolder, and keeps an editable flag that callers can set
 * and read.
 */
package com.solmelio.gansu.main.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.user.ServiceGroupBean;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.holder.ServiceListHolder;

public class ServiceGroupAdapter extends BaseNewsAdapter<ServiceGroupBean, CommonViewHolder> {
    public static final int TYPE_GROUP = 0;
    private boolean editable;

    @Override
    protected String getItemTitle(ServiceGroupBean serviceGroupBean) {
        return null;
    }

    @Override
    protected int getItemType(ServiceGroupBean serviceGroupBean) {
        // Always TYPE_GROUP, the only type registered in the constructor.
        return TYPE_GROUP;
    }

    public ServiceGroupAdapter(Context context) {
        super(context);
        addItemType(TYPE_GROUP, R.layout.service_list_item, ServiceListHolder.class);
    }

    public void setEditable(boolean editable) {
        // Stores the flag without notifying, so rows already on screen change only when the caller
        // refreshes the adapter.
        this.editable = editable;
    }

    public boolean isEditable() {
        return this.editable;
    }
}
