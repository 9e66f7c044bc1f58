/*
 * Binds one newspaper issue cell for PaperAdapter. Each bind first clears the image request held
 * for iv_read_pic, then loads the issue's periodImg into that same view through ImageLoader2, and
 * shows the issue name in tv_name. The clear and the load use the same view, and the clear always
 * comes first.
 */
package com.solmelio.gansu.main.holder;

import com.solmelio.gansu.common.utils.ImageLoader;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.dao.model.response.paper.LastPeriodBean;
import com.solmelio.gansu.main.R;
import com.solmelio.gansu.main.adapter.PaperAdapter;

public class ShowNewsPaperHolder extends BaseItemHolder<PaperAdapter, CommonViewHolder, LastPeriodBean> {
    public ShowNewsPaperHolder(PaperAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, LastPeriodBean bean, final int position) {
        ImageLoader.getInstance().clear(holder.getContext(), holder.findImageView(R.id.iv_read_pic));
        ImageLoader2.load(5, holder.getContext(), holder.findImageView(R.id.iv_read_pic), bean.getPeriodImg());
        holder.setText(R.id.tv_name, bean.getName());
    }
}
