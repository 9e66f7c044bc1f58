/*
 * Sends a new password: SetPwdParams are read from the request bundle at construction, and
 * invokeLogic queues a task that hands them to the user repository's setPassword.
 */
package com.solmelio.gansu.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.user.SetPwdParams;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Sets a password for an account that has none.
 */
public class SetPwdLogic extends BaseLogic {

    /**
     * One object for the life of this logic, and each invokeLogic reuses it.
     */
    private SetPwdParams params;

    public SetPwdLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A bundle with another params type throws ClassCastException here.
        params = (SetPwdParams) getCommonParams();
    }

    public SetPwdLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (SetPwdParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // This calls setPassword, not ModifyPwdLogic's modifyPassword, though both reply
                // with CommonResponse.
                return NewsDataRepository.getInstance(context).getUserRepository().setPassword(params);
            }
        });
    }
}
