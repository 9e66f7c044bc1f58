/*
 * Requests a content list with GetContentListParams and hands the GetContentListResponse to the
 * view. There is one request method and one logic class, so whatever separates the lists and the
 * search travels in the params. start binds the view and calls onStart, and stop calls onStop.
 */
package com.solmelio.gansu.dao.presenter.politics;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.politics.GetContentListLogic;
import com.solmelio.gansu.dao.model.params.politics.GetContentListParams;
import com.solmelio.gansu.dao.model.response.politics.GetContentListResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.politics.PoliticCommonQuestionsWrapper;

/**
 * Presenter of the common questions / selected letters lists and their search.
 */
public class PoliticCommonQuestionPresenter extends BasePresenter implements PoliticCommonQuestionsWrapper.Presenter {

    private final PoliticCommonQuestionsWrapper.View mView;

    public PoliticCommonQuestionPresenter(Context context, PoliticCommonQuestionsWrapper.View view) {
        super(context, view);
        mView = view;
    }

    @Override
    public void getQuestionList(GetContentListParams params) {
        // Every list and search shares GetContentListLogic, so their replies all come back through
        // the same branch.
        request(params, GetContentListLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Only GetContentListLogic replies reach handleQuestionList. Others are ignored.
        if (equalClass(logic, GetContentListLogic.class)) {
            mView.handleQuestionList((GetContentListResponse) response);
        }
    }

    @Override
    public void start() {
        // The view calls getQuestionList through the presenter it is given here.
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }
}
