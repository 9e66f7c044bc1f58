/*
 * Fetches the version of a channel's news list. The constructor keeps the params, and invokeLogic
 * fires a ConcurrenceTask built with defaultCallBack that calls the repository's getNewsVersion.
 */
package com.solmelio.gansu.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.main.NewsVersionParams;
import com.solmelio.gansu.dao.model.response.main.NewsVersionResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Asks for the current version of a channel's news list.
 */
public class NewsVersionLogic extends BaseLogic {

    /**
     * Assigned in the constructor and read by the task.
     */
    private NewsVersionParams params;

    /**
     * The cast throws ClassCastException when getCommonParams returns something other than
     * NewsVersionParams; a null is stored and reaches getNewsVersion.
     */
    public NewsVersionLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (NewsVersionParams) getCommonParams();
    }

    /**
     * Identical to the Messenger constructor apart from the RemoteCallbackList passed to super.
     */
    public NewsVersionLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (NewsVersionParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The task is typed for NewsVersionResponse, the value getNewsVersion returns.
        fireConcurrenceTask(new ConcurrenceTask<NewsVersionResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getNewsVersion(params);
            }
        });
    }
}
