/*
 * Submits an answer to a message: params come from getCommonParams, and invokeLogic runs
 * getSubscribeDao().answerMessage on a ConcurrenceTask whose result reaches defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.AnswerMessageParams;
import com.solmelio.gansu.dao.model.response.subscribe.InputQuestionResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class AnswerMessageLogic extends BaseLogic {

    /**
     * The cast fails with ClassCastException if the common params are not AnswerMessageParams.
     */
    private AnswerMessageParams params = (AnswerMessageParams) getCommonParams();

    protected AnswerMessageLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public AnswerMessageLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        // The task is typed InputQuestionResponse, the same response type used by
        // AnswerQuestionLogic and CreateQuestionLogic, although call() itself is declared to
        // return Object.
        fireConcurrenceTask(new ConcurrenceTask<InputQuestionResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().answerMessage(params);
            }
        });
    }
}
