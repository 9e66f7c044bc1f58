/*
 * Passes MediaMessageDetailParams cast from the common params to the subscribe DAO's
 * getMediaMessageDetail inside a concurrence task whose type argument is
 * QueryQuestionDetailResponse rather than a message-specific class.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.repository.NewsDataRepository;
import com.solmelio.gansu.dao.model.params.subscribe.MediaMessageDetailParams;
import com.solmelio.gansu.dao.model.response.subscribe.QueryQuestionDetailResponse;

/**
 * 获取媒体私信详情
 */
public class MediaMessageDetailLogic extends BaseLogic {

    private MediaMessageDetailParams params;

    protected MediaMessageDetailLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Set in both constructors before any task is fired; invokeLogic reads nothing else.
        this.params = (MediaMessageDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<QueryQuestionDetailResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // getMediaMessageDetail runs inside call(), with the repository looked up there
                // from context.
                return NewsDataRepository.getInstance(context).getSubscribeDao().getMediaMessageDetail(params);
            }
        });
    }

    public MediaMessageDetailLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        this.params = (MediaMessageDetailParams) getCommonParams();
    }
}
