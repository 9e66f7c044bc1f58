/*
 * Requests community channel data. Both constructors cast BaseLogic's common params to
 * CommunityChannelParams. invokeLogic fires a task, typed CommunityChannelBean with
 * defaultCallBack, whose call() goes through the repository's community API to
 * getCommunityChannel.
 */
package com.solmelio.gansu.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.community.CommunityChannelParams;
import com.solmelio.gansu.dao.model.response.community.CommunityChannelBean;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * 社区频道
 *
 */
public class CommunityChannelLogic extends BaseLogic {

    /**
     * Assigned only in the constructors. A wrong params type in the bundle fails at construction
     * with ClassCastException, not later inside call().
     */
    private CommunityChannelParams params;

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<CommunityChannelBean>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is fetched with the logic's context each time call() runs, not
                // cached in a field.
                return NewsDataRepository.getInstance(context).getCommunityApi().getCommunityChannel(params);
            }
        });
    }

    protected CommunityChannelLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (CommunityChannelParams) getCommonParams();
    }

    public CommunityChannelLogic(Context context, RemoteCallbackList uiCallbackManage, Bundle bundle) {
        super(context, uiCallbackManage, bundle);
        params = (CommunityChannelParams) getCommonParams();

    }

}
