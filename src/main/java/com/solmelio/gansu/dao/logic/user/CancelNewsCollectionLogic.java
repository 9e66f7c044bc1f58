/*
 * Sends CancelNewsCollectionParams, cast from the common params, to the user repository's
 * cancelNewsCollection and expects a CommonResponse back. Both constructors cast after the super
 * call. invokeLogic wraps the request in a ConcurrenceTask fired with the inherited
 * defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.user.CancelNewsCollectionParams;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Removes news from the user's collection.
 */
public class CancelNewsCollectionLogic extends BaseLogic {

    private CancelNewsCollectionParams params;

    public CancelNewsCollectionLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (CancelNewsCollectionParams) getCommonParams();
    }

    public CancelNewsCollectionLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (CancelNewsCollectionParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Nothing is sent until invokeLogic fires this task; building the logic only
                // captures the params.
                return NewsDataRepository.getInstance(context).getUserRepository().cancelNewsCollection(params);
            }
        });
    }
}
