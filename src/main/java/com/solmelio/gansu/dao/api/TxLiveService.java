/*
 * Wraps the live-room endpoints under "liveapi/api/txlive/": listing rooms, fetching one room's
 * detail, reading and adding comments, and getting a user's IM info. Each method posts
 * params.getMap() through a new HttpRequest and returns the reply converted to the class named in
 * the call. The method names start with "fetch" while the endpoint names start with "get", so
 * search by the endpoint string when tracing a call.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.api.BaseApi;
import com.solmelio.gansu.common.http.request.HttpConfig;
import com.solmelio.gansu.common.http.request.HttpRequest;
import com.solmelio.gansu.dao.model.params.txlive.AddLiveCommentParams;
import com.solmelio.gansu.dao.model.params.txlive.GetLiveCommentParams;
import com.solmelio.gansu.dao.model.params.txlive.GetLiveDetailParams;
import com.solmelio.gansu.dao.model.params.txlive.GetLiveListParams;
import com.solmelio.gansu.dao.model.params.txlive.GetUserImInfoParams;
import com.solmelio.gansu.dao.model.response.txlive.CommentListResponse;
import com.solmelio.gansu.dao.model.response.txlive.TxLiveListResponse;
import com.solmelio.gansu.dao.model.response.txlive.UserImInfoResponse;
import com.solmelio.gansu.dao.presenter.txlive.LiveDetailResponse;

import static com.solmelio.gansu.common.http.request.model.HttpMethod.POST;

/**
 * Client for the live room endpoints.
 */
public class TxLiveService extends BaseApi {

    /**
     * Forwards context and config to BaseApi, which owns the config used by these requests.
     */
    public TxLiveService(Context context, HttpConfig config) {
        super(context, config);
    }

    /**
     * GetLiveListParams decides which rooms are listed, and they come back in TxLiveListResponse.
     */
    public TxLiveListResponse fetchTxLiveList(GetLiveListParams params) {
        return new HttpRequest("liveapi/api/txlive/getTxLiveList", config)
                .request(TxLiveListResponse.class, POST, params.getMap());
    }

    /**
     * GetUserImInfoParams identifies the user, and the IM details come back as UserImInfoResponse.
     */
    public UserImInfoResponse fetchUserImInfo(GetUserImInfoParams params) {
        return new HttpRequest("liveapi/api/txlive/getUserImInfo", config)
                .request(UserImInfoResponse.class, POST, params.getMap());
    }

    /**
     * Adding a comment returns only a CommonResponse; fetchTxLiveComments is the way to read
     * comments back.
     */
    public CommonResponse addTxLiveComment(AddLiveCommentParams params) {
        return new HttpRequest("liveapi/api/txlive/addTxLiveComment", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * LiveDetailResponse is imported from the presenter package, not the response package that
     * holds this class's other return types.
     */
    public LiveDetailResponse fetchLiveDetail(GetLiveDetailParams params) {
        return new HttpRequest("liveapi/api/txlive/getLiveDetail", config)
                .request(LiveDetailResponse.class, POST, params.getMap());
    }

    /**
     * GetLiveCommentParams selects which comments to read, and they arrive in CommentListResponse.
     */
    public CommentListResponse fetchTxLiveComments(GetLiveCommentParams params) {
        return new HttpRequest("liveapi/api/txlive/getTxLiveComments", config)
                .request(CommentListResponse.class, POST, params.getMap());
    }
}
