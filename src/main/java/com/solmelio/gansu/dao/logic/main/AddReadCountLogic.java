/*
 * Counts one read of a content. The constructor keeps the params, and invokeLogic fires a
 * ConcurrenceTask built with defaultCallBack that calls the repository's addReadCount.
 */
package com.solmelio.gansu.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.news.AddReadCountParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Counts a read of a content.
 */
public class AddReadCountLogic extends BaseLogic {

    /**
     * Assigned once in the constructor and read by the task.
     */
    private AddReadCountParams params;

    /**
     * The cast throws ClassCastException when getCommonParams returns something other than
     * AddReadCountParams; a null is stored.
     */
    public AddReadCountLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (AddReadCountParams) getCommonParams();
    }

    /**
     * Same as the Messenger constructor, except that replies go through the RemoteCallbackList.
     */
    public AddReadCountLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (AddReadCountParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // addReadCount's result is returned unchanged; no check is made here.
                return NewsDataRepository.getInstance(context).addReadCount(params);
            }
        });
    }
}
