/*
 * Submits an invite code: the constructor casts the bundle's params to SetInviteCodeParams, and
 * invokeLogic queues a task that sends them through the user repository's setInviteCode.
 */
package com.solmelio.gansu.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.user.SetInviteCodeParams;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Enters the invite code of the user who invited this one.
 */
public class SetInviteCodeLogic extends BaseLogic {

    /**
     * Kept from construction and read inside the task's call().
     */
    private SetInviteCodeParams params;

    /**
     * The two constructors differ only in whether a Messenger or a RemoteCallbackList goes to
     * BaseLogic.
     */
    public SetInviteCodeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Throws ClassCastException here if the bundle's params are of another type.
        params = (SetInviteCodeParams) getCommonParams();
    }

    public SetInviteCodeLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (SetInviteCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The CommonResponse from the repository is the task's result.
                return NewsDataRepository.getInstance(context).getUserRepository().setInviteCode(params);
            }
        });
    }
}
