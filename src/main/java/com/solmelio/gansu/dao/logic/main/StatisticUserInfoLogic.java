/*
 * Casts the common params to UpdateUserInfo and submits them through the statistics API's
 * updateUserInfo as a ConcurrenceTask. The UarBaseResponse is delivered to defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.repository.NewsDataRepository;
import com.solmelio.module_statistic.bean.param.UpdateUserInfo;
import com.solmelio.module_statistic.bean.response.UarBaseResponse;

/**
 * Posts the user's info to the statistics service.
 */
public class StatisticUserInfoLogic extends BaseLogic {

    /**
     * Filled by the cast in each constructor. If the bundle's common params are some other type,
     * the ClassCastException is thrown from the constructor, not from the task.
     */
    private UpdateUserInfo params;

    public StatisticUserInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (UpdateUserInfo) getCommonParams();
    }

    public StatisticUserInfoLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (UpdateUserInfo) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<UarBaseResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Same route as the other statistics logics: repository singleton, then
                // getStatisticsApi. Only the API method and the params type differ.
                return NewsDataRepository.getInstance(context).getStatisticsApi().updateUserInfo(params);
            }
        });
    }
}
