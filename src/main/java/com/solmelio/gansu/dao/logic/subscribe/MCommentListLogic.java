/*
 * Uses RequestMCommentListParams cast from the common params; invokeLogic fires a concurrence task
 * that calls the subscribe DAO's getMediaCommentList and expects a MediaCommentResult.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.repository.NewsDataRepository;
import com.solmelio.gansu.dao.model.params.subscribe.RequestMCommentListParams;
import com.solmelio.gansu.dao.model.response.subscribe.MediaCommentResult;

/**
 * 获取媒体评论列表
 */
public class MCommentListLogic extends BaseLogic {

    private RequestMCommentListParams params;

    protected MCommentListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (RequestMCommentListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // MMCommentListLogic serves a comment list too, but with CommentListParams, getCommentList
        // and MediaCommentListResponse, so the two classes are not interchangeable.
        fireConcurrenceTask(new ConcurrenceTask<MediaCommentResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().getMediaCommentList(params);
            }
        });
    }

    /**
     * Public listener-list constructor, with the same cast as the protected Messenger one.
     */
    public MCommentListLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        this.params = (RequestMCommentListParams) getCommonParams();
    }
}
