/*
 * Pairs a view and a presenter for comments left on the user's content. Each request takes
 * MyCommentsParams and is answered by its own handler: news comments arrive as CommentListResult
 * and media comments as MediaCommentListResponse.
 */
package com.solmelio.gansu.dao.wrapper.user;

import com.solmelio.gansu.dao.model.params.user.MyCommentsParams;
import com.solmelio.gansu.dao.model.response.news.CommentListResult;
import com.solmelio.gansu.dao.model.response.subscribe.MediaCommentListResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract of the comments others made on my news and on my media content.
 */
public interface ReceivedCommentWrapper {

    interface View extends IBaseView<Presenter> {

        void handleReceivedCommentList(CommentListResult result);

        void handleMediaReceivedCommentList(MediaCommentListResponse result);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Both requests take the same params type, so one params object can drive either list.
         */
        void requestReceivedCommentList(MyCommentsParams params);

        void requestMediaReceivedCommentList(MyCommentsParams params);
    }
}
