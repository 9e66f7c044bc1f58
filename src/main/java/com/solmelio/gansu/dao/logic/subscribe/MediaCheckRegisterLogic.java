/*
 * Calls the subscribe DAO's checkMediaRegister with MediaCheckRegisterParams cast from the common
 * params, inside a concurrence task that expects a CheckRegisterResponse.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.repository.NewsDataRepository;
import com.solmelio.gansu.dao.model.params.subscribe.MediaCheckRegisterParams;
import com.solmelio.gansu.dao.model.response.subscribe.CheckRegisterResponse;

/**
 * 媒体密信-验证注册
 */
public class MediaCheckRegisterLogic extends BaseLogic {

    private MediaCheckRegisterParams params;

    protected MediaCheckRegisterLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Cast once at construction so invokeLogic can fire any number of tasks with the same
        // params.
        this.params = (MediaCheckRegisterParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CheckRegisterResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository singleton is looked up with context inside call().
                return NewsDataRepository.getInstance(context).getSubscribeDao().checkMediaRegister(params);
            }
        });
    }

    /**
     * Public RemoteCallbackList constructor, matching the Messenger one.
     */
    public MediaCheckRegisterLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        this.params = (MediaCheckRegisterParams) getCommonParams();
    }
}
