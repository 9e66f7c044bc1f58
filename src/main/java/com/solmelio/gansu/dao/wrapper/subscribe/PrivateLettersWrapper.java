/*
 * Declares two presenter requests, answering a question and editing an answer, and five view
 * callbacks. Creating an answer replies with an InputQuestionResponse body, while an edit replies
 * with a CommonResponse.
 */
package com.solmelio.gansu.dao.wrapper.subscribe;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.subscribe.AnswerQuestionParams;
import com.solmelio.gansu.dao.model.params.subscribe.EditAnswerQuestionParams;
import com.solmelio.gansu.dao.model.response.subscribe.InputQuestionResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract for writing to a media: letters and the answers to questions.
 */
public interface PrivateLettersWrapper {

  interface View extends IBaseView<Presenter> {
    void handleCreateMessage(CommonResponse response);

    void handleAnswerMessage(InputQuestionResponse response);

    void handleEditAnswerMessage(CommonResponse response);

    void handleAnswerQuestion(InputQuestionResponse response);

    void handleEditAnswerQuestion(CommonResponse response);
  }

  interface Presenter extends IBasePresenter {
    /**
     * Takes AnswerQuestionParams, while editAnswerQuestion takes a separate
     * EditAnswerQuestionParams, so the two params types are not interchangeable.
     */
    void answerQuestion(AnswerQuestionParams params);

    void editAnswerQuestion(EditAnswerQuestionParams params);
  }
}
