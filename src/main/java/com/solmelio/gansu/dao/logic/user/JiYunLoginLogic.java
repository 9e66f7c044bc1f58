/*
 * Runs a JiYun login: the constructor extracts JiYunLoginParams from the bundle, and invokeLogic
 * queues a task that passes them to the user repository's jiYunLogin and returns what it gets
 * back.
 */
package com.solmelio.gansu.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.user.JiYunLoginParams;
import com.solmelio.gansu.dao.model.response.user.JiYunUserInfoBean;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Logs in with the openid handed back by the other app of the hand-off login.
 */
public class JiYunLoginLogic extends BaseLogic {

    /**
     * Captured once, so calling invokeLogic again repeats the login with the same params.
     */
    private JiYunLoginParams params;

    public JiYunLoginLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (JiYunLoginParams) getCommonParams();
    }

    public JiYunLoginLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (JiYunLoginParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<JiYunUserInfoBean>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository's return value is the task's result; the task is typed as
                // JiYunUserInfoBean.
                return NewsDataRepository.getInstance(context).getUserRepository().jiYunLogin(params);
            }
        });
    }
}
