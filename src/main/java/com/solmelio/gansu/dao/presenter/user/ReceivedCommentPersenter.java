/*
 * Fetches two kinds of received comments, news and media, from the same MyCommentsParams input and
 * delivers each to its own view callback. The logic class given to request() decides the kind.
 * handleReply matches the returned class name against each logic class to pick the cast and the
 * callback. A reply whose name matches neither is ignored.
 */
package com.solmelio.gansu.dao.presenter.user;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.user.MediaReceivedCommentLogic;
import com.solmelio.gansu.dao.logic.user.NewsReceivedCommentLogic;
import com.solmelio.gansu.dao.model.params.user.MyCommentsParams;
import com.solmelio.gansu.dao.model.response.news.CommentListResult;
import com.solmelio.gansu.dao.model.response.subscribe.MediaCommentListResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.user.ReceivedCommentWrapper;

public class ReceivedCommentPersenter extends BasePresenter implements ReceivedCommentWrapper.Presenter {

    private final ReceivedCommentWrapper.View mView;

    public ReceivedCommentPersenter(Context context, ReceivedCommentWrapper.View view) {
        super(context);
        this.mView = view;
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logicClsName, T response) {
        // Names are compared with getName().equals, so a null logicClsName fails both tests
        // instead of throwing.
        if (NewsReceivedCommentLogic.class.getName().equals(logicClsName)) {
            if (response._success) {
                // The cast assumes NewsReceivedCommentLogic produces a CommentListResult; any
                // other type would throw ClassCastException here.
                mView.handleReceivedCommentList((CommentListResult) response);
            } else {
                // Failures report which logic class failed, with the code and message taken from
                // the response.
                mView.handleError(NewsReceivedCommentLogic.class, response._responseCode, response._response);
            }
        } else if (MediaReceivedCommentLogic.class.getName().equals(logicClsName)) {
            if (response._success) {
                mView.handleMediaReceivedCommentList((MediaCommentListResponse) response);
            } else {
                mView.handleError(MediaReceivedCommentLogic.class, response._responseCode, response._response);
            }
        }
    }

    @Override
    public void requestMediaReceivedCommentList(MyCommentsParams myCommentsParams) {
        request(myCommentsParams, MediaReceivedCommentLogic.class);
    }

    @Override
    public void requestReceivedCommentList(MyCommentsParams myReceivedCommentsParams) {
        request(myReceivedCommentsParams, NewsReceivedCommentLogic.class);
    }

    @Override
    public void start() {
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
