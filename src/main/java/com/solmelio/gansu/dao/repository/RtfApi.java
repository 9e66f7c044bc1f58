/*
 * Exposes the live-channel, EPG, on-demand program, choice-program, comment, activity, play-count
 * and search calls as one class. Each method forwards its params object unchanged to a single
 * RftService and returns its result untouched. The service is created on the first call and reused
 * for the rest of this object's life, so the methods can be called in any order. Several public
 * names differ from the service method they reach: getVodProgramList calls getProgramVodList,
 * getRtfLiveInfo calls getLiveChannelInfo and searchRtf calls queryByKeyword. Search for the
 * service name when tracing a call. The class is spelled RtfApi while the service type and field
 * type use RftService, and both are used as they stand.
 */
package com.solmelio.gansu.dao.repository;

import android.content.Context;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.api.RftService;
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

public class RtfApi extends BaseApi {

    public RtfApi(Context context) {
        super(context);
    }

    /**
     * Null until getRtfService first runs. After that it holds the one service that every method
     * here shares.
     */
    private RftService rtfService;

    private RftService getRtfService() {
        if (rtfService == null) {
            // Built with BaseApi's context and this api object as owner. The null check above
            // means later calls reuse this instance instead of creating a new one.
            rtfService = new RftService(context, this);
        }
        return rtfService;
    }

    public LiveActivityBaseResult getActivityListByUrl(LiveActivityParams params){

        // Shares LiveActivityParams with getActivityList, which asks the server path instead of the
        // json url.
        return getRtfService().getActivityListByUrl(params);
    }

    public VodProgramBaseResult getCategoryChoiceProgramList(ChoiceListParams params){

        // ChoiceListParams also feeds getUncategoryChoiceProgramList and getChoiceProgramList, each
        // with a different service call and, here, a different result type.
        return getRtfService().getCategoryChoiceProgramList(params);
    }

    public RftBaseActivityResult getCommentActivityList(RftActivityParams params){

        // Comment activities use their own RftActivityParams and RftBaseActivityResult, separate
        // from the LiveActivityParams pair used by the two activity-list methods.
        return getRtfService().getCommentActivityList(params);
    }

    public ChoiceListResult getChoiceProgramListByCategoryId(VodMoreListParams params){

        // This is the only method that takes VodMoreListParams, yet it returns the same
        // ChoiceListResult as the uncategorized, plain and search choice calls.
        return getRtfService().getChoiceProgramListByCategoryId(params);
    }

    public EPGResult getEpg(EPGParams params){

        // The EPG request and result types are not used by any other method in this class.
        return getRtfService().getEpg(params);
    }

    public LiveActivityBaseResult getActivityList(LiveActivityParams params){

        return getRtfService().getActivityList(params);
    }

    public MessageListResult getProgramCommentList(MessageListParams params){

        // getProgramCommentList, getProgramHistoryCommentList and getCommentNewList all return
        // MessageListResult.
        return getRtfService().getProgramCommentList(params);
    }

    public VodIsClassificationResult isChoiceProgramCategory(LiveListParams params){

        // Shares LiveListParams with getLiveList but returns a VodIsClassificationResult instead
        // of a live list.
        return getRtfService().isChoiceProgramCategory(params);
    }

    public MessageListResult getCommentNewList(NewMessageListParams params){

        // Takes NewMessageListParams, a different type from the MessageListParams used by the two
        // program comment lists.
        return getRtfService().getCommentNewList(params);
    }

    public ChoiceListResult getUncategoryChoiceProgramList(ChoiceListParams params){

        return getRtfService().getUncategoryChoiceProgramList(params);
    }

    public LiveListResult getLiveList(LiveListParams params){

        return getRtfService().getLiveList(params);
    }

    public MessageListResult getProgramHistoryCommentList(MessageListParams params){

        // Same params type and result as getProgramCommentList. Only the service method it reaches
        // differs.
        return getRtfService().getProgramHistoryCommentList(params);
    }

    public ChoiceListResult getChoiceProgramList(ChoiceListParams params){

        return getRtfService().getChoiceProgramList(params);
    }

    public ProgramListResult getProgramList(ProgramListParams params){

        return getRtfService().getProgramList(params);
    }

    public VodProgramListResult getVodProgramList(VodProgramListParams params){

        // The public name says VodProgramList, but the service method is getProgramVodList.
        return getRtfService().getProgramVodList(params);
    }

    public RTFLiveInfoResult getRtfLiveInfo(RTFLiveInfoParams params){

        // Maps to getLiveChannelInfo, passing the params through as-is.
        return getRtfService().getLiveChannelInfo(params);
    }

    public CommonResponse addRtfComment(AddRTFCommandParams params){

        // Posts the comment through doComment.
        return getRtfService().doComment(params);
    }

    public CommonResponse addPlayCount(AddPlayCountParams params){

        // Returns only a status response, so the caller gets no updated count.
        return getRtfService().addPlayCount(params);
    }

    public ChoiceListResult searchRtf(RTFSearchParams params){

        // Keyword search goes to queryByKeyword and returns the same ChoiceListResult as the
        // choice-program lists, so the same result handling can be reused.
        return getRtfService().queryByKeyword(params);
    }

    public ChoiceListResult getChannelProgramChoiceList(ProgramListParams params){

        // Shares ProgramListParams with getProgramList but returns choice results.
        return getRtfService().getChannelProgramChoiceList(params);
    }
}
