/*
 * Follows a media: FollowMediaParams from getCommonParams are sent to
 * getSubscribeDao().followMedia within a ConcurrenceTask typed CommonResponse that reports through
 * defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class FollowMediaLogic extends BaseLogic {

    /**
     * Shares FollowMediaParams with DelFollowMediaLogic, so the same params object can drive a
     * follow or an unfollow.
     */
    private FollowMediaParams params = (FollowMediaParams) getCommonParams();

    protected FollowMediaLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public FollowMediaLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is looked up inside call(), so it is resolved when the task runs.
                return NewsDataRepository.getInstance(context).getSubscribeDao().followMedia(params);
            }
        });
    }
}
