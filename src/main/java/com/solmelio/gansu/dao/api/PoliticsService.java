/*
 * Wraps the question-and-answer endpoints under politicsapi: lists, details, units, codes, visit
 * and satisfaction marks, and two submissions that can carry multipart parts. Every method builds
 * a new HttpRequest on the config kept by BaseApi. Most decode the reply into a response class.
 * getNewsContent instead passes raw text to ContentResultParser. The two submit methods use
 * POSTFILE and attach extra parts created on the same HttpRequest that sends them.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.api.BaseApi;
import com.solmelio.gansu.common.http.request.HttpConfig;
import com.solmelio.gansu.common.http.request.HttpRequest;
import com.solmelio.gansu.common.network.transfer.TransferListeners.UploadListeners.ProgressCallback;
import com.solmelio.gansu.dao.cache.ContentResultParser;
import com.solmelio.gansu.dao.model.params.politics.AddContentVisitParams;
import com.solmelio.gansu.dao.model.params.politics.AddQaParams;
import com.solmelio.gansu.dao.model.params.politics.AddQuestionParams;
import com.solmelio.gansu.dao.model.params.politics.GetCodeListParams;
import com.solmelio.gansu.dao.model.params.politics.GetContentListParams;
import com.solmelio.gansu.dao.model.params.politics.GetOpenQaListParams;
import com.solmelio.gansu.dao.model.params.politics.GetQaDetailParams;
import com.solmelio.gansu.dao.model.params.politics.GetQaIndexListParams;
import com.solmelio.gansu.dao.model.params.politics.GetQaListParams;
import com.solmelio.gansu.dao.model.params.politics.GetUnitListParams;
import com.solmelio.gansu.dao.model.params.politics.SetSatisfyParams;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.politics.GetCodeListResponse;
import com.solmelio.gansu.dao.model.response.politics.GetContentListResponse;
import com.solmelio.gansu.dao.model.response.politics.GetOpenQaListResponse;
import com.solmelio.gansu.dao.model.response.politics.GetQaDetailResponse;
import com.solmelio.gansu.dao.model.response.politics.GetQaIndexListResponse;
import com.solmelio.gansu.dao.model.response.politics.GetQaListResponse;
import com.solmelio.gansu.dao.model.response.politics.GetUnitListResponse;

import static com.solmelio.gansu.common.http.request.model.HttpMethod.POST;
import static com.solmelio.gansu.common.http.request.model.HttpMethod.POSTFILE;

/**
 * Client for the question-and-answer (politics) endpoints.
 */
public class PoliticsService extends BaseApi {

    /**
     * Holds no state of its own; every request reads the config kept by BaseApi.
     */
    public PoliticsService(Context context, HttpConfig config) {
        super(context, config);
    }

    /**
     * The index, open and plain question lists each have their own params and response types and
     * go to separate endpoints.
     */
    public GetQaIndexListResponse getQaIndexList(GetQaIndexListParams params) {
        return new HttpRequest("politicsapi/api/politics/getQaIndexList", config)
                .request(GetQaIndexListResponse.class, POST, params.getMap());
    }

    /**
     * This is the only method here using the raw-text route: the reply is parsed into
     * NewsContentResult by the same ContentResultParser as the content lists. It takes no caller
     * input beyond the CommonParams map.
     */
    public NewsContentResult getNewsContent() {
        String json = new HttpRequest("politicsapi/api/politics/getNewsContent", config)
                .requestString(POST, new CommonParams().getMap());
        return ContentResultParser.parseNewsContentResult(json);
    }

    public GetOpenQaListResponse getOpenQaList(GetOpenQaListParams params) {
        return new HttpRequest("politicsapi/api/politics/getOpenQaList", config)
                .request(GetOpenQaListResponse.class, POST, params.getMap());
    }

    public GetQaListResponse getQaList(GetQaListParams params) {
        return new HttpRequest("politicsapi/api/politics/getQaList", config)
                .request(GetQaListResponse.class, POST, params.getMap());
    }

    public GetContentListResponse getContentList(GetContentListParams params) {
        return new HttpRequest("politicsapi/api/politics/getContentList", config)
                .request(GetContentListResponse.class, POST, params.getMap());
    }

    /**
     * The detail of a single question is decoded into GetQaDetailResponse.
     */
    public GetQaDetailResponse getQaDetail(GetQaDetailParams params) {
        return new HttpRequest("politicsapi/api/politics/getQaDetail", config)
                .request(GetQaDetailResponse.class, POST, params.getMap());
    }

    public GetUnitListResponse getUnitList(GetUnitListParams params) {
        return new HttpRequest("politicsapi/api/politics/getUnitList", config)
                .request(GetUnitListResponse.class, POST, params.getMap());
    }

    /**
     * The request is kept in a local because its createPart builds the parts it then sends. The
     * POSTFILE body has the params map plus a files part from params.getFiles() and a call part
     * carrying the progress callback.
     */
    public CommonResponse addQa(AddQaParams params, ProgressCallback callback) {
        HttpRequest client = new HttpRequest("politicsapi/api/politics/addQa", config);
        return client.request(CommonResponse.class, POSTFILE, params.getMap(),
                client.createPart("files", params.getFiles()),
                client.createPart("call", callback));
    }

    /**
     * Also POSTFILE, but only the call part is added and there is no files part, so everything
     * else travels in the params map.
     */
    public CommonResponse addQuestion(AddQuestionParams params, ProgressCallback callback) {
        HttpRequest client = new HttpRequest("politicsapi/api/politics/addQuestion", config);
        return client.request(CommonResponse.class, POSTFILE, params.getMap(),
                client.createPart("call", callback));
    }

    public CommonResponse addContentVisit(AddContentVisitParams params) {
        return new HttpRequest("politicsapi/api/politics/addContentVisit", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * Records a satisfaction mark and returns only a CommonResponse.
     */
    public CommonResponse setSatisfy(SetSatisfyParams params) {
        return new HttpRequest("politicsapi/api/politics/setSatisfy", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * Code lists use their own params and response types and are decoded directly.
     */
    public GetCodeListResponse getCodeList(GetCodeListParams params) {
        return new HttpRequest("politicsapi/api/politics/getCodeList", config)
                .request(GetCodeListResponse.class, POST, params.getMap());
    }
}
