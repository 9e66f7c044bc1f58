/*
 * Loads the current user's burst list. Both constructors pull MyBurstParams from the bundle under
 * "my_burst_param". invokeLogic fires a task, typed MyBurstResult with defaultCallBack, whose
 * call() returns fetchMyBurst(params) from the shared NewsDataRepository instance.
 */
package com.solmelio.gansu.dao.logic.burst;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.burst.MyBurstParams;
import com.solmelio.gansu.dao.model.response.burst.MyBurstResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 *我的爆料列表
 *
 */

public class RequestMyBurstLogic extends BaseLogic {

    private MyBurstParams params;

    protected RequestMyBurstLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A missing key leaves params null, and that null is what fetchMyBurst receives.
        this.params = bundle.getParcelable("my_burst_param");

    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<MyBurstResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).fetchMyBurst(params);
            }
        });
    }

    public RequestMyBurstLogic(Context context, RemoteCallbackList uiCallbackManage, Bundle bundle) {
        super(context, uiCallbackManage, bundle);

        // The key matches the protected constructor, so either construction path yields the same
        // params.
        this.params = bundle.getParcelable("my_burst_param");
    }

}
