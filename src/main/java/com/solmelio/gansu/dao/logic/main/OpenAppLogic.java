/*
 * Reports one app start through the main API. The constructor keeps the params, and invokeLogic
 * fires a ConcurrenceTask built with defaultCallBack that calls openApp.
 */
package com.solmelio.gansu.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.main.OpenAppParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Reports an app start.
 */
public class OpenAppLogic extends BaseLogic {

    /**
     * Set in the constructor and read only inside the task.
     */
    private OpenAppParams params;

    /**
     * The cast throws ClassCastException when getCommonParams returns another type; a null is
     * stored.
     */
    public OpenAppLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (OpenAppParams) getCommonParams();
    }

    /**
     * Same as the Messenger constructor, replying through a RemoteCallbackList.
     */
    public OpenAppLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (OpenAppParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // openApp's result is returned unchanged as the task's value.
                return NewsDataRepository.getInstance(context).getMainApi().openApp(params);
            }
        });
    }
}
