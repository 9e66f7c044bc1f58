/*
 * Casts the common params to NewsContentListParams and loads one list page through the
 * repository's loadNewsContentList inside a ConcurrenceTask. The NewsContentResult outcome goes to
 * defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.news.NewsContentListParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads one page of a channel's news list (cached for five minutes).
 */
public class RequestNewsListResultLogic extends BaseLogic {

    /**
     * Assigned from getCommonParams in each constructor. The cast fails at construction if the
     * common params are of another class, such as CarouseListParams.
     */
    private NewsContentListParams params;

    public RequestNewsListResultLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (NewsContentListParams) getCommonParams();
    }

    public RequestNewsListResultLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (NewsContentListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Any caching of the list happens behind loadNewsContentList. This class keeps no
                // state between calls and fires a fresh task each time invokeLogic runs.
                return NewsDataRepository.getInstance(context).loadNewsContentList(params);
            }
        });
    }
}
