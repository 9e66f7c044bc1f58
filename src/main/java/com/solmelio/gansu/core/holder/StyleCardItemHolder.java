/*
 * Binds a news item into a style card cell through CommonViewHolder's helpers, so an id missing
 * from the layout is skipped.
 */
package com.solmelio.gansu.core.holder;

import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.ServiceStyleAdapter;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

/**
 * One content cell of a style card's strip: its cover and title.
 */
public class StyleCardItemHolder extends BaseItemHolder<ServiceStyleAdapter, CommonViewHolder, NewsItemBean> {

    public StyleCardItemHolder(ServiceStyleAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, NewsItemBean data, int position) {
        // Glide loads the small cover with no placeholder or error image set.
        holder.setImage(R.id.iv_cover, data.getMCoverImg_s());
        holder.setText(R.id.tv_title, data.getTitle());
    }
}
