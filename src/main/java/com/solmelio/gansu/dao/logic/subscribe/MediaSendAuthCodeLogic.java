/*
 * Calls the subscribe DAO's sendMediaAuthCode with MediaSendAuthCodeParams cast from the common
 * params, inside a concurrence task typed for GetMissiveUrlResponse, the same result type
 * GetMissiveUrlLogic uses.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.repository.NewsDataRepository;
import com.solmelio.gansu.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.solmelio.gansu.dao.model.response.subscribe.GetMissiveUrlResponse;

/**
 * 媒体密信-发送验证码
 */
public class MediaSendAuthCodeLogic extends BaseLogic {

    private MediaSendAuthCodeParams params;

    protected MediaSendAuthCodeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Cast at construction; a params object of another class throws ClassCastException here
        // rather than in the task.
        this.params = (MediaSendAuthCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<GetMissiveUrlResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Each run of call() makes one sendMediaAuthCode call with the same params.
                return NewsDataRepository.getInstance(context).getSubscribeDao().sendMediaAuthCode(params);
            }
        });
    }

    /**
     * Listener-list constructor with the same cast.
     */
    public MediaSendAuthCodeLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        this.params = (MediaSendAuthCodeParams) getCommonParams();
    }
}
