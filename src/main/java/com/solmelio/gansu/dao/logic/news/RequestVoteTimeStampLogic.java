/*
 * On invokeLogic, fires a ConcurrenceTask that calls NewsDataRepository.getTimeStamp and passes
 * the result to defaultCallBack; no params are read.
 */
package com.solmelio.gansu.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.response.news.TimeStampResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Asks the server's current time, which vote, sign-up and survey pages check their dates against.
 */
public class RequestVoteTimeStampLogic extends BaseLogic {

    /**
     * Only forwards to BaseLogic; with no params field, nothing in the Bundle is cast or read by
     * this class itself.
     */
    public RequestVoteTimeStampLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestVoteTimeStampLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<TimeStampResult>(defaultCallBack) {
            @Override
            public Object call() {
                // getTimeStamp takes no arguments, so this task depends on nothing but the context
                // and the repository singleton.
                return NewsDataRepository.getInstance(context).getTimeStamp();
            }
        });
    }
}
