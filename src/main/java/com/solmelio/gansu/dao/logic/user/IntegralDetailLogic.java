/*
 * Fetches one page of points history: the constructor lifts IntegralDetailParams out of the
 * request bundle, and invokeLogic queues a task that passes them to the main API and yields its
 * response.
 */
package com.solmelio.gansu.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.user.IntegralDetailParams;
import com.solmelio.gansu.dao.model.response.user.IntegralDetailBaseResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads a page of the signed-in user's points history.
 */
public class IntegralDetailLogic extends BaseLogic {

    /**
     * Set once in the constructor and reused unchanged by each invokeLogic call.
     */
    private IntegralDetailParams params;

    public IntegralDetailLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Throws ClassCastException if the bundle's params are of another type.
        params = (IntegralDetailParams) getCommonParams();
    }

    public IntegralDetailLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (IntegralDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<IntegralDetailBaseResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Goes through getMainApi, not the user repository that most of the user logic
                // classes call.
                return NewsDataRepository.getInstance(context).getMainApi().getIntegralDetail(params);
            }
        });
    }
}
