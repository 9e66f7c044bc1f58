/*
 * Uploads the device info through the statistics API. The constructor keeps the params, and
 * invokeLogic fires a ConcurrenceTask built with defaultCallBack that passes them to
 * uploadFirstInfo.
 */
package com.solmelio.gansu.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.main.FristUpLoadInfoParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Uploads the device info once after installation.
 */
public class FirstUpLoadInfoLogic extends BaseLogic {

    /**
     * The params type is spelled FristUpLoadInfoParams, as declared, while the class name uses
     * First.
     */
    private FristUpLoadInfoParams params;

    /**
     * The cast throws ClassCastException when getCommonParams returns another type; a null is kept
     * as it is.
     */
    public FirstUpLoadInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (FristUpLoadInfoParams) getCommonParams();
    }

    /**
     * Same as the Messenger constructor, for callers that reply through a RemoteCallbackList.
     */
    public FirstUpLoadInfoLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (FristUpLoadInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The call goes to the statistics API instead of a repository method, and its
                // result is returned unchanged.
                return NewsDataRepository.getInstance(context).getStatisticsApi().uploadFirstInfo(params);
            }
        });
    }
}
