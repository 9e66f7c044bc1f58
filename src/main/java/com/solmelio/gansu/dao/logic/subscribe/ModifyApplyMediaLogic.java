/*
 * Submits a media application through the subscribe DAO and hands the outcome to defaultCallBack.
 * Each constructor lets the superclass take in the bundle, then casts the common params to
 * ApplyMediaParams. invokeLogic wraps submitMediaApply in a ConcurrenceTask passed to
 * fireConcurrenceTask.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.ApplyMediaParams;
import com.solmelio.gansu.dao.model.response.subscribe.GetMissiveUrlResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class ModifyApplyMediaLogic extends BaseLogic {

    private ApplyMediaParams params;

    protected ModifyApplyMediaLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);

        // The cast throws ClassCastException during construction if the common params are some
        // other type; a null value passes the cast.
        this.params = (ApplyMediaParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<GetMissiveUrlResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Unlike the plain query logics, this call hands the inherited
                // uploadProcessCallback to the DAO alongside params.
                return NewsDataRepository.getInstance(context).getSubscribeDao().submitMediaApply(params, uploadProcessCallback);
            }
        });
    }

    /**
     * This public form differs from the protected Messenger constructor only in the callback
     * channel it passes to the superclass.
     */
    public ModifyApplyMediaLogic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);

        this.params = (ApplyMediaParams) getCommonParams();
    }
}
