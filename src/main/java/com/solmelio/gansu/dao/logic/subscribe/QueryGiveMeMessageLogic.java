/*
 * Fetches a QueryMessageByMediaBean through the subscribe DAO's queryMessageByMedia. Both
 * constructors cast the common params to QueryMessageByMediaParams once the superclass has taken
 * the bundle. invokeLogic wraps the query in a ConcurrenceTask tied to defaultCallBack and hands
 * it to fireConcurrenceTask.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.solmelio.gansu.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * 给我留言列表
 */
public class QueryGiveMeMessageLogic extends BaseLogic {

    /**
     * Assigned only in the constructors and read later from inside the task, so it must be set
     * before invokeLogic is called.
     */
    private QueryMessageByMediaParams params;

    protected QueryGiveMeMessageLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);

        this.params = (QueryMessageByMediaParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<QueryMessageByMediaBean>(defaultCallBack) {
            @Override
            public Object call() {
                // The anonymous task reads the outer params field and the inherited context when
                // call() runs, not when the task is built.
                return NewsDataRepository.getInstance(context).getSubscribeDao().queryMessageByMedia(params);
            }
        });
    }

    public QueryGiveMeMessageLogic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);

        this.params = (QueryMessageByMediaParams) getCommonParams();
    }
}
