/*
 * Pairs one request taking MyCommentsParams with one view callback that receives a
 * CommentListResult from the news responses. The media comment list instead uses
 * MediaCommentListResponse.
 */
package com.solmelio.gansu.dao.wrapper.user;

import com.solmelio.gansu.dao.model.params.user.MyCommentsParams;
import com.solmelio.gansu.dao.model.response.news.CommentListResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract of the list of my comments on news.
 */
public interface MyCommentWrapper {

    interface View extends IBaseView<Presenter> {

        void handleCommentList(CommentListResult result);
    }

    interface Presenter extends IBasePresenter {

        void requestCommentList(MyCommentsParams params);
    }
}
