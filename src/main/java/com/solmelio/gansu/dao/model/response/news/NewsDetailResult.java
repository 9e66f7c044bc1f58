/*
 * Bundles up to four detail parts for one news entry (article, topic, live and comment list) so
 * that a screen can receive them in a single Parcel. Each part is written with writeParcelable,
 * which stores the part's class name before its data. A null part therefore round-trips as null,
 * and the reader needs no extra flag to know which parts are present.
 */
package com.solmelio.gansu.dao.model.response.news;

import android.os.Parcel;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.model.response.live.NewsLiveBean;
import com.solmelio.gansu.dao.model.response.topic.TopicDetailResult;

public class NewsDetailResult extends BaseResponse {
    private ArticleDetailResult articleDetailResult;
    private TopicDetailResult topicDetailResult;
    private NewsLiveBean liveDetailResult;
    private CommentListResult commentListResult;

    public NewsDetailResult() {
    }

    public ArticleDetailResult getArticleDetailResult() { return articleDetailResult; }
    public void setArticleDetailResult(ArticleDetailResult articleDetailResult) { this.articleDetailResult = articleDetailResult; }
    public TopicDetailResult getTopicDetailResult() { return topicDetailResult; }
    public void setTopicDetailResult(TopicDetailResult topicDetailResult) { this.topicDetailResult = topicDetailResult; }
    public NewsLiveBean getLiveDetailResult() { return liveDetailResult; }
    public void setLiveDetailResult(NewsLiveBean liveDetailResult) { this.liveDetailResult = liveDetailResult; }
    public CommentListResult getCommentListResult() { return commentListResult; }
    public void setCommentListResult(CommentListResult commentListResult) { this.commentListResult = commentListResult; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flags are passed on to each nested part, so a parcel written as a return value keeps
        // that meaning all the way down.
        dest.writeParcelable(this.articleDetailResult, flags);
        dest.writeParcelable(this.topicDetailResult, flags);
        dest.writeParcelable(this.liveDetailResult, flags);
        dest.writeParcelable(this.commentListResult, flags);
    }

    protected NewsDetailResult(Parcel in) {
        super(in);
        // Each readParcelable uses the expected type's class loader so that the stored class name
        // can be resolved. The four reads must follow the same order as the four writes above.
        this.articleDetailResult = in.readParcelable(ArticleDetailResult.class.getClassLoader());
        this.topicDetailResult = in.readParcelable(TopicDetailResult.class.getClassLoader());
        this.liveDetailResult = in.readParcelable(NewsLiveBean.class.getClassLoader());
        this.commentListResult = in.readParcelable(CommentListResult.class.getClassLoader());
    }

    public static final Creator<NewsDetailResult> CREATOR = new Creator<NewsDetailResult>() {
        @Override public NewsDetailResult createFromParcel(Parcel in) { return new NewsDetailResult(in); }
        @Override public NewsDetailResult[] newArray(int size) { return new NewsDetailResult[size]; }
    };
}
