/*
 * Wraps the shoot API used to list, view, comment on and submit on-site videos. Every method
 * creates its own HttpRequest with the inherited config and returns the decoded reply, so there is
 * no shared state and no required call order. The read and comment calls POST a parameter map.
 * addShoot is the one multipart call: it sends text content, optional file paths and a progress
 * callback as parts. The same ListParams drives the own list, the public list and the own-comment
 * list.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.request.HttpRequest;
import com.solmelio.gansu.common.http.request.RequestConfig;
import com.solmelio.gansu.common.http.request.model.HttpMethod;
import com.solmelio.gansu.common.http.service.BaseService;
import com.solmelio.gansu.common.network.transfer.TransferListeners.UploadListeners.ProgressCallback;
import com.solmelio.gansu.dao.model.params.shot.AddShotCommentParams;
import com.solmelio.gansu.dao.model.params.shot.ListParams;
import com.solmelio.gansu.dao.model.params.shot.ShotCommentListParams;
import com.solmelio.gansu.dao.model.params.shot.ShotDetailsParams;
import com.solmelio.gansu.dao.model.params.shot.ShotSubmitParams;
import com.solmelio.gansu.dao.model.response.shot.CommentResponse;
import com.solmelio.gansu.dao.model.response.shot.ShotBean;
import com.solmelio.gansu.dao.model.response.shot.ShotListResoponse;

import java.util.List;

public class ShotService extends BaseService {

    public ShotService(Context context, RequestConfig configuration) {
        super(context, configuration);
    }

    /**
     * 获取视频看现场详情
     */
    public ShotBean getShootDetail(ShotDetailsParams params) {
        // The details for a single shoot are decoded straight into ShotBean rather than into a
        // list response.
        ShotBean info = new HttpRequest("shootapi/api/shoot/getShootDetail", config)
                .request(ShotBean.class,
                        HttpMethod.POST,
                        params.getMap());

        return info;
    }

    /**
     * 获取我的视频看现场
     */
    public ShotListResoponse getMyShootList(ListParams params) {
        // Uses the same ListParams and ShotListResoponse as getShootList; only the endpoint
        // differs, limiting results to the user's own shoots.
        ShotListResoponse baseResult = new HttpRequest("shootapi/api/shoot/getMyShootList", config)
                .request(ShotListResoponse.class,
                        HttpMethod.POST,
                        params.getMap());

        return baseResult;
    }


    /**
     * 视频看现场列表
     */
    public ShotListResoponse getShootList(ListParams params) {
        ShotListResoponse baseResult = new HttpRequest("shootapi/api/shoot/getShootList", config)
                .request(ShotListResoponse.class,
                        HttpMethod.POST,
                        params.getMap());

        return baseResult;
    }


    /**
     * 获取视频看现场详情的评论列表
     */
    public CommentResponse getShootCommentList(ShotCommentListParams params) {
        // Comments for a shoot are decoded into CommentResponse, the same type that
        // getMyShootCommentList returns.
        CommentResponse baseResult = new HttpRequest("shootapi/api/shoot/getShootCommentList", config)
                .request(CommentResponse.class,
                        HttpMethod.POST,
                        params.getMap());

        return baseResult;
    }


    /**
     * 添加视频看现场详情评论
     */
    public CommonResponse addShootComment(AddShotCommentParams params) {
        // Adding a comment returns only a CommonResponse.
        CommonResponse result = new HttpRequest("shootapi/api/shoot/addShootComment", config)
                .request(CommonResponse.class,
                        HttpMethod.POST,
                        params.getMap()
                );

        return result;
    }


    /**
     * 添加视频看现场
     */
    public CommonResponse addShoot(ShotSubmitParams params, ProgressCallback callback) {
        // The request is built before any parts are added because createPart is called on this
        // instance.
        HttpRequest request = new HttpRequest("shootapi/api/shoot/addShoot", config);
        // The files list may be null or empty; the branch below handles both cases the same way.
        List<String> files = params.getFiles();

        CommonResponse response;
        // With no files, the "files" part is left out, so a text-only shoot sends just the content
        // and callback parts. For example, an empty list yields two parts.
        if(files == null || files.isEmpty()) {
            // The progress callback travels as a part named "call" in both branches, next to the
            // "content" text.
            response = request.request(CommonResponse.class,
                    HttpMethod.POSTFILE,
                    params.getMap(),
                    request.createPart("content", params.getContent()),
                    request.createPart("call", callback));
        }
            else {
                // With one or more file paths, the whole list goes as a single "files" part
                // between the content and callback parts.
                response =
                    request.request(CommonResponse.class,
                            HttpMethod.POSTFILE,
                            params.getMap(),
                            request.createPart("content", params.getContent()),
                            request.createPart("files", files),
                            request.createPart("call", callback));
        }

        return response;
    }


    /**
     * 获取我的视频看现场评论列表
     */
    public CommentResponse getMyShootCommentList(ListParams params) {
        // Fetches the user's own comments using the paging-style ListParams shared with the shoot
        // lists.
        CommentResponse baseResult = new HttpRequest("shootapi/api/shoot/getMyShootCommentList", config)
                .request(CommentResponse.class,
                        HttpMethod.POST,
                        params.getMap());

        return baseResult;


    }

}
