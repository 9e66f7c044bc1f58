/*
 * Calls the subscribe DAO's cancelPraise with AddPraiseParams read from the bundle under
 * media_add_praise_params, the key MediaAddPraiseLogic also reads, inside a concurrence task typed
 * for NewsPraiseBean.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.repository.NewsDataRepository;
import com.solmelio.gansu.dao.model.params.subscribe.AddPraiseParams;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;

/**
 * 媒体取消点赞
 */
public class MediaDelPraiseLogic extends BaseLogic {

    private AddPraiseParams params;

    protected MediaDelPraiseLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Bundle lookup rather than getCommonParams; a null bundle throws NullPointerException,
        // and an absent key gives null params.
        params = bundle.getParcelable("media_add_praise_params");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsPraiseBean>(defaultCallBack) {
            @Override
            public Object call() {
                // Uses the same NewsPraiseBean type argument as the add-praise logic.
                return NewsDataRepository.getInstance(context).getSubscribeDao().cancelPraise(params);
            }
        });
    }

    /**
     * Reads the same key as the Messenger constructor.
     */
    public MediaDelPraiseLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = bundle.getParcelable("media_add_praise_params");
    }
}
