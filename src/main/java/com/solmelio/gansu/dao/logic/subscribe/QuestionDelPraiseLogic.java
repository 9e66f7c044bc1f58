/*
 * Cancels a praise on a question through the subscribe DAO's cancelQuestionPraise. It reuses
 * QuestionPraiseParams from the add-praise logic, but types the task with the generic
 * CommonResponse. Both constructors cast the common params after super, and invokeLogic passes the
 * task to fireConcurrenceTask.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.QuestionPraiseParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class QuestionDelPraiseLogic extends BaseLogic {

    private QuestionPraiseParams params;

    protected QuestionDelPraiseLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);

        // The cast throws ClassCastException when the common params are not QuestionPraiseParams.
        this.params = (QuestionPraiseParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The DAO's return value is passed through untouched as the task result for
                // defaultCallBack.
                return NewsDataRepository.getInstance(context).getSubscribeDao().cancelQuestionPraise(params);
            }
        });
    }

    public QuestionDelPraiseLogic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);

        this.params = (QuestionPraiseParams) getCommonParams();
    }
}
