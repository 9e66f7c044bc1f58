/*
 * Both constructors cast the base class's common params to GetMediaInfoParams, and invokeLogic
 * hands the subscribe DAO's getMediaInfo call to a concurrence task typed for MediaBean.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.repository.NewsDataRepository;
import com.solmelio.gansu.dao.model.params.subscribe.GetMediaInfoParams;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;

/**
 * 获取媒体详情
 */
public class GetMediaInfoLogic extends BaseLogic {

    private GetMediaInfoParams params;

    protected GetMediaInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (GetMediaInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // defaultCallBack is given to the task; call() is declared to return Object, so only the
        // type argument names MediaBean as the expected result.
        fireConcurrenceTask(new ConcurrenceTask<MediaBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().getMediaInfo(params);
            }
        });
    }

    /**
     * Public constructor for a RemoteCallbackList of listeners; params are read exactly as in the
     * Messenger variant.
     */
    public GetMediaInfoLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        this.params = (GetMediaInfoParams) getCommonParams();
    }
}
