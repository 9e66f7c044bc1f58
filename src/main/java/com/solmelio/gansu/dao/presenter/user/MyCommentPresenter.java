/*
 * Fetches the user's list of comments. requestCommentList passes its params and MyCommentListLogic
 * to the inherited request. handleReply accepts only that logic's reply, casts it to
 * CommentListResult and hands it to the view. start gives the view this presenter, then calls
 * onStart; stop calls onStop.
 */
package com.solmelio.gansu.dao.presenter.user;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.user.MyCommentListLogic;
import com.solmelio.gansu.dao.model.params.user.MyCommentsParams;
import com.solmelio.gansu.dao.model.response.news.CommentListResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.user.MyCommentWrapper;

/**
 * Presenter of the list of my comments on news.
 */
public class MyCommentPresenter extends BasePresenter implements MyCommentWrapper.Presenter {

    private final MyCommentWrapper.View view;

    public MyCommentPresenter(Context context, MyCommentWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void requestCommentList(MyCommentsParams params) {
        request(params, MyCommentListLogic.class);
    }

    /**
     * Replies under any other logic name are ignored. If the reply is not a CommentListResult, the
     * cast throws.
     */
    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (equalClass(logic, MyCommentListLogic.class)) {
            view.handleCommentList((CommentListResult) response);
        }
    }

    @Override
    public void start() {
        view.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
