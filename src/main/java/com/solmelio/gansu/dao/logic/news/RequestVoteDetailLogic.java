/*
 * Casts the inherited common params to VoteDetailParams and, when invokeLogic runs, fires a
 * ConcurrenceTask that fetches NewsDataRepository.getVoteDetail and hands it to defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.news.VoteDetailParams;
import com.solmelio.gansu.dao.model.response.news.VoteDetailResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the detail of a vote.
 */
public class RequestVoteDetailLogic extends BaseLogic {

    private VoteDetailParams params;

    public RequestVoteDetailLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A wrong params type throws ClassCastException while constructing; a null value passes
        // the cast and is handed to getVoteDetail unchanged.
        params = (VoteDetailParams) getCommonParams();
    }

    public RequestVoteDetailLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (VoteDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // VoteDetailResult names the expected result, but call() returns Object, so that type is
        // not checked at compile time.
        fireConcurrenceTask(new ConcurrenceTask<VoteDetailResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getVoteDetail(params);
            }
        });
    }
}
