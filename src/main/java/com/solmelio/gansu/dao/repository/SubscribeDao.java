/*
 * Wraps one lazily built SubscribeApi so callers reach media-account, subscription, Q&A,
 * live-comment and upload endpoints through a single object, and keeps the shared UserRecordCache
 * singleton aligned with what those endpoints return. Most methods hand their params to one remote
 * call and return its result unchanged. The others post-process in two directions. List and detail
 * reads stamp follow, praise and collect flags from the cache onto the returned beans. Follow,
 * praise and collect mutations write to the cache after the remote call. Later reads here
 * therefore consult the same cache keys that earlier mutations here wrote.
 */
package com.solmelio.gansu.dao.repository;

import android.content.Context;
import android.text.TextUtils;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.network.transfer.TransferListeners;
import com.solmelio.gansu.dao.api.SubscribeApi;
import com.solmelio.gansu.dao.cache.ArticleUrlHelper;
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
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeBean;
import com.solmelio.gansu.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.solmelio.gansu.dao.model.response.subscribe.UploadMediaIconUrlResponse;
import com.solmelio.gansu.dao.model.response.subscribe.UserFollowListResponse;
import com.solmelio.gansu.dao.model.response.subscribe.XcLiveBean;
import com.solmelio.gansu.dao.model.response.user.ReporterLiveCommentListResponse;

import java.util.List;

/**
 * Extends BaseApi, which supplies the context field used below without being declared in this
 * class.
 */
public class SubscribeDao extends BaseApi {
    /**
     * Stays null until getRemoteApi first runs, so methods read it through that getter rather than
     * directly. getHotList is the only method that builds its own SubscribeApi instead of using
     * this shared instance.
     */
    private SubscribeApi remoteApi;

    private SubscribeApi getRemoteApi() {
        // On the first call this builds the SubscribeApi from this DAO's context and the DAO
        // itself. Later calls return that same object, and nothing else assigns the field.
        if (remoteApi == null) {
            remoteApi = new SubscribeApi(context, this);
        }
        return remoteApi;
    }
    
    public SubscribeDao(Context context) {
        // Only passes the context to BaseApi. No remote API object exists until the first method
        // call.
        super(context);
    }

    /**
     * 获取热榜列表（每次使用新的接口实例）
     */
    public NewsContentResult getHotList(HotListParams params) {
        // Building a fresh SubscribeApi here means this call neither reuses nor fills the cached
        // remoteApi field. getHotListPage, the paged variant, goes through the shared instance and
        // calls searchContent instead of getHotContentList.
        return new SubscribeApi(context, this).getHotContentList(params);
    }

    
    /**
     * 获取推荐媒体号列表
     */
    public SubscribeRecommendListResult getSubscribeRecommendList() {
        // A null result is returned as is. Otherwise, each non-null bean in a non-empty list has
        // its subscribe flag overwritten with UserRecordCache.isFollowed(id), so whatever flag the
        // server sent is replaced by the local follow state. getSubscribedMediaItemList,
        // searchSubscribedMediaItems and getMediaItemList repeat this loop.
        SubscribeRecommendListResult result = getRemoteApi().getRecommendMediaList();

        if (result != null) {
            List<SubscribeBean> list = result.getList();
            if (list != null && !list.isEmpty()) {
                for (SubscribeBean subsBean : list) {
                    if (subsBean != null) {
                        // Null entries are skipped, not removed, so the list keeps its original
                        // size and order.
                        subsBean.setIsSubscribe(UserRecordCache.getInstance().isFollowed(subsBean.getId()));
                    }
                }
            }
        }
        return result;
    }

    /**
     * 征集服务列表
     */
    public MediaServiceListResponse getMediaServiceList(CommonParams params) {
        // Pure pass-through; no cache is read or written.
        return getRemoteApi().getMediaService(params);
    }

    public GetMissiveUrlResponse getMissiveUrl(CommonParams params) {
        // Returns the same response type as uploadMissive, but reaches a different remote method
        // and takes CommonParams.
        return getRemoteApi().getMissiveUrl(params);
    }

