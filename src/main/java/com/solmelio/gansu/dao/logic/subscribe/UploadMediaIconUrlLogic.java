/*
 * Sends an image upload through the subscribe DAO's uploadMediaIconUrl and receives an
 * UploadMediaIconUrlResponse. It uses UploadMissiveParams, the same params type as
 * UploadMissiveLogic; the two differ only in the DAO method and the reply type. The request runs
 * in a ConcurrenceTask fired with the inherited defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.UploadMissiveParams;
import com.solmelio.gansu.dao.model.response.subscribe.UploadMediaIconUrlResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Uploads a media icon image; the reply carries the address the server stored it at.
 */
public class UploadMediaIconUrlLogic extends BaseLogic {

    private UploadMissiveParams params;

    /**
     * Only the RemoteCallbackList constructor is public, so outside this package the logic can be
     * created only that way.
     */
    protected UploadMediaIconUrlLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (UploadMissiveParams) getCommonParams();
    }

    public UploadMediaIconUrlLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        this.params = (UploadMissiveParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<UploadMediaIconUrlResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().uploadMediaIconUrl(params);
            }
        });
    }
}
