/*
 * Takes its AddRTFCommandParams straight from the Bundle rather than from the common params and,
 * on invokeLogic, fires a ConcurrenceTask posting them through the rtf API's addRtfComment, with
 * the result going to defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.rft.AddRTFCommandParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Posts a chat comment in the background. The Bundle must carry an AddRTFCommandParams under the
 * key "add_rtf_comment".
 */
public class AddRTFCommentLogic extends BaseLogic {

    private AddRTFCommandParams params;

    /**
     * The Bundle parameter is named params and shadows the field, hence this.params; protected
     * limits the Messenger form to this package and subclasses.
     */
    protected AddRTFCommentLogic(Context context, Messenger replyTo, Bundle params) {
        super(context, replyTo, params);
        // getParcelable returns null when the key is absent, so a Bundle built without
        // "add_rtf_comment" leaves the field null, and that null is passed to addRtfComment as is.
        this.params = params.getParcelable("add_rtf_comment");
    }

    public AddRTFCommentLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        this.params = params.getParcelable("add_rtf_comment");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getRtfApi().addRtfComment(params);
            }
        });
    }
}
