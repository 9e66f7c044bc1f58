/*
 * Runs a password login: LoginParams are taken from the request bundle when the object is built,
 * and invokeLogic queues a task that hands them to the user repository's login.
 */
package com.solmelio.gansu.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.user.LoginParams;
import com.solmelio.gansu.dao.model.response.user.LoginResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Logs in with phone and encrypted password.
 */
public class LoginLogic extends BaseLogic {

    private LoginParams params;

    /**
     * The two constructors differ only in whether a Messenger or a RemoteCallbackList goes to
     * BaseLogic.
     */
    public LoginLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A ClassCastException here means the bundle held params of another type.
        params = (LoginParams) getCommonParams();
    }

    public LoginLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (LoginParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<LoginResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The task's result is whatever login returns, typed as LoginResult.
                return NewsDataRepository.getInstance(context).getUserRepository().login(params);
            }
        });
    }
}
