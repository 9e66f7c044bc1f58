/*
 * Looks up media info from a code: the params parsed by the base class are cast to
 * GetMediaInfoByCodeParams, and invokeLogic fires a concurrence task that asks the subscribe DAO
 * for a MediaBean.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.repository.NewsDataRepository;
import com.solmelio.gansu.dao.model.params.subscribe.GetMediaInfoByCodeParams;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;

public class GetMediaInfoByCodeLogic extends BaseLogic {

    private GetMediaInfoByCodeParams params;

    /**
     * Messenger-based constructor; it and the public RemoteCallbackList one set params the same
     * way, so both reply channels send the same request.
     */
    protected GetMediaInfoByCodeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The cast throws ClassCastException if the common params are of another type.
        this.params = (GetMediaInfoByCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<MediaBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().getMediaInfoByCode(params);
            }
        });
    }

    public GetMediaInfoByCodeLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        this.params = (GetMediaInfoByCodeParams) getCommonParams();
    }
}
