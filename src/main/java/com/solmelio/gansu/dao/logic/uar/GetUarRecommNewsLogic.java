/*
 * Fetches a NewsContentResult from the statistics API's getRecomList, using GetRecomListParams
 * from the statistics module cast from the common params. Each constructor does the cast after the
 * super call. invokeLogic wraps the request in a ConcurrenceTask fired with the inherited
 * defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.uar;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.module_statistic.bean.param.GetRecomListParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the recommendation engine's news list.
 */
public class GetUarRecommNewsLogic extends BaseLogic {

    private GetRecomListParams params;

    public GetUarRecommNewsLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (GetRecomListParams) getCommonParams();
    }

    public GetUarRecommNewsLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (GetRecomListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Shares its NewsContentResult reply type with GetRelatedRecomListLogic; only the
                // statistics API method and the params type differ.
                return NewsDataRepository.getInstance(context).getStatisticsApi().getRecomList(params);
            }
        });
    }
}
