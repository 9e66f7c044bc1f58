/*
 * Binds a question row: the asker's portrait, name, signature, time and content, a reply-status
 * badge, and a praise count with a colored icon. The badge is shown only when
 * UserManager.isMediaOwned returns true for the question's media id. Taps on the badge go to the
 * adapter's item click listener with the bound position. The praise color and icon follow
 * isPraise, and the count is shown whenever it is zero or more.
 */
package com.solmelio.gansu.subscribe.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.response.subscribe.QueryQuestionByCode;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.adapter.QueryQuestionAdapter;

public class QueryQuestionByMediaHolder extends BaseItemHolder<QueryQuestionAdapter, CommonViewHolder, QueryQuestionByCode> {
    /**
     * Holds the same adapter object passed to super; the badge click handler reads the item click
     * listener from it.
     */
    private QueryQuestionAdapter commonAdapter;
    /**
     * 构造方法
     */
    public QueryQuestionByMediaHolder(QueryQuestionAdapter adapter) {
        super(adapter);
        commonAdapter = adapter;
    }

    @Override
    public void bindData(CommonViewHolder holder, QueryQuestionByCode queryQuestionByCode, int position) {
        TextView tvStatus = holder.getTextView(R.id.qa_status);
        TextView tvPraiseCount = holder.getTextView(R.id.qa_praise_count);

        // A missing portrait falls back to icon_head here, not the ic_circle_replace used by the
        // message holder.
        if (!TextUtils.isEmpty(queryQuestionByCode.getUserPortrait())) {
            holder.setImage(R.id.iv_quest_img, queryQuestionByCode.getUserPortrait());
        } else {
            holder.setImageResource(R.id.iv_quest_img, R.mipmap.icon_head);
        }
        holder.setText(R.id.tv_quest_name, queryQuestionByCode.getUserName());
        if (!TextUtils.isEmpty(queryQuestionByCode.getUserSign())) {
            holder.setText(R.id.tv_quest_sign, queryQuestionByCode.getUserSign());
        } else {
            holder.setText(R.id.tv_quest_sign, "");
        }
        holder.setText(R.id.tv_quest_time, DateUtils.formatTime(queryQuestionByCode.getCreateTime(), false));
        holder.setText(R.id.qa_personal_content, queryQuestionByCode.getContent());
        // When the media is not owned, the badge is hidden, but the click listener below is still
        // attached to it.
        if (UserManager.getInstance().isMediaOwned(queryQuestionByCode.getMediaId())) {
            tvStatus.setVisibility(View.VISIBLE);
            // 回复状态
            if (TextUtils.equals("1", queryQuestionByCode.getState())) {
                tvStatus.setText(holder.getContext().getString(R.string.has_replay));
                tvStatus.setBackgroundResource(R.drawable.ic_no_reply_btn);
                tvStatus.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_99));
            } else {
                tvStatus.setText(holder.getContext().getString(R.string.string_unanswered));
                // The unanswered background is the blue shadow under the blue theme and the red
                // shadow otherwise.
                if (AppConfig.getInstance().isBlueTheme()) {
                    tvStatus.setBackgroundResource(R.mipmap.ic_btn_shadow_blue);
                } else {
                    tvStatus.setBackgroundResource(R.mipmap.ic_btn_shadow_red);
                }
                tvStatus.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.white));
            }
            // The count check at the end of the method decides the final visibility of the praise
            // count.
            tvPraiseCount.setVisibility(View.VISIBLE);
        } else {
            tvStatus.setVisibility(View.GONE);
        }

        // Looking up qa_status again returns the badge held in tvStatus. The listener passes
        // getAdapter(), the tapped view and the position from this bind.
        holder.getTextView(R.id.qa_status).setOnClickListener(view -> {
            if (commonAdapter.getItemClickListener() != null) {
                commonAdapter.getItemClickListener().itemViewClick(getAdapter(), view, position);
            }
        });

        // 是否点赞
        if (queryQuestionByCode.getIsPraise() == 1) {
            tvPraiseCount.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_F36B49));
        } else {
            tvPraiseCount.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_99));
        }

        // 是否显示点赞样式
        if (queryQuestionByCode.getIsPraise() == 1) {
            Drawable drawablePraise = holder.getContext().getResources().getDrawable(R.drawable.ic_praise);
            // Bounds are set before setCompoundDrawables, which draws the drawable at the bounds
            // it already has.
            drawablePraise.setBounds(0, 0, drawablePraise.getMinimumWidth(), drawablePraise.getMinimumHeight());
            tvPraiseCount.setCompoundDrawables(drawablePraise, null, null, null);
        } else {
            Drawable drawablePraise = holder.getContext().getResources().getDrawable(R.drawable.ic_un_praise);
            drawablePraise.setBounds(0, 0, drawablePraise.getMinimumWidth(), drawablePraise.getMinimumHeight());
            tvPraiseCount.setCompoundDrawables(drawablePraise, null, null, null);
        }
        // 是否显示点赞数目
        if (queryQuestionByCode.getPraiseCount() >= 0) {
            tvPraiseCount.setVisibility(View.VISIBLE);
            tvPraiseCount.setText(String.valueOf(queryQuestionByCode.getPraiseCount()));
        } else {
            tvPraiseCount.setVisibility(View.GONE);
        }
    }
}
