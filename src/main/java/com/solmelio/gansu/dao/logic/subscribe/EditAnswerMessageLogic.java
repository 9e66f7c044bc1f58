/*
 * Edits a message answer: EditAnswerMessageParams from getCommonParams are passed to
 * getSubscribeDao().editAnswerMessage in a ConcurrenceTask typed CommonResponse, reported through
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
import com.solmelio.gansu.dao.model.params.subscribe.EditAnswerMessageParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class EditAnswerMessageLogic extends BaseLogic {
    /**
     * Cast right after BaseLogic's constructor runs; a mismatched params type fails with
     * ClassCastException at construction, before invokeLogic can be called.
     */
    private EditAnswerMessageParams params = (EditAnswerMessageParams) getCommonParams();

    protected EditAnswerMessageLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public EditAnswerMessageLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        // Unlike AnswerMessageLogic, whose task is typed InputQuestionResponse, an edit is typed
        // CommonResponse, so listeners get the plain response type here.
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().editAnswerMessage(params);
            }
        });
    }
}
