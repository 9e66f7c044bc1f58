/*
 * Fetches an entry activity's detail and the server timestamp through two logic classes, and
 * passes each typed reply to the view. The detail request carries EntryDetailParams, while the
 * timestamp request carries only its logic class. handleReply uses equalClass on the reply's logic
 * name to choose the cast and callback. start repeats the view binding and calls onStart, and stop
 * calls onStop.
 */
package com.solmelio.gansu.dao.presenter.news;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.news.RequestEntryDetailLogic;
import com.solmelio.gansu.dao.logic.news.RequestVoteTimeStampLogic;
import com.solmelio.gansu.dao.model.params.news.EntryDetailParams;
import com.solmelio.gansu.dao.model.response.news.EntryDetailResult;
import com.solmelio.gansu.dao.model.response.news.TimeStampResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.news.EntryDetailWrapper;

/**
 * Loads the detail of a sign-up (entry) activity and the server time its page checks dates against. It hands itself to the view
 * when made, as the page's host keeps no reference to it.
 */
public class EntryDetailPresenter extends BasePresenter implements EntryDetailWrapper.Presenter {

    private EntryDetailWrapper.View mView;

    public EntryDetailPresenter(Context context, EntryDetailWrapper.View view) {
        super(context, view);
        mView = view;
        // Binding here means the view can request data before start has run.
        mView.setPresenter(this);
    }

    @Override
    public void requestEntryDetailResult(EntryDetailParams params) {
        request(params, RequestEntryDetailLogic.class);
    }

    @Override
    public void requestVoteTimeStamp() {
        // There are no params, so this uses the request overload that takes just the logic class.
        request(RequestVoteTimeStampLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // A reply matching neither class is ignored. The matched class fixes the cast:
        // EntryDetailResult for the detail, TimeStampResult for the time.
        if (equalClass(logic, RequestEntryDetailLogic.class)) {
            mView.handleEntryDetailResult((EntryDetailResult) response);
        } else if (equalClass(logic, RequestVoteTimeStampLogic.class)) {
            mView.handleEntryTimeStamp((TimeStampResult) response);
        }
    }

    @Override
    public void start() {
        // This repeats the constructor's binding. Calling start again only sets the same presenter
        // on the view once more.
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
