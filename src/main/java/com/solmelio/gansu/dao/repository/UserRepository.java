/*
 * Gives callers one entry point for user account, comment, collection, payment and service
 * requests. It hands each call to a UserRemoteClient and returns the client's result as is. The
 * client is created on first use with this repository's context and the repository itself. The
 * collection calls also keep UserRecordCache in step with the server: listing collections adds the
 * returned ids, and a successful cancellation removes the cancelled ids, so collected flags can be
 * read locally.
 */
package com.solmelio.gansu.dao.repository;

import android.content.Context;
import android.text.TextUtils;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.network.transfer.TransferListeners.UploadListeners.ProgressCallback;
import com.solmelio.gansu.dao.api.UserRemoteClient;
import com.solmelio.gansu.dao.model.params.main.ServiceNoChildParams;
import com.solmelio.gansu.dao.model.params.main.ServiceParams;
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
import com.solmelio.gansu.dao.model.response.user.CollectionBean;
import com.solmelio.gansu.dao.model.response.user.CollectionMediaBean;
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

import java.util.Arrays;
import java.util.List;

public class UserRepository extends BaseApi {

    public UserRepository(Context context) {
        super(context);
    }

    /**
     * Stays null until getRemoteClient first runs; every method below reaches the client only
     * through that getter.
     */
    private UserRemoteClient remoteClient;

    /**
     * Builds the client on the first call, passing the context inherited from BaseApi and this
     * repository, and returns that same instance afterwards.
     */
    private UserRemoteClient getRemoteClient() {
        if (null == remoteClient)
            remoteClient = new UserRemoteClient(context, this);
        return remoteClient;
    }

    /**
     * Plain delegation, as in most methods below: nothing here caches, retries or inspects the
     * result.
     */
    public CommonResponse finishCast(FinishCastParams params) {
        return getRemoteClient().finishCast(params);
    }

    /**
     * Returns the server response unchanged, after recording each listed item id under
     * collectedSubNewsKey.
     */
    public CollectionMediaResponse getMediaCollections(MineCollectionParams params) {
        CollectionMediaResponse res = getRemoteClient().getMediaCollections(params);
        // A null response, a null list or an empty list skips the cache update, and the response
        // is still returned to the caller.
        if (null != res && null != res.getList() && res.getList().size() > 0) {
            for (CollectionMediaBean news : res.getList()) {
                // Only ids not yet recorded are added; ids already cached but absent from this
                // response are not pruned here.
                if (UserRecordCache.getInstance().containsInList(UserRecordCache.collectedSubNewsKey, news.getId()) == 0) {
                    UserRecordCache.getInstance().addToList(UserRecordCache.collectedSubNewsKey, news.getId());
                }
            }
        }
        return res;
    }

    /**
     * Same as getMediaCollections, but records ids under collectedNewsKey.
     */
    public CollectionResponse getCollections(MineCollectionParams params) {
        CollectionResponse res = getRemoteClient().getCollections(params);
        if (null != res && null != res.getList() && res.getList().size() > 0) {
            for (CollectionBean news : res.getList()) {
                // As in the media listing, ids are only added, so entries under collectedNewsKey
                // that the server no longer returns stay cached.
                if (UserRecordCache.getInstance().containsInList(UserRecordCache.collectedNewsKey, news.getId()) == 0) {
                    UserRecordCache.getInstance().addToList(UserRecordCache.collectedNewsKey, news.getId());
                }
            }
        }
        return res;

    }

    /**
     * Calls the same client method as getMyCommentList below, so both give the same result for the
     * same parameters.
     */
    public CommentListResult getMyComments(MyCommentsParams params) {
        return getRemoteClient().getMyCommentList(params);
    }

    public CommentListResult getMyCommentList(MyCommentsParams params) {
        return getRemoteClient().getMyCommentList(params);
    }

    public CommentListResult getReceivedComments(MyCommentsParams params) {
        return getRemoteClient().getReceivedComments(params);
    }

    public MediaCommentListResponse getMediaReceivedComments(MyCommentsParams params) {
        return getRemoteClient().getMediaReceivedComments(params);
    }

    public CommonResponse cancelNewsCollection(CancelNewsCollectionParams params) {
        CommonResponse res = getRemoteClient().cancelNewsCollection(params);
        // The cache changes only when the server reports success, so a failed cancellation leaves
        // the items marked as collected.
        if (null != res && res._success) {
            // getContentIds holds comma-separated ids: "12,34" splits to ["12", "34"], and both
            // are removed from collectedNewsKey with a single save. An empty string splits to no
            // ids, which removeAllFromList ignores.
            String[] ids = TextUtils.split(params.getContentIds(), ",");
            List<String> removeList = Arrays.asList(ids);
            UserRecordCache.getInstance()
                    .removeAllFromList(UserRecordCache.collectedNewsKey, removeList);
        }
        return res;
    }

    /**
     * The only call in this class that takes no parameters; the client's result is returned
     * directly.
     */
    public GetDownloadPageResult getDownloadPages() {
        return getRemoteClient().getDownloadPages();
    }

