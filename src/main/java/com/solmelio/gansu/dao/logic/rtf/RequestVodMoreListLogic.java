/*
 * Fetches a ChoiceListResult through getChoiceProgramListByCategoryId. VodMoreListParams are
 * pulled from the Bundle when the object is created, and invokeLogic submits the call as a
 * ConcurrenceTask wired to defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.rft.VodMoreListParams;
import com.solmelio.gansu.dao.model.response.rtf.ChoiceListResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class RequestVodMoreListLogic extends BaseLogic {

    private VodMoreListParams params;

    protected RequestVodMoreListLogic(Context context, Messenger replyTo,
                                      Bundle params) {
        super(context, replyTo, params);
        // Uses the key "choice_list" like the two choice-list requests, but expects a
        // VodMoreListParams. Because getParcelable is generic, a different Parcelable stored there
        // fails with ClassCastException on this assignment, and a missing key yields null.
        this.params = params.getParcelable("choice_list");
    }

    public RequestVodMoreListLogic(Context context,
                                   RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        this.params = params.getParcelable("choice_list");
    }

    @Override
    public void invokeLogic() {


        fireConcurrenceTask(new ConcurrenceTask<ChoiceListResult>(defaultCallBack) {

            @Override
            public Object call() {
                // The repository is fetched inside call(), so nothing touches it until the task
                // executes.
                return NewsDataRepository.getInstance(context).getRtfApi().getChoiceProgramListByCategoryId(params);
            }

        });


    }
}
