/*
 * Casts the common params to UserInfoParams and asks the repository's user sub-repository for the
 * user's info inside a ConcurrenceTask. The UserInfoBean outcome goes to defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.user.UserInfoParams;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the signed-in user's info.
 */
public class UserInfoLogic extends BaseLogic {

    /**
     * Held from construction until the task runs, and never changed in between.
     */
    private UserInfoParams params;

    public UserInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (UserInfoParams) getCommonParams();
    }

    public UserInfoLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (UserInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<UserInfoBean>(defaultCallBack) {
            @Override
            public Object call() {
                // Goes through getUserRepository instead of the main or statistics APIs. This is
                // the only logic in the main package that uses that sub-repository.
                return NewsDataRepository.getInstance(context).getUserRepository().getUserInfo(params);
            }
        });
    }
}
