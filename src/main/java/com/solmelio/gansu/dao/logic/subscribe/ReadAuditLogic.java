/*
 * Fetches read-audit data through the subscribe DAO's getReadAudit as a ReadAuditResponse reported
 * to defaultCallBack. Both constructors are protected here, including the RemoteCallbackList one
 * that is public in the sibling logics. Each constructor casts the common params to
 * ReadAuditParams after the superclass is built.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.ReadAuditParams;
import com.solmelio.gansu.dao.model.response.subscribe.ReadAuditResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class ReadAuditLogic extends BaseLogic {

    private ReadAuditParams params;

    protected ReadAuditLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);

        // A mismatched params type throws ClassCastException during construction.
        this.params = (ReadAuditParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ReadAuditResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().getReadAudit(params);
            }
        });
    }

    /**
     * Because this constructor is protected, code outside this package and its subclasses cannot
     * create the logic with a RemoteCallbackList.
     */
    protected ReadAuditLogic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);

        this.params = (ReadAuditParams) getCommonParams();
    }
}
