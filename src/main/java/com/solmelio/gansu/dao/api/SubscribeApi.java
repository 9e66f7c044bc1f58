/*
 * Wraps the server's subscription, media-account, question, comment, live-cast and upload
 * endpoints as one blocking-style method each, and returns the parsed result directly rather than
 * through a callback. Each method builds a new HttpRequest from a relative path and the inherited
 * config, then sends the map from its params object. Most responses are mapped by passing the
 * result class to request. Every NewsContentResult method instead takes the body text from
 * requestString and parses it with ContentResultParser. Uploads use POSTFILE with RequestPart
 * objects. Calls share no state beyond config, and no call needs another to run first.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.api.BaseApi;
import com.solmelio.gansu.common.network.transfer.TransferListeners.UploadListeners.ProgressCallback;
import com.solmelio.gansu.common.http.request.HttpConfig;
import com.solmelio.gansu.common.http.request.HttpRequest;
import com.solmelio.gansu.common.http.request.model.RequestPart;
import com.solmelio.gansu.common.net.http.ApiResponse;
import com.solmelio.gansu.dao.cache.AreaListParser;
import com.solmelio.gansu.dao.cache.ContentResultParser;
import com.solmelio.gansu.dao.model.params.news.CommentListParams;
import com.solmelio.gansu.dao.model.params.subscribe.AddMediaCommentParams;
import com.solmelio.gansu.dao.model.params.subscribe.AddPraiseParams;
import com.solmelio.gansu.dao.model.params.subscribe.AnswerMessageParams;
import com.solmelio.gansu.dao.model.params.subscribe.AnswerParams;
import com.solmelio.gansu.dao.model.params.subscribe.AnswerQuestionParams;
import com.solmelio.gansu.dao.model.params.subscribe.ApplyMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.AuthInfoParams;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.subscribe.CreateMessageParams;
import com.solmelio.gansu.dao.model.params.subscribe.CreateQuestionParams;
import com.solmelio.gansu.dao.model.params.subscribe.DeletePaiPaiParams;
import com.solmelio.gansu.dao.model.params.subscribe.EditAnswerMessageParams;
import com.solmelio.gansu.dao.model.params.subscribe.EditAnswerQuestionParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowListParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaListParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetAudiosByAttentionParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetContentListByTypeParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetMediaInfoByCodeParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetMediaInfoParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetSubscribeAudioAroundParams;
import com.solmelio.gansu.dao.model.params.subscribe.HotListParams;
import com.solmelio.gansu.dao.model.params.subscribe.InputQuestionUploadFileParams;
import com.solmelio.gansu.dao.model.params.subscribe.LeaveMessageParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaAddCollectParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaCheckAuthCodeParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaCheckRegisterParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaContentDetailParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaGatherListParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaGroupListParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaInfoParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaItemListParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaMessageDetailParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.solmelio.gansu.dao.model.params.subscribe.OSSConfigParams;
import com.solmelio.gansu.dao.model.params.subscribe.ObtainAllPaiParams;
import com.solmelio.gansu.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.QueryQuestionByCodeParams;
import com.solmelio.gansu.dao.model.params.subscribe.QueryQuestionByMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.QueryQuestionDetailParams;
import com.solmelio.gansu.dao.model.params.subscribe.QuestionPraiseParams;
import com.solmelio.gansu.dao.model.params.subscribe.ReadAuditParams;
import com.solmelio.gansu.dao.model.params.subscribe.RegisterMediaDetailParams;
import com.solmelio.gansu.dao.model.params.subscribe.RequestMCommentListParams;
import com.solmelio.gansu.dao.model.params.subscribe.RequestPushUrlParams;
import com.solmelio.gansu.dao.model.params.subscribe.SearchMediaItemParams;
import com.solmelio.gansu.dao.model.params.subscribe.SubscribeActivityParams;
import com.solmelio.gansu.dao.model.params.subscribe.UnsubscribeActivityParams;
import com.solmelio.gansu.dao.model.params.subscribe.UploadMissiveParams;
import com.solmelio.gansu.dao.model.params.subscribe.XcLiveListParams;
import com.solmelio.gansu.dao.model.params.user.AddReporterCommentParams;
import com.solmelio.gansu.dao.model.params.user.ReporterLiveCommentListParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.model.response.subscribe.AnswerResponse;
import com.solmelio.gansu.dao.model.response.subscribe.AreaListBean;
import com.solmelio.gansu.dao.model.response.subscribe.AuditStatusBean;
import com.solmelio.gansu.dao.model.response.subscribe.AuthGroupListBean;
import com.solmelio.gansu.dao.model.response.subscribe.AuthInfoResponse;
import com.solmelio.gansu.dao.model.response.subscribe.CheckRegisterResponse;
import com.solmelio.gansu.dao.model.response.subscribe.GetMissiveUrlResponse;
import com.solmelio.gansu.dao.model.response.subscribe.GetPushUrlResult;
import com.solmelio.gansu.dao.model.response.subscribe.InputQuestionResponse;
import com.solmelio.gansu.dao.model.response.subscribe.LeaveMessageResponse;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaCommentListResponse;
import com.solmelio.gansu.dao.model.response.subscribe.MediaCommentResult;
import com.solmelio.gansu.dao.model.response.subscribe.MediaContentListGatherResult;
import com.solmelio.gansu.dao.model.response.subscribe.MediaDetailBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaGroupListResult;
import com.solmelio.gansu.dao.model.response.subscribe.MediaInfoResult;
import com.solmelio.gansu.dao.model.response.subscribe.MediaServiceListResponse;
import com.solmelio.gansu.dao.model.response.subscribe.OSSConfigBean;
import com.solmelio.gansu.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.solmelio.gansu.dao.model.response.subscribe.QueryQuestionByCodeBean;
import com.solmelio.gansu.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.solmelio.gansu.dao.model.response.subscribe.QuestionPraiseResponse;
import com.solmelio.gansu.dao.model.response.subscribe.ReadAuditResponse;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.solmelio.gansu.dao.model.response.subscribe.UploadMediaIconUrlResponse;
import com.solmelio.gansu.dao.model.response.subscribe.UserFollowListResponse;
import com.solmelio.gansu.dao.model.response.subscribe.XcLiveBean;
import com.solmelio.gansu.dao.model.response.user.ReporterLiveCommentListResponse;

import static com.solmelio.gansu.common.http.request.model.HttpMethod.GET;
import static com.solmelio.gansu.common.http.request.model.HttpMethod.POST;
import static com.solmelio.gansu.common.http.request.model.HttpMethod.POSTFILE;

/**
 * The config every method passes to HttpRequest is not declared in this class, so it comes from
 * BaseApi; SubscribeApi adds no fields, so one instance can serve any number of calls.
 */
