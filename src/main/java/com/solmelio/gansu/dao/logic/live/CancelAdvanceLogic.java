/*
 * Cancels a reservation. Both constructors cast the common params to DoAdvanceParams. invokeLogic
 * fires a task, typed DoAdvanceResult with defaultCallBack, whose call() returns the repository's
 * doAdvance(params).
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
 * 取消预约
 */
public class CancelAdvanceLogic  extends BaseLogic {

    /**
     * Package-private and set only by the constructors. It uses the same params type as
     * DoAdvanceLogic.
     */
    DoAdvanceParams params;

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<DoAdvanceResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Cancelling calls doAdvance, while DoAdvanceLogic calls fetchDoAdvance with the
                // same params type.
                return NewsDataRepository.getInstance(context).doAdvance(params);
            }
        });
    }


    protected CancelAdvanceLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);

        this.params = (DoAdvanceParams) getCommonParams();
    }

    public CancelAdvanceLogic(Context context, RemoteCallbackList uiCallbackManage, Bundle bundle) {
        super(context, uiCallbackManage, bundle);

        this.params = (DoAdvanceParams) getCommonParams();
    }
}
