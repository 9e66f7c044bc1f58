/*
 * Fetches one EPGResult through the RTF API. The params come from the common params at
 * construction, and invokeLogic wraps the getEpg call in a ConcurrenceTask handed to
 * fireConcurrenceTask with the inherited defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.rft.EPGParams;
import com.solmelio.gansu.dao.model.response.rtf.EPGResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Requests a channel's programme guide of one day in the background, with the EPGParams of the
 * common params key.
 */
public class RequestEPGLogic extends BaseLogic {

    /**
     * Java runs this initializer right after the super constructor returns, so getCommonParams
     * sees what BaseLogic was built from. A params object of another type throws
     * ClassCastException here, while null passes the cast.
     */
    private EPGParams params = (EPGParams) getCommonParams();

    protected RequestEPGLogic(Context context, Messenger replyTo, Bundle bundle) {
        super(context, replyTo, bundle);
    }

    public RequestEPGLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<EPGResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getRtfApi().getEpg(params);
            }
        });
    }
}
