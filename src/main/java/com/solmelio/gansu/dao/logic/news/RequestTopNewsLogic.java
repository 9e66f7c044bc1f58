/*
 * Reads RecommNewsParams from the inherited common params and, in invokeLogic, fires a
 * ConcurrenceTask that calls NewsDataRepository.fetchRecommNews, reporting to defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.news.RecommNewsParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the top (pinned and frozen) news of a channel.
 */
public class RequestTopNewsLogic extends BaseLogic {

    /**
     * Same params type as RequestRecommNewsLogic, so one RecommNewsParams object can drive both
     * this request and the plain recommended-list request.
     */
    private RecommNewsParams params;

    public RequestTopNewsLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (RecommNewsParams) getCommonParams();
    }

    public RequestTopNewsLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (RecommNewsParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The call goes to fetchRecommNews, not getRecommNews; this is the only difference
                // in the task body from RequestRecommNewsLogic.
                return NewsDataRepository.getInstance(context).fetchRecommNews(params);
            }
        });
    }
}
