/*
 * Runs the RTF API's isChoiceProgramCategory query, producing a VodIsClassificationResult. It
 * reuses LiveListParams read from the Bundle and executes the query inside a ConcurrenceTask with
 * defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.rft.LiveListParams;
import com.solmelio.gansu.dao.model.response.rtf.VodIsClassificationResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class RequestVodIsCategoryLogic extends BaseLogic {
    private LiveListParams params;

    protected RequestVodIsCategoryLogic(Context context, Messenger replyTo, Bundle params) {
        super(context, replyTo, params);
        // Reads the same "rtf_live_list" key and type as RequestRTFLiveListLogic, so a caller can
        // pass one Bundle to both. An absent key means null params.
        this.params = params.getParcelable("rtf_live_list");
    }

    public RequestVodIsCategoryLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        this.params = params.getParcelable("rtf_live_list");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<VodIsClassificationResult>(defaultCallBack) {
            @Override
            public Object call() {
                // call() returns whatever isChoiceProgramCategory produces, typed only as Object.
                return NewsDataRepository.getInstance(context).getRtfApi().isChoiceProgramCategory(params);
            }
        });
    }
}
