/*
 * Binds a message row: the sender's portrait, name, signature, formatted time and content, plus a
 * status badge for the reply state. The holder is declared without type arguments and casts each
 * item to QueryMessageByMediaListBean. When unanswered, the badge also follows the blue or red
 * theme from AppConfig. The praise count view is hidden on every bind.
 */
package com.solmelio.gansu.subscribe.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.model.response.subscribe.QueryMessageByMediaListBean;
import com.solmelio.gansu.subscribe.R;

public class QueryGiveMessageByMediaHolder extends BaseItemHolder {

    /**
     * 构造方法
     */
    public QueryGiveMessageByMediaHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, Object itemBean, int position) {
        QueryMessageByMediaListBean queryQuestionByMedia = (QueryMessageByMediaListBean) itemBean;
        TextView tvStatus = holder.getTextView(R.id.qa_status);
        // An empty or null portrait URL falls back to ic_circle_replace, so a recycled row does
        // not keep an earlier portrait.
        if (!TextUtils.isEmpty(queryQuestionByMedia.getUserPortrait())) {
            holder.setImage(R.id.iv_quest_img, queryQuestionByMedia.getUserPortrait());
        } else {
            holder.setImageResource(R.id.iv_quest_img, R.drawable.ic_circle_replace);
        }
        TextView tvName = holder.getTextView(R.id.tv_quest_name);
        tvName.setText(queryQuestionByMedia.getUserName());

        // An empty or null signature is written as "" rather than being skipped, so the previous
        // row's text is replaced.
        if (!TextUtils.isEmpty(queryQuestionByMedia.getUserSign())) {
            holder.setText(R.id.tv_quest_sign, queryQuestionByMedia.getUserSign());
        } else {
            holder.setText(R.id.tv_quest_sign, "");
        }
        holder.setText(R.id.tv_quest_time, DateUtils.formatTime(queryQuestionByMedia.getCreateTime(), false));
        // Content follows the same rule: empty or null becomes "".
        if (TextUtils.isEmpty(queryQuestionByMedia.getContent())) {
            holder.setText(R.id.qa_personal_content, "");
        } else {
            holder.setText(R.id.qa_personal_content, queryQuestionByMedia.getContent());
        }
        // 回复状态
        if (TextUtils.equals("1", queryQuestionByMedia.getState())) {
            tvStatus.setText(holder.getContext().getString(R.string.has_replay));
            tvStatus.setBackgroundResource(R.drawable.ic_no_reply_btn);
            tvStatus.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_99));
        } else {
            tvStatus.setText(holder.getContext().getString(R.string.string_unanswered));
            // The unanswered badge background follows the theme: the blue shadow when
            // isBlueTheme() is true, the red shadow otherwise, with white text in both cases.
            if (AppConfig.getInstance().isBlueTheme()) {
                tvStatus.setBackgroundResource(R.mipmap.ic_btn_shadow_blue);
            } else {
                tvStatus.setBackgroundResource(R.mipmap.ic_btn_shadow_red);
            }
            tvStatus.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.white));
        }
        holder.setVisibility(R.id.qa_praise_count, View.GONE);
    }
}
