/*
 * Gets a comment list through the subscribe DAO's getCommentList, using the news package's
 * CommentListParams taken from the common params, and runs the call in a concurrence task whose
 * result is typed MediaCommentListResponse.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.repository.NewsDataRepository;
import com.solmelio.gansu.dao.model.params.news.CommentListParams;
import com.solmelio.gansu.dao.model.response.subscribe.MediaCommentListResponse;

/**
 * 获取媒体评论列表
 */
public class MMCommentListLogic extends BaseLogic {
    private CommentListParams params;

    protected MMCommentListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Params are fixed at construction; invokeLogic reuses this reference each time it fires a
        // task.
        this.params = (CommentListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<MediaCommentListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The DAO is fetched from the repository singleton inside call().
                return NewsDataRepository.getInstance(context).getSubscribeDao().getCommentList(params);
            }
        });
    }

    public MMCommentListLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        this.params = (CommentListParams) getCommonParams();
    }
}
