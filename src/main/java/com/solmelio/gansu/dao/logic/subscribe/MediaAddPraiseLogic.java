/*
 * AddPraiseParams are read from the bundle under media_add_praise_params, not from the common
 * params, and handed to the subscribe DAO's addPraise inside a concurrence task typed for
 * NewsPraiseBean.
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
 * 媒体点赞
 */
public class MediaAddPraiseLogic extends BaseLogic {

    private AddPraiseParams params;

    protected MediaAddPraiseLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The same key is read by MediaDelPraiseLogic, so add and cancel share one bundle layout;
        // a missing key leaves params null.
        params = bundle.getParcelable("media_add_praise_params");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsPraiseBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().addPraise(params);
            }
        });
    }

    /**
     * Same bundle read as the Messenger constructor.
     */
    public MediaAddPraiseLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = bundle.getParcelable("media_add_praise_params");
    }
}
