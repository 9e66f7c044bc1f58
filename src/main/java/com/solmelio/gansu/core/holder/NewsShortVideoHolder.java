/*
 * Binds one short-video news row. It first sets the shared parts of the row: the image view with a
 * "16:9" ratio, a hidden tag, and a close button whose clicks go to the adapter's item click
 * listener. When the item is an article, it then fills the cover, title, time, source and tag.
 * Visit and praise counts are shown or hidden by the adapter's page type, and setTheme runs last
 * to color the voice-broadcast icon, the tag and the top label. Anything hidden by default is
 * shown again only when its own data calls for it, so a reused row does not keep the last item's
 * state.
 */
package com.solmelio.gansu.core.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.common.utils.CountFormatter;
import com.solmelio.gansu.common.utils.ImageLoader;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.adapter.NewsListAdapter;
import com.solmelio.gansu.dao.cache.NewsTitleHelper;
import com.solmelio.gansu.dao.model.response.news.NewsArticleBean;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;

/**
 * 文件描述：短视频
 */
public class NewsShortVideoHolder extends BaseItemHolder<NewsListAdapter, CommonViewHolder, NewsItemBean> {

    /**
     * Reassigned on every bindData call, so it always points at the image view of the row bound
     * most recently.
     */
    ImageView iv;

    public NewsShortVideoHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, NewsItemBean data, int position) {
        iv = holder.findImageView(R.id.iv_news_pic);
        // Prepares the image view with a fixed "16:9" ratio before any cover URL is known; the
        // article branch loads the cover into the same view afterwards.
        ImageLoader.getInstance().load(holder.getContext(), iv, "16:9");
        holder.setVisibility(R.id.tv_news_special, View.GONE);

        // The close button is visible only when the adapter's pageType is 107, but its listener is
        // attached on every bind.
        holder.setVisibility(R.id.iv_news_close, getAdapter().pageType == 107 ? View.VISIBLE : View.GONE);
        // The lambda captures the position passed to this bind, so a click reports that position
        // to the listener. A missing listener is skipped, not an error.
        holder.getView(R.id.iv_news_close).setOnClickListener(v -> {
            if (null != getAdapter().getItemClickListener()) {
                getAdapter().getItemClickListener().itemViewClick((BaseRecyclerAdapter) getAdapter(), v, position);
            }
        });

        // Only article items fill the title, time, source and tag. Other items get only the shared
        // setup above, the counts and the theme.
        if (data.isArticle()) {
            NewsArticleBean newsArticleBean = data.getArticleBean();
            ImageLoader2.load(5, holder.getContext(), iv, newsArticleBean.getMCoverImg_s());
            // TextUtils.isEmpty treats both null and "" as empty, so a missing short title falls
            // back to the full title.
            holder.setText(R.id.tv_news_title, TextUtils.isEmpty(newsArticleBean.getShorttitle()) ? newsArticleBean.getTitle() : newsArticleBean.getShorttitle());
            NewsTitleHelper.bindTitle((TextView) holder.getView(R.id.tv_news_title), newsArticleBean.getId());
            holder.setText(R.id.tv_news_time, DateUtils.formatTime(newsArticleBean.getPublishTime(), false));
            holder.setText(R.id.tv_news_source, newsArticleBean.getSourceName());

            // With no tally the tag stays GONE from the reset at the top of the method. With a
            // tally, for example a tally of "热点", the tag shows that text.
            if (!TextUtils.isEmpty(newsArticleBean.getTally())) {
                holder.setText(R.id.tv_news_special, newsArticleBean.getTally());
                holder.setVisibility(R.id.tv_news_special, View.VISIBLE);
            }
        }

        // On page type 111 both counters are shown and filled. On every other page type both are
        // hidden, so a row reused from a 111 page does not keep them.
        if (getAdapter().pageType == 111) {
            TextView tvVisitCount = holder.getTextView(R.id.tv_visit_count);
            tvVisitCount.setVisibility(View.VISIBLE);
            tvVisitCount.setText(CountFormatter.format(data.getMediaNewsVisitCount()));
            Drawable drawableVisit = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_visit_gray);
            // setCompoundDrawables uses the drawable's current bounds, so the bounds must be set
            // first or the icon is drawn with no size.
            drawableVisit.setBounds(0, 0, drawableVisit.getMinimumWidth(), drawableVisit.getMinimumHeight());
            tvVisitCount.setCompoundDrawables(drawableVisit, null, null, null);
            TextView tvPraiseCount = holder.getTextView(R.id.tv_praise_count);
            tvPraiseCount.setVisibility(View.VISIBLE);
            tvPraiseCount.setText(CountFormatter.format(data.getMediaDetailPraiseCount()));
            Drawable drawablePraise;
            // The praise icon follows the item's own praised flag, and the count is formatted the
            // same way in both cases.
            if (data.mediaNewsIsPraise()) {
                drawablePraise = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                drawablePraise = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_un_praise);
            }
            drawablePraise.setBounds(0, 0, drawablePraise.getMinimumWidth(), drawablePraise.getMinimumHeight());
            tvPraiseCount.setCompoundDrawables(drawablePraise, null, null, null);
        } else {
            holder.setVisibility(R.id.tv_visit_count, View.GONE);
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }

        // Runs after the content is bound, so the theme colors apply to the tag text set above.
        setTheme(holder);
    }

    /**
     * Theme code 0 selects the blue voice-broadcast icon and a blue tag color; any other code
     * selects red. The top label gets red text and a red icon whatever the theme, and tv_top is
     * null-checked before each use.
     */
    private void setTheme(CommonViewHolder holder) {
        TextView tvTop = holder.getTextView(R.id.tv_top);
        final int themeCode = themeCode();
        if (themeCode == 0) {
            holder.setImageResource(R.id.iv_news_voice_broadcast, R.drawable.vc_news_voice_broadcast_blue);
            if (holder.getView(R.id.tv_news_special) != null)
                holder.setTextColor(R.id.tv_news_special, holder.getContext().getResources().getColor(R.color.color_theme_blue));
        } else {
            holder.setImageResource(R.id.iv_news_voice_broadcast, R.drawable.vc_news_voice_broadcast_red);
            if (holder.getView(R.id.tv_news_special) != null)
                holder.setTextColor(R.id.tv_news_special, holder.getContext().getResources().getColor(R.color.color_theme_red));
        }
        if (tvTop != null) {
            tvTop.setTextColor(holder.getContext().getResources().getColor(R.color.color_theme_red));
        }
        // The bounds are taken from the drawable's minimum size, because setCompoundDrawables
        // draws with the bounds it is given.
        Drawable drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.vc_news_top_red);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (null != tvTop) {
            tvTop.setCompoundDrawables(drawable, null, null, null);
        }
    }
}
