/*
 * Loads the comments on one media content and posts new ones, each request tagged with its own
 * logic class. handleReply tells the two replies apart with equalClass and casts each to what its
 * logic returns: MediaCommentResult for the list, CommonResponse for a new comment. Paging and the
 * target content come in the caller's params, as this presenter keeps no page state. start
 * registers it on the view before onStart.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.subscribe.AddMCommentLogic;
import com.solmelio.gansu.dao.logic.subscribe.MCommentListLogic;
import com.solmelio.gansu.dao.model.params.subscribe.AddMediaCommentParams;
import com.solmelio.gansu.dao.model.params.subscribe.RequestMCommentListParams;
import com.solmelio.gansu.dao.model.response.subscribe.MediaCommentResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.MediaCommentWrapper;

/**
 * Presenter of the comments on a media content, a page at a time, and of writing one.
 */
public class MediaCommentPresenter extends BasePresenter implements MediaCommentWrapper.Presenter {

    private final MediaCommentWrapper.View view;

    public MediaCommentPresenter(Context context, MediaCommentWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void requestCommentList(RequestMCommentListParams params) {
        request(params, MCommentListLogic.class);
    }

    @Override
    public void addComment(AddMediaCommentParams params) {
        // Posting does not trigger a new list request from here; only handleAddComment is called
        // when the reply arrives.
        request(params, AddMCommentLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (equalClass(logic, MCommentListLogic.class)) {
            view.handleCommentList((MediaCommentResult) response);
        } else if (equalClass(logic, AddMCommentLogic.class)) {
            view.handleAddComment((CommonResponse) response);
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
