/*
 * Loads the media items of a group through the subscribe DAO's getMediaItemList as a
 * SubscribeRecommendListResult. Like the follow-media logic, both constructors read the params
 * Parcelable from the bundle, here under "media_item_list_params", rather than from
 * getCommonParams. invokeLogic runs the request as a ConcurrenceTask bound to defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.MediaItemListParams;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class RequestGroupMediaListByCodeLogic extends BaseLogic {

    private MediaItemListParams params;

    protected RequestGroupMediaListByCodeLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
        // The Bundle argument hides the params field here. A missing key makes getParcelable
        // return null, so getMediaItemList would receive null.
        this.params = params.getParcelable("media_item_list_params");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<SubscribeRecommendListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The DAO method name differs from this class's name, but the call goes to
                // getMediaItemList.
                return NewsDataRepository.getInstance(context).getSubscribeDao().getMediaItemList(params);
            }
        });
    }

    public RequestGroupMediaListByCodeLogic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);
        this.params = paramsBundle.getParcelable("media_item_list_params");
    }
}
