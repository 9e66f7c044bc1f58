/*
 * Submits a media application: ApplyMediaParams from getCommonParams are passed to
 * getSubscribeDao().applyMedia inside a ConcurrenceTask whose outcome goes to defaultCallBack.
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

public class ApplyMediaLogic extends BaseLogic {

    private ApplyMediaParams params = (ApplyMediaParams) getCommonParams();


    protected ApplyMediaLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public ApplyMediaLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        // The task is typed GetMissiveUrlResponse rather than CommonResponse, so the result
        // delivered to defaultCallBack has that type.
        fireConcurrenceTask(new ConcurrenceTask<GetMissiveUrlResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Unlike the other DAO calls in these files, applyMedia also receives
                // uploadProcessCallback next to params, so this request is handed a second
                // callback besides defaultCallBack.
                return NewsDataRepository.getInstance(context).getSubscribeDao().applyMedia(params, uploadProcessCallback);
            }
        });
    }
}
