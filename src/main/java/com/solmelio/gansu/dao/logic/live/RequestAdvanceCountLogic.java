/*
 * Requests the reservation count. No params are read: the bundle is only passed on to BaseLogic.
 * invokeLogic fires a task, typed GetAdvanceCountResponse with defaultCallBack, whose call()
 * returns the repository's getAdvanceCount().
 */
package com.solmelio.gansu.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.response.live.GetAdvanceCountResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * 预约数
 */

public class RequestAdvanceCountLogic extends BaseLogic {

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<GetAdvanceCountResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // getAdvanceCount takes no arguments, so nothing from the bundle reaches this
                // request.
                return NewsDataRepository.getInstance(context).getAdvanceCount();
            }
        });
    }


    protected RequestAdvanceCountLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    /**
     * Needs no params field, so both constructors only call super.
     */
    public RequestAdvanceCountLogic(Context context, RemoteCallbackList uiCallbackManage, Bundle bundle) {
        super(context, uiCallbackManage, bundle);
    }
}
