/*
 * Fetches a MessageListResult of program comments. The common params are cast to MessageListParams
 * during construction, and invokeLogic submits a ConcurrenceTask whose call() asks the RTF API for
 * the comment list. RequestProgramHistoryLogic takes the same params and result types and differs
 * only in the API method it calls.
 */
package com.solmelio.gansu.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.rft.MessageListParams;
import com.solmelio.gansu.dao.model.response.rtf.MessageListResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Requests a page of the current comments in the background, with the MessageListParams of the
 * common params key.
 */
public class RequestMessageListLogic extends BaseLogic {

    private MessageListParams params = (MessageListParams) getCommonParams();

    protected RequestMessageListLogic(Context context, Messenger replyTo, Bundle bundle) {
        super(context, replyTo, bundle);
    }

    public RequestMessageListLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<MessageListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // call() reads the params field when the task runs, so a null left by the
                // initializer reaches getProgramCommentList unchanged.
                return NewsDataRepository.getInstance(context).getRtfApi().getProgramCommentList(params);
            }
        });
    }
}
