/*
 * Reads VersionUpdateParams from the common params, then runs the main API's getVersionUpdate in a
 * ConcurrenceTask. The VersionUpdateResult is delivered through defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.main.VersionUpdateParams;
import com.solmelio.gansu.dao.model.response.main.VersionUpdateResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Reads the app version json named by the site info.
 */
public class VersionUpdateLogic extends BaseLogic {

    /**
     * Cast from getCommonParams in both constructors. Whatever the caller packed as common params
     * has to be a VersionUpdateParams, or construction throws ClassCastException.
     */
    private VersionUpdateParams params;

    public VersionUpdateLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (VersionUpdateParams) getCommonParams();
    }

    public VersionUpdateLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (VersionUpdateParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<VersionUpdateResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Uses the same main API object as the site-info logic. Here the params are passed
                // along, while the site-info call takes none.
                return NewsDataRepository.getInstance(context).getMainApi().getVersionUpdate(params);
            }
        });
    }
}
