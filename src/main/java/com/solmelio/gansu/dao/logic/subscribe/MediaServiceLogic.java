/*
 * Calls the subscribe DAO's getMediaServiceList with CommonParams read from the bundle under
 * get_media_service, inside a concurrence task typed for MediaServiceListResponse.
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
import com.solmelio.gansu.dao.model.response.subscribe.MediaServiceListResponse;

/**
 * 获取媒体服务列表
 */
public class MediaServiceLogic extends BaseLogic {

    private CommonParams params;

    protected MediaServiceLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Unlike GetMissiveUrlLogic, which also holds CommonParams, this reads the bundle key
        // instead of getCommonParams; a missing key leaves params null.
        this.params = bundle.getParcelable("get_media_service");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<MediaServiceListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().getMediaServiceList(params);
            }
        });
    }

    /**
     * Both constructors are protected here, so only code in this package or a subclass can
     * construct it; the same key is read as in the Messenger constructor.
     */
    protected MediaServiceLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        this.params = bundle.getParcelable("get_media_service");
    }
}
