/*
 * The common params, cast to the generic CommonParams, go to the subscribe DAO's getMissiveUrl
 * inside a concurrence task typed for GetMissiveUrlResponse.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.repository.NewsDataRepository;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.response.subscribe.GetMissiveUrlResponse;

/**
 * 获取媒体密信地址
 */
public class GetMissiveUrlLogic extends BaseLogic {

    /**
     * Plain CommonParams rather than a request-specific class, so getMissiveUrl receives only what
     * the common params carry.
     */
    private CommonParams params;

    protected GetMissiveUrlLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (CommonParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // GetMissiveUrlResponse is also the result type used by MediaSendAuthCodeLogic.
        fireConcurrenceTask(new ConcurrenceTask<GetMissiveUrlResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().getMissiveUrl(params);
            }
        });
    }

    /**
     * Listener-list constructor; same cast as the Messenger one.
     */
    public GetMissiveUrlLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        this.params = (CommonParams) getCommonParams();
    }
}
