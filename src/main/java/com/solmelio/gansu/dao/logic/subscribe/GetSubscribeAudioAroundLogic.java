/*
 * GetSubscribeAudioAroundParams cast from the common params feed the subscribe DAO's
 * getSubscribeAudioAround inside a concurrence task whose result is typed NewsContentResult, the
 * same type used by GetMediaNewsListByTypeLogic.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.repository.NewsDataRepository;
import com.solmelio.gansu.dao.model.params.subscribe.GetSubscribeAudioAroundParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;

/**
 * 获取订阅音频周边列表
 */
public class GetSubscribeAudioAroundLogic extends BaseLogic {

    /**
     * Package-private, unlike the params fields of the other logic classes here, so other classes
     * in this package can read or replace it before invokeLogic runs.
     */
    GetSubscribeAudioAroundParams params;

    protected GetSubscribeAudioAroundLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (GetSubscribeAudioAroundParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().getSubscribeAudioAround(params);
            }
        });
    }

    public GetSubscribeAudioAroundLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (GetSubscribeAudioAroundParams) getCommonParams();
    }
}
