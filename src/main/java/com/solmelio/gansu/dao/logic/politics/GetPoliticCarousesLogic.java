/*
 * On invokeLogic, fires a ConcurrenceTask that returns the politics API's getNewsContent, reported
 * as NewsContentResult to defaultCallBack; nothing is read from the Bundle here.
 */
package com.solmelio.gansu.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the articles of the politics home's banner. It takes no params.
 */
public class GetPoliticCarousesLogic extends BaseLogic {

    /**
     * Only forwards to BaseLogic: there is no params field and no cast, so any params in the
     * Bundle are ignored by this class.
     */
    public GetPoliticCarousesLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public GetPoliticCarousesLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // getNewsContent is called with no arguments, so the request depends only on the
                // context and the repository.
                return NewsDataRepository.getInstance(context).getPoliticsApi().getNewsContent();
            }
        });
    }
}
