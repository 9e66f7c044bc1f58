/*
 * Submits a shot with submitShot and expects a CommonResponse. ShotSubmitParams are cast from
 * getCommonParams at construction, and invokeLogic runs the call in a ConcurrenceTask with
 * defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.shot;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.shot.ShotSubmitParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class UploadShotLogic extends BaseLogic {

    private ShotSubmitParams params;

    protected UploadShotLogic(Context context, Messenger replyTo, Bundle params) {
        super(context, replyTo, params);
        // A common params object of another type throws ClassCastException here. A null value
        // passes through to submitShot.
        this.params = (ShotSubmitParams) getCommonParams();
    }

    public UploadShotLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        this.params = (ShotSubmitParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Unlike the other requests, this one passes a second argument, the inherited
                // uploadProcessCallback, along with the params.
                return NewsDataRepository.getInstance(context).getPracticeApi().submitShot(params, uploadProcessCallback);
            }
        });
    }
}
