/*
 * Binds one question summary row: the title, a type-specific time label with the creation time,
 * the handling unit, and, unless the adapter hides it, a pending or replied status.
 */
package com.solmelio.module_politics.holder;

import android.graphics.Color;
import android.text.TextUtils;

import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.model.response.config.PoliticFont;
import com.solmelio.gansu.dao.model.response.politics.QaBean;
import com.solmelio.module_politics.R;
import com.solmelio.module_politics.adapter.PoliticContentAdapter;

public class PoliticQaVH extends BaseItemHolder<PoliticContentAdapter, CommonViewHolder, QaBean> {
    PoliticFont politic = AppConfig.getInstance().getConfig().getStyle().getPolitic();

    public PoliticQaVH(PoliticContentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder commonViewHolder, QaBean data, int position) {
        commonViewHolder.setText(R.id.tv_title, data.getTitle());
        if (data.getPoliticType() == 1) {
            commonViewHolder.setText(R.id.tv_time, "咨询时间：" + DateUtils.formatTime(data.getCreatetime(), false));
        } else if (data.getPoliticType() == 2) {
            // For complaints a present complaint name is wrapped in brackets and put before the
            // title, so name X and title Y give 【X】Y; an empty or null name leaves the plain
            // title.
            String complainName = "";
            if (!TextUtils.isEmpty(data.getComplainName())) {
                complainName = "【"+ data.getComplainName()+"】";
            }
            commonViewHolder.setText(R.id.tv_title, complainName + data.getTitle());
            commonViewHolder.setText(R.id.tv_time, "投诉时间：" + DateUtils.formatTime(data.getCreatetime(), false));
        } else if (data.getPoliticType() == 3) {
            commonViewHolder.setText(R.id.tv_time, "来信时间：" + DateUtils.formatTime(data.getCreatetime(), false));
        }
        // The unit text is cleared to an empty string when there is no unit name, so a recycled
        // row does not keep the previous unit.
        if(!TextUtils.isEmpty(data.getHandleUnitName())){
            commonViewHolder.setText(R.id.tv_unit_name, "受理单位：" + data.getHandleUnitName());
        }else {
            commonViewHolder.setText(R.id.tv_unit_name, "");
        }

        // When status is hidden, tv_status is not written at all; otherwise handle state 1 shows
        // pending in red and every other value shows replied in green.
        if (!getAdapter().isHideStatus()) {
            if (data.getHandleState() == 1) {
                commonViewHolder.setText(R.id.tv_status, "【待处理】");
                commonViewHolder.setTextColor(R.id.tv_status, Color.parseColor("#F54D42"));
            } else {
                commonViewHolder.setText(R.id.tv_status, "【已回复】");
                commonViewHolder.setTextColor(R.id.tv_status, Color.parseColor("#3AB510"));
            }
        }
    }
}
