/*
 * Loads the user's follow list through the subscribe DAO. The constructor keeps the params, and
 * invokeLogic fires a ConcurrenceTask built with defaultCallBack that calls getUserFollowList.
 */
package com.solmelio.gansu.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.response.subscribe.UserFollowListResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the user's followed media from the server; the repository keeps them in UserRecordCache.
 */
public class RequestServerSubscribeLogic extends BaseLogic {

    /**
     * This CommonParams comes from the subscribe params package; the same type is used by the
     * praised and collected request.
     */
    private CommonParams params;

    /**
     * The cast throws ClassCastException when getCommonParams returns another type; a null is kept
     * as it is.
     */
    public RequestServerSubscribeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (CommonParams) getCommonParams();
    }

    /**
     * Same as the Messenger constructor; only the reply channel differs.
     */
    public RequestServerSubscribeLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (CommonParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<UserFollowListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The call goes through getSubscribeDao, not a repository method, and its response
                // is returned unchanged.
                return NewsDataRepository.getInstance(context).getSubscribeDao().getUserFollowList(params);
            }
        });
    }
}
