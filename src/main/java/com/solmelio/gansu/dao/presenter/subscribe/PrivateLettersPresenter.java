/*
 * Sends either a first answer or an edit of an existing answer, each tagged with its own logic
 * class, and routes the two replies to separate view callbacks. A first answer comes back as an
 * InputQuestionResponse and an edit as a CommonResponse. start registers the presenter on the view
 * before onStart; stop calls onStop.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.subscribe.AnswerQuestionLogic;
import com.solmelio.gansu.dao.logic.subscribe.EditAnswerQuestionLogic;
import com.solmelio.gansu.dao.model.params.subscribe.AnswerQuestionParams;
import com.solmelio.gansu.dao.model.params.subscribe.EditAnswerQuestionParams;
import com.solmelio.gansu.dao.model.response.subscribe.InputQuestionResponse;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.PrivateLettersWrapper;

/**
 * Presenter of answering a question asked to the user's media, or editing that answer.
 */
public class PrivateLettersPresenter extends BasePresenter implements PrivateLettersWrapper.Presenter {

    private final PrivateLettersWrapper.View view;

    public PrivateLettersPresenter(Context context, PrivateLettersWrapper.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void answerQuestion(AnswerQuestionParams params) {
        request(params, AnswerQuestionLogic.class);
    }

    @Override
    public void editAnswerQuestion(EditAnswerQuestionParams params) {
        // Uses its own params type and logic tag, so the reply to an edit is never routed to the
        // new-answer callback.
        request(params, EditAnswerQuestionLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // The else-if chain runs at most one branch per reply, and a reply from any other logic
        // matches none.
        if (equalClass(logic, AnswerQuestionLogic.class)) {
            view.handleAnswerQuestion((InputQuestionResponse) response);
        } else if (equalClass(logic, EditAnswerQuestionLogic.class)) {
            view.handleEditAnswerQuestion((CommonResponse) response);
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
