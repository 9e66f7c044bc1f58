/*
 * Binds one program row: it prepares the cover image view through the shared ImageLoader, then
 * shows the small cover and the program name, and colours the name to mark the current selection.
 * The adapter supplies each ProgramBean and position, and the holder keeps no state of its own
 * between binds.
 */
package com.solmelio.gansu.rft.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmelio.gansu.common.utils.ImageLoader;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.model.response.rtf.ProgramBean;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.adapter.AllProgramAdapter;

public class AllProgramHolder extends BaseItemHolder<AllProgramAdapter, CommonViewHolder, ProgramBean> {

    public AllProgramHolder(AllProgramAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, ProgramBean dataBean, int position) {
        ImageView showImg = holder.findImageView(R.id.iv_news_pic);
        // The image view is configured before any cover is set, so rows whose small cover is empty
        // still get the same loader setup.
        ImageLoader.getInstance().display(holder.getContext(), showImg, 3, "16:9", 0);

        if (!TextUtils.isEmpty(dataBean.getCover_s())) {
            holder.setImage(R.id.iv_news_pic, dataBean.getCover_s());
        }
        TextView tvTitile = holder.getTextView(R.id.tv_news_title);
        tvTitile.setText(dataBean.getProgramName());
        // A selected program takes the theme colour from AppConfig, and every other row goes back
        // to the dark default, so a recycled row cannot keep an old highlight.
        if (dataBean.isSelect()) {
            tvTitile.setTextColor(Color.parseColor(AppConfig.getInstance().getThemeColor()));
        } else {
            tvTitile.setTextColor(Color.parseColor("#222222"));
        }
    }
}
