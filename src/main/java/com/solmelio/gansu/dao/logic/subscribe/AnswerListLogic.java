/*
 * Routes a request for answered questions through the subscribe DAO. Both constructors cast the
 * common params to AnswerParams after calling super. invokeLogic wraps getAnswer in a
 * ConcurrenceTask that fireConcurrenceTask runs with the inherited defaultCallBack. Unlike the RTF
 * logics, the Messenger constructor here is public.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.AnswerParams;
import com.solmelio.gansu.dao.model.response.subscribe.AnswerResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads a page of the questions the media account answered.
 */
public class AnswerListLogic extends BaseLogic {

    private AnswerParams params;

    public AnswerListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast runs in the constructor body, after BaseLogic has been built from the Bundle. A
        // different params type throws ClassCastException here rather than inside the task.
        params = (AnswerParams) getCommonParams();
    }

    public AnswerListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (AnswerParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<AnswerResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().getAnswer(params);
            }
        });
    }
}
