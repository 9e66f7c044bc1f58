/*
 * Binds one live channel tile: it loads the cover through ImageLoader2 with a loading drawable,
 * shows the channel name and the current program name, and shows the VolumeView indicator only for
 * channels that have a stream URL.
 */
package com.solmelio.gansu.rft.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.core.widget.VolumeView;
import com.solmelio.gansu.dao.model.response.rtf.RTFLiveBean;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.adapter.LiveListAdapter;

public class RftLiveHolder extends BaseItemHolder<LiveListAdapter, CommonViewHolder, RTFLiveBean> {
    ImageView iv;

    public RftLiveHolder(LiveListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, RTFLiveBean dataBean, int position) {
        iv = holder.findImageView(R.id.iv_img);
        // The same loading drawable is passed for both drawable arguments.
        ImageLoader2.load(9, holder.getContext(), iv, dataBean.getCoverImg(),
                R.drawable.vc_image_loading_3_2, R.drawable.vc_image_loading_3_2);
        holder.setText(R.id.tv_name, dataBean.getChannelName());
        holder.setText(R.id.tv_channel_name, dataBean.getLiveProgramName());
        VolumeView img = holder.getView(R.id.gif_tag_img);
        // A null or empty URL hides the indicator and any other value shows it; both branches set
        // the visibility, so recycled tiles stay correct.
        if (TextUtils.isEmpty(dataBean.getUrl())) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
        }
    }
}
