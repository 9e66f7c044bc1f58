/*
 * Casts the inherited common params to PublishPaipaiParams and, on invokeLogic, fires a
 * ConcurrenceTask that calls NewsDataRepository.publishPaipai, handing the CommonResponse to
 * defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.alrecord.PublishPaipaiParams;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Publishes one of the user's reviewed pai.
 */
public class PublishPaiPaiLogic extends BaseLogic {

    /**
     * Set once per constructor and read in call() through the enclosing instance when the task
     * runs.
     */
    private PublishPaipaiParams params;

    public PublishPaiPaiLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (PublishPaipaiParams) getCommonParams();
    }

    public PublishPaiPaiLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (PublishPaipaiParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Each invokeLogic builds and fires a fresh task over the same params object.
                return NewsDataRepository.getInstance(context).publishPaipai(params);
            }
        });
    }
}
