/*
 * Shows one search entry as a numbered line, counting from 1 instead of the zero-based adapter
 * position.
 */
package com.solmelio.gansu.subscribe.holder;

import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.adapter.PaiSearchAdapter;

public class PaiSearchItemHolder extends BaseItemHolder<PaiSearchAdapter, CommonViewHolder, String> {

    /**
     * 构造方法
     */
    public PaiSearchItemHolder(PaiSearchAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, String name, int position) {
        // Position 0 with name "river" shows "1.river", and position 9 shows "10." followed by the
        // name. A null name shows as "null" through string concatenation.
        holder.setText(R.id.tv_item_name, (position + 1) + "." + name);
    }
}
