/*
 * Fetches a NewsContentResult of related items from the statistics API's getRelatedRecom rather
 * than from a news or subscribe DAO. Both constructors cast GetRelatedRecomListParams from the
 * common params. invokeLogic defers the request to a ConcurrenceTask fired with the inherited
 * defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.uar;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.news.GetRelatedRecomListParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the recommendation engine's content related to an article.
 */
public class GetRelatedRecomListLogic extends BaseLogic {

    private GetRelatedRecomListParams params;

    public GetRelatedRecomListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Casting null gives null without an error, so a Bundle with no common params leaves
        // params null. Any other params type throws ClassCastException.
        params = (GetRelatedRecomListParams) getCommonParams();
    }

    public GetRelatedRecomListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (GetRelatedRecomListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getStatisticsApi().getRelatedRecom(params);
            }
        });
    }
}
