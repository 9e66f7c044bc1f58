/*
 * Takes the search parameters from the base class's common params when the object is constructed,
 * then runs the repository search inside a ConcurrenceTask. The outcome goes to defaultCallBack as
 * a NewsContentResult.
 */
package com.solmelio.gansu.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.news.SearchNewsParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads a page of the news that match a search keyword.
 */
public class SearchNewsLogic extends BaseLogic {

    /**
     * Assigned once in each constructor and read only when the task runs. The cast throws
     * ClassCastException if the common params belong to another class, so the error surfaces at
     * construction, not inside the task.
     */
    private SearchNewsParams params;

    public SearchNewsLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (SearchNewsParams) getCommonParams();
    }

    public SearchNewsLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (SearchNewsParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository receives the params object exactly as it was read at
                // construction; this class adds no fields and runs no checks.
                return NewsDataRepository.getInstance(context).searchNews(params);
            }
        });
    }
}
