/*
 * Casts the common params to UserBehaviorInfo and posts them through the repository's statistics
 * API inside a ConcurrenceTask. The UarBaseResponse is reported back through defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.repository.NewsDataRepository;
import com.solmelio.module_statistic.bean.param.UserBehaviorInfo;
import com.solmelio.module_statistic.bean.response.UarBaseResponse;

/**
 * Posts a user behaviour record to the statistics service.
 */
public class StatisticBehaviorLogic extends BaseLogic {

    /**
     * Set from getCommonParams in both constructors. Common params of a different class make the
     * cast throw before any task exists.
     */
    private UserBehaviorInfo params;

    public StatisticBehaviorLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (UserBehaviorInfo) getCommonParams();
    }

    public StatisticBehaviorLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (UserBehaviorInfo) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<UarBaseResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Reaches the statistics API through the same news repository singleton that the
                // news logics use, obtained from the inherited context.
                return NewsDataRepository.getInstance(context).getStatisticsApi().postUserBehavior(params);
            }
        });
    }
}
