/*
 * Sends an add-media-comment request: the typed params come from getCommonParams, and invokeLogic
 * wraps a single getSubscribeDao().addMediaComment call in a ConcurrenceTask that reports through
 * defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.AddMediaCommentParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class AddMCommentLogic extends BaseLogic {
    /**
     * As a field initializer this runs right after the super constructor returns, so
     * getCommonParams sees whatever BaseLogic set up; a params object of another type throws
     * ClassCastException here.
     */
    private AddMediaCommentParams params = (AddMediaCommentParams) getCommonParams();

    protected AddMCommentLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public AddMCommentLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().addMediaComment(params);
            }
        });
    }
}
