/*
 * Sends the request that ends a live cast. Each constructor keeps the params, and invokeLogic
 * fires a ConcurrenceTask built with defaultCallBack that calls the user repository.
 */
package com.solmelio.gansu.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.user.FinishCastParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Ends a live cast on the server. The params come as the common params (AliLivePresenter.stopCast).
 */
public class FinishCastLogic extends BaseLogic {

    /**
     * Set once in whichever constructor runs and read only by the task.
     */
    private FinishCastParams params;

    /**
     * The constructor is protected, so direct construction is limited to this package and to
     * subclasses. The cast throws ClassCastException when getCommonParams returns another type; a
     * null passes through and reaches finishCast as null.
     */
    protected FinishCastLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (FinishCastParams) getCommonParams();
    }

    /**
     * Same as the Messenger constructor, for callers that reply through a RemoteCallbackList.
     */
    protected FinishCastLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (FinishCastParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is looked up on each run, and finishCast's result is returned
                // with no check made here.
                return NewsDataRepository.getInstance(context).getUserRepository().finishCast(params);
            }
        });
    }
}
