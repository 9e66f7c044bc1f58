/*
 * Reads AddCommentParams from the bundle under "add_comment" and submits them through the
 * repository's addComment in a ConcurrenceTask. A CommonResponse comes back through
 * defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.news.AddCommentParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Posts a comment on an article.
 */
public class AddCommentLogic extends BaseLogic {

    /**
     * Taken from a bundle key rather than getCommonParams. The sender must put the params under
     * exactly "add_comment", or this stays null.
     */
    private AddCommentParams params;

    public AddCommentLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = bundle.getParcelable("add_comment");
    }

    public AddCommentLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = bundle.getParcelable("add_comment");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository call gets the field as it is, with no null check, so a missing
                // key shows up inside addComment.
                return NewsDataRepository.getInstance(context).addComment(params);
            }
        });
    }
}
