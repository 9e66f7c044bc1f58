/*
 * Asks the server to add points for a user action. The constructor keeps the params, and
 * invokeLogic fires a ConcurrenceTask built with defaultCallBack that calls the repository's
 * addIntegral.
 */
package com.solmelio.gansu.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.news.AddIntegralParam;
import com.solmelio.gansu.dao.model.response.news.AddIntegralResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Adds integral (points) for a user action.
 */
public class AddIntegralLogic extends BaseLogic {

    /**
     * Read by the task; nothing here changes it after the constructor.
     */
    private AddIntegralParam params;

    /**
     * The cast throws ClassCastException when getCommonParams holds another type; a null is stored
     * without error.
     */
    public AddIntegralLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (AddIntegralParam) getCommonParams();
    }

    /**
     * Identical to the Messenger constructor except for the RemoteCallbackList passed to super.
     */
    public AddIntegralLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (AddIntegralParam) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The task is typed for AddIntegralResponse, not CommonResponse, because it returns what
        // addIntegral returns.
        fireConcurrenceTask(new ConcurrenceTask<AddIntegralResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).addIntegral(params);
            }
        });
    }
}