    /**
     * 获取订阅列表
     */
    public UserFollowListResponse getUserFollowList(CommonParams params) {
        // The cache is written only when both conditions hold: _success is true and the status
        // field equals 200.
        UserFollowListResponse response = getRemoteApi().getUserSubscribeMediaList(params);
        if (response._success && response.status == 200) {
            // The whole returned list goes to replaceList under followedSubsKey in one call.
            // getFollowMediaList, by contrast, adds ids one at a time with addToList.
            UserRecordCache.getInstance().replaceList(UserRecordCache.followedSubsKey, response.getList());
        }
        return response;
    }

    /**
     * 获取关注列表中的文件
     */
    public NewsContentResult getFollowList(FollowListParams params) {
        // Pass-through with no follow or praise flags set on the returned content.
        return getRemoteApi().getUserAttentionContentList(params);

    }


    /**
     * 媒体号内容集锦列表
     */
    public MediaContentListGatherResult getMediaContentGather(MediaGatherListParams params) {
        // Returns a MediaContentListGatherResult; the paged continuation,
        // getMediaContentGatherPage, returns a NewsContentResult from another remote method.
        return getRemoteApi().getMediaContentList(params);
    }


    /**
     * 获取媒体号分组列表
     */
    public AuthGroupListBean getAuthGroupList(CommonParams params) {
        // Pass-through of the group list; no cache involvement.
        return getRemoteApi().getGroup(params);
    }


    /**
     * 取消订阅
     */
    public CommonResponse unfollowMedia(FollowMediaParams params) {
        // Calls delSubscribe and removes the id from the follow cache; followMedia does the
        // reverse.
        CommonResponse response = getRemoteApi().delSubscribe(params);
        // Requires a non-null response with _success before touching the cache. A failed or
        // missing response leaves the cache unchanged and is still returned to the caller.
        if (response != null && response._success) {
            UserRecordCache.getInstance().removeFollowed(params.getMediaId());
        }
        return response;
    }


    /**
     * 查询某个子分类节目列表
     */
    public SubscribeRecommendListResult getSubscribedMediaItemList(MediaItemListParams params) {

        // Same flag-stamping loop as getSubscribeRecommendList, here applied to getGroupMediaList
        // output.
        SubscribeRecommendListResult result = getRemoteApi().getGroupMediaList(params);
        if (result != null) {
            List<SubscribeBean> list = result.getList();
            if (list != null && !list.isEmpty()) {
                for (SubscribeBean subsBean : list) {
                    if (subsBean != null) {
                        subsBean.setIsSubscribe(UserRecordCache.getInstance().isFollowed(subsBean.getId()));
                    }
                }
            }
        }
        return result;
    }

    /**
     * 获取记者认证信息
     */
    public AuthInfoResponse getAuthInfo(AuthInfoParams params) {
        // Forwards to getApplyResultList and returns its AuthInfoResponse with no cache
        // involvement.
        return getRemoteApi().getApplyResultList(params);
    }


    /**
     * 获取某个单独的媒体号
     */
    public MediaInfoResult getMediaInfo(MediaInfoParams params) {
        // This overload calls the plain getMediaInfo endpoint and returns a MediaInfoResult with
        // no follow flag set. getMediaInfo(GetMediaInfoParams) uses getMediaInfoV3 and does set
        // the flag.
        return getRemoteApi().getMediaInfo(params);
    }

