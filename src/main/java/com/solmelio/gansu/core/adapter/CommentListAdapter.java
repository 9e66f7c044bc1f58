package com.solmelio.gansu.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solmelio.gansu.common.utils.DateUtils;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.holder.CommonViewHolder;
import com.solmelio.gansu.dao.model.response.shot.CommentBean;

/**
 * Comments under a post: name, date and text. A tap on a comment's reply button hands its id and
 * the reply hint ("回复 name") to the OnCommentReplyListener. The comment type says whose comments
 * these are (2: a lighthouse shot's).
 */
public class CommentListAdapter extends BaseRecyclerAdapter<CommentBean, CommonViewHolder> {

    private int commentType;
    private OnCommentReplyListener replyListener;

    public interface OnCommentReplyListener {
        void onReply(String replyId, String content);
    }

    public CommentListAdapter(Context context) {
        super(context);
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setOnCommentReplyListener(OnCommentReplyListener listener) {
        this.replyListener = listener;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shot_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        // The base call goes first to wire the row tap.
        super.onBindViewHolder(holder, position);
        CommentBean comment = dataList.get(position);
        holder.setText(R.id.tv_name, comment.getUserName());
        holder.setText(R.id.tv_time, DateUtils.formatTime(comment.getCreatetime(), true));
        holder.setText(R.id.tv_content, comment.getContent());
        // The reply listener is set again on every bind. The captured comment is then always the
        // row's current one, even in a recycled row.
        holder.setOnClickListener(R.id.tv_reply, v -> {
            if (replyListener != null) {
                // The second argument is the reply hint built from the name, not the comment text.
                replyListener.onReply(comment.getId(), "回复 " + comment.getUserName());
            }
        });
    }
}
