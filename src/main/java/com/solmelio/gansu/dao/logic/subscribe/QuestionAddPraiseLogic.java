/*
 * Adds a praise to a question through the subscribe DAO's addQuestionPraise. The response is typed
 * as QuestionPraiseResponse and goes to defaultCallBack. Both constructors cast the common params
 * to QuestionPraiseParams, the same params class used for cancelling a praise. invokeLogic fires
 * the DAO call inside a ConcurrenceTask.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.QuestionPraiseParams;
import com.solmelio.gansu.dao.model.response.subscribe.QuestionPraiseResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class QuestionAddPraiseLogic extends BaseLogic {

    private QuestionPraiseParams params;

    protected QuestionAddPraiseLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);

        // A bundle meant for another logic fails here with ClassCastException rather than at the
        // DAO call.
        this.params = (QuestionPraiseParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<QuestionPraiseResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Each invokeLogic call builds and fires a new task, so calling it twice sends two
                // praise requests.
                return NewsDataRepository.getInstance(context).getSubscribeDao().addQuestionPraise(params);
            }
        });
    }

    public QuestionAddPraiseLogic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);

        this.params = (QuestionPraiseParams) getCommonParams();
    }
}
