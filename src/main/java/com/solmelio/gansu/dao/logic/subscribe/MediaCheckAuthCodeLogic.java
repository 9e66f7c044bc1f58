/*
 * Builds MediaCheckAuthCodeParams from the common params in either constructor, and invokeLogic
 * fires a concurrence task built on defaultCallBack with CommonResponse as its type argument.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.MediaCheckAuthCodeParams;

/**
 * 媒体密信-验证验证码
 */
public class MediaCheckAuthCodeLogic extends BaseLogic {

    private MediaCheckAuthCodeParams params;

    /**
     * Messenger constructor; the public constructor below does the same for a RemoteCallbackList.
     */
    protected MediaCheckAuthCodeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // A params object of another class makes this cast throw ClassCastException at
        // construction.
        this.params = (MediaCheckAuthCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // 不发起请求，直接返回空结果
                return null;
            }
        });
    }

    public MediaCheckAuthCodeLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        this.params = (MediaCheckAuthCodeParams) getCommonParams();
    }
}
