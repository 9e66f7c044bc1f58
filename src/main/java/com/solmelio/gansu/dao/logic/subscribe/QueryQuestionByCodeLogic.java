/*
 * Looks up a question record by code through the subscribe DAO's queryQuestionByCode. The reply is
 * typed as QueryQuestionByCodeBean and goes to defaultCallBack. Each constructor takes
 * QueryQuestionByCodeParams from getCommonParams, and invokeLogic places the DAO call inside a
 * ConcurrenceTask started by fireConcurrenceTask.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.QueryQuestionByCodeParams;
import com.solmelio.gansu.dao.model.response.subscribe.QueryQuestionByCodeBean;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class QueryQuestionByCodeLogic extends BaseLogic {

    private QueryQuestionByCodeParams params;

    protected QueryQuestionByCodeLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);

        // The cast throws ClassCastException if the bundle carried another params class, which
        // stops the logic before invokeLogic can run.
        this.params = (QueryQuestionByCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<QueryQuestionByCodeBean>(defaultCallBack) {
            @Override
            public Object call() {
                // Whatever the DAO returns, including null, is passed back unchanged as the task
                // result.
                return NewsDataRepository.getInstance(context).getSubscribeDao().queryQuestionByCode(params);
            }
        });

    }

    public QueryQuestionByCodeLogic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);

        this.params = (QueryQuestionByCodeParams) getCommonParams();
    }
}
