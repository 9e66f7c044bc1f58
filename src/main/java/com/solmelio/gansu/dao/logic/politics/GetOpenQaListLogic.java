/*
 * Casts the inherited common params to GetOpenQaListParams and, on invokeLogic, fires a
 * ConcurrenceTask that calls the politics API's getOpenQaList, handing the result to
 * defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.response.politics.GetOpenQaListResponse;
import com.solmelio.gansu.dao.model.params.politics.GetOpenQaListParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads a page of the public questions of one type.
 */
public class GetOpenQaListLogic extends BaseLogic {

    private GetOpenQaListParams params;

    public GetOpenQaListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A ClassCastException here means another params type was supplied; a null is not rejected
        // and reaches getOpenQaList as null.
        params = (GetOpenQaListParams) getCommonParams();
    }

    public GetOpenQaListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (GetOpenQaListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<GetOpenQaListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Unlike GetQaListLogic's getQaList, this goes to getOpenQaList with its own
                // params type, so the two list requests do not share a params object.
                return NewsDataRepository.getInstance(context).getPoliticsApi().getOpenQaList(params);
            }
        });
    }
}
