/*
 * Requests a verification code: SendCodeParams come from the request bundle, and invokeLogic
 * queues a task that passes them to the user repository's sendCode.
 */
package com.solmelio.gansu.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.user.SendCodeParams;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Has an SMS verification code sent to a phone number.
 */
public class SendCodeLogic extends BaseLogic {

    /**
     * Set once at construction, so a second invokeLogic sends the same params again.
     */
    private SendCodeParams params;

    public SendCodeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast throws ClassCastException when the bundle holds another params type.
        params = (SendCodeParams) getCommonParams();
    }

    public SendCodeLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (SendCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The reply is typed as the shared CommonResponse and returned as the task's
                // result.
                return NewsDataRepository.getInstance(context).getUserRepository().sendCode(params);
            }
        });
    }
}
