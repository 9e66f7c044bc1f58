/*
 * Casts the common params to CarouseListParams and loads the carousel through the repository's
 * getCarousel in a ConcurrenceTask. The result is typed as the NewsContentResult used by the news
 * list.
 */
package com.solmelio.gansu.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.news.CarouseListParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads a channel's carousel (banner) list.
 */
public class RequestBannerResultLogic extends BaseLogic {

    /**
     * Set once per constructor. Common params of any other class throw ClassCastException before
     * the task is created.
     */
    private CarouseListParams params;

    public RequestBannerResultLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (CarouseListParams) getCommonParams();
    }

    public RequestBannerResultLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (CarouseListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Banner data comes back in the same NewsContentResult type as list pages and
                // search results, so the receiver handles all three with one result class.
                return NewsDataRepository.getInstance(context).getCarousel(params);
            }
        });
    }
}
