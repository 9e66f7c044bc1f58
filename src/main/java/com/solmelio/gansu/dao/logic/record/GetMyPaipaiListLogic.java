/*
 * Casts the inherited common params to GetMyPaipaiParams and, in invokeLogic, fires a
 * ConcurrenceTask that calls NewsDataRepository.getMyPaipai, reporting a NewsContentResult to
 * defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.alrecord.GetMyPaipaiParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads a page of a media's pai, with their review states.
 */
public class GetMyPaipaiListLogic extends BaseLogic {

    private GetMyPaipaiParams params;

    public GetMyPaipaiListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Cast after BaseLogic's constructor; a params object of another type throws
        // ClassCastException before any task is created.
        params = (GetMyPaipaiParams) getCommonParams();
    }

    public GetMyPaipaiListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (GetMyPaipaiParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // This goes to the repository directly, not through getPoliticsApi or getRtfApi as
                // the politics and rtf logics do.
                return NewsDataRepository.getInstance(context).getMyPaipai(params);
            }
        });
    }
}
