/*
 * Reads NewMessageListParams out of the Bundle in either constructor. On invokeLogic, it runs
 * getCommentNewList through a ConcurrenceTask fired with the inherited defaultCallBack. The reply
 * is typed MessageListResult, the same type the paged comment logics use.
 */
package com.solmelio.gansu.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.rft.NewMessageListParams;
import com.solmelio.gansu.dao.model.response.rtf.MessageListResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Polls the comments newer than the params' time in the background. The Bundle must carry a
 * NewMessageListParams under the key "new_message_list".
 */
public class RequestNewMessageListLogic extends BaseLogic {

    private NewMessageListParams params;

    protected RequestNewMessageListLogic(Context context, Messenger replyTo, Bundle params) {
        super(context, replyTo, params);
        // The Bundle argument shadows the params field, which is why the assignment goes through
        // this.params. If the key is absent, getParcelable yields null and the polling request is
        // sent with null.
        this.params = params.getParcelable("new_message_list");
    }

    public RequestNewMessageListLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        this.params = params.getParcelable("new_message_list");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<MessageListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getRtfApi().getCommentNewList(params);
            }
        });
    }
}