public class SubscribeApi extends BaseApi {

    /**
     * Both arguments go straight to BaseApi, and no request is sent while constructing.
     */
    public SubscribeApi(Context context, HttpConfig configuration) {
        super(context, configuration);
    }

    /**
     * getRecommendMediaList
     */
    public SubscribeRecommendListResult getRecommendMediaList() {
        // Takes no arguments, so the body is only the map of a newly built CommonParams, with
        // whatever that class fills in by default.
        String path = "mpapi/api/mp/media/getRecommendMediaList";
        // A fresh HttpRequest is built for each call and binds this relative path to the shared
        // config; no client object is kept or reused between calls, and every method below follows
        // the same pattern.
        HttpRequest client = new HttpRequest(path, config);
        // request receives the target class and returns an instance of it;
        // SubscribeRecommendListResult is also the result of getGroupMediaList,
        // getGroupMediaListByCode, getMediaListByKeyword and getMediaListByUserId.
        return client.request(SubscribeRecommendListResult.class, POST, new CommonParams().getMap());
    }

    /**
     * 全局搜索
     */
    public NewsContentResult searchContent(HotListParams params) {
        // Search sends POST, while getHotContentList sends the same HotListParams type with GET.
        String path = "mpapi/api/mp/content/search";
        HttpRequest client = new HttpRequest(path, config);
        // requestString yields the response as text, and
        // ContentResultParser.parseNewsContentResult turns it into the result; every method here
        // that returns NewsContentResult takes this route instead of request with a class.
        return ContentResultParser.parseNewsContentResult(client.requestString(POST, params.getMap()));
    }

    /**
     * getGroup
     */
    public AuthGroupListBean getGroup(CommonParams params) {
        // Returns AuthGroupListBean, which is a different type from the MediaGroupListResult of
        // getGroupList and getGroupListByCode.
        String path = "mpapi/api/mp/media/getGroup";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(AuthGroupListBean.class, POST, params.getMap());
    }

