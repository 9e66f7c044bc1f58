/*
 * Submits addShotComment through the practice API and expects a CommonResponse. The parameters
 * come from BaseLogic's getCommonParams rather than from a named Bundle key, and invokeLogic runs
 * the call in a ConcurrenceTask with defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.shot;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.shot.AddShotCommentParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class RequestAddShotCommentLogic extends BaseLogic {

    private AddShotCommentParams params;

    protected RequestAddShotCommentLogic(Context context, Messenger replyTo, Bundle params) {
        super(context, replyTo, params);
        // The cast throws ClassCastException when getCommonParams returns some other type. A null
        // result passes through and reaches addShotComment.
        this.params = (AddShotCommentParams) getCommonParams();
    }

    public RequestAddShotCommentLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        this.params = (AddShotCommentParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Unlike the RTF requests, this call goes through getPracticeApi on the
                // repository.
                return NewsDataRepository.getInstance(context).getPracticeApi().addShotComment(params);
            }
        });
    }
}
