/*
 * Requests the recommended media list from the subscribe DAO through a ConcurrenceTask fired with
 * the inherited defaultCallBack. It keeps no state of its own: the Bundle goes only to BaseLogic,
 * and getSubscribeRecommendList takes no arguments, so nothing in the Bundle shapes the request
 * made here.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the recommended media accounts of the subscription feed; it takes no params.
 */
public class RequestRecommendMediaLogic extends BaseLogic {

    public RequestRecommendMediaLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestRecommendMediaLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        // The reply is typed SubscribeRecommendListResult, the same type SearchMediaItemLogic
        // documents for its keyword path.
        fireConcurrenceTask(new ConcurrenceTask<SubscribeRecommendListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().getSubscribeRecommendList();
            }
        });
    }
}
