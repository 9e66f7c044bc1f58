/*
 * Retrieves an RftBaseActivityResult through the RTF API's getCommentActivityList.
 * RftActivityParams come from the Bundle, and invokeLogic submits the call as a ConcurrenceTask
 * bound to defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.rft.RftActivityParams;
import com.solmelio.gansu.dao.model.response.rtf.RftBaseActivityResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class RftActivityLogic extends BaseLogic {

    /**
     * Held from construction until call() reads it. It is null when the Bundle has no
     * "rft_activity" entry.
     */
    private RftActivityParams rftActivityParams;

    protected RftActivityLogic(Context context, Messenger replyTo,
                               Bundle params) {
        super(context, replyTo, params);
        this.rftActivityParams = params.getParcelable("rft_activity");
    }

    /**
     * Public constructor that takes the RemoteCallbackList reply channel; the protected one takes
     * a Messenger.
     */
    public RftActivityLogic(Context context,
                            RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        this.rftActivityParams = params.getParcelable("rft_activity");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<RftBaseActivityResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getRtfApi().getCommentActivityList(rftActivityParams);
            }




        });


    }
}
