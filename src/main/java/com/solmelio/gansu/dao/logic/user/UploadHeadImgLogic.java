/*
 * Uploads a head image: the constructor casts the bundle's params to UploadHeadImgParams, and
 * invokeLogic queues a task calling the user repository's uploadHeadImage.
 */
package com.solmelio.gansu.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.user.UploadHeadImgParams;
import com.solmelio.gansu.dao.model.response.user.UploadHeadImgResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Uploads a new head image and gets back its address.
 */
public class UploadHeadImgLogic extends BaseLogic {

    /**
     * Set in both constructors and read only when the task's call() runs.
     */
    private UploadHeadImgParams params;

    public UploadHeadImgLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A bundle carrying another params type throws ClassCastException here.
        params = (UploadHeadImgParams) getCommonParams();
    }

    public UploadHeadImgLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (UploadHeadImgParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<UploadHeadImgResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The returned UploadHeadImgResult is the task's result; saving profile fields is
                // ModifyUserInfoLogic's separate call.
                return NewsDataRepository.getInstance(context).getUserRepository().uploadHeadImage(params);
            }
        });
    }
}