    public PayResponse payContent(ContentPayParams params) {
        return getRemoteClient().payContent(params);
    }

    public PayResponse payReward(RewardPayParams params) {
        return getRemoteClient().payReward(params);
    }

    public CommonResponse checkPayResult(CheckPayResultParams params) {
        return getRemoteClient().checkPayResult(params);
    }

    public CommonResponse cancelMediaCollection(CancelMediaCollectionParams params) {
        CommonResponse res = getRemoteClient().cancelMediaCollection(params);
        if (null != res && res._success) {
            // Unlike cancelNewsCollection, ids are removed one at a time, so each id that is
            // present triggers its own save: "7,8" removes "7" and "8" from collectedSubNewsKey
            // separately.
            String[] ids = TextUtils.split(params.getContentId(), ",");
            for (String id : ids) {
                UserRecordCache.getInstance()
                        .removeFromList(UserRecordCache.collectedSubNewsKey, id);
            }
        }
        return res;
    }

    /**
     * The progress callback is handed straight to the client; this class does not wrap or observe
     * it.
     */
    public CommonResponse submitFeedback(FeedBackParams params, ProgressCallback callback) {
        return getRemoteClient().submitFeedback(params, callback);
    }

    public UserInfoBean getUserInfo(UserInfoParams params) {
        return getRemoteClient().getUserInfo(params);
    }

    public MediaCommentListResponse getMediaComments(MyCommentsParams params) {
        return getRemoteClient().getMediaComments(params);
    }

    /**
     * Login, third-party login and registration results are returned without updating any local
     * cache in this class.
     */
    public LoginResult login(LoginParams params) {
        return getRemoteClient().login(params);
    }

    public ThirdLoginResult thirdLogin(ThirdLoginParams params) {
        return getRemoteClient().thirdLogin(params);
    }

    public RegisterResult register(RegisterParams params) {
        return getRemoteClient().register(params);
    }

    public CommonResponse retrievePassword(RetrievePwdParams params) {
        return getRemoteClient().retrievePassword(params);
    }

    public CommonResponse sendCode(SendCodeParams params) {
        return getRemoteClient().sendCode(params);
    }

    public CommonResponse modifyPassword(ModifyPwdParams params) {
        return getRemoteClient().modifyPassword(params);
    }

    public CommonResponse setPassword(SetPwdParams params) {
        return getRemoteClient().setPassword(params);
    }

    public UploadHeadImgResult uploadHeadImage(UploadHeadImgParams params) {
        return getRemoteClient().uploadHeadImage(params);
    }

    public CommonResponse modifyUserInfo(ModifyUserInfoParams params) {
        return getRemoteClient().modifyUserInfo(params);
    }

    public CommonResponse setInviteCode(SetInviteCodeParams params) {
        return getRemoteClient().setInviteCode(params);
    }

    /**
     * Phone registration uses its own parameter and result types, separate from register above.
     */
    public PhoneRegisterResult registerByPhone(PhoneRegisterParams params) {
        return getRemoteClient().registerByPhone(params);
    }

    /**
     * bindPhone, changePhone and checkNeedMerge pass their parameters through as given and return
     * the client's result directly.
     */
    public BindPhoneResult bindPhone(BindPhoneParams params) {
        return getRemoteClient().bindPhone(params);
    }

    public CommonResponse changePhone(ChangePhoneParams params) {
        return getRemoteClient().changePhone(params);
    }

    public IsNeedMergeResult checkNeedMerge(IsNeedMergeParams params) {
        return getRemoteClient().checkNeedMerge(params);
    }


    /**
     * getServices and getServicesNoChild take different parameter types, return different result
     * types and reach separate client methods.
     */
    public AppServiceResult getServices(ServiceParams params) {
        return getRemoteClient().getServices(params);
    }

    public ServiceNoChildResult getServicesNoChild(ServiceNoChildParams params) {
        return getRemoteClient().getServicesNoChild(params);
    }

    /**
     * The request*Pay methods call client methods that are distinct from payContent, payReward and
     * checkPayResult, even where the parameter type is the same.
     */
    public PayResponse requestContentPay(ContentPayParams params) {
        return getRemoteClient().requestContentPay(params);
    }

    public PayResponse requestRewardPay(RewardPayParams params) {
        return getRemoteClient().requestRewardPay(params);
    }

    public PayResponse requestQuestionWatchPay(QuestionWatchPayParams params) {
        return getRemoteClient().requestQuestionWatchPay(params);
    }

    public PayResponse requestQuestionFee(CreateQuestionFeeParams params) {
        return getRemoteClient().requestQuestionFee(params);
    }

    public CommonResponse requestCheckPayResult(CheckPayResultParams params) {
        return getRemoteClient().requestCheckPayResult(params);
    }

    /**
     * Returns the client's user info bean directly; nothing here catches exceptions, so any
     * exception from the client reaches the caller.
     */
    public JiYunUserInfoBean jiYunLogin(JiYunLoginParams params) {
        return getRemoteClient().jiYunLogin(params);

    }
}
