/*
 * Asks the statistics API's getHotSearchList for a GetHotSearchListResponse. Both the params and
 * response types come from the statistics module. Each constructor casts the params from the
 * common params, and invokeLogic runs the call in a ConcurrenceTask fired with the inherited
 * defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.uar;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.module_statistic.bean.param.GetHotSearchListParams;
import com.solmelio.module_statistic.bean.response.GetHotSearchListResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the hot search words.
 */
public class RequestHotSearchLogic extends BaseLogic {

    private GetHotSearchListParams params;

    public RequestHotSearchLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (GetHotSearchListParams) getCommonParams();
    }

    public RequestHotSearchLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (GetHotSearchListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<GetHotSearchListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is fetched with getInstance(context) inside call(), so it is
                // resolved only when the task runs.
                return NewsDataRepository.getInstance(context).getStatisticsApi().getHotSearchList(params);
            }
        });
    }
}
