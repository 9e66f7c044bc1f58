/*
 * Fetches the praise count for live content. Both constructors cast the common params to
 * LivePraiseCountParams. invokeLogic fires a task, typed LivePraiseCountResult with
 * defaultCallBack, whose call() returns fetchLivePraiseCount(params) from the repository.
 */
package com.solmelio.gansu.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.live.LivePraiseCountParams;
import com.solmelio.gansu.dao.model.response.live.LivePraiseCountResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * 点赞量
 */
public class PraiseCountLogic extends BaseLogic {

    /**
     * Package-private and written only in the constructors. A params object of another type fails
     * the cast there with ClassCastException.
     */
    LivePraiseCountParams params;

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<LivePraiseCountResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).fetchLivePraiseCount(params);
            }
        });
    }

    protected PraiseCountLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);

        // The common params must already be filled in by the super constructor when this line
        // runs, since the cast reads them right after it.
        this.params = (LivePraiseCountParams) getCommonParams();
    }

    public PraiseCountLogic(Context context, RemoteCallbackList uiCallbackManage, Bundle bundle) {
        super(context, uiCallbackManage, bundle);

        this.params = (LivePraiseCountParams) getCommonParams();
    }
}
