/*
 * Loads an activity list like LiveActivityListLogic, with the same "activity" bundle key and the
 * same params and result types. The only difference is that call() uses the RTF API's
 * getActivityList instead of getActivityListByUrl. The task goes to fireConcurrenceTask with
 * defaultCallBack.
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

public class LiveActivityListWithNoJsonPathLogic extends BaseLogic {

    private LiveActivityParams liveActivityParams;

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<LiveActivityBaseResult>(defaultCallBack) {
            @Override
            public Object call() {
                // This repository method is the only thing that sets this logic apart from
                // LiveActivityListLogic, so choosing between the two classes chooses the API
                // method.
                return NewsDataRepository.getInstance(context).getRtfApi().getActivityList(liveActivityParams);
            }
        });
    }


    protected LiveActivityListWithNoJsonPathLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);

        // The same key is used in both constructors, so a bundle built for LiveActivityListLogic
        // also works here.
        this.liveActivityParams = bundle.getParcelable("activity");
    }

    public LiveActivityListWithNoJsonPathLogic(Context context, RemoteCallbackList uiCallbackManage, Bundle bundle) {
        super(context, uiCallbackManage, bundle);

        this.liveActivityParams = bundle.getParcelable("activity");
    }
}
