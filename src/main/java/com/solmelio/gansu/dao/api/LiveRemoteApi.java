/*
 * Makes two multipart uploads to the live service. Each builds a new HttpRequest over the shared
 * config, uses POSTFILE, sends the params map as form fields, and adds file parts built by
 * createPart.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.api.BaseApi;
import com.solmelio.gansu.common.http.request.HttpConfig;
import com.solmelio.gansu.common.http.request.HttpRequest;
import com.solmelio.gansu.common.network.transfer.TransferListeners.UploadListeners.ProgressCallback;
import com.solmelio.gansu.dao.model.params.allive.ALAddInformParams;
import com.solmelio.gansu.dao.model.params.alrecord.UploadFileParams;
import com.solmelio.gansu.dao.model.response.alrecord.InputFileResponse;

import static com.solmelio.gansu.common.http.request.model.HttpMethod.POSTFILE;

/**
 * Client for the live report and upload endpoints.
 */
public class LiveRemoteApi extends BaseApi {

    public LiveRemoteApi(Context context, HttpConfig config) {
        super(context, config);
    }

    public InputFileResponse uploadFile(UploadFileParams params) {
        HttpRequest client = new HttpRequest("liveapi/api/live/uploadFile", config);
        // The single file comes from the public file field and goes as the part named "file".
        // Unlike addInform, no progress callback is passed.
        return client.request(InputFileResponse.class, POSTFILE, params.getMap(),
                client.createPart("file", params.file));
    }

    public CommonResponse addInform(ALAddInformParams params, ProgressCallback callback) {
        HttpRequest client = new HttpRequest("liveapi/api/live/addInform", config);
        // The files go as "files" and the progress callback as "call", the same part names
        // BurstService.uploadBurst uses.
        return client.request(CommonResponse.class, POSTFILE, params.getMap(),
                client.createPart("files", params.getFiles()),
                client.createPart("call", callback));
    }
}
