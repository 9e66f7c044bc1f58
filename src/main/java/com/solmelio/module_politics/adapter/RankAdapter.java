/*
 * Ranks units by their order in the list. The place shown is the row position plus one, not a
 * value from the data, so the list must arrive already sorted.
 */
package com.solmelio.module_politics.adapter;

import android.content.Context;

import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.politics.GetQaIndexListResponse;
import com.solmelio.module_politics.R;

import java.util.List;

/**
 * The units' ranking: place, unit and politics index.
 */
public class RankAdapter extends BaseItemClickAdapter<GetQaIndexListResponse.PoliticIndexBean> {

    /**
     * A named form of the generic row listener for rank items; it adds no methods.
     */
    public interface OnRankItemClickListener extends OnItemClickListener<GetQaIndexListResponse.PoliticIndexBean> {
    }

    public RankAdapter(Context context, List<GetQaIndexListResponse.PoliticIndexBean> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_politic_rank;
    }

    @Override
    protected void bindData(CommonViewHolder holder, GetQaIndexListResponse.PoliticIndexBean data, int position) {
        // The first row shows "1" and the tenth shows "10".
        holder.setText(R.id.tv_rank, String.valueOf(position + 1));
        holder.setText(R.id.tv_name, data.getUnitName());
        // Concatenating with an empty string turns the index into text, whatever its numeric type.
        holder.setText(R.id.tv_index, "" + data.getQaIndex());
    }
}
