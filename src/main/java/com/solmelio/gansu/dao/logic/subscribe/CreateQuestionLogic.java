/*
 * Creates a question: the common params are cast to CreateQuestionParams and passed to
 * getSubscribeDao().createQuestion in a ConcurrenceTask typed InputQuestionResponse, reported
 * through defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.CreateQuestionParams;
import com.solmelio.gansu.dao.model.response.subscribe.InputQuestionResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class CreateQuestionLogic extends BaseLogic {


    /**
     * A common params object of any other type makes this initializer throw ClassCastException
     * during construction.
     */
    private CreateQuestionParams params = (CreateQuestionParams) getCommonParams();

    protected CreateQuestionLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public CreateQuestionLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        // Shares InputQuestionResponse with the answer logics, so one result type serves creating
        // and answering.
        fireConcurrenceTask(new ConcurrenceTask<InputQuestionResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().createQuestion(params);
            }
        });
    }
}
