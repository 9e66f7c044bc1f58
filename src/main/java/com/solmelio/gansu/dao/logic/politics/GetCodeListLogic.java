/*
 * Casts the inherited common params to GetCodeListParams and, in invokeLogic, fires a
 * ConcurrenceTask that asks the politics API's getCodeList, with the result going to
 * defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.response.politics.GetCodeListResponse;
import com.solmelio.gansu.dao.model.params.politics.GetCodeListParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the complaint types (the system dictionary).
 */
public class GetCodeListLogic extends BaseLogic {

    /**
     * Set once by whichever constructor ran; call() reads it from the enclosing instance at run
     * time.
     */
    private GetCodeListParams params;

    public GetCodeListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (GetCodeListParams) getCommonParams();
    }

    public GetCodeListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (GetCodeListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<GetCodeListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // getPoliticsApi is called on each run of call(), not stored, so this logic holds
                // no reference to the politics API between runs.
                return NewsDataRepository.getInstance(context).getPoliticsApi().getCodeList(params);
            }
        });
    }
}
