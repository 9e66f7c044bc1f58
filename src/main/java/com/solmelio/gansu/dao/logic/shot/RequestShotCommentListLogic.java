/*
 * Fetches a CommentResponse through getShotCommentList. ShotCommentListParams are cast from
 * getCommonParams in either constructor, and invokeLogic runs the practice API call in a
 * ConcurrenceTask with defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.shot;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.shot.ShotCommentListParams;
import com.solmelio.gansu.dao.model.response.shot.CommentResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class RequestShotCommentListLogic extends BaseLogic {

    private ShotCommentListParams params;

    protected RequestShotCommentListLogic(Context context, Messenger replyTo, Bundle params) {
        super(context, replyTo, params);
        // The common params must be a ShotCommentListParams or null. Any other type throws
        // ClassCastException during construction, before invokeLogic is ever reached.
        this.params = (ShotCommentListParams) getCommonParams();
    }

    /**
     * Public constructor for the RemoteCallbackList channel; the cast is the same as in the
     * Messenger form.
     */
    public RequestShotCommentListLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        this.params = (ShotCommentListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommentResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getPracticeApi().getShotCommentList(params);
            }
        });
    }
}
