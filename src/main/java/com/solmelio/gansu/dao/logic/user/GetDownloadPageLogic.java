/*
 * Fetches the download-page result with no request parameters: both constructors only pass their
 * arguments to BaseLogic, and invokeLogic queues a task that asks the user repository for it.
 */
package com.solmelio.gansu.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.response.user.GetDownloadPageResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the address of the app's download page.
 */
public class GetDownloadPageLogic extends BaseLogic {

    public GetDownloadPageLogic(Context context, Messenger messenger, Bundle bundle) {
        // Unlike the other logic classes here, nothing is read from the bundle, since
        // getDownloadPages takes no arguments.
        super(context, messenger, bundle);
    }

    public GetDownloadPageLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<GetDownloadPageResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Whatever the repository returns becomes the task's result.
                return NewsDataRepository.getInstance(context).getUserRepository().getDownloadPages();
            }
        });
    }
}
