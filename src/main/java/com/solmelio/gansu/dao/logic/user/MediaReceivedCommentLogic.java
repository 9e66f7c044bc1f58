/*
 * Queries getMediaReceivedComments on the user repository: MyCommentsParams come out of the
 * request bundle when the object is built, and invokeLogic wraps the call in a task typed as
 * MediaCommentListResponse.
 */
package com.solmelio.gansu.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.user.MyCommentsParams;
import com.solmelio.gansu.dao.model.response.subscribe.MediaCommentListResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads a page of the comments others made on the user's media content.
 */
public class MediaReceivedCommentLogic extends BaseLogic {

    /**
     * The same params type serves MyCommentListLogic and NewsReceivedCommentLogic; which list
     * comes back depends on the repository method called, not on the params type.
     */
    private MyCommentsParams params;

    public MediaReceivedCommentLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Throws ClassCastException if the bundle's params are not MyCommentsParams.
        params = (MyCommentsParams) getCommonParams();
    }

    public MediaReceivedCommentLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (MyCommentsParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<MediaCommentListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getUserRepository().getMediaReceivedComments(params);
            }
        });
    }
}
