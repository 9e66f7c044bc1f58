/*
 * Counts one visit to a politics content. The constructor keeps the params, and invokeLogic fires
 * a ConcurrenceTask built with defaultCallBack that passes them to the politics API.
 */
package com.solmelio.gansu.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.politics.AddContentVisitParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Counts a visit of a politics content.
 */
public class AddContentVisitLogic extends BaseLogic {

    /**
     * Written only in the constructors and read by the task.
     */
    private AddContentVisitParams params;

    /**
     * The cast throws ClassCastException when getCommonParams returns something other than
     * AddContentVisitParams; a null is stored as it is.
     */
    public AddContentVisitLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (AddContentVisitParams) getCommonParams();
    }

    /**
     * Same cast and the same field as the Messenger constructor; only the reply channel passed to
     * super differs.
     */
    public AddContentVisitLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (AddContentVisitParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The API's result is returned unchanged as the task's value.
                return NewsDataRepository.getInstance(context).getPoliticsApi().addContentVisit(params);
            }
        });
    }
}
