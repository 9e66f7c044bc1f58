/*
 * Queries question records for a media through the subscribe DAO's queryQuestionByMedia. The task
 * is typed with QueryQuestionByCodeBean, the same response class the by-code lookup uses. Both
 * constructors cast the common params to QueryQuestionByMediaParams, and invokeLogic runs the
 * query as a ConcurrenceTask with defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.QueryQuestionByMediaParams;
import com.solmelio.gansu.dao.model.response.subscribe.QueryQuestionByCodeBean;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * 根据媒体ID查找问政记录
 */
public class QueryQuestionByMediaLogic extends BaseLogic {

    private QueryQuestionByMediaParams params;

    protected QueryQuestionByMediaLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);

        // The superclass constructor must finish before getCommonParams is called here, and Java
        // enforces that super comes first.
        this.params = (QueryQuestionByMediaParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<QueryQuestionByCodeBean>(defaultCallBack) {
            @Override
            public Object call() {
                // The only input to the DAO is the params object cast in the constructor; no
                // per-call values are added.
                return NewsDataRepository.getInstance(context).getSubscribeDao().queryQuestionByMedia(params);
            }
        });
    }

    public QueryQuestionByMediaLogic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);

        this.params = (QueryQuestionByMediaParams) getCommonParams();
    }
}
