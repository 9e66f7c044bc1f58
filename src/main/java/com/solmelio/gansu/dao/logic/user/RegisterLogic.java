/*
 * Creates an account: RegisterParams are read from the request bundle at construction, and
 * invokeLogic queues a task that hands them to the user repository's register.
 */
package com.solmelio.gansu.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.user.RegisterParams;
import com.solmelio.gansu.dao.model.response.user.RegisterResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Registers a user with phone, SMS code and encrypted password.
 */
public class RegisterLogic extends BaseLogic {

    /**
     * Both constructors set this, and the task reads it when call() runs.
     */
    private RegisterParams params;

    public RegisterLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A ClassCastException here means the bundle carried another params type.
        params = (RegisterParams) getCommonParams();
    }

    public RegisterLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (RegisterParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<RegisterResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Returns the RegisterResult from the repository as the task's result.
                return NewsDataRepository.getInstance(context).getUserRepository().register(params);
            }
        });
    }
}
