/*
 * Fetches a MediaGroupListResult from the subscribe DAO's getGroupListByCode. Each constructor
 * casts GetGroupListByCodeParams from the common params after the super call. invokeLogic defers
 * the request to a ConcurrenceTask fired with the inherited defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.solmelio.gansu.dao.model.response.subscribe.MediaGroupListResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the media groups of a channel code.
 */
public class RequestMediaGroupListLogic extends BaseLogic {

    private GetGroupListByCodeParams params;

    public RequestMediaGroupListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (GetGroupListByCodeParams) getCommonParams();
    }

    public RequestMediaGroupListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (GetGroupListByCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<MediaGroupListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is fetched through getInstance(context) inside call(), that is,
                // when the task runs rather than when the logic is built.
                return NewsDataRepository.getInstance(context).getSubscribeDao().getGroupListByCode(params);
            }
        });
    }
}
