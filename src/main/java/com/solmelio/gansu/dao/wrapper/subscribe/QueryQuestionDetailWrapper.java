/*
 * Loads one question's detail and toggles its praise. The detail arrives as a
 * QueryQuestionDetailResponse; adding praise returns a QuestionPraiseResponse body, and removing
 * it returns only a CommonResponse.
 */
package com.solmelio.gansu.dao.wrapper.subscribe;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.subscribe.QueryQuestionDetailParams;
import com.solmelio.gansu.dao.model.params.subscribe.QuestionPraiseParams;
import com.solmelio.gansu.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.solmelio.gansu.dao.model.response.subscribe.QuestionPraiseResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract for a question with its answers, and praising it.
 */
public interface QueryQuestionDetailWrapper {

  interface View extends IBaseView<Presenter> {
    void handleQueryQuestionDetail(QueryQuestionDetailResponse response);

    void handleAddPraise(QuestionPraiseResponse response);

    void handleDelPraise(CommonResponse response);

    void handleEditAnswerQuestion(CommonResponse response);
  }

  interface Presenter extends IBasePresenter {
    void queryQuestionDetail(QueryQuestionDetailParams params);

    /**
     * Add and remove take the same QuestionPraiseParams type, so one params object can be built
     * once and sent in either direction.
     */
    void addPraise(QuestionPraiseParams params);

    void delPraise(QuestionPraiseParams params);
  }
}
