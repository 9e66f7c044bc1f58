/*
 * Binds one row of a program list whose layout depends on the adapter's view type. Type 1 builds a
 * video row with a cover, a title and a playing or selected label; any other type builds an audio
 * row with a thumbnail, the formatted creation time and a play or pause icon. Selection comes from
 * each VodProgramBean while playing state comes from the adapter, so both must be updated and the
 * row rebound before the labels change.
 */
package com.solmelio.gansu.rft.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.common.utils.ImageLoader;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.model.response.rtf.VodProgramBean;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.adapter.RftProgramListAdapter;

public class RftProgramListHolder extends BaseItemHolder<RftProgramListAdapter, CommonViewHolder, VodProgramBean> {
    /**
     * Views from the latest bind, looked up again on each call.
     */
    ImageView iv, audioStateIv;
    TextView videoName, audioName;

    public RftProgramListHolder(RftProgramListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, VodProgramBean dataBean, int position) {
        // The view type is read from the adapter, not from the item, so all rows of one adapter
        // share a layout.
        if (getAdapter().getViewType() == 1) {
            iv = holder.findImageView(R.id.iv_news_pic);
            String ratio = AppConfig.getInstance().getConfig().getListviewRatio();
            ratio = "16:9";
            ImageLoader.getInstance().display(holder.getContext(), iv, 3, ratio, 0);

            if (!TextUtils.isEmpty(dataBean.getCoverImg())) {
                holder.setImage(R.id.iv_news_pic, dataBean.getCoverImg());
            }
            videoName = holder.getTextView(R.id.tv_news_title);
            videoName.setText(dataBean.getTitle());
            // A row that is selected and playing shows the playing label. Otherwise the select
            // label follows the selection and the playing label is hidden.
            if (dataBean.isSelect() && getAdapter().isPlaying()) {
                holder.getView(R.id.tv_playing).setVisibility(View.VISIBLE);
            } else {
                if (dataBean.isSelect()) {
                    holder.setVisibility(R.id.select_tv, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.select_tv, View.GONE);
                }
                holder.getView(R.id.tv_playing).setVisibility(View.GONE);
            }
        } else {
            iv = holder.findImageView(R.id.report_thumb);
            // With no cover, the thumbnail keeps whatever it showed before.
            if (!TextUtils.isEmpty(dataBean.getCoverImg())) {
                ImageLoader2.load(3, holder.getContext(), iv, dataBean.getCoverImg());
            }
            holder.setText(R.id.report_time, DateUtils.formatTime(dataBean.getCreatetime()));
            audioName = holder.getTextView(R.id.report_des);
            audioStateIv = holder.findImageView(R.id.report_play_state);
            audioName.setText(dataBean.getTitle());
            // A selected audio row shows the pause icon and a title in the theme colour; other
            // rows show the play icon and a title in the dark default.
            if (dataBean.isSelect()) {
                audioStateIv.setImageResource(R.drawable.dkplayer_ic_action_pause);
                audioName.setTextColor(Color.parseColor(AppConfig.getInstance().getThemeColor()));
            } else {
                audioName.setTextColor(Color.parseColor("#222222"));
                audioStateIv.setImageResource(R.drawable.dkplayer_ic_action_play_arrow);
            }
        }
    }
}
