/*
 * Uploads burst information with progress reporting. Both constructors read UploadBurstInfoParams
 * from the bundle under "upload_burst_info". invokeLogic fires a task, typed CommonResponse with
 * defaultCallBack, whose call() hands the params and BaseLogic's uploadProcessCallback to
 * uploadBurstInfo.
 */
package com.solmelio.gansu.dao.logic.burst;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.burst.UploadBurstInfoParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * 上传爆料信息
 *
 */

public class UploadBurstInfoLogic extends BaseLogic {

    private UploadBurstInfoParams params;

    protected UploadBurstInfoLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Taken from the bundle directly, not from getCommonParams, so the sender must use this
        // key.
        this.params = bundle.getParcelable("upload_burst_info");

    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The same uploadProcessCallback object from BaseLogic goes to the repository
                // along with the params.
                return NewsDataRepository.getInstance(context).uploadBurstInfo(params,uploadProcessCallback);
            }
        });
    }

    public UploadBurstInfoLogic(Context context, RemoteCallbackList uiCallbackManage, Bundle bundle) {
        super(context, uiCallbackManage, bundle);

        this.params = bundle.getParcelable("upload_burst_info");
    }

}
