/*
 * Reads ProgramListParams from the inherited common params and, in invokeLogic, fires a
 * ConcurrenceTask that asks the rtf API's getChannelProgramChoiceList, with defaultCallBack
 * receiving a ChoiceListResult.
 */
package com.solmelio.gansu.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.rft.ProgramListParams;
import com.solmelio.gansu.dao.model.response.rtf.ChoiceListResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Requests a page of a channel's programmes in the background, with the ProgramListParams of the
 * common params key.
 */
public class RequestAllProgramListLogic extends BaseLogic {

    /**
     * Initialized after BaseLogic's constructor returns, since Java runs field initializers after
     * super(...); another params type throws ClassCastException during construction.
     */
    private ProgramListParams params = (ProgramListParams) getCommonParams();

    /**
     * Protected: only this package and subclasses can use the Messenger form, while the
     * RemoteCallbackList form is public.
     */
    protected RequestAllProgramListLogic(Context context, Messenger replyTo, Bundle bundle) {
        super(context, replyTo, bundle);
    }

    public RequestAllProgramListLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ChoiceListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getRtfApi().getChannelProgramChoiceList(params);
            }
        });
    }
}
