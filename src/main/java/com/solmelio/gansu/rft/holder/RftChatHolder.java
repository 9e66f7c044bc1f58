/*
 * Binds one chat message row, using a right-hand layout when the message user id matches the
 * signed-in user and a left-hand layout for everyone else. Each branch sets the visibility of both
 * sides explicitly, because a recycled row may last have shown the other layout. Left-hand
 * messages are further split by comment type into host messages, host replies, type 3 entries that
 * carry the vote tag, and ordinary user messages, each with its own name, avatar and text colour.
 */
package com.solmelio.gansu.rft.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.solmelio.gansu.common.utils.ColorUtils;
import com.solmelio.gansu.common.utils.ImageLoader2;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.core.holder.BaseItemHolder;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.model.response.rtf.MessageBean;
import com.solmelio.gansu.rft.R;
import com.solmelio.gansu.rft.adapter.MessageListAdapter;

public class RftChatHolder extends BaseItemHolder<MessageListAdapter, CommonViewHolder, MessageBean> {
    /**
     * Hold the avatar views found during the latest bind; each bind looks them up again before
     * using them.
     */
    ImageView ivLeft, ivRight;

    public RftChatHolder(MessageListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, MessageBean dataBean, int position) {
        // The vote tag starts hidden on every bind, and only comment type 3 shows it again.
        holder.setVisibility(R.id.iv_vote_tag, View.GONE);

        // The message user id must be non-null, because equals is called on it.
        if (dataBean.getUserId().equals(UserManager.getInstance().getUserId())) {
            ivRight = holder.findImageView(R.id.iv_img_right);
            holder.setVisibility(R.id.iv_img_right, View.VISIBLE);
            holder.setVisibility(R.id.iv_img_left, View.INVISIBLE);
            holder.setVisibility(R.id.ll_right_comment, View.VISIBLE);

            // With no head image, the right avatar is left as it was.
            if (!TextUtils.isEmpty(dataBean.getUserHeadImg())) {
                ImageLoader2.load(3, holder.getContext(), ivRight, dataBean.getUserHeadImg(),
                        R.mipmap.icon_head, R.mipmap.icon_head);
            }

            holder.setText(R.id.tv_right_comment, dataBean.getTxt());
            if (!TextUtils.isEmpty(dataBean.getCreatetime())) {
                // show the time without its last ":" part
                if (dataBean.getCreatetime().contains(":")) {
                    // For "10:30:45", si is 5 and the shown text is "10:30". A value with no colon
                    // leaves the time view's text as it was.
                    int si = dataBean.getCreatetime().lastIndexOf(":");
                    holder.setText(R.id.tv_right_time, dataBean.getCreatetime().substring(0, si));
                }
            }
            holder.setVisibility(R.id.ll_left_comment, View.GONE);

        } else {
            holder.setVisibility(R.id.iv_img_left, View.VISIBLE);
            holder.setVisibility(R.id.iv_img_right, View.INVISIBLE);
            holder.setVisibility(R.id.tv_left_name, View.VISIBLE);
            holder.setVisibility(R.id.tv_left_time, View.VISIBLE);
            // The comment colour is reset to the dark default here because comment type 3 below
            // replaces it with the host colour.
            holder.getTextView(R.id.tv_left_comment).setTextColor(Color.parseColor("#222222"));
            holder.setText(R.id.tv_left_comment, dataBean.getTxt());

            if (!TextUtils.isEmpty(dataBean.getCreatetime())) {
                // show the time without its last ":" part
                if (dataBean.getCreatetime().contains(":")) {
                    int si = dataBean.getCreatetime().lastIndexOf(":");
                    holder.setText(R.id.tv_left_time, dataBean.getCreatetime().substring(0, si));
                }
            }
            holder.setVisibility(R.id.ll_left_comment, View.VISIBLE);
            holder.setVisibility(R.id.ll_right_comment, View.GONE);
            ivLeft = holder.findImageView(R.id.iv_img_left);
            // Types 1 and 2 both show the host label and the host photo; type 2 also appends the
            // name of the user being replied to.
            if (dataBean.getCommentType() == 1) {
                holder.setText(R.id.tv_left_name, "主持人");
                ivLeft.setImageResource(R.mipmap.rft_host_photo);
            } else if (dataBean.getCommentType() == 2) {
                holder.setText(R.id.tv_left_name, "主持人 回复：" + dataBean.getToUserName());
                ivLeft.setImageResource(R.mipmap.rft_host_photo);
            } else if (dataBean.getCommentType() == 3) {
                // Type 3 hides the name and time, shows the vote tag and colours the text with the
                // host colour from AppConfig.
                holder.setVisibility(R.id.tv_left_name, View.GONE);
                holder.setVisibility(R.id.tv_left_time, View.GONE);
                holder.setVisibility(R.id.iv_vote_tag, View.VISIBLE);
                ivLeft.setImageResource(R.mipmap.rft_host_photo);
                holder.getTextView(R.id.tv_left_comment).setTextColor(ColorUtils.parseColor(AppConfig.getInstance().getHostColor()));
            } else {
                // Any other comment type is treated as an ordinary user message that shows the
                // sender's own name.
                holder.setText(R.id.tv_left_name, dataBean.getUserName());
                // An empty head image shows the default avatar.
                if (!TextUtils.isEmpty(dataBean.getUserHeadImg())) {
                    ImageLoader2.load(3, holder.getContext(), ivLeft, dataBean.getUserHeadImg(),
                            R.mipmap.icon_head, R.mipmap.icon_head);
                } else {
                    ivLeft.setImageResource(R.mipmap.icon_head);
                }
            }

        }
    }
}
