/*
 * Loads media detail through the subscribe DAO's getRegisterMediaDetail and returns it as a
 * MediaDetailBean to defaultCallBack. Both constructors cast the common params to
 * RegisterMediaDetailParams after super. invokeLogic wraps the DAO call in a ConcurrenceTask
 * handed to fireConcurrenceTask.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.RegisterMediaDetailParams;
import com.solmelio.gansu.dao.model.response.subscribe.MediaDetailBean;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * 获取媒体详情
 */
public class RegisterMediaDetailLogic extends BaseLogic {

    private RegisterMediaDetailParams params;

    protected RegisterMediaDetailLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);

        // The cast throws ClassCastException for a different params class; a null value passes
        // through to the DAO.
        this.params = (RegisterMediaDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<MediaDetailBean>(defaultCallBack) {
            @Override
            public Object call() {
                // call() returns Object, so the MediaDetailBean type argument is not enforced on
                // the DAO result.
                return NewsDataRepository.getInstance(context).getSubscribeDao().getRegisterMediaDetail(params);
            }
        });

    }

    public RegisterMediaDetailLogic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);

        this.params = (RegisterMediaDetailParams) getCommonParams();
    }
}
