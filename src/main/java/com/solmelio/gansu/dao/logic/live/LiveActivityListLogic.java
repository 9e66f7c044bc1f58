/*
 * Loads an activity list through the repository's RTF API. Both constructors read
 * LiveActivityParams from the bundle under the key "activity". invokeLogic fires a task, typed
 * LiveActivityBaseResult with defaultCallBack, whose call() returns
 * getActivityListByUrl(liveActivityParams).
 */
package com.solmelio.gansu.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.live.LiveActivityParams;
import com.solmelio.gansu.dao.model.response.live.LiveActivityBaseResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * 活动列表
 */

public class LiveActivityListLogic extends BaseLogic {

    private LiveActivityParams liveActivityParams;

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<LiveActivityBaseResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Calls getActivityListByUrl. LiveActivityListWithNoJsonPathLogic reads the same
                // key but calls getActivityList.
                return NewsDataRepository.getInstance(context).getRtfApi().getActivityListByUrl(liveActivityParams);
            }
        });
    }


    protected LiveActivityListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);

        // Taken straight from the bundle, not from getCommonParams. If "activity" is absent, the
        // field is null.
        this.liveActivityParams = bundle.getParcelable("activity");
    }

    public LiveActivityListLogic(Context context, RemoteCallbackList uiCallbackManage, Bundle bundle) {
        super(context, uiCallbackManage, bundle);

        this.liveActivityParams = bundle.getParcelable("activity");
    }
}
