/*
 * Saves profile changes: ModifyUserInfoParams are taken from the bundle at construction, and
 * invokeLogic queues a task that hands them to the user repository's modifyUserInfo.
 */
package com.solmelio.gansu.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.user.ModifyUserInfoParams;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Saves the user's nickname, head image and sex.
 */
public class ModifyUserInfoLogic extends BaseLogic {

    /**
     * Set in both constructors and read only inside the task's call().
     */
    private ModifyUserInfoParams params;

    public ModifyUserInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Throws ClassCastException if the bundle's params are of another type.
        params = (ModifyUserInfoParams) getCommonParams();
    }

    public ModifyUserInfoLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (ModifyUserInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Returns the repository's CommonResponse as the task's result.
                return NewsDataRepository.getInstance(context).getUserRepository().modifyUserInfo(params);
            }
        });
    }
}
