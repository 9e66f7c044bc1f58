/*
 * Reads CommentListParams from the bundle under "comment_list" and fetches the page through the
 * repository's getCommentList in a ConcurrenceTask. The CommentListResult outcome is delivered
 * through defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.news.CommentListParams;
import com.solmelio.gansu.dao.model.response.news.CommentListResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads a page of an article's comments.
 */
public class RequestCommentListLogic extends BaseLogic {

    /**
     * Null if the bundle has no "comment_list" entry. The field is passed as it is, so page
     * selection depends entirely on what the caller packed.
     */
    private CommentListParams params;

    public RequestCommentListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = bundle.getParcelable("comment_list");
    }

    public RequestCommentListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = bundle.getParcelable("comment_list");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommentListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Each call fires one task for one params object. Loading further pages means
                // building a new logic with new params.
                return NewsDataRepository.getInstance(context).getCommentList(params);
            }
        });
    }
}
