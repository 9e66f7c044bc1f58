/*
 * Fetches live info for a request whose parameters arrive in a Bundle. A constructor pulls out the
 * RTFLiveInfoParams, and invokeLogic wraps the repository call in a ConcurrenceTask that is given
 * the inherited defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.rft.RTFLiveInfoParams;
import com.solmelio.gansu.dao.model.response.rtf.RTFLiveInfoResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class RequestRTFLiveInfoLogic extends BaseLogic {
    private RTFLiveInfoParams params;

    protected RequestRTFLiveInfoLogic(Context context, Messenger replyTo, Bundle params) {
        super(context, replyTo, params);
        // Reads the entry under "rtf_live_info". If the key is missing, getParcelable returns
        // null, and that null is what later reaches getRtfLiveInfo.
        this.params = params.getParcelable("rtf_live_info");
    }

    /**
     * Extracts the parameters the same way as the Messenger constructor; only the reply channel
     * handed to BaseLogic differs.
     */
    public RequestRTFLiveInfoLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        this.params = params.getParcelable("rtf_live_info");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<RTFLiveInfoResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is looked up when call() runs, not when the object is
                // constructed.
                return NewsDataRepository.getInstance(context).getRtfApi().getRtfLiveInfo(params);
            }
        });
    }
}
