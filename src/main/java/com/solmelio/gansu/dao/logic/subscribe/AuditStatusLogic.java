/*
 * Fetches audit status: CommonParams are read from the Bundle under "get_audit_status_params", and
 * invokeLogic runs getSubscribeDao().getAuditStatus on a ConcurrenceTask typed AuditStatusBean
 * that reports through defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.response.subscribe.AuditStatusBean;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class AuditStatusLogic extends BaseLogic {

    private CommonParams params;

    protected AuditStatusLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A missing key leaves params null, since getParcelable returns null; that null is passed
        // on to getAuditStatus unchanged.
        params = bundle.getParcelable("get_audit_status_params");
    }

    /**
     * Both constructors are protected, so only subclasses or classes in this package can create
     * this logic.
     */
    protected AuditStatusLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = bundle.getParcelable("get_audit_status_params");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<AuditStatusBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().getAuditStatus(params);
            }
        });
    }
}
