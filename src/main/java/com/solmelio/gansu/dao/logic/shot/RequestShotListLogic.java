/*
 * Fetches a ShotListResoponse through getShotList. ListParams are cast from getCommonParams when
 * the object is constructed, and invokeLogic runs the practice API call inside a ConcurrenceTask
 * bound to defaultCallBack.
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

public class RequestShotListLogic extends BaseLogic {

    private ListParams params;

    protected RequestShotListLogic(Context context, Messenger replyTo, Bundle params) {
        super(context, replyTo, params);
        // Uses the same ListParams type and result type as RequestMyShotListLogic; only the
        // repository method differs. A value that is not a ListParams throws ClassCastException
        // here.
        this.params = (ListParams) getCommonParams();
    }

    public RequestShotListLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        this.params = (ListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ShotListResoponse>(defaultCallBack) {
            @Override
            public Object call() {
                // getInstance receives the inherited context each time call() runs.
                return NewsDataRepository.getInstance(context).getPracticeApi().getShotList(params);
            }
        });
    }
}
