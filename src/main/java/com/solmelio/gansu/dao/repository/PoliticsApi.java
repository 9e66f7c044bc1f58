/*
 * Gives callers one synchronous entry point for the politics Q&A features: publishing and adding
 * to questions, public and personal question lists, question detail, unit lists, content items,
 * visit counts, satisfaction ratings and dictionary codes. Every public method hands its params
 * object unchanged to a single PoliticsService and returns that service's result as-is. Nothing is
 * checked, cached or reshaped here. getService builds the service on the first call and every
 * later call on the same PoliticsApi reuses it, so the methods can be called in any order.
 */
package com.solmelio.gansu.dao.repository;

import android.content.Context;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.network.transfer.TransferListeners.UploadListeners.ProgressCallback;
import com.solmelio.gansu.dao.api.PoliticsService;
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
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.politics.GetCodeListResponse;
import com.solmelio.gansu.dao.model.response.politics.GetContentListResponse;
import com.solmelio.gansu.dao.model.response.politics.GetOpenQaListResponse;
import com.solmelio.gansu.dao.model.response.politics.GetQaDetailResponse;
import com.solmelio.gansu.dao.model.response.politics.GetQaIndexListResponse;
import com.solmelio.gansu.dao.model.response.politics.GetQaListResponse;
import com.solmelio.gansu.dao.model.response.politics.GetUnitListResponse;

public class PoliticsApi extends BaseApi {

    public PoliticsApi(Context context) {
        super(context);
    }

    /**
     * Stays null until getService first runs. After that it holds the one service that every
     * method of this instance uses.
     */
    private PoliticsService politicsService;

    private PoliticsService getService() {
        if (politicsService == null) {
            // Built with the context kept by BaseApi and with this api object itself, so the
            // service holds a reference back to its owner. Construction happens only on the first
            // call, and later calls reuse the same object.
            politicsService = new PoliticsService(context, this);
        }
        return politicsService;
    }

    /**
     * 获取问政回复栏目
     *
     * @param params
     * @return
     */
    public GetQaIndexListResponse getQaIndexList(GetQaIndexListParams params) {
        // Like every method below, this is a pass-through with no null or range check, so whatever
        // the caller puts in params reaches the service as-is.
        return getService().getQaIndexList(params);
    }

    /**
     * 获取稿件栏目
     *
     * @return
     */
    public NewsContentResult getNewsContent() {
        // This is the only method in the class without a params object, so the service alone
        // decides what it asks for.
        return getService().getNewsContent();
    }

    /**
     * 获取问政列表
     *
     * @param params
     * @return
     */
    public GetOpenQaListResponse getOpenQaList(GetOpenQaListParams params){
        return getService().getOpenQaList(params);
    }

    /**
     * 获取我的问政列表
     *
     * @param params
     * @return
     */
    public GetQaListResponse getQaList(GetQaListParams params){
        return getService().getQaList(params);
    }

    /**
     * 获取稿件列表
     *
     * @param params
     * @return
     */
    public GetContentListResponse getContentList(GetContentListParams params) {
        return getService().getContentList(params);
    }

    /**
     * 获取问政详情
     *
     * @return
     */
    public GetQaDetailResponse getQaDetail(GetQaDetailParams params) {
        // GetQaDetailParams is a separate type from the list params, so a question found through
        // getOpenQaList or getQaList has to be copied into it by the caller.
        return getService().getQaDetail(params);
    }
    /**
     * 获取单位列表
     *
     * @return
     */
    public GetUnitListResponse getUnitList(GetUnitListParams params) {
        return getService().getUnitList(params);
    }

    /**
     * 发布问政
     *
     * @return
     */
    public CommonResponse addQa(AddQaParams params,ProgressCallback progressCallback){
        // The progress callback goes straight to the service along with the params. This is where
        // upload progress for a new question is reported back to the caller.
        return getService().addQa(params,progressCallback);
    }

    /**
     * 追加提问
     *
     * @param params
     * @return
     */
    public CommonResponse addQuestion(AddQuestionParams params,ProgressCallback progressCallback){
        // Follows the same pattern as addQa, with params and progress callback passed through
        // untouched. Only a CommonResponse status comes back, not the updated question.
        return getService().addQuestion(params,progressCallback);
    }

    /**
     * 增加点击量
     *
     * @param params
     * @return
     */
    public CommonResponse addContentVisit(AddContentVisitParams params){
        return getService().addContentVisit(params);
    }

    /**
     * 满意度调查
     *
     * @param params
     * @return
     */
    public CommonResponse setSatisfy(SetSatisfyParams params){
        // Returns just the common status response, so callers learn success or failure but get no
        // updated rating.
        return getService().setSatisfy(params);
    }

    /**
     * 系统字典接口
      * @param params
     * @return
     */
    public GetCodeListResponse getCodeList(GetCodeListParams params){
        // Dictionary codes come back as a GetCodeListResponse. Nothing is cached, so each call
        // asks the service again.
        return getService().getCodeList(params);
    }
}
