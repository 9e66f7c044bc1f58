/*
 * Sends a password change: the constructor takes ModifyPwdParams out of the request bundle, and
 * invokeLogic queues a task that passes them to the user repository's modifyPassword.
 */
package com.solmelio.gansu.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.user.ModifyPwdParams;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Changes the password, given the old one.
 */
public class ModifyPwdLogic extends BaseLogic {

    private ModifyPwdParams params;

    public ModifyPwdLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A ClassCastException here means the bundle carried another params type.
        params = (ModifyPwdParams) getCommonParams();
    }

    public ModifyPwdLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (ModifyPwdParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The result is typed only as CommonResponse, the shared reply type also used by
                // SendCodeLogic, SetPwdLogic and the other update calls.
                return NewsDataRepository.getInstance(context).getUserRepository().modifyPassword(params);
            }
        });
    }
}
