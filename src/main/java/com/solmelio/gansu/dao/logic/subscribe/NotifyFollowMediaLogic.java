/*
 * Keeps the followed-media record in UserRecordCache in step with a follow change. It calls
 * neither the DAO nor fireConcurrenceTask, so the cache update runs inside invokeLogic itself and
 * nothing is passed to a callback here. A clear request empties the whole record; otherwise the
 * subscribe flag chooses between adding and removing a single media id.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.repository.UserRecordCache;

public class NotifyFollowMediaLogic extends BaseLogic {

    private FollowMediaParams params;

    protected NotifyFollowMediaLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);

        this.params = (FollowMediaParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // isClear is checked first, so a clear request ignores getIsSubscribe and getMediaId
        // entirely.
        if (params.isClear()) {
            UserRecordCache.getInstance().clearFollowed();
        } else {
            // Only the value 1 adds; any other value, for example 0 or 2, removes the id.
            if (params.getIsSubscribe() == 1){
                UserRecordCache.getInstance().addFollowed(params.getMediaId());
            }else{
                UserRecordCache.getInstance().removeFollowed(params.getMediaId());
            }
        }
    }

    public NotifyFollowMediaLogic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);

        this.params = (FollowMediaParams) getCommonParams();
    }
}
