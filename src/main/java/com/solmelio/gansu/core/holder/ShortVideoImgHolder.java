/*
 * Fills one short-video grid cell from a news item. The cover goes through the shared image
 * loader, and the title and praise count go through CommonViewHolder's text helper, which skips
 * any id the inflated layout lacks.
 */
package com.solmelio.gansu.core.holder;

import com.solmelio.gansu.common.utils.CountFormatter;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.ShortVideoImgAdapter;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

/**
 * One cell of the short-video grid: the cover, the title and the praise count.
 */
public class ShortVideoImgHolder extends BaseItemHolder<ShortVideoImgAdapter, CommonViewHolder, NewsItemBean> {

    public ShortVideoImgHolder(ShortVideoImgAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, NewsItemBean data, int position) {
        ImageLoader2.load(5, holder.getContext(), holder.findImageView(R.id.iv_short_video_cover), data.getMCoverImg_s());
        holder.setText(R.id.tv_short_video_title, data.getTitle());
        // The raw praise count becomes display text through CountFormatter before it reaches the
        // label.
        holder.setText(R.id.tv_short_video_praise, CountFormatter.format(data.getMediaDetailPraiseCount()));
    }
}
