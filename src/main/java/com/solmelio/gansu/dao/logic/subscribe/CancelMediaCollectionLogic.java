/*
 * Cancels a media collection entry: params are read from the Bundle under
 * "mineCancelMediaCollection" and handed to cancelMediaCollection inside a ConcurrenceTask typed
 * CommonResponse whose result goes to defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.user.CancelMediaCollectionParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Cancels a media collection. Unlike its siblings in this package, it goes through getUserRepository
 * rather than getSubscribeDao.
 */
public class CancelMediaCollectionLogic extends BaseLogic {
    /**
     * Typed with a params class from the user package, matching the user repository call rather
     * than the subscribe DAO.
     */
    private CancelMediaCollectionParams params;

    protected CancelMediaCollectionLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // If the key is absent, getParcelable gives null and that null is sent to
        // cancelMediaCollection as is; the RemoteCallbackList constructor reads the same key.
        params = bundle.getParcelable("mineCancelMediaCollection");
    }

    public CancelMediaCollectionLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = bundle.getParcelable("mineCancelMediaCollection");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getUserRepository().cancelMediaCollection(params);
            }
        });
    }

}
