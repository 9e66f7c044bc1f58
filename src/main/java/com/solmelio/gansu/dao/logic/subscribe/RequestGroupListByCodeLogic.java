/*
 * Fetches media groups by code through the subscribe DAO's getGroupListByCode, returning a
 * MediaGroupListResult to defaultCallBack. Each constructor casts the common params to
 * GetGroupListByCodeParams right after super. invokeLogic places the DAO call in a ConcurrenceTask
 * given to fireConcurrenceTask.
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

public class RequestGroupListByCodeLogic extends BaseLogic {

    private GetGroupListByCodeParams params;

    protected RequestGroupListByCodeLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
        // The cast throws ClassCastException if the common params belong to another logic.
        this.params = (GetGroupListByCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<MediaGroupListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The task result is whatever getGroupListByCode returns; no wrapping or checking
                // is done here.
                return NewsDataRepository.getInstance(context).getSubscribeDao().getGroupListByCode(params);
            }
        });
    }

    public RequestGroupListByCodeLogic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);
        this.params = (GetGroupListByCodeParams) getCommonParams();
    }
}
