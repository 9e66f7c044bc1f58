/*
 * Looks up a specified street code through the community API. Both constructors read
 * RequestSpecifyStreetParams from the bundle under "logic_param_key". invokeLogic fires a task,
 * typed SpecifyStreetResponse with defaultCallBack, whose call() returns getSpecifyStreet(params).
 */
package com.solmelio.gansu.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.community.RequestSpecifyStreetParams;
import com.solmelio.gansu.dao.model.response.community.SpecifyStreetResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * 指定街道编码
 * 
 */
public class RequestSpecifyStreetLogic extends BaseLogic {

    private RequestSpecifyStreetParams params;

    /**
     * Unlike the other logics here, the Messenger-based constructor is public.
     */
    public RequestSpecifyStreetLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Reads the parcel by key rather than casting getCommonParams. A missing key leaves params
        // null, and that null is passed on to getSpecifyStreet.
        params = bundle.getParcelable("logic_param_key");
    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<SpecifyStreetResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getCommunityApi().getSpecifyStreet(params);
            }
        });
    }

    public RequestSpecifyStreetLogic(Context context, RemoteCallbackList uiCallbackManage, Bundle bundle) {
        super(context, uiCallbackManage, bundle);

        this.params = bundle.getParcelable("logic_param_key");
    }

}
