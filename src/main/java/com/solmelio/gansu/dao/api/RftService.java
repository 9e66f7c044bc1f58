/*
 * Groups the rft calls for programme guides, live channels, on-demand lists, comments and play
 * counts, plus two activity lists. Every method creates its own HttpRequest with the shared
 * config, so calls hold no state between them and can come in any order. Nearly all of them POST
 * the params map and decode the reply into a result class. Two read the reply as text instead:
 * getActivityListByUrl fetches from an address carried by its params and hands the text to
 * ContentResultParser. getActivityList reaches the sceneapi family rather than rftapi.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.request.HttpRequest;
import com.solmelio.gansu.common.http.request.RequestConfig;
import com.solmelio.gansu.common.http.request.model.HttpMethod;
import com.solmelio.gansu.common.http.service.BaseService;
import com.solmelio.gansu.dao.model.params.live.LiveActivityParams;
import com.solmelio.gansu.dao.model.params.rft.AddPlayCountParams;
import com.solmelio.gansu.dao.model.params.rft.AddRTFCommandParams;
import com.solmelio.gansu.dao.model.params.rft.ChoiceListParams;
import com.solmelio.gansu.dao.model.params.rft.EPGParams;
import com.solmelio.gansu.dao.model.params.rft.LiveListParams;
import com.solmelio.gansu.dao.model.params.rft.MessageListParams;
import com.solmelio.gansu.dao.model.params.rft.NewMessageListParams;
import com.solmelio.gansu.dao.model.params.rft.ProgramListParams;
import com.solmelio.gansu.dao.model.params.rft.RTFLiveInfoParams;
import com.solmelio.gansu.dao.model.params.rft.RTFSearchParams;
import com.solmelio.gansu.dao.model.params.rft.RftActivityParams;
import com.solmelio.gansu.dao.model.params.rft.VodMoreListParams;
import com.solmelio.gansu.dao.model.params.rft.VodProgramListParams;
import com.solmelio.gansu.dao.model.response.live.LiveActivityBaseResult;
import com.solmelio.gansu.dao.model.response.rtf.ChoiceListResult;
import com.solmelio.gansu.dao.model.response.rtf.EPGResult;
import com.solmelio.gansu.dao.model.response.rtf.LiveListResult;
import com.solmelio.gansu.dao.model.response.rtf.MessageListResult;
import com.solmelio.gansu.dao.model.response.rtf.ProgramListResult;
import com.solmelio.gansu.dao.model.response.rtf.RTFLiveInfoResult;
import com.solmelio.gansu.dao.model.response.rtf.RftBaseActivityResult;
import com.solmelio.gansu.dao.model.response.rtf.VodIsClassificationResult;
import com.solmelio.gansu.dao.model.response.rtf.VodProgramBaseResult;
import com.solmelio.gansu.dao.model.response.rtf.VodProgramListResult;
import com.solmelio.gansu.dao.cache.ContentResultParser;

public class RftService extends BaseService {

    public RftService(Context context, RequestConfig configuration) {
        super(context, configuration);
    }

    /**
     * 获得电视台itv数据
     */
    public EPGResult getEpg(EPGParams params) {
        // The EPG data is a single POST of the parameter map, decoded directly into EPGResult.
        EPGResult bean = new HttpRequest("rftapi/api/rft/getEpgInfo",config)
                .request(EPGResult.class
                        , HttpMethod.POST
                        , params.getMap());

        return bean;
    }




    /**
     * 获取节目单列表
     */
    public ProgramListResult getProgramList(ProgramListParams params) {

        // The channel programme list endpoint is also called by getChannelProgramChoiceList, which
        // decodes the same reply into ChoiceListResult instead.
        ProgramListResult bean = new HttpRequest("rftapi/api/rft/getChannelProgramList",config)
                .request(ProgramListResult.class
                        , HttpMethod.POST
                        , params.getMap());

        return bean;
    }

    /**
     * 点播列表
     */

    public VodProgramBaseResult getCategoryChoiceProgramList(ChoiceListParams params) {
        // On-demand programmes for a chosen category come back wrapped in VodProgramBaseResult,
        // not in the ChoiceListResult used by the other choice lists.
        VodProgramBaseResult bean = new HttpRequest("rftapi/api/rft/getCategoryChoiceProgramList", config)
                .request(VodProgramBaseResult.class
                        , HttpMethod.POST
                        , params.getMap());

        return bean;
    }

    /**
     * 获取节目评论列表
     */

    public MessageListResult getProgramCommentList(MessageListParams params) {
        // Current comments for a programme; the history and new-comment calls below share the
        // MessageListResult reply type.
        MessageListResult bean = new HttpRequest("rftapi/api/rft/getProgramCommentList",config)
                .request(MessageListResult.class
                        , HttpMethod.POST
                        , params.getMap());

        return bean;
    }

    /**
     * Fetches past comments, using the same parameter class and result type as
     * getProgramCommentList but a separate endpoint.
     */
    public MessageListResult getProgramHistoryCommentList(MessageListParams params) {
        MessageListResult bean = new HttpRequest("rftapi/api/rft/getProgramHistoryCommentList",config)
                .request(MessageListResult.class
                        , HttpMethod.POST
                        , params.getMap());

        return bean;
    }

    /**
     * Takes NewMessageListParams rather than MessageListParams, so the newest comments are queried
     * with their own parameter set.
     */
    public MessageListResult getCommentNewList(NewMessageListParams params) {
        MessageListResult bean = new HttpRequest("rftapi/api/rft/getCommentNewList",config)
                .request(MessageListResult.class
                        , HttpMethod.POST
                        , params.getMap());

        return bean;
    }

    /**
     * The activity list sits under the sceneapi path, not rftapi, and takes live-module
     * parameters.
     */
    public LiveActivityBaseResult getActivityList(LiveActivityParams params) {
        LiveActivityBaseResult bean = new HttpRequest("sceneapi/api/scene/activity/getActivityList",config)
                .request(LiveActivityBaseResult.class
                        , HttpMethod.POST
                        , params.getMap());

        return bean;
    }

    /**
     * 获取直播栏目列表
     */
    public LiveListResult getLiveList(LiveListParams params) {
        // The live column list is decoded into LiveListResult.
        LiveListResult baseResult = new HttpRequest("rftapi/api/rft/getLiveList", config)
                .request(LiveListResult.class
                        , HttpMethod.POST
                        , params.getMap());
        return baseResult;
    }

    /**
     *  判断栏目下的点播是否有多个分类
     */
    public VodIsClassificationResult isChoiceProgramCategory(LiveListParams params) {
        VodIsClassificationResult baseResult = new HttpRequest("rftapi/api/rft/isChoiceProgramCategory", config)
                .request(VodIsClassificationResult.class
                        , HttpMethod.POST
                        , params.getMap());
        return baseResult;
    }


    /**
     *点播栏目下的多个分类列表
     */
    public ChoiceListResult getChoiceProgramList(ChoiceListParams params) {
        // For columns with several categories, the reply is a ChoiceListResult of category lists.
        ChoiceListResult baseResult = new HttpRequest("rftapi/api/rft/getChoiceProgramList", config)
                .request(ChoiceListResult.class
                        , HttpMethod.POST
                        , params.getMap());
        return baseResult;
    }

    /**
     *  点播栏目下的未分类分类列表
     */
    public ChoiceListResult getUncategoryChoiceProgramList(ChoiceListParams params) {
        // Programmes with no category share the ChoiceListResult shape, so callers can render both
        // lists the same way.
        ChoiceListResult baseResult = new HttpRequest("rftapi/api/rft/getUncategoryChoiceProgramList", config)
                .request(ChoiceListResult.class
                        , HttpMethod.POST
                        , params.getMap());
        return baseResult;
    }

    /**
     *  点播栏目下某个分类的数据列表
     */
    public ChoiceListResult getChoiceProgramListByCategoryId(VodMoreListParams params) {
        // VodMoreListParams selects a single category, and its items come back as a
        // ChoiceListResult.
        ChoiceListResult baseResult = new HttpRequest("rftapi/api/rft/getChoiceProgramListByCategoryId", config)
                .request(ChoiceListResult.class
                        , HttpMethod.POST
                        , params.getMap());
        return baseResult;
    }

    /**
     * 点播列表
     */
    public VodProgramListResult getProgramVodList(VodProgramListParams params) {
        // The on-demand list for a programme is decoded into VodProgramListResult.
        VodProgramListResult baseResult = new HttpRequest("rftapi/api/rft/getProgramVodList", config)
                .request(VodProgramListResult.class
                        , HttpMethod.POST
                        , params.getMap());
        return baseResult;
    }


    /**
     * 直播详情
     */
    public RTFLiveInfoResult getLiveChannelInfo(RTFLiveInfoParams params) {
        // Live channel details are decoded into RTFLiveInfoResult.
        RTFLiveInfoResult baseResult = new HttpRequest("rftapi/api/rft/getLiveChannelInfo", config)
                .request(RTFLiveInfoResult.class
                        , HttpMethod.POST
                        , params.getMap());
        return baseResult;
    }

    /**
     * 发表评论
     */
    public CommonResponse doComment(AddRTFCommandParams params) {
        // Posting a comment returns only a CommonResponse with no content.
        CommonResponse result = new HttpRequest("rftapi/api/rft/doComment", config)
                .request(CommonResponse.class
                        , HttpMethod.POST
                        , params.getMap());

        return result;
    }

    /**
     * 增加播放次数
     */
    public CommonResponse addPlayCount(AddPlayCountParams params) {
        // The play-count bump is fire-and-report: only a CommonResponse comes back.
        CommonResponse result = new HttpRequest("rftapi/api/rft/addPlayCount", config)
                .request(CommonResponse.class
                        , HttpMethod.POST
                        , params.getMap());

        return result;
    }


    /**
     *  点播搜索列表
     */
    public ChoiceListResult queryByKeyword(RTFSearchParams params) {
        // The keyword search reuses ChoiceListResult, so results match the on-demand list shape.
        ChoiceListResult baseResult = new HttpRequest("rftapi/api/rft/queryByKeyword", config)
                .request(ChoiceListResult.class
                        , HttpMethod.POST
                        , params.getMap());
        return baseResult;
    }

    /**
     * 直播节目单列表
     */
    public ChoiceListResult getChannelProgramChoiceList(ProgramListParams params) {
        // The endpoint is the same as in getProgramList, but the reply is decoded as
        // ChoiceListResult, letting a guide be shown with the on-demand list views.
        ChoiceListResult baseResult = new HttpRequest("rftapi/api/rft/getChannelProgramList", config)
                .request(ChoiceListResult.class
                        , HttpMethod.POST
                        , params.getMap());




        return baseResult;
    }


    /**
     * The address comes from params.getJsonUrl() rather than a fixed path, and the reply is
     * fetched with GET.
     */
    public LiveActivityBaseResult getActivityListByUrl(LiveActivityParams params) {

        // executeForString is passed an empty string as its first argument and returns the raw
        // body text.
        String result = new HttpRequest(params.getJsonUrl(), config)
                .executeForString("", HttpMethod.GET);
        // The text is turned into LiveActivityBaseResult by ContentResultParser, the same result
        // type that getActivityList decodes directly.
        return ContentResultParser.parseLiveActivityResult(result);


    }


    /**
     * Comment activities have their own parameter and result classes, RftActivityParams and
     * RftBaseActivityResult.
     */
    public RftBaseActivityResult getCommentActivityList(RftActivityParams params) {
        RftBaseActivityResult bean = new HttpRequest("rftapi/api/rft/getCommentActivityList",config)
                .request(RftBaseActivityResult.class
                        , HttpMethod.POST
                        , params.getMap());

        return bean;
    }
}
