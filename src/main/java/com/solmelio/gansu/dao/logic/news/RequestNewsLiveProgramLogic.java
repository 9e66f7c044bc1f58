/*
 * Reads NewsLiveProgramParams from the inherited common params and, when invokeLogic runs, wraps a
 * NewsDataRepository.getNewsLiveProgram call in a ConcurrenceTask that reports to defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.news.NewsLiveProgramParams;
import com.solmelio.gansu.dao.model.response.practice.NewsLiveProgramResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the programmes now on air of the listed radio and TV channels.
 */
public class RequestNewsLiveProgramLogic extends BaseLogic {

    /**
     * Set once by either constructor and read by call() through the enclosing instance, so call()
     * sees whatever the field holds when the task runs.
     */
    private NewsLiveProgramParams params;

    public RequestNewsLiveProgramLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast throws ClassCastException if the common params are of another type; a null
        // passes the cast and reaches the repository as null.
        params = (NewsLiveProgramParams) getCommonParams();
    }

    public RequestNewsLiveProgramLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (NewsLiveProgramParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsLiveProgramResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getNewsLiveProgram(params);
            }
        });
    }
}
