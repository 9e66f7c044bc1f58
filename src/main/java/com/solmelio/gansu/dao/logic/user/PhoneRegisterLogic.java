/*
 * Runs the phone check: the constructor extracts PhoneRegisterParams from the bundle, and
 * invokeLogic queues a task that passes them to the user repository's registerByPhone.
 */
package com.solmelio.gansu.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.user.PhoneRegisterParams;
import com.solmelio.gansu.dao.model.response.user.PhoneRegisterResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Asks whether a phone number is already registered.
 */
public class PhoneRegisterLogic extends BaseLogic {

    /**
     * Captured once, and each invokeLogic call sends the same object.
     */
    private PhoneRegisterParams params;

    public PhoneRegisterLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Throws ClassCastException if the bundle's params are of another type.
        params = (PhoneRegisterParams) getCommonParams();
    }

    public PhoneRegisterLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (PhoneRegisterParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<PhoneRegisterResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The method called is registerByPhone, distinct from RegisterLogic's register,
                // and its PhoneRegisterResult is the task's result.
                return NewsDataRepository.getInstance(context).getUserRepository().registerByPhone(params);
            }
        });
    }
}
