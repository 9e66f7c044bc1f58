/*
 * Fetches OSS upload configuration from the subscribe DAO's getOssConfig and returns it through a
 * ConcurrenceTask bound to defaultCallBack. Unlike the logics that use getCommonParams, both
 * constructors read OSSConfigParams straight from the bundle under the key "logic_param_key".
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.subscribe.OSSConfigParams;
import com.solmelio.gansu.dao.model.response.subscribe.OSSConfigBean;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * 获取oss上传配置信息
 */
public class OSSConfigLogic extends BaseLogic {

    private OSSConfigParams params;

    protected OSSConfigLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);

        // Here params is the Bundle argument, which hides the field of the same name.
        // getParcelable returns null when the key is absent, and that null then reaches
        // getOssConfig.
        this.params = params.getParcelable("logic_param_key");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<OSSConfigBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao().getOssConfig(params);
            }
        });
    }

    public OSSConfigLogic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);

        // This must use the same key as the Messenger constructor, or the two entry points would
        // read different entries.
        this.params = paramsBundle.getParcelable("logic_param_key");
    }
}
