/*
 * Wraps the paipai endpoints of the mp API behind one service. Each public method builds a new
 * HttpRequest from an endpoint path and the config inherited from BaseService, sends the params
 * object's map, and returns the decoded reply. No state is kept between calls, so the methods can
 * run in any order. Most replies map straight onto a response class; getMyPaipai instead fetches
 * raw text and parses it separately.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.request.HttpRequest;
import com.solmelio.gansu.common.http.request.RequestConfig;
import com.solmelio.gansu.common.http.request.model.HttpMethod;
import com.solmelio.gansu.common.http.request.model.RequestPart;
import com.solmelio.gansu.common.http.service.BaseService;
import com.solmelio.gansu.dao.model.params.alrecord.CreatALPaipaiParams;
import com.solmelio.gansu.dao.model.params.alrecord.GetALFileInfoParams;
import com.solmelio.gansu.dao.model.params.alrecord.GetMyPaipaiParams;
import com.solmelio.gansu.dao.model.params.alrecord.PublishPaipaiParams;
import com.solmelio.gansu.dao.model.params.alrecord.UploadFileParams;
import com.solmelio.gansu.dao.model.response.alrecord.ALImputFileInfoResponse;
import com.solmelio.gansu.dao.model.response.alrecord.CreatPaipaiResponse;
import com.solmelio.gansu.dao.model.response.alrecord.InputFileResponse;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.cache.ContentResultParser;

/**
 * 拍拍服务
 */
public class PaipaiService extends BaseService {
    public PaipaiService(Context context, RequestConfig configuration) {
        super(context, configuration);
    }

    /**
     * 上传文件
     */
    public InputFileResponse uploadFile(UploadFileParams params) {
        // A fresh request is built for each call so that the multipart part created below belongs
        // to this upload only.
        HttpRequest request = new HttpRequest("mpapi/api/mp/question/uploadFile",config);
        // The file is read from the public field params.file rather than a getter and attached as
        // a multipart part named "file".
        RequestPart bodyFile = request.createPart("file", params.file);

        // POSTFILE sends the parameter map together with the file part, and the reply is decoded
        // into InputFileResponse.
        InputFileResponse response = request.request(InputFileResponse.class, HttpMethod.POSTFILE, params.getMap(), bodyFile );

        return response;
    }

    /**
     * 获取向后台上传文件信息
     */
    public ALImputFileInfoResponse getUploadInfo(GetALFileInfoParams params) {

        // A plain POST of the parameter map whose reply is mapped onto ALImputFileInfoResponse.
        ALImputFileInfoResponse result = new HttpRequest("mpapi/api/mp/paipai/getUploadInfo", config)
                .request(ALImputFileInfoResponse.class,
                        HttpMethod.POST,
                        params.getMap());

        return result;
    }

    /**
     * 创建拍拍
     */
    public CreatPaipaiResponse createPaipai(CreatALPaipaiParams params) {
        // The create call only posts the parameter map and carries no file parts.
        CreatPaipaiResponse contentResultParse = new HttpRequest("mpapi/api/mp/paipai/createPaiPai", config)
                .request(CreatPaipaiResponse.class,
                        HttpMethod.POST,
                        params.getMap());


        return contentResultParse;
    }

    /**
     * 拍拍记录
     */
    public NewsContentResult getMyPaipai(GetMyPaipaiParams params) {

        // requestString returns the body as text without mapping it to a class, so decoding the
        // record list is left to the parser below.
        String result = new HttpRequest("mpapi/api/mp/paipai/getMyPaiPaiV2", config)
                .requestString(HttpMethod.POST,
                        params.getMap());

        // ContentResultParser builds the NewsContentResult from that text, which keeps the list
        // format in one shared parser.
        return ContentResultParser.parseNewsContentResult(result);
    }

    /**
     * 发布拍拍结果
     */
    public CommonResponse publishPaipai(PublishPaipaiParams params) {
        // A publish reply carries no payload beyond CommonResponse.
        CommonResponse contentResultParse = new HttpRequest("mpapi/api/mp/paipai/publishPaiPai", config)
                .request(CommonResponse.class,
                        HttpMethod.POST,
                        params.getMap());

        return contentResultParse;
    }
}
