/*
 * Statistics and recommendation repository. Each public method passes its parameters unchanged to
 * one StatisticsRemoteApi and returns its response: related and personal recommendations, labels,
 * hot searches, user info and behaviour uploads, custom events, and the first-launch upload. The
 * remote api is created on first use with the context and this object, then reused.
 */
package com.solmelio.gansu.dao.repository;

import android.content.Context;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.api.StatisticsRemoteApi;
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

public class StatisticsApi extends BaseApi {

    private StatisticsRemoteApi service;

    public StatisticsApi(Context context) {
        super(context);
    }

    /**
     * Builds the remote api on the first call only, so every forwarding method below talks to the
     * same instance.
     */
    private StatisticsRemoteApi getFacade() {
        if (service == null) {
            service = new StatisticsRemoteApi(context, this);
        }
        return service;
    }

    /**
     * Related and hot-search article lists come back as NewsContentResult, the same type
     * LocalDataCache stores for news lists.
     */
    public NewsContentResult getRelatedRecom(GetRelatedRecomListParams params) {
        return getFacade().getRelatedRecom(params);
    }

    public GetLabelListResponse getLabelList(GetLabelListParams params) {
        return getFacade().getLabelList(params);
    }

    public GetHotSearchListResponse getHotSearchList(GetHotSearchListParams params) {
        return getFacade().getHotSearchList(params);
    }

    public NewsContentResult getArticleListByHotSearch(GetArticleListByHotSearchParams params) {
        return getFacade().getArticleListByHotSearch(params);
    }

    /**
     * User info, behaviour and custom-event uploads return the statistics module's
     * UarBaseResponse, while uploadFirstInfo returns CommonResponse.
     */
    public UarBaseResponse updateUserInfo(UpdateUserInfo updateUserInfo) {
        return getFacade().updateUserInfo(updateUserInfo);
    }

    public UarBaseResponse postUserBehavior(UserBehaviorInfo userBehaviorInfo) {
        return getFacade().postUserBehavior(userBehaviorInfo);
    }

    public UarBaseResponse postCustomEvent(CustomEventParams customEventParams) {
        return getFacade().postCustomEvent(customEventParams);
    }

    //获取推荐列表
    public NewsContentResult getRecomList(GetRecomListParams getRecomListParams) {
        return getFacade().getRecomList(getRecomListParams);
    }

    public CommonResponse uploadFirstInfo(FristUpLoadInfoParams params) {
        return getFacade().uploadFirstInfo(params);
    }

}
