package com.solmelio.gansu.me.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.shot.BurstListHolder;
import com.solmelio.gansu.me.shot.ShotListHolder;

/**
 * Rows of the user's bursts (view type 0, the default) or of lighthouse shots (view type 3); all
 * rows of one list share the type set with setViewType. A search keyword is marked in shot titles.
 */
public class ShotListAdapter<T> extends BaseNewsAdapter<T, CommonViewHolder> {

    /**
     * Defaults to 0, the burst rows. Only 0 and 3 have a layout registered.
     */
    private int viewType;
    private String keyword;

    public ShotListAdapter(Context context) {
        super(context);
        addItemType(0, R.layout.item_burst_list, BurstListHolder.class);
        addItemType(3, R.layout.item_shot_list, ShotListHolder.class);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Setting the keyword does not rebind rows. Holders read it through getKeyword when they bind.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * The item is ignored: every row of one list gets the list's type.
     */
    @Override
    protected int getItemType(T item) {
        return viewType;
    }
}
