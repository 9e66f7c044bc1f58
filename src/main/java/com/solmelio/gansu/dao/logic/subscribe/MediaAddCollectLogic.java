/*
 * MediaAddCollectParams cast from the common params go to the subscribe DAO's addCollect inside a
 * concurrence task that expects a CommonResponse.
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
 * 媒体收藏
 */
public class MediaAddCollectLogic extends BaseLogic {

    /**
     * MediaDelCollectLogic casts to this same params class, so one params object can serve both
     * add and cancel.
     */
    private MediaAddCollectParams params;

    protected MediaAddCollectLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (MediaAddCollectParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Each run of call() makes one addCollect call with the same params reference.
                return NewsDataRepository.getInstance(context).getSubscribeDao().addCollect(params);
            }
        });
    }

    public MediaAddCollectLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        this.params = (MediaAddCollectParams) getCommonParams();
    }
}
