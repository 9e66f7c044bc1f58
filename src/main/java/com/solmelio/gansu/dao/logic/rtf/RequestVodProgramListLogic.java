/*
 * Requests a VodProgramListResult. VodProgramListParams are read from the Bundle at construction,
 * and invokeLogic wraps getVodProgramList in a ConcurrenceTask that is given defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.rft.VodProgramListParams;
import com.solmelio.gansu.dao.model.response.rtf.VodProgramListResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * @desc：点播-点播列表
 */
public class RequestVodProgramListLogic extends BaseLogic {
    private VodProgramListParams params;

    protected RequestVodProgramListLogic
        (Context context, Messenger replyTo, Bundle params) {
        super(context, replyTo, params);
        // If the Bundle lacks "vod_program_list", params stays null and is still passed to
        // getVodProgramList.
        this.params = params.getParcelable("vod_program_list");
    }

    public RequestVodProgramListLogic
        (Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        this.params = params.getParcelable("vod_program_list");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<VodProgramListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository accessor receives the inherited context each time call() runs,
                // and the result is returned untyped as Object.
                return NewsDataRepository.getInstance(context).getRtfApi().getVodProgramList(params);
            }
        });
    }
}
