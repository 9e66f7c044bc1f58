/*
 * Loads an XcLiveBean page from the subscribe DAO's getXcLiveList. XcLiveListParams are cast from
 * the common params once the super constructor has finished. invokeLogic wraps the DAO call in a
 * ConcurrenceTask that fireConcurrenceTask runs with the inherited defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.XcLiveListParams;
import com.solmelio.gansu.dao.model.response.subscribe.XcLiveBean;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads a page of a media account's live broadcasts.
 */
public class XcLiveListLogic extends BaseLogic {

    private XcLiveListParams params;

    public XcLiveListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (XcLiveListParams) getCommonParams();
    }

    public XcLiveListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (XcLiveListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // call() is declared to return Object, so the type argument XcLiveBean is not checked
        // against what it returns.
        fireConcurrenceTask(new ConcurrenceTask<XcLiveBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().getXcLiveList(params);
            }
        });
    }
}
