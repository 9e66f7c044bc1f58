/*
 * Binds a news card from two sources: the visit and praise counts come from the NewsItemBean,
 * while the cover, the praise state and the titles come from its MediaBean. The cover is loaded
 * with a loading placeholder, each count gets a leading icon, and the short title is preferred
 * over the full title. When the media bean is null, nothing is bound.
 */
package com.solmelio.gansu.subscribe.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solmelio.gansu.common.utils.CountFormatter;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.subscribe.R;

public class NewsTakeHandHolder extends BaseItemHolder<NewsListAdapter, CommonViewHolder, NewsItemBean> {

    public NewsTakeHandHolder(NewsListAdapter adapter) {
        super(adapter);
    }
    @Override
    public void bindData(CommonViewHolder holder, NewsItemBean itemBean, int position) {
        MediaBean mediaBean = itemBean.getMediaBean();
        if (mediaBean != null) {
            ImageView imageView = holder.findImageView(R.id.iv_cover);
            ImageLoader2.load(2, holder.getContext(), imageView, mediaBean.getCoverImg(), R.drawable.vc_image_loading_9_16);
            //浏览数
            TextView tvVisit = holder.getTextView(R.id.tv_pai_visit_count);
            tvVisit.setVisibility(View.VISIBLE);
            // The visit text is the item's media news visit count formatted by
            // CountFormatter.format, not a count read from the media bean.
            tvVisit.setText(CountFormatter.format(itemBean.getMediaNewsVisitCount()));

            //设置图标
            Drawable drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_visit_gray);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // setCompoundDrawables draws with the bounds set just above; a drawable without bounds
            // would not show, which is why setBounds comes first.
            tvVisit.setCompoundDrawables(drawable, null, null, null);
            //点赞
            TextView tvPraise = holder.getTextView(R.id.tv_pai_praise_count);
            tvPraise.setVisibility(View.VISIBLE);
            tvPraise.setText(CountFormatter.format(itemBean.getMediaDetailPraiseCount()));
            //设置图标
            Drawable drawablePraise;
            // Only isPraise == 1 picks the filled ic_praise icon; any other value uses
            // ic_white_praise.
            if (mediaBean.getIsPraise() == 1) {
                drawablePraise = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                drawablePraise = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_white_praise);
            }
            drawablePraise.setBounds(0, 0, drawablePraise.getMinimumWidth(), drawablePraise.getMinimumHeight());
            tvPraise.setCompoundDrawables(drawablePraise, null, null, null);

            // 设置标题
            holder.setText(R.id.tv_title, TextUtils.isEmpty(mediaBean.getShorttitle()) ?
                    mediaBean.getTitle() : mediaBean.getShorttitle());
            // 隐藏日期
            holder.findImageView(R.id.iv_calendar).setVisibility(View.GONE);
        }
    }
}
