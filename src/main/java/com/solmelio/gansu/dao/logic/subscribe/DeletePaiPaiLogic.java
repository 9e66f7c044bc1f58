/*
 * Deletes a PaiPai item by casting the common params to DeletePaiPaiParams and calling
 * deletePaiPai inside a ConcurrenceTask typed CommonResponse, whose result goes to
 * defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.DeletePaiPaiParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Deletes a PaiPai item through the follow source, not through getUserRepository.
 */
public class DeletePaiPaiLogic extends BaseLogic {
    /**
     * Initialized after the super constructor returns, so getCommonParams must already hold
     * DeletePaiPaiParams; any other type throws ClassCastException when the logic is built.
     */
    private DeletePaiPaiParams params = (DeletePaiPaiParams) getCommonParams();
    protected DeletePaiPaiLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    /**
     * Public, unlike the Messenger constructor, so callers outside this package use this form.
     */
    public DeletePaiPaiLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Goes through getSubscribeDao. Keep this in mind when moving PaiPai calls between
                // sources.
                return NewsDataRepository.getInstance(context).getSubscribeDao().deletePaiPai(params);
            }
        });
    }
}
