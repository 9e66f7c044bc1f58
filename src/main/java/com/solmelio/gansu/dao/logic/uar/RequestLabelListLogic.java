/*
 * Fetches a GetLabelListResponse from the statistics API's getLabelList. Unlike most of these
 * logics, it reads its GetLabelListParams straight from the Bundle under its own key rather than
 * from the common params. invokeLogic runs the request in a ConcurrenceTask fired with the
 * inherited defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.uar;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.response.uar.GetLabelListResponse;
import com.solmelio.module_statistic.bean.param.GetLabelListParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the labels a reader can block news by.
 */
public class RequestLabelListLogic extends BaseLogic {

    private GetLabelListParams params;

    public RequestLabelListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Both constructors read the same key. If it is absent, getParcelable returns null and
        // getLabelList later receives null.
        params = bundle.getParcelable("getlabellistparams");
    }

    public RequestLabelListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = bundle.getParcelable("getlabellistparams");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<GetLabelListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getStatisticsApi().getLabelList(params);
            }
        });
    }
}
