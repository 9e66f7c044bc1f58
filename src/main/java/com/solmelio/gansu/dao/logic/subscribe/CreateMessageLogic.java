/*
 * Creates a message: CreateMessageParams from getCommonParams are passed to
 * getSubscribeDao().createMessage inside a ConcurrenceTask typed CommonResponse that reports
 * through defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.CreateMessageParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class CreateMessageLogic extends BaseLogic {

    /**
     * Set once per instance, after the super constructor; every invokeLogic call reuses this same
     * object.
     */
    private CreateMessageParams params = (CreateMessageParams) getCommonParams();

    protected CreateMessageLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public CreateMessageLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        // Each invokeLogic call builds and fires its own task, all sharing the one params field.
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().createMessage(params);
            }
        });
    }
}
