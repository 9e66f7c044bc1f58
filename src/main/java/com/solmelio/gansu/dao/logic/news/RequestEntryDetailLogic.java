/*
 * Casts the common params to EntryDetailParams and loads the detail with the repository's
 * getEntryDetail inside a ConcurrenceTask. The EntryDetailResult is delivered through
 * defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.news.EntryDetailParams;
import com.solmelio.gansu.dao.model.response.news.EntryDetailResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the detail of a sign-up (entry) activity.
 */
public class RequestEntryDetailLogic extends BaseLogic {

    /**
     * Filled from getCommonParams in both constructors, unlike the article detail logic, which
     * reads the "news_detail" bundle key.
     */
    private EntryDetailParams params;

    public RequestEntryDetailLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (EntryDetailParams) getCommonParams();
    }

    public RequestEntryDetailLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (EntryDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<EntryDetailResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is looked up with the inherited context when the task runs, not
                // when the logic is constructed.
                return NewsDataRepository.getInstance(context).getEntryDetail(params);
            }
        });
    }
}
