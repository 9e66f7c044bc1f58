/*
 * Loads the services of a group with no child groups through the user repository. The constructor
 * keeps the params, and invokeLogic fires a ConcurrenceTask built with defaultCallBack that calls
 * getServicesNoChild.
 */
package com.solmelio.gansu.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.main.ServiceNoChildParams;
import com.solmelio.gansu.dao.model.response.user.ServiceNoChildResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the services of a group that has no child groups.
 */
public class RequestServiceNoChildLogic extends BaseLogic {

    /**
     * Written only in the constructors and read by the task.
     */
    private ServiceNoChildParams params;

    /**
     * The cast throws ClassCastException when getCommonParams returns something other than
     * ServiceNoChildParams; a null passes through to the repository.
     */
    public RequestServiceNoChildLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (ServiceNoChildParams) getCommonParams();
    }

    /**
     * Same as the Messenger constructor; only the RemoteCallbackList passed to super differs.
     */
    public RequestServiceNoChildLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (ServiceNoChildParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ServiceNoChildResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is fetched on each run, and its ServiceNoChildResult is returned
                // without any check.
                return NewsDataRepository.getInstance(context).getUserRepository().getServicesNoChild(params);
            }
        });
    }
}
