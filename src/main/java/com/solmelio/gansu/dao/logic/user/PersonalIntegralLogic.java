/*
 * Fetches the user's points summary: PersonalIntegralParams are taken from the bundle when the
 * object is built, and invokeLogic queues a task that passes them to the main API's
 * getPersonalIntegral.
 */
package com.solmelio.gansu.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.user.PersonalIntegralParams;
import com.solmelio.gansu.dao.model.response.user.PersonalIntegralResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the signed-in user's points total and level.
 */
public class PersonalIntegralLogic extends BaseLogic {

    /**
     * Read only in the task's call() and set in both constructors.
     */
    private PersonalIntegralParams params;

    public PersonalIntegralLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast throws ClassCastException if the bundle holds another params type.
        params = (PersonalIntegralParams) getCommonParams();
    }

    public PersonalIntegralLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (PersonalIntegralParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<PersonalIntegralResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Like the other points calls, this goes to getMainApi rather than the user
                // repository, and the response is the task's result.
                return NewsDataRepository.getInstance(context).getMainApi().getPersonalIntegral(params);
            }
        });
    }
}
