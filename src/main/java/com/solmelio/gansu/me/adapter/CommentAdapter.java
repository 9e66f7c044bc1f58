package com.solmelio.gansu.me.adapter;

import android.content.Context;

import com.solmelio.gansu.dao.model.response.news.CommentBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaCommentListResponse;

/**
 * Rows of comments: the comment and the title of what it was made on. Type 0 lists comments on
 * news (CommentBean), any other type comments on media content (MediaCommentListResponse).
 */
public class CommentAdapter extends TextListAdapter {

    /**
     * Defaults to 0, so rows are read as news comments until setCommentType says otherwise.
     */
    private int commentType;

    public CommentAdapter(Context context) {
        super(context);
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    @Override
    protected CharSequence getTitle(Object item) {
        // The item class must match the type, or the cast throws ClassCastException.
        return commentType == 0 ? ((CommentBean) item).getContent() : ((MediaCommentListResponse) item).getContent();
    }

    @Override
    protected CharSequence getSubtitle(Object item) {
        return commentType == 0 ? ((CommentBean) item).getOriginalTitle() : ((MediaCommentListResponse) item).getContentTitle();
    }
}
