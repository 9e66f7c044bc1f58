/*
 * Shows the name of a MediaIdListBean in a single text field. The holder is declared without type
 * arguments, so each item is cast on bind, and any other item type in the list fails with a
 * ClassCastException.
 */
package com.solmelio.gansu.subscribe.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.dao.model.response.user.MediaIdListBean;
import com.solmelio.gansu.subscribe.R;

public class MediaNameHolder extends BaseItemHolder {

    /**
     * 构造方法
     */
    public MediaNameHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, Object itemBean, int position) {
        MediaIdListBean mediaNameBean = (MediaIdListBean) itemBean;
        holder.setText(R.id.tv_media_name, mediaNameBean.getName());
    }
}