    /**
     * getMediaService
     */
    public MediaServiceListResponse getMediaService(CommonParams params) {
        // Plain POST of the CommonParams map, mapped to MediaServiceListResponse.
        String path = "mpapi/api/mp/media/getMediaService";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(MediaServiceListResponse.class, POST, params.getMap());
    }

    /**
     * getMissiveUrl
     */
    public GetMissiveUrlResponse getMissiveUrl(CommonParams params) {
        // Returns GetMissiveUrlResponse, the same type that uploadMissive returns after sending a
        // file.
        String path = "mpapi/api/mp/media/getMissiveUrl";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(GetMissiveUrlResponse.class, POST, params.getMap());
    }

    /**
     * getUserSubscribeMediaList
     */
    public UserFollowListResponse getUserSubscribeMediaList(CommonParams params) {
        // The path spells SubScribe with a capital S while the method name does not, so the path
        // has to be copied character for character when reused.
        String path = "mpapi/api/mp/media/getUserSubScribeMediaList";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(UserFollowListResponse.class, POST, params.getMap());
    }

    /**
     * 订阅热门列表接口
     */
    public NewsContentResult getHotContentList(HotListParams params) {
        // One of five GET calls in this class, with getAudioAroundByAttention, getMpInfo,
        // getAreaList and fetchByUrl; all other non-upload calls use POST.
        String path = "mpapi/api/mp/content/getHotContentList";
        HttpRequest client = new HttpRequest(path, config);
        return ContentResultParser.parseNewsContentResult(client.requestString(GET, params.getMap()));
    }

    /**
     * 获取编辑推荐列表
     */
    public NewsContentResult getEditContentList(MediaGatherListParams params) {
        // Takes MediaGatherListParams like getMediaContentList, but its body is parsed by
        // ContentResultParser into NewsContentResult rather than mapped to
        // MediaContentListGatherResult.
        String path = "mpapi/api/mp/media/getEditContentList";
        HttpRequest client = new HttpRequest(path, config);
        return ContentResultParser.parseNewsContentResult(client.requestString(POST, params.getMap()));
    }

    /**
     * 获取我关注的媒体稿件列表
     */
    public NewsContentResult getUserAttentionContentList(FollowListParams params) {
        // Followed-media feed; the body is text parsed by ContentResultParser, so a change to the
        // result shape must be handled there, not by changing a class passed to request.
        String path = "mpapi/api/mp/content/getUserAttentionContentList";
        HttpRequest client = new HttpRequest(path, config);
        return ContentResultParser.parseNewsContentResult(client.requestString(POST, params.getMap()));
    }

