/*
 * Requests the follow list through NewsDataRepository.getFollowList, which is a repository method
 * rather than a subscribe DAO method. Both constructors read FollowListParams from the bundle
 * under "subscribe_follow_params" instead of using getCommonParams. The NewsContentResult reply
 * goes to defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.FollowListParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class RequestFollowListLogic extends BaseLogic {

    private FollowListParams params;

    protected RequestFollowListLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);

        // Here params is the Bundle argument, which hides the field. getParcelable yields null if
        // the key is missing.
        this.params = params.getParcelable("subscribe_follow_params");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getFollowList(params);
            }
        });

    }

    public RequestFollowListLogic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);

        // The key must match the Messenger constructor's key so that both entry points find the
        // same params.
        this.params = paramsBundle.getParcelable("subscribe_follow_params");
    }
}
