/*
 * Casts the inherited common params to SurveyDetailParams and, in invokeLogic, fires a
 * ConcurrenceTask whose call() returns NewsDataRepository.getSurveyDetail for defaultCallBack to
 * receive.
 */
package com.solmelio.gansu.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.news.SurveyDetailParams;
import com.solmelio.gansu.dao.model.response.news.SurveyDetailResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the detail of a survey.
 */
public class RequestSurveyDetailLogic extends BaseLogic {

    private SurveyDetailParams params;

    public RequestSurveyDetailLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Runs after BaseLogic's constructor, which Java forces by putting super(...) first; a
        // mismatched params type throws ClassCastException here, before any task exists.
        params = (SurveyDetailParams) getCommonParams();
    }

    public RequestSurveyDetailLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (SurveyDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<SurveyDetailResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository singleton is looked up inside call() on each run rather than kept
                // in a field of this logic.
                return NewsDataRepository.getInstance(context).getSurveyDetail(params);
            }
        });
    }
}
