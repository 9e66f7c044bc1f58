/*
 * Casts the common params to OtherSiteParams and asks the repository's getOtherSite for the result
 * inside a ConcurrenceTask. The OtherSiteResult is reported through defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.news.OtherSiteParams;
import com.solmelio.gansu.dao.model.response.news.OtherSiteResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the info of another site a content comes from.
 */
public class OtherSiteLogic extends BaseLogic {

    /**
     * Assigned in each constructor from getCommonParams. A mismatched params class fails the cast
     * during construction.
     */
    private OtherSiteParams params;

    public OtherSiteLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (OtherSiteParams) getCommonParams();
    }

    public OtherSiteLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (OtherSiteParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<OtherSiteResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Unlike the site-info logic, which goes through the main API, this calls a method
                // on the repository directly.
                return NewsDataRepository.getInstance(context).getOtherSite(params);
            }
        });
    }
}
