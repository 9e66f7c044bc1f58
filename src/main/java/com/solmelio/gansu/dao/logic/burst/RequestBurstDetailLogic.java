/*
 * Fetches the detail of one burst entry. Both constructors read BurstDetailParams from the bundle
 * under "burst_detail". invokeLogic gives fireConcurrenceTask a task, typed BurstDetailResult with
 * defaultCallBack, whose call() returns the repository's getBurstDetail(params).
 */
package com.solmelio.gansu.dao.logic.burst;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.burst.BurstDetailParams;
import com.solmelio.gansu.dao.model.response.burst.BurstDetailResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * 爆料详情
 *
 */

public class RequestBurstDetailLogic extends BaseLogic {

    private BurstDetailParams params;

    protected RequestBurstDetailLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Read straight from the bundle, not through getCommonParams, so the caller must store the
        // parcel under this exact key. If the key is absent, params stays null.
        this.params = bundle.getParcelable("burst_detail");

    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<BurstDetailResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getBurstDetail(params);
            }
        });
    }

    public RequestBurstDetailLogic(Context context, RemoteCallbackList uiCallbackManage, Bundle bundle) {
        super(context, uiCallbackManage, bundle);

        // Must use the same key as the Messenger constructor so both entry paths find the same
        // parcel.
        this.params = bundle.getParcelable("burst_detail");
    }

}
