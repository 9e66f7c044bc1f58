/*
 * Binds only the creation time of the item's media bean into the time field; nothing else of the
 * NewsItemBean is shown.
 */
package com.solmelio.gansu.subscribe.holder;

import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.adapter.SubNewsAdapter;

public class MediaContentGatherHolder extends BaseItemHolder<SubNewsAdapter, CommonViewHolder, NewsItemBean> {

    /**
     * 构造方法
     */
    public MediaContentGatherHolder(SubNewsAdapter adapter) {
        super(adapter);
    }


    @Override
    public void bindData(CommonViewHolder holder, NewsItemBean newsItemBean, int position) {
        // getMediaBean() is dereferenced without a check, so every item bound here must carry a
        // media bean.
        holder.setText(R.id.tv_time, newsItemBean.getMediaBean().getCreatetime());
    }
}
