/*
 * Casts the inherited common params to GetUnitListParams and, on invokeLogic, fires a
 * ConcurrenceTask calling the politics API's getUnitList, with the result passed to
 * defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.response.politics.GetUnitListResponse;
import com.solmelio.gansu.dao.model.params.politics.GetUnitListParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the units that accept questions.
 */
public class GetUnitListLogic extends BaseLogic {

    private GetUnitListParams params;

    public GetUnitListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A mismatched params type fails here with ClassCastException; a null passes and is
        // forwarded unchanged.
        params = (GetUnitListParams) getCommonParams();
    }

    public GetUnitListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (GetUnitListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<GetUnitListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // No caching in this class: each invokeLogic builds a new task, and each run of it
                // calls getUnitList again.
                return NewsDataRepository.getInstance(context).getPoliticsApi().getUnitList(params);
            }
        });
    }
}
