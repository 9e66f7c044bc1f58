/*
 * Passes GetContentListByTypeParams, taken from the common params, inside a concurrence task to
 * the subscribe DAO's getContentListByType, whose result is typed as NewsContentResult.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.repository.NewsDataRepository;
import com.solmelio.gansu.dao.model.params.subscribe.GetContentListByTypeParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;

/**
 * 通过类型获取媒体新闻列表
 */
public class GetMediaNewsListByTypeLogic extends BaseLogic {

    private GetContentListByTypeParams params;

    protected GetMediaNewsListByTypeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Cast of the base-class params; a params object of a different class fails the cast with
        // ClassCastException.
        params = (GetContentListByTypeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository singleton is fetched with context each time call() runs, not once
                // at construction.
                return NewsDataRepository.getInstance(context).getSubscribeDao().getContentListByType(params);
            }
        });
    }

    public GetMediaNewsListByTypeLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (GetContentListByTypeParams) getCommonParams();
    }
}
