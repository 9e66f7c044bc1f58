/*
 * Fetches a survey's detail and the server timestamp through two logic classes, and hands each
 * typed reply to the view. The detail call sends SurveyDetailParams, while the timestamp call
 * sends only its logic class. handleReply matches the reply's logic name with equalClass before
 * casting. start binds the view again and calls onStart, and stop calls onStop.
 */
package com.solmelio.gansu.dao.presenter.news;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.news.RequestSurveyDetailLogic;
import com.solmelio.gansu.dao.logic.news.RequestVoteTimeStampLogic;
import com.solmelio.gansu.dao.model.params.news.SurveyDetailParams;
import com.solmelio.gansu.dao.model.response.news.SurveyDetailResult;
import com.solmelio.gansu.dao.model.response.news.TimeStampResult;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.news.SurveyDetailWrapper;

/**
 * Loads the detail of a survey and the server time its page checks dates against. It hands itself to the view
 * when made, as the page's host keeps no reference to it.
 */
public class SurveyDetailPresenter extends BasePresenter implements SurveyDetailWrapper.Presenter {

    private SurveyDetailWrapper.View mView;

    public SurveyDetailPresenter(Context context, SurveyDetailWrapper.View view) {
        super(context, view);
        mView = view;
        // Because of this early binding, the view can ask for the survey before start is called.
        mView.setPresenter(this);
    }

    @Override
    public void requestSurveyDetailResult(SurveyDetailParams params) {
        request(params, RequestSurveyDetailLogic.class);
    }

    @Override
    public void requestVoteTimeStamp() {
        // The timestamp needs no params, so only the logic class is passed to request.
        request(RequestVoteTimeStampLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Each matched class fixes its cast: SurveyDetailResult for the survey, TimeStampResult
        // for the time. Other logic replies pass through untouched.
        if (equalClass(logic, RequestSurveyDetailLogic.class)) {
            mView.handleSurveyDetailResult((SurveyDetailResult) response);
        } else if (equalClass(logic, RequestVoteTimeStampLogic.class)) {
            mView.handleSurveyTimeStamp((TimeStampResult) response);
        }
    }

    @Override
    public void start() {
        // This sets the same presenter the constructor already set. Repeated calls change nothing
        // on the view's side.
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
