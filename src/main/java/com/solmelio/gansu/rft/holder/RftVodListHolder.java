/*
 * Binds one VOD program tile: it configures the image view through the shared ImageLoader, then
 * sets the cover and program name from a ProgramBean.
 */
package com.solmelio.gansu.rft.holder;

import android.widget.ImageView;

import com.solmelio.gansu.common.utils.ImageLoader;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.dao.model.response.rtf.ProgramBean;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.adapter.RftVodListAdapter;

public class RftVodListHolder extends BaseItemHolder<RftVodListAdapter, CommonViewHolder, ProgramBean> {
    /**
     * Holds the image view from the latest bind; it is looked up again on each call.
     */
    ImageView iv;
    public RftVodListHolder(RftVodListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, ProgramBean dataBean, int position) {
        iv = holder.findImageView(R.id.iv_img);
        ImageLoader.getInstance().display(holder.getContext(), iv, 2, "3:2", 20);
        holder.setImage(R.id.iv_img, dataBean.getCover());
        holder.setText(R.id.tv_name, dataBean.getProgramName());
    }
}
