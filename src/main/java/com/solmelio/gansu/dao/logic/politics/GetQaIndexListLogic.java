/*
 * Casts the inherited common params to GetQaIndexListParams and, in invokeLogic, fires a
 * ConcurrenceTask that calls the politics API's getQaIndexList, with defaultCallBack taking the
 * result.
 */
package com.solmelio.gansu.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.response.politics.GetQaIndexListResponse;
import com.solmelio.gansu.dao.model.params.politics.GetQaIndexListParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads a page of the units' politics ranking.
 */
public class GetQaIndexListLogic extends BaseLogic {

    private GetQaIndexListParams params;

    public GetQaIndexListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Runs after BaseLogic's constructor; a params object of another type throws
        // ClassCastException here rather than in the task.
        params = (GetQaIndexListParams) getCommonParams();
    }

    public GetQaIndexListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (GetQaIndexListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<GetQaIndexListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository and its politics API are both looked up inside call(), so each
                // run uses whatever instance getInstance returns at that moment.
                return NewsDataRepository.getInstance(context).getPoliticsApi().getQaIndexList(params);
            }
        });
    }
}
