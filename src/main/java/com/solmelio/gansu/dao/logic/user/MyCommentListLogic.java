/*
 * Queries getMyCommentList on the user repository: the constructor casts the bundle's params to
 * MyCommentsParams, and invokeLogic queues a task around the call.
 */
package com.solmelio.gansu.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.user.MyCommentsParams;
import com.solmelio.gansu.dao.model.response.news.CommentListResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads a page of the comments the user made on news.
 */
public class MyCommentListLogic extends BaseLogic {

    /**
     * Same params type as NewsReceivedCommentLogic and MediaReceivedCommentLogic; only the
     * repository method differs.
     */
    private MyCommentsParams params;

    public MyCommentListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A bundle with another params type throws ClassCastException here.
        params = (MyCommentsParams) getCommonParams();
    }

    public MyCommentListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (MyCommentsParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommentListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Typed as CommentListResult, the same result type NewsReceivedCommentLogic uses.
                return NewsDataRepository.getInstance(context).getUserRepository().getMyCommentList(params);
            }
        });
    }
}