    /**
     * 订阅
     */
    public CommonResponse addSubscribe(FollowMediaParams params) {
        // Paired with delSubscribe: both take FollowMediaParams and return CommonResponse, and
        // differ only in the path segment addSubscribe versus delSubscribe.
        String path = "mpapi/api/mp/media/addSubscribe";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * 获取媒体稿件列表
     */
    public MediaContentListGatherResult getMediaContentList(MediaGatherListParams params) {
        // Mapped directly to MediaContentListGatherResult through request, with the same params
        // type as getEditContentList.
        String path = "mpapi/api/mp/media/getMediaContentList";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(MediaContentListGatherResult.class, POST, params.getMap());
    }

    /**
     * 取消稿件点赞
     */
    public NewsPraiseBean delContentPraise(AddPraiseParams params) {
        // Paired with addContentPraise: both use content/ paths, take AddPraiseParams and return
        // NewsPraiseBean, while question praise uses question/ paths with other types.
        String path = "mpapi/api/mp/content/delPraise";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(NewsPraiseBean.class, POST, params.getMap());
    }

    /**
     * 取消订阅
     */
    public CommonResponse delSubscribe(FollowMediaParams params) {
        // Undoes addSubscribe with the same FollowMediaParams type, so a caller can reuse one
        // params object for both directions.
        String path = "mpapi/api/mp/media/delSubscribe";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * 稿件取消收藏接口
     */
    public CommonResponse delCollect(MediaAddCollectParams params) {
        // Paired with addCollect; both take MediaAddCollectParams and return CommonResponse.
        String path = "mpapi/api/mp/content/delCollect";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * 稿件点赞
     */
    public NewsPraiseBean addContentPraise(AddPraiseParams params) {
        // Adding and removing a content praise share one result type, NewsPraiseBean, so callers
        // read both responses the same way.
        String path = "mpapi/api/mp/content/addPraise";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(NewsPraiseBean.class, POST, params.getMap());
    }

    /**
     * 获取分组下媒体列表
     */
    public SubscribeRecommendListResult getGroupMediaList(MediaItemListParams params) {
        // Takes MediaItemListParams like getGroupMediaListByCode, which returns the same type from
        // the ...ByCode path.
        String path = "mpapi/api/mp/media/getGroupMediaList";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(SubscribeRecommendListResult.class, POST, params.getMap());
    }

    /**
     * 获取入驻信息
     */
    public AuthInfoResponse getApplyResultList(AuthInfoParams params) {
        // Sends AuthInfoParams and maps the reply to AuthInfoResponse.
        String path = "mpapi/api/mp/media/getApplyResultList";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(AuthInfoResponse.class, POST, params.getMap());
    }

    /**
     * 搜索媒体账号
     */
    public SubscribeRecommendListResult getMediaListByKeyword(SearchMediaItemParams params) {
        // Keyword search for media accounts; SearchMediaItemParams is also the params type of
        // getMpInfo, which calls a contentapi path instead.
        String path = "mpapi/api/mp/media/getMediaListByKeyword";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(SubscribeRecommendListResult.class, POST, params.getMap());
    }


    /**
     * 立即收藏
     */
    public CommonResponse addCollect(MediaAddCollectParams params) {
        // Counterpart of delCollect under the same content/ prefix.
        String path = "mpapi/api/mp/content/addCollect";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * 取消点赞
     */
    public CommonResponse delQuestionPraise(QuestionPraiseParams params) {
        // Removing a question praise returns CommonResponse, while addQuestionPraise returns
        // QuestionPraiseResponse, so the two replies are read differently.
        String path = "mpapi/api/mp/question/delPraise";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * 媒体分组
     */
    public MediaGroupListResult getGroupList(MediaGroupListParams params) {
        // Returns MediaGroupListResult, the same type as getGroupListByCode.
        String path = "mpapi/api/mp/media/getGroupList";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(MediaGroupListResult.class, POST, new CommonParams().getMap());
    }

    /**
     * 获取媒体创建申请状态
     */
    public AuditStatusBean getAuditStatus(CommonParams params) {
        // Maps the reply to AuthGroupListBean's sibling type AuditStatusBean; the readAudit call
        // further down sends ReadAuditParams to a separate path.
        String path = "mpapi/api/mp/media/getAuditStatus";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(AuditStatusBean.class, POST, params.getMap());
    }

    /**
     * 媒体详情
     */
    public MediaInfoResult getMediaInfo(MediaInfoParams params) {
        // The same media/getMediaInfo path is called by getRegisteredMediaDetail, which sends
        // RegisterMediaDetailParams and maps the reply to MediaDetailBean instead of
        // MediaInfoResult.
        String path = "mpapi/api/mp/media/getMediaInfo";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(MediaInfoResult.class, POST, params.getMap());
    }

    /**
     * 上传公函文件
     */
    public GetMissiveUrlResponse uploadMissive(UploadMissiveParams params) {
        // Upload call: like every POSTFILE method here, it sends the params map together with one
        // or more RequestPart objects.
        String path = "mpapi/api/mp/media/uploadMissive";
        HttpRequest client = new HttpRequest(path, config);
        // createPart wraps the file from params.getFile() under the part name "file";
        // uploadMediaIconUrl builds its part the same way.
        RequestPart data = client.createPart("file", params.getFile());
        return client.request(GetMissiveUrlResponse.class, POSTFILE, params.getMap(), data);
    }

    /**
     * 稿件详情
     */
    public MediaBean getContentDetail(MediaContentDetailParams params) {
        // Calls the V2 detail path and parses the text with ContentResultParser.parseMediaBean,
        // whereas getMediaInfoV3 and getMediaByCode map MediaBean through request.
        String path = "mpapi/api/mp/content/getContentDetailV2";
        HttpRequest client = new HttpRequest(path, config);
        return ContentResultParser.parseMediaBean(client.requestString(POST, params.getMap()));
    }

    /**
     * 获取媒体列表
     */
    public SubscribeRecommendListResult getMediaListByUserId(FollowMediaListParams params) {
        String path = "mpapi/api/mp/media//getMediaListByUserId";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(SubscribeRecommendListResult.class, POST, params.getMap());
    }

    /**
     * 媒体修改
     */
    public CommonResponse modifyApplyMedia(ApplyMediaParams params, ProgressCallback callback) {
        // Same request shape as applyMedia, with the same ApplyMediaParams, callback and parts;
        // only the path differs.
        String path = "mpapi/api/mp/media/modifyApplyMedia";
        HttpRequest client = new HttpRequest(path, config);
        // Every file from params.getFiles() goes into one part named "files", unlike the
        // single-file uploads that use "file".
        RequestPart data = client.createPart("files", params.getFiles());
        // The progress callback travels to HttpRequest as its own part named "call", so it reaches
        // the transfer layer without a separate API.
        RequestPart progress = client.createPart("call", callback);
        // Both parts follow the map in this order: data first, then progress.
        return client.request(CommonResponse.class, POSTFILE, params.getMap(), data, progress);
    }

    /**
     * 取消订阅活动接口
     */
    public CommonResponse unsubscribeActivity(UnsubscribeActivityParams params) {
        // Uses the contentapi prefix rather than mpapi, so it reaches a different service root
        // under the same config; subscribeActivity below is its counterpart.
        String path = "contentapi/api/calendar/unsubscribeActivity";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * 订阅活动接口
     */
    public CommonResponse subscribeActivity(SubscribeActivityParams params) {
        // Counterpart of unsubscribeActivity; both return CommonResponse.
        String path = "contentapi/api/calendar/subscribeActivity";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * 新建提问
     */
    public InputQuestionResponse createQuestion(CreateQuestionParams params) {
        // InputQuestionResponse is shared by createQuestion, answerQuestion, answerMessage and
        // uploadQuestionFile.
        String path = "mpapi/api/mp/question/createQuestion";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(InputQuestionResponse.class, POST, params.getMap());
    }

    /**
     * 首次回答
     */
    public InputQuestionResponse answerQuestion(AnswerQuestionParams params) {
        // First answer to a question; later replies go through editAnswerQuestion, which returns
        // only CommonResponse.
        String path = "mpapi/api/mp/question/answerQuestion";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(InputQuestionResponse.class, POST, params.getMap());
    }

    /**
     * 首次回复留言
     */
    public InputQuestionResponse answerMessage(AnswerMessageParams params) {
        // First reply to a message; later replies use editAnswerMessage.
        String path = "mpapi/api/mp/question/answerMessage";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(InputQuestionResponse.class, POST, params.getMap());
    }

    /**
     * 查询访问媒体的留言
     */
    public QueryMessageByMediaBean queryMessageByMedia(QueryMessageByMediaParams params) {
        // Returns QueryMessageByMediaBean; question lists by media use queryQuestionByMedia with a
        // different bean.
        String path = "mpapi/api/mp/question/queryMessageByMedia";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(QueryMessageByMediaBean.class, POST, params.getMap());
    }

    /**
     * 问政 上传文件
     */
    public InputQuestionResponse uploadQuestionFile(InputQuestionUploadFileParams params) {
        // Single-file upload under question/, returning InputQuestionResponse rather than a URL
        // response.
        String path = "mpapi/api/mp/question/uploadFile";
        HttpRequest client = new HttpRequest(path, config);
        // Reads the public field params.file directly, whereas the other uploads call getFile() or
        // getFiles().
        RequestPart data = client.createPart("file", params.file);
        return client.request(InputQuestionResponse.class, POSTFILE, params.getMap(), data);
    }

    /**
     * 添加问政点赞
     */
    public QuestionPraiseResponse addQuestionPraise(QuestionPraiseParams params) {
        // Adds a question praise; its reply type QuestionPraiseResponse differs from the
        // CommonResponse of delQuestionPraise.
        String path = "mpapi/api/mp/question/addPraise";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(QuestionPraiseResponse.class, POST, params.getMap());
    }

    /**
     * 用户继续留言
     */
    public CommonResponse createMessage(CreateMessageParams params) {
        // Follow-up message from the user, as opposed to answerMessage and editAnswerMessage on
        // the replying side.
        String path = "mpapi/api/mp/question/createMessage";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * 提问用户继续回复
     */
    public CommonResponse editAnswerQuestion(EditAnswerQuestionParams params) {
        // Later reply on a question; the first reply goes through answerQuestion.
        String path = "mpapi/api/mp/question/editAnswerQuestion";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * 留言用户继续回复
     */
    public CommonResponse editAnswerMessage(EditAnswerMessageParams params) {
        // Later reply on a message; the first one goes through answerMessage.
        String path = "mpapi/api/mp/question/editAnswerMessage";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * 媒体详情v3
     */
    public MediaBean getMediaInfoV3(GetMediaInfoParams params) {
        // V3 media detail, mapped straight to MediaBean; getMediaByCode produces the same type
        // from a code-based path.
        String path = "mpapi/api/mp/media/getMediaInfoV3";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(MediaBean.class, POST, params.getMap());
    }

    /**
     * 媒体详情by code
     */
    public MediaBean getMediaByCode(GetMediaInfoByCodeParams params) {
        // Looks up media by code and returns the same MediaBean type as getMediaInfoV3, so callers
        // can share handling.
        String path = "mpapi/api/mp/media/getMediaByCode";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(MediaBean.class, POST, params.getMap());
    }

    /**
     * 根据媒体获取问政列表
     */
    public QueryQuestionByCodeBean queryQuestionByMedia(QueryQuestionByMediaParams params) {
        // queryQuestionByMedia and queryQuestionByCode both map to QueryQuestionByCodeBean and
        // differ only in path and params type.
        String path = "mpapi/api/mp/question/queryQuestionByMedia";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(QueryQuestionByCodeBean.class, POST, params.getMap());
    }

    /**
     * 根据code获取问政列表
     */
    public QueryQuestionByCodeBean queryQuestionByCode(QueryQuestionByCodeParams params) {
        // Code-based counterpart of queryQuestionByMedia with the same result type.
        String path = "mpapi/api/mp/question/queryQuestionByCode";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(QueryQuestionByCodeBean.class, POST, params.getMap());
    }

    /**
     * 通过类型获取内容列表接口
     */
    public NewsContentResult getContentListByType(GetContentListByTypeParams params) {
        // Typed content list, parsed from text by ContentResultParser like the other
        // NewsContentResult calls.
        String path = "mpapi/api/mp/content/getContentListByType";
        HttpRequest client = new HttpRequest(path, config);
        return ContentResultParser.parseNewsContentResult(client.requestString(POST, params.getMap()));
    }

    /**
     * 重新获取推流地址
     */
    public GetPushUrlResult reGetPushUrl(RequestPushUrlParams params) {
        // Under the cast/ path, shared with queryCastCommentList and addCastComment; the reply
        // maps to GetPushUrlResult.
        String path = "mpapi/api/mp/cast/reGetPushUrl";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(GetPushUrlResult.class, POST, params.getMap());
    }

    /**
     * 音视频
     */
    public NewsContentResult getAudioAround(GetSubscribeAudioAroundParams params) {
        // Uses POST, while getAudioAroundByAttention calls a related path with GET; both are
        // parsed by ContentResultParser.
        String path = "mpapi/api/mp/content/getAudioAround";
        HttpRequest client = new HttpRequest(path, config);
        return ContentResultParser.parseNewsContentResult(client.requestString(POST, params.getMap()));
    }

    /**
     * 获取记者在线评论
     */
    public ReporterLiveCommentListResponse queryCastCommentList(ReporterLiveCommentListParams params) {
        // Params and result types come from the user model package, although the path is under
        // mpapi cast/.
        String path = "mpapi/api/mp/cast/queryCastCommentList";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(ReporterLiveCommentListResponse.class, POST, params.getMap());
    }

    /**
     * 添加记者在线评论
     */
    public CommonResponse addCastComment(AddReporterCommentParams params) {
        // Adds a cast comment and returns only CommonResponse, so the new comment is not in the
        // reply.
        String path = "mpapi/api/mp/cast/addCastComment";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * 获取上传配置
     */
    public OSSConfigBean getUploadInfo(OSSConfigParams params) {
        // Under paipai/, like deletePaiPai; the upload settings arrive as OSSConfigBean.
        String path = "mpapi/api/mp/paipai/getUploadInfo";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(OSSConfigBean.class, POST, params.getMap());
    }

    /**
     * 分组列表
     */
    public MediaGroupListResult getGroupListByCode(GetGroupListByCodeParams params) {
        // Code-based group list with the same MediaGroupListResult type as getGroupList.
        String path = "mpapi/api/mp/media/getGroupListByCode";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(MediaGroupListResult.class, POST, params.getMap());
    }

    /**
     * 获取分组下媒体列表byCode
     */
    public SubscribeRecommendListResult getGroupMediaListByCode(MediaItemListParams params) {
        // Shares MediaItemListParams and SubscribeRecommendListResult with getGroupMediaList; only
        // the path differs.
        String path = "mpapi/api/mp/media/getGroupMediaListByCode";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(SubscribeRecommendListResult.class, POST, params.getMap());
    }

    /**
     * 问政详情 queryQuestionDetail
     */
    public QueryQuestionDetailResponse queryQuestionDetail(QueryQuestionDetailParams params) {
        // Question detail; queryMessageDetail maps message detail to the same
        // QueryQuestionDetailResponse.
        String path = "mpapi/api/mp/question/queryQuestionDetail";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(QueryQuestionDetailResponse.class, POST, params.getMap());
    }

    /**
     * 留言详情
     */
    public QueryQuestionDetailResponse queryMessageDetail(MediaMessageDetailParams params) {
        // Reuses QueryQuestionDetailResponse for message detail, so both detail views can parse
        // one type.
        String path = "mpapi/api/mp/question/queryMessageDetail";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(QueryQuestionDetailResponse.class, POST, params.getMap());
    }

    /**
     * 获取用户所有拍拍
     */
    public NewsContentResult searchPaiPai(ObtainAllPaiParams params) {
        // Lists pai items through a content/ path and ContentResultParser, while deletePaiPai
        // calls paipai/.
        String path = "mpapi/api/mp/content/searchPaiPai";
        HttpRequest client = new HttpRequest(path, config);
        return ContentResultParser.parseNewsContentResult(client.requestString(POST, params.getMap()));
    }

    /**
     * deletePaiPai
     */
    public CommonResponse deletePaiPai(DeletePaiPaiParams params) {
        // Deletes through the paipai/ prefix and returns CommonResponse.
        String path = "mpapi/api/mp/paipai/deletePaiPai";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * queryMyQuestion
     */
    public AnswerResponse queryMyQuestion(AnswerParams params) {
        // Sends AnswerParams and maps the reply to AnswerResponse.
        String path = "mpapi/api/mp/question/queryMyQuestion";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(AnswerResponse.class, POST, params.getMap());
    }

    /**
     * queryMyMessage
     */
    public LeaveMessageResponse queryMyMessage(LeaveMessageParams params) {
        // Message counterpart of queryMyQuestion, with LeaveMessageParams and
        // LeaveMessageResponse.
        String path = "mpapi/api/mp/question/queryMyMessage";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(LeaveMessageResponse.class, POST, params.getMap());
    }

    /**
     * 媒体秀直播列表
     */
    public XcLiveBean getMediaShowLiveList(XcLiveListParams params) {
        // Only call under showlive/; the list is mapped to XcLiveBean.
        String path = "mpapi/api/mp/showlive/getMediaShowLiveList";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(XcLiveBean.class, POST, params.getMap());
    }

    /**
     * queryCommentList
     */
    public MediaCommentResult queryCommentList(RequestMCommentListParams params) {
        // Reads comments under comment/, mapped to MediaCommentResult; addComment posts to the
        // same prefix.
        String path = "mpapi/api/mp/comment/queryCommentList";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(MediaCommentResult.class, POST, params.getMap());
    }

    /**
     * addComment
     */
    public CommonResponse addComment(AddMediaCommentParams params) {
        // Adds a comment and returns CommonResponse, with no copy of the stored comment.
        String path = "mpapi/api/mp/comment/addComment";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * 获取自媒体详情
     */

    public MediaDetailBean getRegisteredMediaDetail(RegisterMediaDetailParams params) {
        // Same path as getMediaInfo but a different params type and result class, so one endpoint
        // feeds two response models.
        String path = "mpapi/api/mp/media/getMediaInfo";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(MediaDetailBean.class, POST, params.getMap());
    }

    /**
     * 我的拍拍评论列表
     */
    public MediaCommentListResponse queryMyPaiPaiComments(CommentListParams params) {
        // Takes CommentListParams from the news model package and returns
        // MediaCommentListResponse.
        String path = "mpapi/api/mp/comment/queryMyPaiPaiComments";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(MediaCommentListResponse.class, POST, params.getMap());
    }

    /**
     * 获取关注的自媒体音视频列表
     */
    public NewsContentResult getAudioAroundByAttention(GetAudiosByAttentionParams params) {
        // GET variant for followed media; getAudioAround uses POST on a sibling path.
        String path = "mpapi/api/mp/content/getAudioAroundByAttention";
        HttpRequest client = new HttpRequest(path, config);
        return ContentResultParser.parseNewsContentResult(client.requestString(GET, params.getMap()));
    }

    /**
     * getMpInfo
     */
    public NewsContentResult getMpInfo(SearchMediaItemParams params) {
        // contentapi styleCard path sent as GET, reusing SearchMediaItemParams, and parsed into
        // NewsContentResult.
        String path = "contentapi/api/styleCard/getMpInfo";
        HttpRequest client = new HttpRequest(path, config);
        return ContentResultParser.parseNewsContentResult(client.requestString(GET, params.getMap()));
    }

    /**
     * 发送验证码
     */
    public CommonResponse sendAuthCode(MediaSendAuthCodeParams params) {
        // sendAuthCode, verifyPhone and checkAuthCode are independent calls; this class does not
        // tie them to any order.
        String path = "mpapi/api/mp/media/sendAuthCode";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * 注册时校验手机号码
     */
    public CheckRegisterResponse verifyPhone(MediaCheckRegisterParams params) {
        // Only the registration phone check returns CheckRegisterResponse; the other two calls
        // return CommonResponse.
        String path = "mpapi/api/mp/media/verifyPhone";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(CheckRegisterResponse.class, POST, params.getMap());
    }

    /**
     * checkAuthCode
     */
    public CommonResponse checkAuthCode(MediaCheckAuthCodeParams params) {
        // Checks the code through its own request and returns CommonResponse.
        String path = "mpapi/api/mp/media/checkAuthCode";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * uploadMediaIconUrl
     */
    public UploadMediaIconUrlResponse uploadMediaIconUrl(UploadMissiveParams params) {
        // Reuses UploadMissiveParams and its "file" part, but reads the reply as
        // UploadMediaIconUrlResponse.
        String path = "mpapi/api/mp/media/uploadMediaIconUrl";
        HttpRequest client = new HttpRequest(path, config);
        RequestPart data = client.createPart("file", params.getFile());
        return client.request(UploadMediaIconUrlResponse.class, POSTFILE, params.getMap(), data);
    }

    /**
     * 媒体入驻申请提交
     */
    public CommonResponse applyMedia(ApplyMediaParams params, ProgressCallback callback) {
        // Same body and parts as modifyApplyMedia, including the "files" and "call" parts, sent to
        // the applyMedia path.
        String path = "mpapi/api/mp/media/applyMedia";
        HttpRequest client = new HttpRequest(path, config);
        RequestPart data = client.createPart("files", params.getFiles());
        RequestPart progress = client.createPart("call", callback);
        return client.request(CommonResponse.class, POSTFILE, params.getMap(), data, progress);
    }

    /**
     * 获取地区列表
     */
    public AreaListBean getAreaList(CommonParams params) {
        // The path names a .json resource under ugc rather than an mpapi endpoint.
        String path = "ugc/mp/media/area/area.json";
        HttpRequest client = new HttpRequest(path, config);
        // requestRaw returns an ApiResponse rather than a mapped class, and is called with an
        // empty string as its first argument.
        ApiResponse data = client.requestRaw("", GET, params.getMap());
        // AreaListParser, not request with a class, turns the raw response into AreaListBean.
        return AreaListParser.parseAreaList(data);
    }

    /**
     * readAudit
     */
    public ReadAuditResponse readAudit(ReadAuditParams params) {
        // Sends ReadAuditParams and returns ReadAuditResponse.
        String path = "mpapi/api/mp/media/readAudit";
        HttpRequest client = new HttpRequest(path, config);
        return client.request(ReadAuditResponse.class, POST, params.getMap());
    }

    /**
     * 按路径 GET 请求并返回原始响应内容
     */
    public String fetchByUrl(String path) {
        // The path comes from the caller instead of a constant, so any relative path under the
        // shared config can be fetched.
        HttpRequest client = new HttpRequest(path, config);
        // Sends a default CommonParams map with GET and returns only the body field of the raw
        // response, dropping the rest of the ApiResponse.
        return client.requestRaw("", GET, new CommonParams().getMap()).body;
    }
}
