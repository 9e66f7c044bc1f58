/*
 * Passes RTFSearchParams from the common params to the RTF API's searchRtf in a ConcurrenceTask
 * fired with the inherited defaultCallBack. The reply is typed ChoiceListResult, the same type
 * RequestChoiceListLogic receives.
 */
package com.solmelio.gansu.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.rft.RTFSearchParams;
import com.solmelio.gansu.dao.model.response.rtf.ChoiceListResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Searches programmes by keyword in the background, with the RTFSearchParams of the common params
 * key.
 */
public class RequestRTFSearchLogic extends BaseLogic {

    /**
     * Filled after the super constructor returns. If there are no common params, this stays null
     * and reaches searchRtf unchanged.
     */
    private RTFSearchParams params = (RTFSearchParams) getCommonParams();

    protected RequestRTFSearchLogic(Context context, Messenger replyTo, Bundle bundle) {
        super(context, replyTo, bundle);
    }

    public RequestRTFSearchLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ChoiceListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getRtfApi().searchRtf(params);
            }
        });
    }
}
