/*
 * Picks one of two subscribe DAO searches each time the task runs. The params are cast from the
 * common params in both constructors, and call() checks the style card id before choosing the
 * method. The task is typed with BaseResponse rather than either reply type, and goes to
 * fireConcurrenceTask with the inherited defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;
import android.text.TextUtils;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.model.params.subscribe.SearchMediaItemParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Finds media accounts. With a style card id the media of that style card come back as a content
 * list (NewsContentResult); otherwise the accounts matching the keyword come back as a
 * SubscribeRecommendListResult.
 */
public class SearchMediaItemLogic extends BaseLogic {

    private SearchMediaItemParams params;

    public SearchMediaItemLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (SearchMediaItemParams) getCommonParams();
    }

    public SearchMediaItemLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (SearchMediaItemParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<BaseResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // TextUtils.isEmpty is true for both null and a zero-length id, so either one
                // sends the request down the keyword path. An id such as "7" selects
                // searchMediaItems. A null params object throws NullPointerException here, inside
                // the task.
                if (!TextUtils.isEmpty(params.getStyleCardId())) {
                    return NewsDataRepository.getInstance(context).getSubscribeDao().searchMediaItems(params);
                }
                return NewsDataRepository.getInstance(context).getSubscribeDao().searchSubscribedMediaItems(params);
            }
        });
    }
}
