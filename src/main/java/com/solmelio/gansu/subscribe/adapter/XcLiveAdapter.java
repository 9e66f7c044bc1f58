package com.solmelio.gansu.subscribe.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.subscribe.XcLiveBean;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.holder.XcHolder;

/**
 * The live broadcasts of a media account: cover, title, state, time and counts.
 */
public class XcLiveAdapter extends BaseNewsAdapter<XcLiveBean, CommonViewHolder> {

    public XcLiveAdapter(Context context) {
        super(context);
        // There is a single row type, 0. Every live item uses item_xc_live, bound by XcHolder.
        addItemType(0, R.layout.item_xc_live, XcHolder.class);
    }
}
