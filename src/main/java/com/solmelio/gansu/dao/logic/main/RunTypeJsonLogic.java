/*
 * Wraps the repository's run-type fetch in a ConcurrenceTask whose callback is defaultCallBack,
 * then fires it. The class reads nothing from the bundle, so every instance makes the same
 * request.
 */
package com.solmelio.gansu.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.response.main.RunTypeJsonResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the run type json.
 */
public class RunTypeJsonLogic extends BaseLogic {

    /**
     * Constructor that passes a Messenger reply channel and the bundle on to the base class.
     */
    public RunTypeJsonLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RunTypeJsonLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<RunTypeJsonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Unlike the site-info logic, this calls a method on the repository itself rather
                // than on its main API. Whatever the method returns is handed back as the task's
                // result, which the generic declares as RunTypeJsonResponse.
                return NewsDataRepository.getInstance(context).fetchRunType();
            }
        });
    }
}
