/*
 * Pairs the article page's view with its presenter. Each request has one View handler, and
 * setContentType configures the presenter without a reply.
 */
package com.solmelio.gansu.dao.wrapper.news;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.news.AddCollectParams;
import com.solmelio.gansu.dao.model.params.news.AddCommentParams;
import com.solmelio.gansu.dao.model.params.news.CancelCollectParams;
import com.solmelio.gansu.dao.model.params.news.CommentListParams;
import com.solmelio.gansu.dao.model.params.news.GetRelatedRecomListParams;
import com.solmelio.gansu.dao.model.params.news.NewsAddPraiseParams;
import com.solmelio.gansu.dao.model.params.news.NewsDetailParams;
import com.solmelio.gansu.dao.model.response.news.CommentListResult;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsDetailResult;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract of the article page: the detail, its comments and related content, collect and praise.
 */
public interface NewsDetailActivityWrapper {

    /**
     * handleAddCollect, handleCancelCollect and handleAddComment all receive a bare
     * CommonResponse. handleAddPraise and handleCancelPraise share NewsPraiseBean.
     * handleCommentListParams receives a CommentListResult.
     */
    interface View extends IBaseView<Presenter> {

        void handleNewsDetailResult(NewsDetailResult result);

        void handleAddCollect(CommonResponse response);

        void handleCancelCollect(CommonResponse response);

        void handleCommentListParams(CommentListResult result);

        void handleRelatedContent(NewsContentResult result);

        void handleAddComment(CommonResponse response);

        void handleAddPraise(NewsPraiseBean bean);

        void handleCancelPraise(NewsPraiseBean bean);
    }

    /**
     * addCollect and cancelCollect take different param types, AddCollectParams and
     * CancelCollectParams. addPraise and cancelPraise share NewsAddPraiseParams.
     */
    interface Presenter extends IBasePresenter {

        void requestNewsDetailResult(NewsDetailParams params);

        void addCollect(AddCollectParams params);

        void cancelCollect(CancelCollectParams params);

        void requestCommentListLogic(CommentListParams params);

        void requestRelatedContent(GetRelatedRecomListParams params);

        void addComment(AddCommentParams params);

        void addPraise(NewsAddPraiseParams params);

        /**
         * As a setter with no reply, it must be called before requestNewsDetailResult for that
         * reply to be read with the new type.
         */
        void cancelPraise(NewsAddPraiseParams params);

        /**
         * The content type the next detail reply is read for (below 6 an article, else a topic).
         */
        void setContentType(int contentType);
    }
}
