/*
 * Calls the subscribe DAO's cancelCollect with the common params, cast to the same
 * MediaAddCollectParams used when adding, inside a concurrence task that expects a CommonResponse.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.repository.NewsDataRepository;
import com.solmelio.gansu.dao.model.params.subscribe.MediaAddCollectParams;

/**
 * 媒体取消收藏
 */
public class MediaDelCollectLogic extends BaseLogic {

    /**
     * The add class is reused for cancel, so a caller can pass the same params object used by
     * MediaAddCollectLogic.
     */
    private MediaAddCollectParams params;

    protected MediaDelCollectLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (MediaAddCollectParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Each run sends one cancelCollect with the params fixed at construction.
                return NewsDataRepository.getInstance(context).getSubscribeDao().cancelCollect(params);
            }
        });
    }

    public MediaDelCollectLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        this.params = (MediaAddCollectParams) getCommonParams();
    }
}
