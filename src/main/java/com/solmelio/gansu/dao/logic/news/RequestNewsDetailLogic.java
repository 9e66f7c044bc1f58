/*
 * Reads NewsDetailParams from the bundle under "news_detail" and fetches the detail through the
 * repository's getNewsDetail in a ConcurrenceTask. The NewsDetailResult is reported via
 * defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.news.NewsDetailParams;
import com.solmelio.gansu.dao.model.response.news.NewsDetailResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the detail of an article or topic.
 */
public class RequestNewsDetailLogic extends BaseLogic {

    /**
     * Taken from a named bundle key rather than the common params. A caller that uses
     * getCommonParams-style packing would leave this null.
     */
    private NewsDetailParams params;

    public RequestNewsDetailLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = bundle.getParcelable("news_detail");
    }

    public RequestNewsDetailLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = bundle.getParcelable("news_detail");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsDetailResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Both kinds of detail that the class comment names go through this one repository
                // method. Any difference between them has to be carried inside the params.
                return NewsDataRepository.getInstance(context).getNewsDetail(params);
            }
        });
    }
}
