/*
 * Reads the choice-list params out of the incoming Bundle when the object is built. Once
 * invokeLogic is called, it wraps one RTF API call in a ConcurrenceTask and hands it to
 * fireConcurrenceTask with the inherited defaultCallBack. The Messenger constructor is protected,
 * so outside this package the logic can only be built with a RemoteCallbackList.
 */
package com.solmelio.gansu.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.rft.ChoiceListParams;
import com.solmelio.gansu.dao.model.response.rtf.ChoiceListResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Requests the on-demand list of several categories in the background. The Bundle must carry a
 * ChoiceListParams under the key "choice_list".
 */
public class RequestChoiceListLogic extends BaseLogic {

    private ChoiceListParams params;

    protected RequestChoiceListLogic(Context context, Messenger replyTo, Bundle params) {
        super(context, replyTo, params);
        // The Bundle parameter is named params and hides the field, so this.params is required.
        // Bundle.getParcelable returns null when the key is missing, and that null is passed on to
        // getChoiceProgramList.
        this.params = params.getParcelable("choice_list");
    }

    public RequestChoiceListLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        this.params = params.getParcelable("choice_list");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ChoiceListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getRtfApi().getChoiceProgramList(params);
            }
        });
    }
}
