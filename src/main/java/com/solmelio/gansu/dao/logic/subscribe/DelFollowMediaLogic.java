/*
 * Unfollows a media: FollowMediaParams from getCommonParams go to getSubscribeDao().unfollowMedia
 * inside a ConcurrenceTask typed CommonResponse that reports to defaultCallBack.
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

public class DelFollowMediaLogic extends BaseLogic {

    /**
     * Same params type as FollowMediaLogic; only the DAO method differs, so one params object
     * serves both follow and unfollow.
     */
    private FollowMediaParams params = (FollowMediaParams) getCommonParams();

    protected DelFollowMediaLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public DelFollowMediaLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // unfollowMedia, not followMedia, is what makes this the removal path.
                return NewsDataRepository.getInstance(context).getSubscribeDao().unfollowMedia(params);
            }
        });
    }
}
