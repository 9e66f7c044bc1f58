/*
 * Hands the site-info request to fireConcurrenceTask as a ConcurrenceTask built with
 * defaultCallBack. The bundle goes to the base class, and no request parameters are read from it,
 * so the call needs only the context.
 */
package com.solmelio.gansu.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.response.main.RequestSiteInfoResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the site info: domain, json paths, channel versions and theme version.
 */
public class RequestSiteInfoLogic extends BaseLogic {

    /**
     * Constructor used when the reply channel is a Messenger. The bundle is passed to the base
     * class unchanged.
     */
    public RequestSiteInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    /**
     * Same as the Messenger constructor, except that the base class receives a RemoteCallbackList
     * as the reply channel.
     */
    public RequestSiteInfoLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<RequestSiteInfoResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository singleton is looked up from the inherited context on each run of
                // the task, and the request goes through its main API object.
                return NewsDataRepository.getInstance(context).getMainApi().loadSiteInfo();
            }
        });
    }
}
