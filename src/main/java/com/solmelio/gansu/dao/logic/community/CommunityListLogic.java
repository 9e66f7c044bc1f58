/*
 * Requests a community list. The two constructors cast the common params to CommunityListParams.
 * invokeLogic submits a task, typed CommunityListBean with defaultCallBack, whose call() calls
 * getCommunityList on the repository's community API.
 */
package com.solmelio.gansu.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.community.CommunityListParams;
import com.solmelio.gansu.dao.model.response.community.CommunityListBean;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Has no params of its own beyond the cast common params. The public and protected constructors
 * differ only in the second argument given to BaseLogic.
 */
public class CommunityListLogic extends BaseLogic {

    private CommunityListParams params;

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<CommunityListBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getCommunityApi().getCommunityList(params);
            }
        });
    }

    protected CommunityListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);

        // Relies on BaseLogic having filled the common params from the bundle before this line
        // runs. The cast needs that object to be a CommunityListParams or null.
        this.params = (CommunityListParams) getCommonParams();
    }

    public CommunityListLogic(Context context, RemoteCallbackList uiCallbackManage, Bundle bundle) {
        super(context, uiCallbackManage, bundle);

        this.params = (CommunityListParams) getCommonParams();
    }

}
