/*
 * Casts the inherited common params to AddQuestionParams, then on invokeLogic fires a
 * ConcurrenceTask that passes them and uploadProcessCallback to the politics API's addQuestion,
 * reporting the CommonResponse to defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.politics.AddQuestionParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Submits a follow-up question to an answered one, reporting the upload's progress.
 */
public class AddQuestionLogic extends BaseLogic {

    private AddQuestionParams params;

    public AddQuestionLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Cast right after super(...), so a mismatched params type fails at construction with
        // ClassCastException rather than inside the running task.
        params = (AddQuestionParams) getCommonParams();
    }

    public AddQuestionLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (AddQuestionParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Same shape as AddQaLogic: the politics API is fetched from the repository inside
                // call(), and uploadProcessCallback, not declared here, is the second argument.
                return NewsDataRepository.getInstance(context).getPoliticsApi().addQuestion(params, uploadProcessCallback);
            }
        });
    }
}
