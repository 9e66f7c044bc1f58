/*
 * Fetches the start-up ad through the main API and, when the fetch succeeds, stores it with
 * LocalDataCache. invokeLogic fires one ConcurrenceTask built with defaultCallBack, and that task
 * both saves the ad and returns it.
 */
package com.solmelio.gansu.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.main.RequestSplashADParam;
import com.solmelio.gansu.dao.model.response.main.SplashADResult;
import com.solmelio.gansu.dao.repository.LocalDataCache;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the start-up ad and keeps it in the local cache, where the next splash screen reads it
 * (SplashPresenter.requestAppAd, under the site id).
 */
public class RequestAppAdLogic extends BaseLogic {

    /**
     * Also supplies the site id used as the cache key, so the same params must serve the request
     * and the save.
     */
    private RequestSplashADParam params;

    /**
     * The cast throws ClassCastException when getCommonParams returns something other than
     * RequestSplashADParam.
     */
    public RequestAppAdLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (RequestSplashADParam) getCommonParams();
    }

    /**
     * Same as the Messenger constructor, with a RemoteCallbackList as the reply channel.
     */
    public RequestAppAdLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (RequestSplashADParam) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<SplashADResult>(defaultCallBack) {
            @Override
            public Object call() {
                SplashADResult result = NewsDataRepository.getInstance(context).getMainApi().getSplashAd(params);
                // Only a successful result is written, so a failed fetch leaves whatever ad was
                // cached before.
                if (result._success) {
                    // A new LocalDataCache is created for each save, and the ad is stored under
                    // params.getSiteId().
                    new LocalDataCache(context).saveSplashAd(params.getSiteId(), result);
                }
                // The result goes back to the caller whether it was saved or not.
                return result;
            }
        });
    }
}
