/*
 * Loads one question's detail through the subscribe DAO's getQuestionDetail and returns a
 * QueryQuestionDetailResponse through defaultCallBack. Both constructors cast the common params to
 * QueryQuestionDetailParams after super runs. invokeLogic hands the request to fireConcurrenceTask
 * as a ConcurrenceTask.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.QueryQuestionDetailParams;
import com.solmelio.gansu.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class QueryQuestionDetailLogic extends BaseLogic {

    private QueryQuestionDetailParams params;

    protected QueryQuestionDetailLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
        // The field is set only here and in the other constructor, and a non-matching params type
        // fails with ClassCastException.
        this.params = (QueryQuestionDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<QueryQuestionDetailResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The task captures context and params from the enclosing logic, so the values it
                // sends are those current when call() executes.
                return NewsDataRepository.getInstance(context).getSubscribeDao().getQuestionDetail(params);
            }
        });
    }

    public QueryQuestionDetailLogic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);

        this.params = (QueryQuestionDetailParams) getCommonParams();
    }
}
