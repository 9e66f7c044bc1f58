/*
 * Fetches followed media through the subscribe DAO's getFollowMediaList and reports a
 * SubscribeRecommendListResult to defaultCallBack. Both constructors read FollowMediaListParams
 * directly from the bundle under the key "media_follow_list_params". invokeLogic wraps the call in
 * a ConcurrenceTask.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaListParams;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class RequestFollowMediaLogic extends BaseLogic {

    private FollowMediaListParams params;

    protected RequestFollowMediaLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);

        // The Bundle argument named params hides the field here. An absent key gives null, which
        // is then passed on to getFollowMediaList.
        this.params = params.getParcelable("media_follow_list_params");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<SubscribeRecommendListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().getFollowMediaList(params);
            }
        });
    }

    public RequestFollowMediaLogic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);

        // The RemoteCallbackList path uses the same key, so a caller must put the params under
        // "media_follow_list_params" on either path.
        this.params = paramsBundle.getParcelable("media_follow_list_params");
    }
}
