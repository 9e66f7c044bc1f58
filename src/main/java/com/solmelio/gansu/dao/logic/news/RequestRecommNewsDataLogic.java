/*
 * Casts the inherited common params to GetNewsRecommmentDataParams and, on invokeLogic, fires a
 * ConcurrenceTask that calls NewsDataRepository.getRecommData with them, reporting through
 * defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.news.GetNewsRecommmentDataParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads one page of the recommendation engine's news for a channel.
 */
public class RequestRecommNewsDataLogic extends BaseLogic {

    private GetNewsRecommmentDataParams params;

    public RequestRecommNewsDataLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A ClassCastException here means the caller stored another params type under the common
        // params; a null is let through and passed on to getRecommData.
        params = (GetNewsRecommmentDataParams) getCommonParams();
    }

    public RequestRecommNewsDataLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (GetNewsRecommmentDataParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // NewsContentResult is the type argument, but call() itself returns Object, so the
        // compiler does not check the repository's return against it.
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getRecommData(params);
            }
        });
    }
}
