/*
 * Loads a media account's profile from either of two params types, and follows or unfollows that
 * account. Requests go through the base request helper. Replies arrive in handleReplyData, which
 * unpacks the logic name and the parcelled response from the Bundle. It handles missing responses
 * and failures itself and passes only successful replies to handleReply for typed dispatch. A
 * failed profile lookup with status 601 is shown as a media account from another site instead of
 * an error.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.subscribe.DelFollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.FollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.GetMediaInfoByCodeLogic;
import com.solmelio.gansu.dao.logic.subscribe.GetMediaInfoLogic;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetMediaInfoByCodeParams;
import com.solmelio.gansu.dao.model.params.subscribe.GetMediaInfoParams;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.GetMediaInfoWarpper;

public class GetMediaInfoPresenter extends BasePresenter implements GetMediaInfoWarpper.Presenter {

    private final Context mContext;

    private GetMediaInfoWarpper.View mView;

    public GetMediaInfoPresenter(Context context, GetMediaInfoWarpper.View view) {
        super(context, view);
        this.mContext = context;
        mView = view;
    }

    @Override
    public void getMediaInfo(GetMediaInfoParams params) {
        request(params, GetMediaInfoLogic.class);
    }

    @Override
    public void getMediaInfoByCode(GetMediaInfoByCodeParams params) {
        request(params, GetMediaInfoByCodeLogic.class);
    }

    @Override
    public void addSubscribe(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void delSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }


    @Override
    protected <T extends BaseResponse> void handleReply(String className, T response) {

        if (TextUtils.equals(className, GetMediaInfoLogic.class.getName())) {
            // Success alone is not enough: a reply whose _response message is null is reported
            // through handleError instead of being shown.
            if (response._response != null && response._success) {
                MediaBean mediaBean = (MediaBean) response;
                mView.handleMediaInfo(mediaBean);
                return;
            } else
                mView.handleError(GetMediaInfoLogic.class, response._responseCode, response._response);
        } else if (TextUtils.equals(className, GetMediaInfoByCodeLogic.class.getName())) {
            if (response._response != null && response._success) {
                MediaBean mediaBean = (MediaBean) response;
                mView.handleMediaInfo(mediaBean);
                return;
            } else
                mView.handleError(GetMediaInfoByCodeLogic.class, response._responseCode, response._response);

        } else if (TextUtils.equals(className, FollowMediaLogic.class.getName())) {
            if (response._success) {
                // Follow and unfollow results reach the view as a plain CommonResponse, with no
                // profile data.
                mView.handleAddSubscribe((CommonResponse) response);
            } else {
                mView.handleError(FollowMediaLogic.class, response._responseCode, response._response);
            }
        } else if (TextUtils.equals(className, DelFollowMediaLogic.class.getName())) {
            if (response._success) {
                mView.handleDelSubscribe((CommonResponse) response);
            } else {
                mView.handleError(DelFollowMediaLogic.class, response._responseCode, response._response);
            }
        }
    }

    @Override
    protected void handleReplyData(Bundle data) {

        if (data != null) {
            // The class loader is set before reading, so getParcelable can rebuild the response as
            // its own Parcelable subclass.
            data.setClassLoader(context.getClassLoader());
            String className = data.getString("request_logic");
            // The response is read from the ret key and the logic name from request_logic.
            BaseResponse response = (BaseResponse) data.getParcelable("ret");

            try {

                // Class.forName runs first, so a null or unknown logic name throws. It then lands
                // in the catch block, which reports e.hashCode() as the error code.
                Class logicName = Class.forName(className);
                // A missing response is reported with code 500 and a parse-error message. Each
                // branch checks mView first, so nothing is reported when there is no view.
                if (response == null && mView != null) {
                    mView.handleError(logicName, 500, className.toString() + " parse error");
                } else if (!response._success && mView != null) {
                    // status 601: the media belongs to another site
                    if (TextUtils.equals(className, GetMediaInfoLogic.class.getName())) {
                        // For example, a failed GetMediaInfoLogic reply with status 601 is cast to
                        // MediaBean and sent to handleOtherSiteMedia. Any other status, or a 601
                        // from another logic, goes on to handleError.
                        if (response.status == 601) {
                            MediaBean mediaBean = (MediaBean) response;
                            mView.handleOtherSiteMedia(mediaBean);
                            return;
                        }
                    }
                    // For a failure, status 200 sends the body's _responseCode as the error code.
                    // Any other status, such as 404, is passed as the code itself.
                    mView.handleError(logicName, response.status == 200 ? response._responseCode : response.status, response._response);
                } else {
                    // Only successful replies reach handleReply, which then dispatches them by
                    // class name.
                    handleReply(className, response);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (mView != null) {
                    // No logic class is known at this point, so null is passed and the exception's
                    // hash code is used as the error code.
                    mView.handleError(null, e.hashCode(), e.getMessage());
                }
            }
        }
    }

    @Override
    public void start() {

        // The view receives its presenter before onStart is called with the stored context.
        mView.setPresenter(this);
        onStart(mContext);
    }

    @Override
    public void stop() {
        onStop(mContext);
    }
}
