/*
 * Wraps the "uarapi/api/uar/" endpoints and uses three ways of sending a request. Form-style calls
 * pass params.getMap() to request or requestString. JSON-style calls hand the params object to
 * postJson, or serialise it with Gson and send the text through executeForString. Methods
 * returning NewsContentResult fetch raw text first and build the result with
 * ContentResultParser.parseNewsContentResult; the rest receive a typed object from HttpRequest
 * directly.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.google.gson.Gson;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.api.BaseApi;
import com.solmelio.gansu.common.http.request.HttpConfig;
import com.solmelio.gansu.common.http.request.HttpRequest;
import com.solmelio.gansu.dao.cache.ContentResultParser;
import com.solmelio.gansu.dao.model.params.main.FristUpLoadInfoParams;
import com.solmelio.gansu.dao.model.params.news.GetRelatedRecomListParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.uar.GetLabelListResponse;
import com.solmelio.module_statistic.bean.param.CustomEventParams;
import com.solmelio.module_statistic.bean.param.GetArticleListByHotSearchParams;
import com.solmelio.module_statistic.bean.param.GetHotSearchListParams;
import com.solmelio.module_statistic.bean.param.GetLabelListParams;
import com.solmelio.module_statistic.bean.param.GetRecomListParams;
import com.solmelio.module_statistic.bean.param.UpdateUserInfo;
import com.solmelio.module_statistic.bean.param.UserBehaviorInfo;
import com.solmelio.module_statistic.bean.response.GetHotSearchListResponse;
import com.solmelio.module_statistic.bean.response.UarBaseResponse;

import static com.solmelio.gansu.common.http.request.model.HttpMethod.POST;

/**
 * Client for the recommendation and user-behaviour endpoints.
 */
public class StatisticsRemoteApi extends BaseApi {

    /**
     * Hands context and config to BaseApi; the inherited config is read again by each request
     * method.
     */
    public StatisticsRemoteApi(Context context, HttpConfig config) {
        super(context, config);
    }

    public NewsContentResult getRelatedRecom(GetRelatedRecomListParams params) {
        // Asks for the reply as a plain string, so the parsing is left to ContentResultParser
        // rather than HttpRequest's class-based conversion.
        String json = new HttpRequest("uarapi/api/uar/getRelatedRecom", config)
                .requestString(POST, params.getMap());
        return ContentResultParser.parseNewsContentResult(json);
    }

    /**
     * postJson receives the params object itself rather than a map, so the fields of
     * GetLabelListParams shape the request body.
     */
    public GetLabelListResponse getLabelList(GetLabelListParams params) {
        return new HttpRequest("uarapi/api/uar/getLabelList", config)
                .postJson(GetLabelListResponse.class, params);
    }

    /**
     * Uses the same postJson path as getLabelList, with GetHotSearchListParams as the body.
     */
    public GetHotSearchListResponse getHotSearchList(GetHotSearchListParams params) {
        return new HttpRequest("uarapi/api/uar/getHotSearchList", config)
                .postJson(GetHotSearchListResponse.class, params);
    }

    public NewsContentResult getArticleListByHotSearch(GetArticleListByHotSearchParams params) {
        // Serialises params with a new Gson on each call and sends that JSON text. getRelatedRecom
        // instead sends a map; both then end in the same parser.
        String json = new HttpRequest("uarapi/api/uar/getArticleListByHotSearch", config)
                .executeForString(new Gson().toJson(params), POST);
        return ContentResultParser.parseNewsContentResult(json);
    }

    /**
     * updateUserInfo, postUserBehavior and postCustomEvent all send JSON bodies through postJson
     * and return UarBaseResponse rather than CommonResponse.
     */
    public UarBaseResponse updateUserInfo(UpdateUserInfo params) {
        return new HttpRequest("uarapi/api/uar/updateUserInfo", config)
                .postJson(UarBaseResponse.class, params);
    }

    public UarBaseResponse postUserBehavior(UserBehaviorInfo params) {
        return new HttpRequest("uarapi/api/uar/postUserBehavior", config)
                .postJson(UarBaseResponse.class, params);
    }

    public UarBaseResponse postCustomEvent(CustomEventParams params) {
        return new HttpRequest("uarapi/api/uar/postCustomEvent", config)
                .postJson(UarBaseResponse.class, params);
    }

    /**
     * Follows the same Gson-serialise, executeForString and parse sequence as
     * getArticleListByHotSearch.
     */
    public NewsContentResult getRecomList(GetRecomListParams params) {
        String json = new HttpRequest("uarapi/api/uar/getRecomList", config)
                .executeForString(new Gson().toJson(params), POST);
        return ContentResultParser.parseNewsContentResult(json);
    }

    /**
     * The only method here that calls request with a class and a form map, so its reply is
     * converted straight into CommonResponse.
     */
    public CommonResponse uploadFirstInfo(FristUpLoadInfoParams params) {
        return new HttpRequest("uarapi/api/uar/uploadFirstInfo", config)
                .request(CommonResponse.class, POST, params.getMap());
    }
}
