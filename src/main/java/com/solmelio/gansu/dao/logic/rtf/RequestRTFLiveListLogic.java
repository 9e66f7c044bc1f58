/*
 * Requests the live list. The LiveListParams are taken from the incoming Bundle when the object is
 * built, and invokeLogic later sends them through the repository's RTF API inside a
 * ConcurrenceTask carrying defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.rft.LiveListParams;
import com.solmelio.gansu.dao.model.response.rtf.LiveListResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class RequestRTFLiveListLogic extends BaseLogic {
    private LiveListParams params;

    protected RequestRTFLiveListLogic(Context context, Messenger replyTo, Bundle params) {
        super(context, replyTo, params);
        // The key "rtf_live_list" is shared with RequestVodIsCategoryLogic, so one Bundle shape
        // can feed either request. A missing key leaves params null.
        this.params = params.getParcelable("rtf_live_list");
    }

    public RequestRTFLiveListLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        this.params = params.getParcelable("rtf_live_list");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<LiveListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // NewsDataRepository is resolved with the context each time call() runs, and the
                // LiveListResult is returned as a plain Object.
                return NewsDataRepository.getInstance(context).getRtfApi().getLiveList(params);
            }
        });
    }
}
