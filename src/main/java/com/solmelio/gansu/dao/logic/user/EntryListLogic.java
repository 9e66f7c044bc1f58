/*
 * Wraps one entry-list request: the constructor takes its params from the request bundle, and
 * invokeLogic queues a task whose call() fetches the list from NewsDataRepository.
 */
package com.solmelio.gansu.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.news.EntryListParams;
import com.solmelio.gansu.dao.model.response.news.EntryListResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads a page of the activities the user signed up for.
 */
public class EntryListLogic extends BaseLogic {

    private EntryListParams params;

    public EntryListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A bundle holding another params type makes this cast throw ClassCastException here,
        // before any request is sent.
        params = (EntryListParams) getCommonParams();
    }

    public EntryListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (EntryListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<EntryListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Runs with the params captured at construction, and the repository's return value
                // becomes the task's result.
                return NewsDataRepository.getInstance(context).getEntryList(params);
            }
        });
    }
}
