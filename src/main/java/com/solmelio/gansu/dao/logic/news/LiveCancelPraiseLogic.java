/*
 * Reads its params from the bundle under the same "live_add_praise" key and type as the add-praise
 * logic, then runs the repository's addLivePraise in a ConcurrenceTask. The NewsPraiseBean outcome
 * goes to defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.news.LiveAddPraiseParams;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Takes back the praise of a live event.
 */
public class LiveCancelPraiseLogic extends BaseLogic {

    /**
     * Uses the LiveAddPraiseParams class because no separate cancel params type is used. A caller
     * packs praise and cancel requests the same way.
     */
    private LiveAddPraiseParams params;

    public LiveCancelPraiseLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = bundle.getParcelable("live_add_praise");
    }

    public LiveCancelPraiseLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = bundle.getParcelable("live_add_praise");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsPraiseBean>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository method called here is addLivePraise, not submitLivePraise. Those
                // two methods are all that tell this logic apart from LiveAddPraiseLogic.
                return NewsDataRepository.getInstance(context).addLivePraise(params);
            }
        });
    }
}
