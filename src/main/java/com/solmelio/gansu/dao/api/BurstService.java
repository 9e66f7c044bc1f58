/*
 * Calls three news-tip endpoints. Each method builds a new HttpRequest for a relative path with
 * the shared config, sends the params map, and returns the response parsed into the named result
 * class. uploadBurst sends a multipart POSTFILE, while the other two are plain POSTs.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.api.BaseApi;
import com.solmelio.gansu.common.http.request.HttpConfig;
import com.solmelio.gansu.common.http.request.HttpRequest;
import com.solmelio.gansu.common.network.transfer.TransferListeners;
import com.solmelio.gansu.common.network.transfer.TransferListeners.UploadListeners.ProgressCallback;
import com.solmelio.gansu.dao.model.params.burst.BurstDetailParams;
import com.solmelio.gansu.dao.model.params.burst.MyBurstParams;
import com.solmelio.gansu.dao.model.params.burst.UploadBurstInfoParams;
import com.solmelio.gansu.dao.model.response.burst.BurstDetailResult;
import com.solmelio.gansu.dao.model.response.burst.MyBurstResult;

import static com.solmelio.gansu.common.http.request.model.HttpMethod.POST;
import static com.solmelio.gansu.common.http.request.model.HttpMethod.POSTFILE;

/**
 * Client for the reader news-tip (burst) endpoints.
 */
public class BurstService extends BaseApi {

    public BurstService(Context context, HttpConfig config) {
        super(context, config);
    }

    /**
     * The form fields come from the params map, the files go in the part named "files", and the
     * progress callback is passed through createPart under "call".
     */
    public CommonResponse uploadBurst(UploadBurstInfoParams params, ProgressCallback callback) {
        HttpRequest client = new HttpRequest("contentapi/api/burst/uploadBurst", config);
        return client.request(CommonResponse.class, POSTFILE, params.getMap(),
                client.createPart("files", params.getFiles()),
                client.createPart("call", callback));
    }

    /**
     * Fetches the user's own tips: the params map is the whole request, and the body is parsed as
     * MyBurstResult.
     */
    public MyBurstResult fetchMyBurst(MyBurstParams params) {
        return new HttpRequest("contentapi/api/burst/getMyBurst", config)
                .request(MyBurstResult.class, POST, params.getMap());
    }

    /**
     * Fetches one tip's detail, parsed as BurstDetailResult, from a plain POST of the params map.
     */
    public BurstDetailResult fetchBurstDetail(BurstDetailParams params) {
        return new HttpRequest("contentapi/api/burst/getBurstDetail", config)
                .request(BurstDetailResult.class, POST, params.getMap());
    }
}
