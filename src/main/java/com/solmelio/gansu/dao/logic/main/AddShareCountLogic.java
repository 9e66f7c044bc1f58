/*
 * Counts one share of a content. The constructor keeps the params, and invokeLogic fires a
 * ConcurrenceTask built with defaultCallBack that calls the repository's addShareCount.
 */
package com.solmelio.gansu.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.news.AddShareCountParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Counts a share of a content.
 */
public class AddShareCountLogic extends BaseLogic {

    /**
     * Written in the constructor and read later by the task.
     */
    private AddShareCountParams params;

    /**
     * The cast throws ClassCastException when getCommonParams returns another type; a null passes
     * through to addShareCount.
     */
    public AddShareCountLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (AddShareCountParams) getCommonParams();
    }

    /**
     * Same as the Messenger constructor, with a RemoteCallbackList as the reply channel.
     */
    public AddShareCountLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (AddShareCountParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is looked up on each run, and its result is handed back as it is.
                return NewsDataRepository.getInstance(context).addShareCount(params);
            }
        });
    }
}
