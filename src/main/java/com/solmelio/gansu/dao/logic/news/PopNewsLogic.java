/*
 * Casts the common params to PopNewsParams, whose class lives in the main params package, and runs
 * the repository's getPopNews in a ConcurrenceTask. The PopNewsBean outcome goes to
 * defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.main.PopNewsParams;
import com.solmelio.gansu.dao.model.response.news.PopNewsBean;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Reads the pop-up news json named by the site info.
 */
public class PopNewsLogic extends BaseLogic {

    /**
     * Read from getCommonParams in each constructor and kept unchanged until the task runs.
     */
    private PopNewsParams params;

    public PopNewsLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (PopNewsParams) getCommonParams();
    }

    public PopNewsLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (PopNewsParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<PopNewsBean>(defaultCallBack) {
            @Override
            public Object call() {
                // The params object is the only input to the repository call. Whatever path it
                // carries comes from the caller, not from this class.
                return NewsDataRepository.getInstance(context).getPopNews(params);
            }
        });
    }
}
