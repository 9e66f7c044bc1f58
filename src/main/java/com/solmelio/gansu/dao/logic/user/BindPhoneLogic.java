/*
 * Sends BindPhoneParams, cast from the common params, to the user repository's bindPhone and
 * reports a BindPhoneResult. Each constructor does the cast after the super call. invokeLogic
 * wraps the request in a ConcurrenceTask fired with the inherited defaultCallBack, so nothing is
 * sent until invokeLogic is called.
 */
package com.solmelio.gansu.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.user.BindPhoneParams;
import com.solmelio.gansu.dao.model.response.user.BindPhoneResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Binds a phone, checked by its SMS code, to the account (replacing the one bound before).
 */
public class BindPhoneLogic extends BaseLogic {

    private BindPhoneParams params;

    public BindPhoneLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Another params type throws ClassCastException here, while the logic is being built
        // rather than when the task runs.
        params = (BindPhoneParams) getCommonParams();
    }

    public BindPhoneLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (BindPhoneParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<BindPhoneResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getUserRepository().bindPhone(params);
            }
        });
    }
}
