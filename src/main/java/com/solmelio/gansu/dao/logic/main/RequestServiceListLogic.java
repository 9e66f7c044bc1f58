/*
 * Loads the service groups through the user repository. The constructor keeps the params, and
 * invokeLogic fires a ConcurrenceTask built with defaultCallBack that calls getServices.
 */
package com.solmelio.gansu.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.main.ServiceParams;
import com.solmelio.gansu.dao.model.response.user.AppServiceResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the service groups (with children) of the service centre.
 */
public class RequestServiceListLogic extends BaseLogic {

    /**
     * Set in the constructor and read by the task.
     */
    private ServiceParams params;

    /**
     * The cast throws ClassCastException when getCommonParams returns something other than
     * ServiceParams; a null is stored.
     */
    public RequestServiceListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (ServiceParams) getCommonParams();
    }

    /**
     * Same as the Messenger constructor, replying through a RemoteCallbackList.
     */
    public RequestServiceListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (ServiceParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<AppServiceResult>(defaultCallBack) {
            @Override
            public Object call() {
                // getServices' AppServiceResult is returned as it is; the childless case uses
                // getServicesNoChild in a separate logic class.
                return NewsDataRepository.getInstance(context).getUserRepository().getServices(params);
            }
        });
    }
}
