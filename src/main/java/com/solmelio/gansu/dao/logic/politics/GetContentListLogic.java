/*
 * Casts the inherited common params to GetContentListParams, then on invokeLogic fires a
 * ConcurrenceTask calling the politics API's getContentList, whose result defaultCallBack
 * receives.
 */
package com.solmelio.gansu.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.response.politics.GetContentListResponse;
import com.solmelio.gansu.dao.model.params.politics.GetContentListParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads a page of common questions or selected letters, filtered by a keyword.
 */
public class GetContentListLogic extends BaseLogic {

    private GetContentListParams params;

    public GetContentListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Both constructors perform this cast after BaseLogic is built; the Messenger and
        // RemoteCallbackList forms differ only in how BaseLogic is told to reply.
        params = (GetContentListParams) getCommonParams();
    }

    public GetContentListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (GetContentListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<GetContentListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Whatever filtering and paging values params carries are passed through
                // untouched; this class checks none of them.
                return NewsDataRepository.getInstance(context).getPoliticsApi().getContentList(params);
            }
        });
    }
}
