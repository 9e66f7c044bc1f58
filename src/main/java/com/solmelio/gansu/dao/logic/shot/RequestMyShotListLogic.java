/*
 * Fetches a ShotListResoponse through getMyShotList. ListParams come from getCommonParams when the
 * object is built, and invokeLogic submits the practice API call as a ConcurrenceTask tied to
 * defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.shot;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.shot.ListParams;
import com.solmelio.gansu.dao.model.response.shot.ShotListResoponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class RequestMyShotListLogic extends BaseLogic {

    private ListParams params;

    protected RequestMyShotListLogic(Context context, Messenger replyTo, Bundle params) {
        super(context, replyTo, params);
        // ListParams is the same parameter type used by RequestShotListLogic and
        // RequestMyShotCommentListLogic. A value of another type fails this cast with
        // ClassCastException.
        this.params = (ListParams) getCommonParams();
    }

    public RequestMyShotListLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        this.params = (ListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ShotListResoponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository lookup happens inside call(), so it uses the context held by
                // BaseLogic at the time the task runs.
                return NewsDataRepository.getInstance(context).getPracticeApi().getMyShotList(params);
            }
        });
    }
}
