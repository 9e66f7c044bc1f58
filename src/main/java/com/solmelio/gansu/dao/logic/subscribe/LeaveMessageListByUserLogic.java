/*
 * Unlike most logic classes here, the params are read straight from the bundle under the
 * mineLeaveMessageList key and then passed to the subscribe DAO's leaveMessage in a concurrence
 * task typed for LeaveMessageResponse.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.repository.NewsDataRepository;
import com.solmelio.gansu.dao.model.params.subscribe.LeaveMessageParams;
import com.solmelio.gansu.dao.model.response.subscribe.LeaveMessageResponse;

/**
 * 留言板-根据用户获取留言列表
 */

public class LeaveMessageListByUserLogic extends BaseLogic {

    private LeaveMessageParams params;

    protected LeaveMessageListByUserLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // getParcelable yields null when the key is missing, and a null bundle throws
        // NullPointerException here; the Messenger and RemoteCallbackList constructors use the
        // same key.
        params = bundle.getParcelable("mineLeaveMessageList");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<LeaveMessageResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().leaveMessage(params);
            }
        });
    }

    public LeaveMessageListByUserLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = bundle.getParcelable("mineLeaveMessageList");
    }
}
