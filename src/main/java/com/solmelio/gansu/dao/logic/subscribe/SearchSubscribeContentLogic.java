/*
 * Runs a keyword search of subscription content through the subscribe DAO's getHotListPage, using
 * HotListParams as the request type. Each constructor casts the params from the common params.
 * invokeLogic wraps the call in a ConcurrenceTask reported through the inherited defaultCallBack,
 * with the reply typed NewsContentResult.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.HotListParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Searches the subscription articles by keyword, one page at a time.
 */
public class SearchSubscribeContentLogic extends BaseLogic {

    private HotListParams params;

    public SearchSubscribeContentLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A common params object that is not a HotListParams throws ClassCastException before the
        // logic can be used at all.
        params = (HotListParams) getCommonParams();
    }

    public SearchSubscribeContentLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (HotListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().getHotListPage(params);
            }
        });
    }
}
