/*
 * Loads one question's details and toggles the user's praise on it, with three requests each
 * tagged by its own logic class. Adding and removing praise take the same QuestionPraiseParams
 * type but differ in their logic tag, which is what lets handleReply send each reply to its own
 * callback. The detail comes back as QueryQuestionDetailResponse, an added praise as
 * QuestionPraiseResponse and a removed one as a plain CommonResponse. start registers the
 * presenter on the view before onStart.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.subscribe.QueryQuestionDetailLogic;
import com.solmelio.gansu.dao.logic.subscribe.QuestionAddPraiseLogic;
import com.solmelio.gansu.dao.logic.subscribe.QuestionDelPraiseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.QueryQuestionDetailParams;
import com.solmelio.gansu.dao.model.params.subscribe.QuestionPraiseParams;
import com.solmelio.gansu.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.solmelio.gansu.dao.model.response.subscribe.QuestionPraiseResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.QueryQuestionDetailWrapper;

/**
 * Presenter of a question with its answers, and of praising it.
 */
public class QueryQuestionDetailPresenter extends BasePresenter implements QueryQuestionDetailWrapper.Presenter {

    private final QueryQuestionDetailWrapper.View view;

    public QueryQuestionDetailPresenter(Context context, QueryQuestionDetailWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void queryQuestionDetail(QueryQuestionDetailParams params) {
        request(params, QueryQuestionDetailLogic.class);
    }

    @Override
    public void addPraise(QuestionPraiseParams params) {
        request(params, QuestionAddPraiseLogic.class);
    }

    @Override
    public void delPraise(QuestionPraiseParams params) {
        // Only the logic tag separates this from addPraise; the params type is the same.
        request(params, QuestionDelPraiseLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Replies are matched by logic name, so a praise reply never lands in the detail handler
        // even if both requests are in flight.
        if (equalClass(logic, QueryQuestionDetailLogic.class)) {
            view.handleQueryQuestionDetail((QueryQuestionDetailResponse) response);
        } else if (equalClass(logic, QuestionAddPraiseLogic.class)) {
            view.handleAddPraise((QuestionPraiseResponse) response);
        } else if (equalClass(logic, QuestionDelPraiseLogic.class)) {
            view.handleDelPraise((CommonResponse) response);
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
