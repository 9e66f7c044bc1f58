/*
 * Binds media comments into item_media_comment rows: avatar, user name, formatted time and text.
 * It creates only one kind of view holder.
 */
package com.solmelio.gansu.subscribe.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.subscribe.MediaCommentListResponse;
import com.solmelio.gansu.subscribe.R;

/**
 * The comments on a media content: avatar, name, time and text.
 */
public class MediaCommentAdapter extends BaseRecyclerAdapter<MediaCommentListResponse, CommonViewHolder> {

    public MediaCommentAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_media_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        // The base binding runs first; the fields below are then filled from the comment at this
        // position.
        super.onBindViewHolder(holder, position);
        MediaCommentListResponse comment = getItem(position);
        // With no portrait URL, the placeholder is set directly and no image is loaded; otherwise
        // the URL is loaded with the same placeholder.
        if (TextUtils.isEmpty(comment.getUserPortrait())) {
            holder.setImageResource(R.id.iv_comment_avatar, R.drawable.ic_circle_replace);
        } else {
            holder.setImage(R.id.iv_comment_avatar, comment.getUserPortrait(), R.drawable.ic_circle_replace);
        }
        holder.setText(R.id.tv_comment_name, comment.getUserName());
        // createTime is passed to DateUtils.formatTime with the flag false.
        holder.setText(R.id.tv_comment_time, DateUtils.formatTime(comment.getCreateTime(), false));
        holder.setText(R.id.tv_comment_content, comment.getContent());
    }
}
