/*
 * Casts the inherited common params to AddQaParams and, in invokeLogic, fires a ConcurrenceTask
 * that submits them through the politics API's addQa together with uploadProcessCallback, with
 * defaultCallBack getting the CommonResponse.
 */
package com.solmelio.gansu.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.politics.AddQaParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Submits a consultation, complaint or letter with its files, reporting the upload's progress.
 */
public class AddQaLogic extends BaseLogic {

    private AddQaParams params;

    public AddQaLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A params object of another type throws ClassCastException here, before any upload can
        // start.
        params = (AddQaParams) getCommonParams();
    }

    public AddQaLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (AddQaParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // uploadProcessCallback is not declared in this class; it goes to addQa alongside
                // params, while the final result still goes to defaultCallBack.
                return NewsDataRepository.getInstance(context).getPoliticsApi().addQa(params, uploadProcessCallback);
            }
        });
    }
}
