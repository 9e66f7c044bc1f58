/*
 * Wraps the "userapi/api/user/" endpoints for comments, collections, login and registration,
 * passwords and phone binding, profile changes, services and payments. Most methods build a new
 * HttpRequest from the endpoint and the inherited config, post params.getMap(), and return the
 * reply converted to the class named in the call. submitFeedback and uploadHeadImage instead use
 * POSTFILE and attach one extra part, created by the same HttpRequest that sends it.
 * getDownloadPages takes no argument and builds a new CommonParams for its map itself. The class
 * keeps no state between calls.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.api.BaseApi;
import com.solmelio.gansu.common.http.request.HttpConfig;
import com.solmelio.gansu.common.http.request.HttpRequest;
import com.solmelio.gansu.common.network.transfer.TransferListeners.UploadListeners.ProgressCallback;
import com.solmelio.gansu.dao.model.params.main.ServiceNoChildParams;
import com.solmelio.gansu.dao.model.params.main.ServiceParams;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.subscribe.MineCollectionParams;
import com.solmelio.gansu.dao.model.params.user.BindPhoneParams;
import com.solmelio.gansu.dao.model.params.user.CancelMediaCollectionParams;
import com.solmelio.gansu.dao.model.params.user.CancelNewsCollectionParams;
import com.solmelio.gansu.dao.model.params.user.ChangePhoneParams;
import com.solmelio.gansu.dao.model.params.user.CheckPayResultParams;
import com.solmelio.gansu.dao.model.params.user.ContentPayParams;
import com.solmelio.gansu.dao.model.params.user.CreateQuestionFeeParams;
import com.solmelio.gansu.dao.model.params.user.FeedBackParams;
import com.solmelio.gansu.dao.model.params.user.FinishCastParams;
import com.solmelio.gansu.dao.model.params.user.IsNeedMergeParams;
import com.solmelio.gansu.dao.model.params.user.JiYunLoginParams;
import com.solmelio.gansu.dao.model.params.user.LoginParams;
import com.solmelio.gansu.dao.model.params.user.ModifyPwdParams;
import com.solmelio.gansu.dao.model.params.user.ModifyUserInfoParams;
import com.solmelio.gansu.dao.model.params.user.MyCommentsParams;
import com.solmelio.gansu.dao.model.params.user.PhoneRegisterParams;
import com.solmelio.gansu.dao.model.params.user.QuestionWatchPayParams;
import com.solmelio.gansu.dao.model.params.user.RegisterParams;
import com.solmelio.gansu.dao.model.params.user.RetrievePwdParams;
import com.solmelio.gansu.dao.model.params.user.RewardPayParams;
import com.solmelio.gansu.dao.model.params.user.SendCodeParams;
import com.solmelio.gansu.dao.model.params.user.SetInviteCodeParams;
import com.solmelio.gansu.dao.model.params.user.SetPwdParams;
import com.solmelio.gansu.dao.model.params.user.ThirdLoginParams;
import com.solmelio.gansu.dao.model.params.user.UploadHeadImgParams;
import com.solmelio.gansu.dao.model.params.user.UserInfoParams;
import com.solmelio.gansu.dao.model.response.news.CommentListResult;
import com.solmelio.gansu.dao.model.response.subscribe.MediaCommentListResponse;
import com.solmelio.gansu.dao.model.response.user.AppServiceResult;
import com.solmelio.gansu.dao.model.response.user.BindPhoneResult;
import com.solmelio.gansu.dao.model.response.user.CollectionMediaResponse;
import com.solmelio.gansu.dao.model.response.user.CollectionResponse;
import com.solmelio.gansu.dao.model.response.user.GetDownloadPageResult;
import com.solmelio.gansu.dao.model.response.user.IsNeedMergeResult;
import com.solmelio.gansu.dao.model.response.user.JiYunUserInfoBean;
import com.solmelio.gansu.dao.model.response.user.LoginResult;
import com.solmelio.gansu.dao.model.response.user.PayResponse;
import com.solmelio.gansu.dao.model.response.user.PhoneRegisterResult;
import com.solmelio.gansu.dao.model.response.user.RegisterResult;
import com.solmelio.gansu.dao.model.response.user.ServiceNoChildResult;
import com.solmelio.gansu.dao.model.response.user.ThirdLoginResult;
import com.solmelio.gansu.dao.model.response.user.UploadHeadImgResult;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;

import static com.solmelio.gansu.common.http.request.model.HttpMethod.POST;
import static com.solmelio.gansu.common.http.request.model.HttpMethod.POSTFILE;

/**
 * Client for the account, collection, comment, service and payment endpoints.
 */
public class UserRemoteClient extends BaseApi {

    /**
     * Context and config go to BaseApi; the config used by each request below is inherited from
     * there.
     */
    public UserRemoteClient(Context context, HttpConfig config) {
        super(context, config);
    }

