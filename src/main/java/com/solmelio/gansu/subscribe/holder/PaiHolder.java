/*
 * Binds a card built from the MediaBean of a NewsItemBean: the cover, the visit and praise counts,
 * the praise icon and the title. The adapter supplies the search key for title highlighting, the
 * page type that decides whether the review state row appears, and the item click listener that
 * receives edit-icon taps. With page type 209, the state row and edit icon are driven by the
 * bean's state and audit text; with any other page type, both are hidden. A null media bean leaves
 * every view as it was.
 */
package com.solmelio.gansu.subscribe.holder;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.CountFormatter;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.model.response.news.NewsItemBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.adapter.PaiAdapter;

public class PaiHolder extends BaseItemHolder<PaiAdapter, CommonViewHolder, NewsItemBean> {

    public PaiHolder(PaiAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, NewsItemBean itemBean, int position) {
        MediaBean mediaBean = itemBean.getMediaBean();
        // These views are looked up before the null check because both page-type branches below
        // change them.
        TextView tvVisit = holder.getTextView(R.id.tv_pai_visit_count);
        TextView tvPraise = holder.getTextView(R.id.tv_pai_praise_count);
        ImageView ivStatus = holder.findImageView(R.id.iv_status);
        ImageView ivEdit = holder.findImageView(R.id.iv_pai_edit);
        TextView tvStatus = holder.getTextView(R.id.tv_status);
        if (mediaBean != null) {
            ImageView imageView = holder.findImageView(R.id.iv_cover);
            ImageLoader2.load(2, holder.getContext(), imageView, mediaBean.getCoverImg(), R.drawable.vc_image_loading_9_16, R.drawable.vc_image_loading_9_16);
            //浏览数和点赞数
            tvPraise.setVisibility(View.VISIBLE);
            // Both counts come from the media bean itself, unlike NewsTakeHandHolder, which reads
            // them from the NewsItemBean.
            tvVisit.setText(CountFormatter.format(mediaBean.getVisitCount()));
            tvPraise.setText(CountFormatter.format(mediaBean.getPraiseCount()));

            //设置图标
            Drawable drawablePraise;
            if (mediaBean.getIsPraise() == 1) {
                drawablePraise = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                drawablePraise = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_white_praise);
            }
            drawablePraise.setBounds(0, 0, drawablePraise.getMinimumWidth(), drawablePraise.getMinimumHeight());
            // Bounds are set just above because setCompoundDrawables draws with the bounds it is
            // given.
            tvPraise.setCompoundDrawables(drawablePraise, null, null, null);

            //标题
            TextView tvTitle = holder.getTextView(R.id.tv_title);
            String title = mediaBean.getTitle();
            // Highlighting needs both a non-empty title and a non-empty search key. The highlight
            // color is parsed from AppConfig's theme color string by ColorUtils.parseColor. A
            // highlighted title is not passed through Html.fromHtml.
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(getAdapter().getSearchKey())) {
                tvTitle.setText(CountFormatter.highlightKeyword(ColorUtils.parseColor(AppConfig.getInstance().getThemeColor()), title, getAdapter().getSearchKey()));
            } else {
                // Without highlighting, a title containing '<' is rendered as HTML, so
                // "<b>News</b>" shows a bold "News". Other titles, null included, are set as plain
                // text.
                if (title != null && title.contains("<")) {
                    tvTitle.setText(Html.fromHtml(title));
                } else {
                    tvTitle.setText(title);
                }
            }

            // The state row appears only when the adapter's page type is exactly 209; every other
            // page type takes the else branch.
            if (getAdapter().getPageType() == 209) {
                holder.setVisibility(R.id.ll_state, View.VISIBLE);
                int state = mediaBean.getState();
                // Each state first shows the edit icon only when the audit text is non-empty, then
                // sets an icon and a label. State 2 uses ic_pai_wait_reviewed with
                // string_state_un_reviewed, 3 uses ic_pai_pass with string_state_reviewed, and 5
                // uses ic_pai_not_pass with string_state_not_pass.
                switch (state) {
                    //等待审核中
                    case 2:
                        if (!TextUtils.isEmpty(mediaBean.getAuditMind())) {
                            ivEdit.setVisibility(View.VISIBLE);
                        } else {
                            ivEdit.setVisibility(View.GONE);
                        }
                        ivStatus.setImageResource(R.drawable.ic_pai_wait_reviewed);
                        tvStatus.setText(holder.getContext().getResources().getString(R.string.string_state_un_reviewed));
                        break;
                    case 3:
                        if (!TextUtils.isEmpty(mediaBean.getAuditMind())) {
                            ivEdit.setVisibility(View.VISIBLE);
                        } else {
                            ivEdit.setVisibility(View.GONE);
                        }
                        ivStatus.setImageResource(R.drawable.ic_pai_pass);
                        tvStatus.setText(holder.getContext().getResources().getString(R.string.string_state_reviewed));
                        break;
                    case 5:
                        if (!TextUtils.isEmpty(mediaBean.getAuditMind())) {
                            ivEdit.setVisibility(View.VISIBLE);
                        } else {
                            ivEdit.setVisibility(View.GONE);
                        }
                        ivStatus.setImageResource(R.drawable.ic_pai_not_pass);
                        tvStatus.setText(holder.getContext().getResources().getString(R.string.string_state_not_pass));
                        break;
                    // Every state other than 2, 3 and 5 lands here, for example 0, 1 or 4, and
                    // gets ic_pai_under_line with string_state_under_line.
                    default:
                        if (!TextUtils.isEmpty(mediaBean.getAuditMind())) {
                            ivEdit.setVisibility(View.VISIBLE);
                        } else {
                            ivEdit.setVisibility(View.GONE);
                        }
                        ivStatus.setImageResource(R.drawable.ic_pai_under_line);
                        tvStatus.setText(holder.getContext().getResources().getString(R.string.string_state_under_line));
                        break;
                }
                // The listener is attached even when the edit icon is hidden. It hands the edit
                // icon view and the position from this bind to the adapter's listener, if one is
                // set.
                ivEdit.setOnClickListener(view -> {
                    if (getAdapter().getItemClickListener() != null) {
                        getAdapter().getItemClickListener().itemViewClick(getAdapter(), view, position);
                    }
                });
            } else {
                // Outside page type 209, the edit icon and state row are hidden and both counts
                // are made visible.
                ivEdit.setVisibility(View.GONE);
                tvVisit.setVisibility(View.VISIBLE);
                tvPraise.setVisibility(View.VISIBLE);
                holder.setVisibility(R.id.ll_state, View.GONE);
            }
        }
    }
}
