package com.solmelio.gansu.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Downloads the new app package into the external cache directory, under the last segment of its
 * url (where MainActivity.installApk looks for it). Progress goes out through
 * downloadProcessCallback; the result is a CommonResponse whose _success says the file is complete.
 */
public class DownloadAppLogic extends BaseLogic {

    private String url;

    public DownloadAppLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The bundle must carry "download_url"; the target path is built from it only when the
        // task runs.
        url = bundle.getString("download_url");
    }

    public DownloadAppLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        url = bundle.getString("download_url");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The url must contain '/'. For "a/b/app.apk" the part kept is "/app.apk", so the
                // file lands at <external cache>/app.apk, and a later download of the same name
                // overwrites it.
                String path = context.getExternalCacheDir().getPath() + url.substring(url.lastIndexOf("/"));
                CommonResponse response = new CommonResponse();
                // _success is exactly what downloadFile returns; progress is reported through
                // downloadProcessCallback while this call runs.
                response._success = NewsDataRepository.getInstance(context).getMainApi()
                        .downloadFile(url, path, downloadProcessCallback);
                return response;
            }
        });
    }
}
