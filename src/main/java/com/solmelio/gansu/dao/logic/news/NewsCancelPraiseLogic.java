/*
 * Reads NewsAddPraiseParams from the bundle under the same "news_add_praise" key as the add logic,
 * then runs the repository's addNewsPraise in a ConcurrenceTask. The NewsPraiseBean is delivered
 * through defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.news.NewsAddPraiseParams;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Cancels the praise of a news content; the repository drops it from the praised list.
 */
public class NewsCancelPraiseLogic extends BaseLogic {

    /**
     * Shares its params type and bundle key with NewsAddPraiseLogic, so both requests are built
     * identically. Only the logic class chosen decides which repository method runs.
     */
    private NewsAddPraiseParams params;

    public NewsCancelPraiseLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = bundle.getParcelable("news_add_praise");
    }

    public NewsCancelPraiseLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = bundle.getParcelable("news_add_praise");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsPraiseBean>(defaultCallBack) {
            @Override
            public Object call() {
                // Calls addNewsPraise, while the add logic calls submitNewsPraise. The news praise
                // logics mirror the live ones in this split.
                return NewsDataRepository.getInstance(context).addNewsPraise(params);
            }
        });
    }
}
