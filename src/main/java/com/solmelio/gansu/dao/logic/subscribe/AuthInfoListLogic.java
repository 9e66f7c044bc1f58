/*
 * Requests auth info: the common params are cast to AuthInfoParams and passed to
 * getSubscribeDao().getAuthInfo within a ConcurrenceTask typed AuthInfoResponse, which reports to
 * defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.AuthInfoParams;
import com.solmelio.gansu.dao.model.response.subscribe.AuthInfoResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class AuthInfoListLogic extends BaseLogic {

    /**
     * Runs after BaseLogic's constructor finishes, so getCommonParams must already return an
     * AuthInfoParams by then or the cast throws ClassCastException.
     */
    private AuthInfoParams params = (AuthInfoParams) getCommonParams();

    protected AuthInfoListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    /**
     * Public, so code outside this package can build it with a RemoteCallbackList.
     */
    public AuthInfoListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<AuthInfoResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().getAuthInfo(params);
            }
        });
    }
}
