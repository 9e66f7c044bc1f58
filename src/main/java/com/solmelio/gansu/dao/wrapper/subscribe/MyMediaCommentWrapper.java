/*
 * Pairs one request with one callback: the request takes CommentListParams from the news params
 * package, and the view receives a MediaCommentListResponse from the subscribe responses.
 */
package com.solmelio.gansu.dao.wrapper.subscribe;

import com.solmelio.gansu.dao.model.params.news.CommentListParams;
import com.solmelio.gansu.dao.model.response.subscribe.MediaCommentListResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract of the list of my comments on media contents.
 */
public interface MyMediaCommentWrapper {

    interface View extends IBaseView<Presenter> {

        void handleCommentList(MediaCommentListResponse result);
    }

    interface Presenter extends IBasePresenter {

        void requestCommentList(CommentListParams params);
    }
}
