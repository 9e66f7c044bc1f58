/*
 * Loads one MediaBean through the subscribe DAO's getMediaContentDetail. Instead of using the
 * common params, both constructors read the params directly from the Bundle under their own key.
 * invokeLogic runs the request as a ConcurrenceTask reporting through the inherited
 * defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.MediaContentDetailParams;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the detail of a media article or video.
 */
public class RequestMediaContentDetailLogic extends BaseLogic {

    private MediaContentDetailParams params;

    public RequestMediaContentDetailLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Both constructors must read the same key. getParcelable returns null when the key is
        // missing, and that null is passed to the DAO when the task runs.
        params = bundle.getParcelable("media_content_detail_params");
    }

    public RequestMediaContentDetailLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = bundle.getParcelable("media_content_detail_params");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<MediaBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().getMediaContentDetail(params);
            }
        });
    }
}
