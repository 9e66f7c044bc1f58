/*
 * Casts the inherited common params to GetQaListParams, then on invokeLogic fires a
 * ConcurrenceTask that returns the politics API's getQaList for defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.response.politics.GetQaListResponse;
import com.solmelio.gansu.dao.model.params.politics.GetQaListParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads a page of the signed-in user's own questions of one type.
 */
public class GetQaListLogic extends BaseLogic {

    /**
     * Read by call() through the enclosing instance, so it is the field's value at run time that
     * is sent.
     */
    private GetQaListParams params;

    public GetQaListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (GetQaListParams) getCommonParams();
    }

    public GetQaListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (GetQaListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<GetQaListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Pairs with GetOpenQaListLogic, which uses getOpenQaList and GetOpenQaListParams;
                // this one takes GetQaListParams and calls getQaList.
                return NewsDataRepository.getInstance(context).getPoliticsApi().getQaList(params);
            }
        });
    }
}