    /**
     * getMyCommentList and getReceivedComments return CommentListResult. Their Media counterparts
     * take the same MyCommentsParams but return MediaCommentListResponse.
     */
    public CommentListResult getMyCommentList(MyCommentsParams params) {
        return new HttpRequest("userapi/api/user/getMyCommentList", config)
                .request(CommentListResult.class, POST, params.getMap());
    }

    /**
     * Same params type as getMyCommentList; only the endpoint and the response class differ.
     */
    public MediaCommentListResponse getMediaComments(MyCommentsParams params) {
        return new HttpRequest("userapi/api/user/getMediaComments", config)
                .request(MediaCommentListResponse.class, POST, params.getMap());
    }

    public CommentListResult getReceivedComments(MyCommentsParams params) {
        return new HttpRequest("userapi/api/user/getReceivedComments", config)
                .request(CommentListResult.class, POST, params.getMap());
    }

    public MediaCommentListResponse getMediaReceivedComments(MyCommentsParams params) {
        return new HttpRequest("userapi/api/user/getMediaReceivedComments", config)
                .request(MediaCommentListResponse.class, POST, params.getMap());
    }

    /**
     * FinishCastParams is posted, and the outcome is read from CommonResponse.
     */
    public CommonResponse finishCast(FinishCastParams params) {
        return new HttpRequest("userapi/api/user/finishCast", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * getMediaCollections and getCollections share MineCollectionParams. They differ in endpoint
     * and in whether a CollectionMediaResponse or a CollectionResponse comes back.
     */
    public CollectionMediaResponse getMediaCollections(MineCollectionParams params) {
        return new HttpRequest("userapi/api/user/getMediaCollections", config)
                .request(CollectionMediaResponse.class, POST, params.getMap());
    }

    public CollectionResponse getCollections(MineCollectionParams params) {
        return new HttpRequest("userapi/api/user/getCollections", config)
                .request(CollectionResponse.class, POST, params.getMap());
    }

    /**
     * cancelNewsCollection and cancelMediaCollection each have their own params type and endpoint;
     * both return CommonResponse.
     */
    public CommonResponse cancelNewsCollection(CancelNewsCollectionParams params) {
        return new HttpRequest("userapi/api/user/cancelNewsCollection", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * With no caller input, the map comes from a newly built CommonParams, so only the fields that
     * class fills in on construction are sent.
     */
    public GetDownloadPageResult getDownloadPages() {
        return new HttpRequest("userapi/api/user/getDownloadPages", config)
                .request(GetDownloadPageResult.class, POST, new CommonParams().getMap());
    }

    /**
     * payContent and requestContentPay both post ContentPayParams and return PayResponse, as do
     * payReward and requestRewardPay with RewardPayParams. They differ only in endpoint, so the
     * caller must choose deliberately.
     */
    public PayResponse payContent(ContentPayParams params) {
        return new HttpRequest("userapi/api/user/payContent", config)
                .request(PayResponse.class, POST, params.getMap());
    }

    public PayResponse payReward(RewardPayParams params) {
        return new HttpRequest("userapi/api/user/payReward", config)
                .request(PayResponse.class, POST, params.getMap());
    }

    /**
     * checkPayResult and requestCheckPayResult share CheckPayResultParams and differ only in
     * endpoint; both reduce the answer to a CommonResponse.
     */
    public CommonResponse checkPayResult(CheckPayResultParams params) {
        return new HttpRequest("userapi/api/user/checkPayResult", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    public CommonResponse cancelMediaCollection(CancelMediaCollectionParams params) {
        return new HttpRequest("userapi/api/user/cancelMediaCollection", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * Sends the feedback fields as the map and attaches one extra part, which createPart builds
     * from the progress callback under the name "call".
     */
    public CommonResponse submitFeedback(FeedBackParams params, ProgressCallback callback) {
        // Held in a local variable so that one instance can both create the part and send the
        // request, which a single chained expression could not do.
        HttpRequest client = new HttpRequest("userapi/api/user/submitFeedback", config);
        // POSTFILE replaces POST here so that the extra part travels alongside the map.
        return client.request(CommonResponse.class, POSTFILE, params.getMap(),
                client.createPart("call", callback));
    }

    /**
     * UserInfoParams selects the user, and the profile comes back as UserInfoBean.
     */
    public UserInfoBean getUserInfo(UserInfoParams params) {
        return new HttpRequest("userapi/api/user/getUserInfo", config)
                .request(UserInfoBean.class, POST, params.getMap());
    }

    /**
     * login, thirdLogin, register and registerByPhone each post their own params type and return
     * their own result class, so callers read different fields depending on the route taken.
     */
    public LoginResult login(LoginParams params) {
        return new HttpRequest("userapi/api/user/login", config)
                .request(LoginResult.class, POST, params.getMap());
    }

    public ThirdLoginResult thirdLogin(ThirdLoginParams params) {
        return new HttpRequest("userapi/api/user/thirdLogin", config)
                .request(ThirdLoginResult.class, POST, params.getMap());
    }

    public RegisterResult register(RegisterParams params) {
        return new HttpRequest("userapi/api/user/register", config)
                .request(RegisterResult.class, POST, params.getMap());
    }

    /**
     * retrievePassword, modifyPassword and setPassword use three separate endpoints with distinct
     * params types; all three report only through CommonResponse.
     */
    public CommonResponse retrievePassword(RetrievePwdParams params) {
        return new HttpRequest("userapi/api/user/retrievePassword", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * The code request's outcome is read from CommonResponse alone.
     */
    public CommonResponse sendCode(SendCodeParams params) {
        return new HttpRequest("userapi/api/user/sendCode", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    public CommonResponse modifyPassword(ModifyPwdParams params) {
        return new HttpRequest("userapi/api/user/modifyPassword", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    public CommonResponse setPassword(SetPwdParams params) {
        return new HttpRequest("userapi/api/user/setPassword", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * Uses the same local-instance pattern as submitFeedback.
     */
    public UploadHeadImgResult uploadHeadImage(UploadHeadImgParams params) {
        HttpRequest client = new HttpRequest("userapi/api/user/uploadHeadImage", config);
        // The image comes from params.getFile() and goes in a part named "file", while the other
        // fields still travel in params.getMap().
        return client.request(UploadHeadImgResult.class, POSTFILE, params.getMap(),
                client.createPart("file", params.getFile()));
    }

    /**
     * modifyUserInfo and setInviteCode both post their params map and return CommonResponse.
     */
    public CommonResponse modifyUserInfo(ModifyUserInfoParams params) {
        return new HttpRequest("userapi/api/user/modifyUserInfo", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    public CommonResponse setInviteCode(SetInviteCodeParams params) {
        return new HttpRequest("userapi/api/user/setInviteCode", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * Returns PhoneRegisterResult, which is distinct from the RegisterResult that register
     * returns.
     */
    public PhoneRegisterResult registerByPhone(PhoneRegisterParams params) {
        return new HttpRequest("userapi/api/user/registerByPhone", config)
                .request(PhoneRegisterResult.class, POST, params.getMap());
    }

    /**
     * bindPhone returns its own BindPhoneResult, whereas changePhone returns only CommonResponse.
     */
    public BindPhoneResult bindPhone(BindPhoneParams params) {
        return new HttpRequest("userapi/api/user/bindPhone", config)
                .request(BindPhoneResult.class, POST, params.getMap());
    }

    public CommonResponse changePhone(ChangePhoneParams params) {
        return new HttpRequest("userapi/api/user/changePhone", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * IsNeedMergeParams is posted, and the answer is read from IsNeedMergeResult.
     */
    public IsNeedMergeResult checkNeedMerge(IsNeedMergeParams params) {
        return new HttpRequest("userapi/api/user/checkNeedMerge", config)
                .request(IsNeedMergeResult.class, POST, params.getMap());
    }

    /**
     * getServices and getServicesNoChild use separate params and result types; the second returns
     * ServiceNoChildResult rather than AppServiceResult.
     */
    public AppServiceResult getServices(ServiceParams params) {
        return new HttpRequest("userapi/api/user/getServices", config)
                .request(AppServiceResult.class, POST, params.getMap());
    }

    public ServiceNoChildResult getServicesNoChild(ServiceNoChildParams params) {
        return new HttpRequest("userapi/api/user/getServicesNoChild", config)
                .request(ServiceNoChildResult.class, POST, params.getMap());
    }

    public PayResponse requestContentPay(ContentPayParams params) {
        return new HttpRequest("userapi/api/user/requestContentPay", config)
                .request(PayResponse.class, POST, params.getMap());
    }

    public PayResponse requestRewardPay(RewardPayParams params) {
        return new HttpRequest("userapi/api/user/requestRewardPay", config)
                .request(PayResponse.class, POST, params.getMap());
    }

    /**
     * requestQuestionWatchPay and requestQuestionFee each take their own params type but return
     * the same PayResponse as the other payment calls.
     */
    public PayResponse requestQuestionWatchPay(QuestionWatchPayParams params) {
        return new HttpRequest("userapi/api/user/requestQuestionWatchPay", config)
                .request(PayResponse.class, POST, params.getMap());
    }

    public PayResponse requestQuestionFee(CreateQuestionFeeParams params) {
        return new HttpRequest("userapi/api/user/requestQuestionFee", config)
                .request(PayResponse.class, POST, params.getMap());
    }

    /**
     * Shares CheckPayResultParams with checkPayResult; only the endpoint differs.
     */
    public CommonResponse requestCheckPayResult(CheckPayResultParams params) {
        return new HttpRequest("userapi/api/user/requestCheckPayResult", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * Returns a JiYunUserInfoBean rather than one of the login result classes used by login and
     * thirdLogin.
     */
    public JiYunUserInfoBean jiYunLogin(JiYunLoginParams params) {
        return new HttpRequest("userapi/api/user/jiYunLogin", config)
                .request(JiYunUserInfoBean.class, POST, params.getMap());
    }
}
