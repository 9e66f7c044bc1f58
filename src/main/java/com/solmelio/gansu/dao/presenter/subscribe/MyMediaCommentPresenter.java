/*
 * Requests the user's comments on media contents with caller-built CommentListParams tagged
 * MMCommentListLogic, and hands the reply to handleCommentList as a MediaCommentListResponse.
 * start registers the presenter on the view before onStart, and stop calls onStop.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.subscribe.MMCommentListLogic;
import com.solmelio.gansu.dao.model.params.news.CommentListParams;
import com.solmelio.gansu.dao.model.response.subscribe.MediaCommentListResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.MyMediaCommentWrapper;

/**
 * Presenter of the list of my comments on media contents.
 */
public class MyMediaCommentPresenter extends BasePresenter implements MyMediaCommentWrapper.Presenter {

    private final MyMediaCommentWrapper.View view;

    public MyMediaCommentPresenter(Context context, MyMediaCommentWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void requestCommentList(CommentListParams params) {
        // No paging state is kept here; a next page means a new call with new params.
        request(params, MMCommentListLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (equalClass(logic, MMCommentListLogic.class)) {
            // The cast must match what MMCommentListLogic produces; a different type throws
            // ClassCastException here rather than in the view.
            view.handleCommentList((MediaCommentListResponse) response);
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