    /**
     * 获取某篇文档详情
     */
    public MediaBean getMediaContentDetail(MediaContentDetailParams params) {
        MediaBean resultData = getRemoteApi().getContentDetail(params);
        // Every step below runs only for a non-null result with _success. A failed result comes
        // back untouched, with whatever flags the server sent.
        if (resultData != null && resultData._success) {

            //付费内容：访问 url 获取详情
            if (resultData.getPrice() > 0) {
                String cacheContent = ArticleUrlHelper.cacheArticle(resultData.getId(),
                        getRemoteApi().fetchByUrl(resultData.getUrl()));

                //结果为空时不替换 url
                if (!TextUtils.isEmpty(cacheContent)) {
                    // From here on, getUrl returns the string cacheArticle produced instead of the
                    // server's url.
                    resultData.setUrl(cacheContent);
                }
            }

            //已点赞但数量为0时，点赞数记为1
            resultData.setPraiseCount(resultData.getIsPraise() == 1 && resultData.getPraiseCount() == 0
                    ? 1
                    : resultData.getPraiseCount());

            //点赞、收藏与订阅状态赋值
            resultData.setIsCollect(UserRecordCache.getInstance().containsInList(UserRecordCache.collectedNewsKey, params.getContentId()));
            // This line runs after the praise-count fix above, which read the server's isPraise;
            // it now overwrites isPraise with the cache lookup for params.getContentId(). Example:
            // the server sends isPraise 1 and count 0, so the count becomes 1, and then isPraise
            // is set from praisedNewsKey. Swapping the two steps would base the count fix on the
            // cached flag instead.
            resultData.setIsPraise(UserRecordCache.getInstance().containsInList(UserRecordCache.praisedNewsKey, params.getContentId()));
            // Unlike the two lines above, this lookup is keyed by the result's media id, not the
            // requested content id. It uses containsInList on followedSubsKey rather than
            // isFollowed.
            resultData.setIsSubScribe(UserRecordCache.getInstance().containsInList(UserRecordCache.followedSubsKey, resultData.getMediaId()));

        }
        return resultData;
    }

    /**
     * 关键词搜索
     */
    public SubscribeRecommendListResult searchSubscribedMediaItems(SearchMediaItemParams params) {

        // Keyword search with the same flag-stamping loop. searchMediaItems takes the same params
        // type but calls getMpInfo and returns unflagged content.
        SubscribeRecommendListResult result = getRemoteApi().getMediaListByKeyword(params);
        if (result != null) {
            List<SubscribeBean> list = result.getList();
            if (list != null && !list.isEmpty()) {
                for (SubscribeBean subsBean : list) {
                    if (subsBean != null) {
                        subsBean.setIsSubscribe(UserRecordCache.getInstance().isFollowed(subsBean.getId()));
                    }
                }
            }
        }
        return result;
    }

    /**
     * 取消点赞
     */
    public CommonResponse cancelQuestionPraise(QuestionPraiseParams params) {
        CommonResponse response = getRemoteApi().delQuestionPraise(params);
        // The praisedSubQaKey entry is removed for any non-null response; _success is not
        // consulted here, unlike the other cancel methods.
        if (response != null) {
            UserRecordCache.getInstance().removeFromList(UserRecordCache.praisedSubQaKey, params.getId());
        }
        return response;
    }

    /**
     * 最新静态审核列表
     */
    public AuditStatusBean getAuditStatus(CommonParams params) {
        // Pass-through; the audit status is not cached.
        return getRemoteApi().getAuditStatus(params);
    }


    /**
     * 获取关注媒体号列表
     */
    public SubscribeRecommendListResult getFollowMediaList(FollowMediaListParams params) {

        SubscribeRecommendListResult result = getRemoteApi().getMediaListByUserId(params);

        //记录订阅状态
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            for (SubscribeBean subscribeBean : result.getList()) {

                // The == 0 test keeps an id from being added twice. Example: an id already in
                // followedSubsKey is skipped, and a new one is appended once.
                if (UserRecordCache.getInstance().containsInList(UserRecordCache.followedSubsKey, subscribeBean.getId()) == 0) {

                    UserRecordCache.getInstance().addToList(UserRecordCache.followedSubsKey, subscribeBean.getId());
                }
            }
        }

