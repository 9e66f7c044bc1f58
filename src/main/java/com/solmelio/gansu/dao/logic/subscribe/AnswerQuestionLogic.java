/*
 * Sends an answer to a question by casting the common params to AnswerQuestionParams and running
 * getSubscribeDao().answerQuestion inside a ConcurrenceTask that reports to defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.AnswerQuestionParams;
import com.solmelio.gansu.dao.model.response.subscribe.InputQuestionResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class AnswerQuestionLogic extends BaseLogic {

    /**
     * Evaluated after super(...) returns, because Java runs field initializers after the
     * superclass constructor, so the base class must already hold the params at that point.
     */
    private AnswerQuestionParams params = (AnswerQuestionParams) getCommonParams();

    protected AnswerQuestionLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public AnswerQuestionLogic(Context context, RemoteCallbackList remoteCallbackList,
                               Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<InputQuestionResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is looked up when the task runs, not when the logic is built.
                return NewsDataRepository.getInstance(context).getSubscribeDao().answerQuestion(params);
            }
        });
    }
}
