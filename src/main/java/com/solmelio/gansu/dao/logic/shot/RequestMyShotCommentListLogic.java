/*
 * Requests a CommentResponse from getMyShotCommentList. It uses ListParams obtained from
 * BaseLogic's getCommonParams at construction, and runs the call later inside a ConcurrenceTask
 * that carries defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.shot;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.shot.ListParams;
import com.solmelio.gansu.dao.model.response.shot.CommentResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class RequestMyShotCommentListLogic extends BaseLogic {

    private ListParams params;

    protected RequestMyShotCommentListLogic(Context context, Messenger replyTo, Bundle params) {
        super(context, replyTo, params);
        // Casts the inherited common params. Any object that is not a ListParams causes
        // ClassCastException here, while null is kept and forwarded.
        this.params = (ListParams) getCommonParams();
    }

    public RequestMyShotCommentListLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        this.params = (ListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommentResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // RequestShotCommentListLogic produces the same CommentResponse type, but it takes
                // ShotCommentListParams instead.
                return NewsDataRepository.getInstance(context).getPracticeApi().getMyShotCommentList(params);
            }
        });
    }
}
