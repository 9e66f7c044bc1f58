/*
 * Casts the common params to CustomEventParams when constructed, then sends them with the
 * statistics API's postCustomEvent inside a ConcurrenceTask. The caller hears the UarBaseResponse
 * through defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.repository.NewsDataRepository;
import com.solmelio.module_statistic.bean.param.CustomEventParams;
import com.solmelio.module_statistic.bean.response.UarBaseResponse;

/**
 * Posts a custom event count to the statistics service.
 */
public class StatisticCustomEventLogic extends BaseLogic {

    /**
     * Read only by the task. A null common params leaves this null, because casting null succeeds
     * in Java, and the null is then passed on to postCustomEvent unchanged.
     */
    private CustomEventParams params;

    public StatisticCustomEventLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (CustomEventParams) getCommonParams();
    }

    public StatisticCustomEventLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (CustomEventParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<UarBaseResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The statistics API is fetched through getStatisticsApi each time the task runs,
                // not stored in a field of this class.
                return NewsDataRepository.getInstance(context).getStatisticsApi().postCustomEvent(params);
            }
        });
    }
}
