/*
 * Casts the inherited common params to NewsPropertiesParams at construction, then on invokeLogic
 * fires a ConcurrenceTask whose call() asks NewsDataRepository.getNewsProperties and leaves the
 * result to defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.news.NewsPropertiesParams;
import com.solmelio.gansu.dao.model.response.news.NewsPropertiesResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads praise, visit and comment counts of the listed contents.
 */
public class RequestNewsPropertiesLogic extends BaseLogic {

    private NewsPropertiesParams params;

    public RequestNewsPropertiesLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Java requires super(...) first, so BaseLogic's constructor has finished before
        // getCommonParams is called here; a wrong params type fails at this point with
        // ClassCastException.
        params = (NewsPropertiesParams) getCommonParams();
    }

    public RequestNewsPropertiesLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (NewsPropertiesParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsPropertiesResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository singleton is looked up inside call() on every run rather than
                // held by this class, and its return is handed back as a plain Object.
                return NewsDataRepository.getInstance(context).getNewsProperties(params);
            }
        });
    }
}
