/*
 * Runs a third-party login: ThirdLoginParams are taken from the request bundle when the object is
 * built, and invokeLogic queues a task that passes them to the user repository's thirdLogin.
 */
package com.solmelio.gansu.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.user.ThirdLoginParams;
import com.solmelio.gansu.dao.model.response.user.ThirdLoginResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Logs in with the account of a third-party platform (WeChat, QQ, Weibo).
 */
public class ThirdLoginLogic extends BaseLogic {

    /**
     * Captured once, and each invokeLogic call sends this same object.
     */
    private ThirdLoginParams params;

    public ThirdLoginLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Throws ClassCastException if the bundle's params are of another type.
        params = (ThirdLoginParams) getCommonParams();
    }

    public ThirdLoginLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (ThirdLoginParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ThirdLoginResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The ThirdLoginResult from the repository is the task's result, a separate type
                // from LoginResult and JiYunUserInfoBean.
                return NewsDataRepository.getInstance(context).getUserRepository().thirdLogin(params);
            }
        });
    }
}
