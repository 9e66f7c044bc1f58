/*
 * Live repository that forwards file uploads and inform submissions to a LiveRemoteApi, which is
 * created on first use with the context and this object.
 */
package com.solmelio.gansu.dao.repository;

import android.content.Context;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.api.LiveRemoteApi;
import com.solmelio.gansu.dao.model.params.allive.ALAddInformParams;
import com.solmelio.gansu.dao.model.params.alrecord.UploadFileParams;
import com.solmelio.gansu.dao.model.response.alrecord.InputFileResponse;

public class LiveApi extends BaseApi {

    private LiveRemoteApi service;

    public LiveApi(Context context) {
        super(context);
    }

    /**
     * Built once on the first request, then reused by both forwarding methods.
     */
    private LiveRemoteApi getFacade() {
        if (service == null) {
            service = new LiveRemoteApi(context, this);
        }
        return service;
    }

    public InputFileResponse uploadFile(UploadFileParams params) {
        return getFacade().uploadFile(params);
    }

    /**
     * The progress callback goes straight through to the remote api; this class neither reads nor
     * keeps it.
     */
    public CommonResponse addInform(ALAddInformParams params, com.solmelio.gansu.common.network.transfer.TransferListeners.UploadListeners.ProgressCallback progressCallback) {
        return getFacade().addInform(params, progressCallback);
    }
}
