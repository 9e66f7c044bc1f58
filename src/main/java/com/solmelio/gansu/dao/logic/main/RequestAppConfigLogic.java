/*
 * Reloads the app configuration through the main API. No params are taken, and invokeLogic fires a
 * ConcurrenceTask built with defaultCallBack that returns loadAppConfig's result.
 */
package com.solmelio.gansu.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.response.config.AppConfigBean;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the app configuration (theme) again; the repository caches it.
 */
public class RequestAppConfigLogic extends BaseLogic {

    /**
     * Unlike the other logic classes, there is no params cast here, so any bundle content is
     * accepted.
     */
    public RequestAppConfigLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    /**
     * Same as the Messenger constructor; it only passes the RemoteCallbackList to super.
     */
    public RequestAppConfigLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<AppConfigBean>(defaultCallBack) {
            @Override
            public Object call() {
                // loadAppConfig is called without arguments, so every run makes the same request.
                return NewsDataRepository.getInstance(context).getMainApi().loadAppConfig();
            }
        });
    }
}
