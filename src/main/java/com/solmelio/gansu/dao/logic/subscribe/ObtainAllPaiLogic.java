/*
 * Loads the result of the subscribe DAO's obtainAllPaiList, typed as NewsContentResult. Each
 * constructor casts the common params to ObtainAllPaiParams after the superclass is built.
 * invokeLogic then gives fireConcurrenceTask a task whose call() performs the DAO request and
 * reports to defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.ObtainAllPaiParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * description  获取系统中所有的派单消息
 */
public class ObtainAllPaiLogic extends BaseLogic {

    private ObtainAllPaiParams params;

    protected ObtainAllPaiLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
        // A wrong params type throws ClassCastException here rather than later; a null passes the
        // cast and is sent to the DAO as is.
        this.params = (ObtainAllPaiParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // call() is declared to return Object, so the NewsContentResult type argument is
                // not checked against what the DAO actually returns.
                return NewsDataRepository.getInstance(context).getSubscribeDao().obtainAllPaiList(params);
            }
        });
    }

    public ObtainAllPaiLogic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);
        this.params = (ObtainAllPaiParams) getCommonParams();
    }
}
