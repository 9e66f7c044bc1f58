package com.solmelio.gansu.rft.adapter;

import android.content.Context;

import com.solmelio.gansu.core.adapter.BaseNewsAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.rtf.VodCategoryListResult;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.holder.RftVodCategoryHolder;

/**
 * On-demand categories, one block per category with its programmes; the rft type (1 TV, 2 radio)
 * goes with the programme taps.
 */
public class RftVodCategoryAdapter extends BaseNewsAdapter<VodCategoryListResult, CommonViewHolder> {

    public static final int TYPE_ITEM = 1;

    /**
     * Stays 0 until set. The adapter only stores this value for its holders.
     */
    private int rftType;

    public RftVodCategoryAdapter(Context context) {
        super(context);
        addItemType(TYPE_ITEM, R.layout.item_rft_vod_category, RftVodCategoryHolder.class);
    }

    @Override
    protected int getLayoutType(VodCategoryListResult item) {
        return TYPE_ITEM;
    }

    /**
     * A null category id gives a null key.
     */
    @Override
    protected String getItemKey(VodCategoryListResult item) {
        // Each category block keeps its own holder and programme adapter.
        return item.getCategoryId();
    }

    public int getRftType() {
        return rftType;
    }

    /**
     * Does not refresh the list. Rows already bound keep whatever they read before.
     */
    public void setRftType(int rftType) {
        this.rftType = rftType;
    }
}
