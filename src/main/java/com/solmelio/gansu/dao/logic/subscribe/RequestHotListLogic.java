/*
 * Requests the hot list through NewsDataRepository.getHotList, which is called on the repository
 * and not through getSubscribeDao. Both constructors read HotListParams from the bundle under
 * "subscribe_hot_params". A ConcurrenceTask bound to defaultCallBack returns the
 * NewsContentResult.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.HotListParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class RequestHotListLogic extends BaseLogic {

    private HotListParams params;

    protected RequestHotListLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);

        // Here params is the Bundle argument, not the field. An absent key leaves the field null.
        this.params = params.getParcelable("subscribe_hot_params");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is looked up with context each time call() runs, not once when
                // the logic is created.
                return NewsDataRepository.getInstance(context).getHotList(params);
            }
        });

    }

    public RequestHotListLogic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);

        this.params = paramsBundle.getParcelable("subscribe_hot_params");
    }
}
