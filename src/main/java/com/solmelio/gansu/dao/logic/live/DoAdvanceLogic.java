/*
 * Makes a reservation. Both constructors cast the common params to DoAdvanceParams. invokeLogic
 * fires a task, typed DoAdvanceResult with defaultCallBack, whose call() returns
 * fetchDoAdvance(params) from the shared repository.
 */
package com.solmelio.gansu.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.live.DoAdvanceParams;
import com.solmelio.gansu.dao.model.response.live.DoAdvanceResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * 预约
 */
public class DoAdvanceLogic extends BaseLogic {

    DoAdvanceParams params;

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<DoAdvanceResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Shares DoAdvanceParams and DoAdvanceResult with CancelAdvanceLogic; the two
                // differ only in the repository method called.
                return NewsDataRepository.getInstance(context).fetchDoAdvance(params);
            }
        });
    }


    protected DoAdvanceLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);

        this.params = (DoAdvanceParams) getCommonParams();
    }

    public DoAdvanceLogic(Context context, RemoteCallbackList uiCallbackManage, Bundle bundle) {
        super(context, uiCallbackManage, bundle);

        this.params = (DoAdvanceParams) getCommonParams();
    }
}
