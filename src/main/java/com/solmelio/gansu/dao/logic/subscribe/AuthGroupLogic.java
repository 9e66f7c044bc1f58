/*
 * Loads the auth group list by reading CommonParams from the Bundle key "get_group_params" and
 * calling getSubscribeDao().getAuthGroupList inside a ConcurrenceTask typed AuthGroupListBean,
 * with results going to defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.response.subscribe.AuthGroupListBean;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class AuthGroupLogic extends BaseLogic {

    private CommonParams params;

    protected AuthGroupLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The key must match the one the caller used when filling the Bundle; otherwise
        // getParcelable returns null and null params reach getAuthGroupList.
        params = bundle.getParcelable("get_group_params");
    }

    /**
     * Protected like the Messenger constructor, unlike most siblings whose RemoteCallbackList
     * constructor is public.
     */
    protected AuthGroupLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = bundle.getParcelable("get_group_params");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<AuthGroupListBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().getAuthGroupList(params);
            }
        });
    }
}
