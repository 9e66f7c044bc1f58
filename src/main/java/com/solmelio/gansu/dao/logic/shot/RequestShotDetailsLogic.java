/*
 * Loads a ShotBean through getShotDetails. It uses ShotDetailsParams cast from BaseLogic's
 * getCommonParams and runs the call as a ConcurrenceTask with defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.shot;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.shot.ShotDetailsParams;
import com.solmelio.gansu.dao.model.response.shot.ShotBean;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class RequestShotDetailsLogic extends BaseLogic {

    private ShotDetailsParams params;

    protected RequestShotDetailsLogic(Context context, Messenger replyTo, Bundle params) {
        super(context, replyTo, params);
        // A params object of another type throws ClassCastException at construction. A null value
        // is passed on to getShotDetails unchanged.
        this.params = (ShotDetailsParams) getCommonParams();
    }

    public RequestShotDetailsLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        this.params = (ShotDetailsParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ShotBean>(defaultCallBack) {
            @Override
            public Object call() {
                // The ShotBean is returned as the task's Object result without conversion.
                return NewsDataRepository.getInstance(context).getPracticeApi().getShotDetails(params);
            }
        });
    }
}
