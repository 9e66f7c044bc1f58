/*
 * Fetches a vote's detail and the server timestamp through two logic classes, and passes each
 * typed reply to the view. The detail call carries VoteDetailParams, while the timestamp call
 * carries only its logic class. handleReply chooses the cast and callback with equalClass on the
 * reply's logic name. start binds the view again and calls onStart, and stop calls onStop.
 */
package com.solmelio.gansu.dao.presenter.news;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.news.RequestVoteDetailLogic;
import com.solmelio.gansu.dao.logic.news.RequestVoteTimeStampLogic;
import com.solmelio.gansu.dao.model.params.news.VoteDetailParams;
import com.solmelio.gansu.dao.model.response.news.VoteDetailResult;
import com.solmelio.gansu.dao.model.response.news.TimeStampResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.news.VoteDetailWrapper;

/**
 * Loads the detail of a vote and the server time its page checks dates against. It hands itself to the view
 * when made, as the page's host keeps no reference to it.
 */
public class VoteDetailPresenter extends BasePresenter implements VoteDetailWrapper.Presenter {

    private VoteDetailWrapper.View mView;

    public VoteDetailPresenter(Context context, VoteDetailWrapper.View view) {
        super(context, view);
        mView = view;
        // Binding at construction lets the view request the vote before start runs.
        mView.setPresenter(this);
    }

    @Override
    public void requestVoteDetailResult(VoteDetailParams params) {
        request(params, RequestVoteDetailLogic.class);
    }

    @Override
    public void requestVoteTimeStamp() {
        // With no params to send, this uses the request overload taking only the logic class.
        request(RequestVoteTimeStampLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // A detail reply is cast to VoteDetailResult, a timestamp reply to TimeStampResult.
        // Replies from any other logic are ignored.
        if (equalClass(logic, RequestVoteDetailLogic.class)) {
            mView.handleVoteDetailResult((VoteDetailResult) response);
        } else if (equalClass(logic, RequestVoteTimeStampLogic.class)) {
            mView.handleVoteTimeStamp((TimeStampResult) response);
        }
    }

    @Override
    public void start() {
        // This repeats the constructor's binding, so calling start only sets the same presenter
        // again.
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
