/*
 * Loads the area list: CommonParams come from the Bundle key "get_area" and go to
 * getSubscribeDao().getAreaList in a ConcurrenceTask typed AreaListBean, reported through
 * defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.response.subscribe.AreaListBean;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class GetAreaLogic extends BaseLogic {

    private CommonParams params;

    protected GetAreaLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // getParcelable returns null when "get_area" is missing, and that null reaches getAreaList
        // unchanged.
        params = bundle.getParcelable("get_area");
    }

    /**
     * Both constructors are protected, so only this package or subclasses can create this logic.
     */
    protected GetAreaLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = bundle.getParcelable("get_area");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<AreaListBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().getAreaList(params);
            }
        });
    }
}