        return result;

    }


    /**
     * 上传文件
     */
    public GetMissiveUrlResponse uploadMissive(UploadMissiveParams params) {
        // Forwards the upload and returns its GetMissiveUrlResponse unchanged.
        return getRemoteApi().uploadMissive(params);
    }


    /**
     * 申请媒体号后，修改提交
     */
    public CommonResponse submitMediaApply(ApplyMediaParams params, TransferListeners.UploadListeners.ProgressCallback callback) {
        // The progress callback goes unchanged to modifyApplyMedia. applyMedia takes the same
        // params and callback type but calls applyMedia on the remote API.
        return getRemoteApi().modifyApplyMedia(params, callback);
    }

    /**
     * 媒体号内容点赞
     */
    public NewsPraiseBean addPraise(AddPraiseParams params) {

        NewsPraiseBean praise = getRemoteApi().addContentPraise(params);
        // Post-processing needs a non-null bean with _success.
        if (praise != null && praise._success) {

            // After a successful praise, a count of 0 or below becomes 1. Example: a server count
            // of 0 gives 1, −2 gives 1, and 7 stays 7.
            praise.setPraiseCount(praise.getPraiseCount() > 0 ? praise.getPraiseCount() : 1);

            // Records the id under praisedNewsKey, the key getMediaContentDetail reads for
            // isPraise and cancelPraise removes from.
            UserRecordCache.getInstance().addToList(UserRecordCache.praisedNewsKey, params.getContentId());
        }

        return praise;
    }

    /**
     * 添加订阅
     */
    public CommonResponse followMedia(FollowMediaParams params) {
        // Calls addSubscribe and adds the media id to the follow cache.
        CommonResponse response = getRemoteApi().addSubscribe(params);
        // Same guard as unfollowMedia: no cache write unless the response is non-null and
        // _success.
        if (response != null && response._success) {
            UserRecordCache.getInstance().addFollowed(params.getMediaId());
        }

        return response;
    }

    /**
     * 获取热榜更多列表
     */
    public NewsContentResult getHotListPage(HotListParams params) {

        // Goes through the shared instance and returns searchContent's result without
        // post-processing.
        NewsContentResult result = getRemoteApi().searchContent(params);

        return result;
    }

    /**
     * 获取媒体号内容集锦 更多内容
     */
    public NewsContentResult getMediaContentGatherPage(MediaGatherListParams params) {
        // Returns NewsContentResult from getEditContentList, not the MediaContentListGatherResult
        // that getMediaContentGather yields.
        NewsContentResult result = getRemoteApi().getEditContentList(params);

        return result;
    }


    /**
     * 新闻文档 取消点赞
     */
    public NewsPraiseBean cancelPraise(AddPraiseParams params) {
        NewsPraiseBean praise = getRemoteApi().delContentPraise(params);
        // Mirror of addPraise: the praisedNewsKey entry is removed only on success, and the
        // returned praise count is left as the server sent it.
        if (praise != null && praise._success) {

            UserRecordCache.getInstance().removeFromList(UserRecordCache.praisedNewsKey, params.getContentId());
        }

        return praise;
    }

    /**
     * 新闻取消收藏
     */
    public CommonResponse cancelCollect(MediaAddCollectParams params) {
        CommonResponse response = getRemoteApi().delCollect(params);
        if (response != null && response._success) {

            // Removes the id from collectedNewsKey, the key addCollect writes and
            // getMediaContentDetail reads for isCollect.
            UserRecordCache.getInstance().removeFromList(UserRecordCache.collectedNewsKey, params.getContentId());
        }
        return response;
    }

    /**
     * 订阅活动 -- 取消订阅
     */
    public CommonResponse unsubscribeActivity(UnsubscribeActivityParams params) {
        // Activity subscriptions leave UserRecordCache untouched; only media follows update the
        // follow cache.
        CommonResponse response = getRemoteApi().unsubscribeActivity(params);

        return response;
    }

    /**
     * 订阅活动 -- 添加订阅
     */
    public CommonResponse subscribeActivity(SubscribeActivityParams params) {
        // Like unsubscribeActivity, the response is returned without any cache write.
        CommonResponse response = getRemoteApi().subscribeActivity(params);

        return response;
    }


    /**
     * 创建提问
     */
    public InputQuestionResponse createQuestion(CreateQuestionParams params) {
        return getRemoteApi().createQuestion(params);
    }

    /**
     * 上传录音文档
     */
    public InputQuestionResponse uploadQuestionFile(InputQuestionUploadFileParams params) {
        // Returns the same InputQuestionResponse type as createQuestion and answerQuestion.
        return getRemoteApi().uploadQuestionFile(params);
    }

    /**
     * 回答提问
     */
    public InputQuestionResponse answerQuestion(AnswerQuestionParams params) {
        return getRemoteApi().answerQuestion(params);
    }

    /**
     * 创建留言
     */
    public CommonResponse createMessage(CreateMessageParams params) {
        // Returns a plain CommonResponse, while answerMessage returns an InputQuestionResponse.
        return getRemoteApi().createMessage(params);
    }

    /**
     * 回答留言
     */
    public InputQuestionResponse answerMessage(AnswerMessageParams params) {
        return getRemoteApi().answerMessage(params);
    }

    /**
     * 修改对提问的回答
     */
    public CommonResponse editAnswerQuestion(EditAnswerQuestionParams params) {
        return getRemoteApi().editAnswerQuestion(params);
    }

    /**
     * 修改对留言的回复
     */
    public CommonResponse editAnswerMessage(EditAnswerMessageParams params) {
        // Pass-through, like editAnswerQuestion; neither edit touches the cache.
        return getRemoteApi().editAnswerMessage(params);
    }

    /**
     * 媒体号详情
     */
    public MediaBean getMediaInfo(GetMediaInfoParams params) {
        MediaBean mediaBean = getRemoteApi().getMediaInfoV3(params);
        // The follow flag is set only on success. It comes from isFollowed on the bean's own id.
        if (mediaBean != null && mediaBean._success) {

            mediaBean.setIsSubScribe(UserRecordCache.getInstance().isFollowed(mediaBean.getId()));

        }
        return mediaBean;
    }

    /**
     * 根据编码获取媒体号信息
     */
    public MediaBean getMediaInfoByCode(GetMediaInfoByCodeParams params) {
        // The bean from getMediaByCode gets no follow flag, unlike the result of
        // getMediaInfo(GetMediaInfoParams).
        return getRemoteApi().getMediaByCode(params);
    }

    /**
     * 根据媒体号获取提问
     */
    public QueryQuestionByCodeBean queryQuestionByMedia(QueryQuestionByMediaParams params) {
        // Returns the same QueryQuestionByCodeBean type as queryQuestionByCode.
        return getRemoteApi().queryQuestionByMedia(params);
    }

    /**
     * 根据编码查询提问
     */
    public QueryQuestionByCodeBean queryQuestionByCode(QueryQuestionByCodeParams params) {
        return getRemoteApi().queryQuestionByCode(params);
    }

    /**
     * 按类型获取内容列表
     */
    public NewsContentResult getContentListByType(GetContentListByTypeParams params) {
        return getRemoteApi().getContentListByType(params);
    }

    /**
     * 重新获取推流地址
     */
    public GetPushUrlResult requestPushUrl(RequestPushUrlParams params) {
        // Forwards to reGetPushUrl and returns its result unchanged.
        return getRemoteApi().reGetPushUrl(params);
    }

    /**
     * 根据媒体号查询留言
     */
    public QueryMessageByMediaBean queryMessageByMedia(QueryMessageByMediaParams params) {
        return getRemoteApi().queryMessageByMedia(params);
    }

    /**
     * 周边音频播报列表
     */
    public NewsContentResult getSubscribeAudioAround(GetSubscribeAudioAroundParams params) {
        // Pass-through; getAudiosByAttention is the attention-based counterpart.
        return getRemoteApi().getAudioAround(params);
    }


    /**
     * 获取记者直播评论列表
     */
    public ReporterLiveCommentListResponse getReporterLiveComments(ReporterLiveCommentListParams params) {
        // The params type comes from the user params package, but the call goes through
        // SubscribeApi.
        return getRemoteApi().queryCastCommentList(params);
    }

    /**
     * 添加记者直播评论
     */
    public CommonResponse addReporterComment(AddReporterCommentParams params) {
        return getRemoteApi().addCastComment(params);
    }

    /**
     * 获取 OSS 上传配置
     */
    public OSSConfigBean getOssConfig(OSSConfigParams params) {
        // Returns the OSS upload configuration from getUploadInfo without caching it.
        return getRemoteApi().getUploadInfo(params);
    }

    /**
     * 请求所有的subscribe 子组列表
     */
    public MediaGroupListResult getGroupListByCode(GetGroupListByCodeParams params) {
        // Returns a MediaGroupListResult, the same type getMediaGroupList gets from getGroupList.
        return getRemoteApi().getGroupListByCode(params);
    }


    /**
     * 请求子组下的媒体号列表
     */
    public SubscribeRecommendListResult getMediaItemList(MediaItemListParams params) {
        // Same flag-stamping loop as getSubscribeRecommendList, applied to getGroupMediaListByCode
        // output.
        SubscribeRecommendListResult result = getRemoteApi().getGroupMediaListByCode(params);
        if (result != null) {
            List<SubscribeBean> list = result.getList();
            if (list != null && !list.isEmpty()) {
                for (SubscribeBean subsBean : list) {
                    if (subsBean != null) {
                        subsBean.setIsSubscribe(UserRecordCache.getInstance().isFollowed(subsBean.getId()));
                    }
                }
            }
        }
        return result;
    }

    /**
     * 对问题点赞
     */
    public QuestionPraiseResponse addQuestionPraise(QuestionPraiseParams params) {
        QuestionPraiseResponse praiseResult = getRemoteApi().addQuestionPraise(params);
        if (praiseResult != null && praiseResult._success) {

            // Same floor as addPraise: after success, a count of 0 or below reports 1.
            praiseResult.setPraiseCount(praiseResult.getPraiseCount() > 0 ? praiseResult.getPraiseCount() : 1);

            // The id goes under praisedSubQaKey, which getQuestionDetail and getMediaMessageDetail
            // read and cancelQuestionPraise clears.
            UserRecordCache.getInstance().addToList(UserRecordCache.praisedSubQaKey, params.getId());
        }
        return praiseResult;
    }

    /**
     * 问题详情
     */
    public QueryQuestionDetailResponse getQuestionDetail(QueryQuestionDetailParams params) {
        QueryQuestionDetailResponse questionDetail = getRemoteApi().queryQuestionDetail(params);
        // Only null is checked, not _success, so the count fix and the flag lookup also run on an
        // unsuccessful response object.
        if (questionDetail != null) {
            //已点赞但数量为0时，点赞数记为1
            questionDetail.setPraiseCount(questionDetail.getIsPraise() == 1 && questionDetail.getPraiseCount() == 0
                    ? 1
                    : questionDetail.getPraiseCount());

            // The isPraise flag is replaced by the praisedSubQaKey lookup on params.id only after
            // the count fix has used the server's flag. Example: server isPraise 1 with count 0
            // gives count 1 first.
            questionDetail.setIsPraise(UserRecordCache.getInstance().containsInList(UserRecordCache.praisedSubQaKey, params.id));

        }

        return questionDetail;
    }

    /**
     * 查询记者回复列表
     */
    public AnswerResponse getAnswer(AnswerParams params) {
        return getRemoteApi().queryMyQuestion(params);
    }

    /**
     * 查询记者留言回复列表
     */
    public LeaveMessageResponse leaveMessage(LeaveMessageParams params) {
        // Forwards to queryMyMessage and returns a LeaveMessageResponse.
        return getRemoteApi().queryMyMessage(params);
    }

    /**
     * 获取直播列表
     */
    public XcLiveBean getXcLiveList(XcLiveListParams params) {
        return getRemoteApi().getMediaShowLiveList(params);
    }

    /**
     * 直播详情 -- 评论列表
     */
    public MediaCommentResult getMediaCommentList(RequestMCommentListParams params) {
        // Live-detail comment list. addMediaComment posts to the same feature through addComment.
        return getRemoteApi().queryCommentList(params);
    }

    /**
     * 直播详情 -- 添加评论
     */
    public CommonResponse addMediaComment(AddMediaCommentParams params) {
        return getRemoteApi().addComment(params);
    }

    /**
     * 查询媒体号详情
     */
    public MediaDetailBean getRegisterMediaDetail(RegisterMediaDetailParams params) {
        // Pass-through to getRegisteredMediaDetail.
        return getRemoteApi().getRegisteredMediaDetail(params);
    }

    /**
     * 查询评论
     */
    public MediaCommentListResponse getCommentList(CommentListParams params) {
        // Takes CommentListParams from the news params package and forwards it to
        // queryMyPaiPaiComments.
        return getRemoteApi().queryMyPaiPaiComments(params);
    }

    /**
     * 获取音频播报列表
     */
    public NewsContentResult getAudiosByAttention(GetAudiosByAttentionParams params) {
        return getRemoteApi().getAudioAroundByAttention(params);
    }

    /**
     * 搜索媒体号
     */
    public NewsContentResult searchMediaItems(SearchMediaItemParams params) {
        // Shares SearchMediaItemParams with searchSubscribedMediaItems, but returns content from
        // getMpInfo with no follow flags.
        return getRemoteApi().getMpInfo(params);
    }

    /**
     * 发送验证码
     */
    public CommonResponse sendMediaAuthCode(MediaSendAuthCodeParams params) {
        return getRemoteApi().sendAuthCode(params);
    }

    /**
     * 记者验证手机
     */
    public CheckRegisterResponse checkMediaRegister(MediaCheckRegisterParams params) {
        // Forwards to verifyPhone and returns its CheckRegisterResponse.
        return getRemoteApi().verifyPhone(params);
    }

    /**
     * 媒体号 logo上传
     */
    public UploadMediaIconUrlResponse uploadMediaIconUrl(UploadMissiveParams params) {
        // Shares UploadMissiveParams with uploadMissive but calls uploadMediaIconUrl and returns
        // its own response type.
        return getRemoteApi().uploadMediaIconUrl(params);
    }

    /**
     * 申请媒体号
     */
    public CommonResponse applyMedia(ApplyMediaParams params, TransferListeners.UploadListeners.ProgressCallback callback) {
        // The progress callback is forwarded unchanged.
        return getRemoteApi().applyMedia(params, callback);
    }

    /**
     * 获取地区列表
     */
    public AreaListBean getAreaList(CommonParams params) {
        return getRemoteApi().getAreaList(params);
    }

    /**
     * 获取注册权限
     */
    public ReadAuditResponse getReadAudit(ReadAuditParams params) {
        return getRemoteApi().readAudit(params);
    }

    /**
     * 收藏
     */
    public CommonResponse addCollect(MediaAddCollectParams params) {
        CommonResponse response = getRemoteApi().addCollect(params);

        if (response != null && response._success) {

            // The id is added only after success. cancelCollect removes the same id from
            // collectedNewsKey.
            UserRecordCache.getInstance().addToList(UserRecordCache.collectedNewsKey, params.getContentId());
        }

        return response;
    }

    /**
     * 媒体号分组列表
     */
    public MediaGroupListResult getMediaGroupList(MediaGroupListParams params) {
        return getRemoteApi().getGroupList(params);
    }

    /**
     * 留言回复查询
     */
    public QueryQuestionDetailResponse getMediaMessageDetail(MediaMessageDetailParams params) {
        // Handled like getQuestionDetail. The null check comes first, then the count fix, then the
        // praise flag is replaced.
        QueryQuestionDetailResponse questionDetail = getRemoteApi().queryMessageDetail(params);
        if (questionDetail != null) {
            //已点赞但数量为0时，点赞数记为1
            questionDetail.setPraiseCount(questionDetail.getIsPraise() == 1 && questionDetail.getPraiseCount() == 0
                    ? 1
                    : questionDetail.getPraiseCount());

            // Messages read the same praisedSubQaKey as questions, so a message and a question
            // with the same id resolve to the same cache entry.
            questionDetail.setIsPraise(UserRecordCache.getInstance().containsInList(UserRecordCache.praisedSubQaKey, params.getId()));

        }

        return questionDetail;
    }

    /**
     * 全部排排播主页
     */
    public NewsContentResult obtainAllPaiList(ObtainAllPaiParams params) {
        return getRemoteApi().searchPaiPai(params);
    }

    /**
     * 删除排排播内容
     */
    public CommonResponse deletePaiPai(DeletePaiPaiParams params) {
        // Deletion is forwarded without any cache update.
        return getRemoteApi().deletePaiPai(params);
    }

}
