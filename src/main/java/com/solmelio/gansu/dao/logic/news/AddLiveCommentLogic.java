/*
 * Casts the common params to AddLiveCommentParams and posts them with the repository's
 * addLiveComment inside a ConcurrenceTask. The CommonResponse is delivered through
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
import com.solmelio.gansu.dao.model.params.live.AddLiveCommentParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Posts a comment on a live event.
 */
public class AddLiveCommentLogic extends BaseLogic {

    /**
     * Unlike AddCommentLogic, which reads a named bundle key, this comes from getCommonParams, so
     * the two comment logics expect their params packed differently.
     */
    private AddLiveCommentParams params;

    public AddLiveCommentLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (AddLiveCommentParams) getCommonParams();
    }

    public AddLiveCommentLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (AddLiveCommentParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The result type is the same CommonResponse as for article comments, though the
                // repository method and the params class differ.
                return NewsDataRepository.getInstance(context).addLiveComment(params);
            }
        });
    }
}
