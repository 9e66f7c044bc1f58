/*
 * Edits a question answer by casting the common params to EditAnswerQuestionParams and calling
 * getSubscribeDao().editAnswerQuestion in a ConcurrenceTask typed CommonResponse that reports to
 * defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.EditAnswerQuestionParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class EditAnswerQuestionLogic extends BaseLogic {

    /**
     * Java runs this initializer only after super(...) completes, so the base class must have its
     * params ready before it.
     */
    private EditAnswerQuestionParams params = (EditAnswerQuestionParams) getCommonParams();

    protected EditAnswerQuestionLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public EditAnswerQuestionLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        // Typed CommonResponse, whereas AnswerQuestionLogic uses InputQuestionResponse for the
        // first answer.
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().editAnswerQuestion(params);
            }
        });
    }
}
