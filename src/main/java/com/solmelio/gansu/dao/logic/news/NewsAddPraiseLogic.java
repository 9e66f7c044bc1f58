/*
 * Reads NewsAddPraiseParams from the bundle under "news_add_praise" and runs the repository's
 * submitNewsPraise in a ConcurrenceTask. The NewsPraiseBean outcome reaches defaultCallBack.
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
 * Praises a news content; the repository records it as praised.
 */
public class NewsAddPraiseLogic extends BaseLogic {

    /**
     * Null if the bundle lacks "news_add_praise". The cancel-praise logic for news reads this same
     * key and type.
     */
    private NewsAddPraiseParams params;

    public NewsAddPraiseLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = bundle.getParcelable("news_add_praise");
    }

    public NewsAddPraiseLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = bundle.getParcelable("news_add_praise");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsPraiseBean>(defaultCallBack) {
            @Override
            public Object call() {
                // The class comment's claim that the praise is recorded as praised depends on
                // submitNewsPraise; this class just passes the params along and returns its
                // result.
                return NewsDataRepository.getInstance(context).submitNewsPraise(params);
            }
        });
    }
}
