/*
 * Binds one attachment in a picture grid: only attachments of type 1 get their image view sized
 * and loaded, and any other type leaves the view as it was.
 */
package com.solmelio.module_politics.holder;

import android.widget.ImageView;

import com.solmelio.gansu.common.utils.ImageLoader;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.dao.model.response.politics.AttachBean;
import com.solmelio.module_politics.R;
import com.solmelio.module_politics.adapter.PoliticImgAdapter;

public class PoliticImgItemHolder extends BaseItemHolder<PoliticImgAdapter, CommonViewHolder, AttachBean> {

    private PoliticImgAdapter adapter;

    public PoliticImgItemHolder(PoliticImgAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    @Override
    public void bindData(CommonViewHolder commonViewHolder, AttachBean attachBean, int position) {
        // The view is sized through ImageLoader before the picture at the attachment path is
        // requested through ImageLoader2 with mode 2.
        if (attachBean.getType() == 1) {
            ImageView imageView = commonViewHolder.getView(R.id.iv_pic);
            ImageLoader.getInstance().setViewRatio(commonViewHolder.getContext(), imageView, 3, "1:1", 40);
            ImageLoader2.load(2, commonViewHolder.getContext(), imageView, attachBean.getPath());
        }
    }
}
