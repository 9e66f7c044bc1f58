/*
 * Fetches audios by attention: the common params are cast to GetAudiosByAttentionParams and passed
 * to getSubscribeDao().getAudiosByAttention in a ConcurrenceTask typed NewsContentResult, reported
 * via defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.GetAudiosByAttentionParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class GetAudiosByAttentionLogic extends BaseLogic {
    /**
     * Runs after the super constructor; getCommonParams must already hold
     * GetAudiosByAttentionParams or the cast throws ClassCastException.
     */
    private GetAudiosByAttentionParams params = (GetAudiosByAttentionParams) getCommonParams();

    protected GetAudiosByAttentionLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public GetAudiosByAttentionLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        // The only task here typed NewsContentResult, a news-package response rather than a
        // subscribe one.
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().getAudiosByAttention(params);
            }
        });
    }
}
