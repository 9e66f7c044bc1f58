/*
 * Connects a media content detail view to background requests. Each request method either packs
 * its parameters into a Bundle together with a "request_logic" class name or hands them to
 * request(). Replies come back through handleReplyData, which routes them by that same class name.
 * The related recommendation list is unpacked in handleReplyData itself; every other reply is
 * forwarded to handleReply, which casts it to the expected bean and calls the matching view
 * method, or calls handleError with the logic class on failure. The view is bound to this
 * presenter in the constructor, so start() only triggers onStart.
 */
package com.solmelio.gansu.dao.presenter.subscribe;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseApplication;
import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.subscribe.DelFollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.FollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.MediaAddCollectLogic;
import com.solmelio.gansu.dao.logic.subscribe.MediaAddPraiseLogic;
import com.solmelio.gansu.dao.logic.subscribe.MediaDelCollectLogic;
import com.solmelio.gansu.dao.logic.subscribe.MediaDelPraiseLogic;
import com.solmelio.gansu.dao.logic.subscribe.NotifyFollowMediaLogic;
import com.solmelio.gansu.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.solmelio.gansu.dao.logic.uar.GetRelatedRecomListLogic;
import com.solmelio.gansu.dao.model.params.news.GetRelatedRecomListParams;
import com.solmelio.gansu.dao.model.params.subscribe.AddPraiseParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaAddCollectParams;
import com.solmelio.gansu.dao.model.params.subscribe.MediaContentDetailParams;
import com.solmelio.gansu.dao.model.response.news.NewsContentResult;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaBean;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.MediaContentDetailWrapper;

public class MediaContentDetailPresenter extends BasePresenter implements MediaContentDetailWrapper.Presenter {

    /**
     * Kept separately from the inherited context and passed to onStart and onStop.
     */
    private final Context mContext;
    private MediaContentDetailWrapper.View mView;

    public MediaContentDetailPresenter(Context context,
                                       MediaContentDetailWrapper.View view) {
        super(context);
        mContext = context;
        mView = view;
        // Registering here lets the view call the presenter as soon as it is constructed, before
        // start() runs.
        mView.setPresenter(this);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Logic names are compared with Class.getName(), so they must exactly match the
        // "request_logic" string the request put in its Bundle. A name with no branch is ignored,
        // and the view hears nothing.
        if (RequestMediaContentDetailLogic.class.getName().equals(logic)) {
            if (response._success) {
                // The cast assumes the content detail logic produced a MediaBean; any other type
                // throws ClassCastException.
                mView.handleContentDetail((MediaBean) response);
            } else {
                mView.handleError(RequestMediaContentDetailLogic.class, response._responseCode, response._response);
            }
        } else if (MediaAddPraiseLogic.class.getName().equals(logic)) {
            if (response._success) {
                NewsPraiseBean newsPraiseBean = (NewsPraiseBean) response;
                // A praise count of 0 after a successful add is replaced by 1, so the view never
                // shows zero right after praising. For example, 0 becomes 1 while 7 stays 7.
                newsPraiseBean.setPraiseCount(newsPraiseBean.getPraiseCount() == 0 ? 1 : newsPraiseBean.getPraiseCount());
                mView.handleAddPraise(newsPraiseBean);
            } else {
                mView.handleError(MediaAddPraiseLogic.class, response._responseCode, response._response);
            }
        } else if (MediaDelPraiseLogic.class.getName().equals(logic)) {
            if (response._success) {
                mView.handleDelPraise((NewsPraiseBean) response);
            } else {
                mView.handleError(MediaDelPraiseLogic.class, response._responseCode, response._response);
            }
        } else if (MediaAddCollectLogic.class.getName().equals(logic)) {
            if (response._success) {
                mView.handleAddCollect((CommonResponse) response);
            } else {
                mView.handleError(MediaAddCollectLogic.class, response._responseCode, response._response);
            }
        } else if (MediaDelCollectLogic.class.getName().equals(logic)) {
            if (response._success) {
                mView.handleDelCollect((CommonResponse) response);
            } else {
                mView.handleError(MediaDelCollectLogic.class, response._responseCode, response._response);
            }
        } else if (FollowMediaLogic.class.getName().equals(logic)) {
            if (response._success) {
                mView.handleFollowMedia((CommonResponse) response);
            } else {
                mView.handleError(FollowMediaLogic.class, response._responseCode, response._response);
            }
        } else if (DelFollowMediaLogic.class.getName().equals(logic)) {
            if (response._success) {
                mView.handleDelMedia((CommonResponse) response);
            } else {
                mView.handleError(DelFollowMediaLogic.class, response._responseCode, response._response);
            }
        }
    }

    @Override
    protected void handleReplyData(Bundle data) {
        if (data != null) {
            // Sets the class loader before any getParcelable call so the app's Parcelable response
            // classes can be rebuilt from the Bundle.
            data.setClassLoader(context.getClassLoader());
            String requestType = data.getString("request_logic");
            // No "ret" (an unparsable body or a failed task) is reported to the view as code 500,
            // as BasePresenter does, instead of being dereferenced below.
            if (data.getParcelable("ret") == null) {
                try {
                    // The class is looked up only to label the error. If the name cannot be
                    // resolved, the stack trace is printed and the view gets no callback.
                    Class clazz = Class.forName(requestType);
                    mView.handleError(clazz, 500, requestType + " parse error");
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            }
            // The related list is finished here rather than in handleReply, reading the
            // NewsContentResult straight from "ret".
            if (GetRelatedRecomListLogic.class.getName().equals(requestType)) {
                NewsContentResult newsContentResult = data.getParcelable("ret");
                if (newsContentResult._success) {
                    mView.handleRelatedContent(newsContentResult);
                } else {
                    mView.handleError(GetRelatedRecomListLogic.class, newsContentResult._responseCode, newsContentResult._response);
                }
            } else {
                // All remaining logics go through handleReply; the cast to BaseResponse relies on
                // each such reply extending it.
                handleReply(requestType, (BaseResponse) data.getParcelable("ret"));
            }
        }
    }

    @Override
    public void requestContentDetail(MediaContentDetailParams params) {
        Bundle bundle = new Bundle();
        // The "request_logic" entry names the logic to run, and handleReplyData reads the same key
        // to route the reply back.
        bundle.putParcelable("media_content_detail_params", params);
        bundle.putString("request_logic", RequestMediaContentDetailLogic
                .class.getName());
        requestData(bundle);
    }

    @Override
    public void start() {
        // Uses the constructor's context; the view was already bound there.
        onStart(mContext);
    }

    @Override
    public void stop() {
        onStop(mContext);
    }

    @Override
    public void mediaDelPraise(AddPraiseParams params) {
        Bundle bundle = new Bundle();
        // Add and delete praise share the "media_add_praise_params" key and AddPraiseParams; only
        // the logic class differs.
        bundle.putParcelable("media_add_praise_params", params);
        bundle.putString("request_logic", MediaDelPraiseLogic
                .class.getName());
        requestData(bundle);
    }

    @Override
    public void mediaAddCollect(MediaAddCollectParams params) {
        // Unlike the praise calls, collect and follow requests go through the base request()
        // helper with the logic class instead of a hand-built Bundle.
        request(params, MediaAddCollectLogic.class);
    }

    @Override
    public void mediaAddPraise(AddPraiseParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("media_add_praise_params", params);
        bundle.putString("request_logic", MediaAddPraiseLogic
                .class.getName());
        requestData(bundle);
    }

    @Override
    public void mediaDelCollect(MediaAddCollectParams params) {
        request(params, MediaDelCollectLogic.class);
    }

    @Override
    public void requestFollowMedia(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void notifyFollowMedia(FollowMediaParams params) {
        // NotifyFollowMediaLogic has no branch in handleReply, so a reply to this call is never
        // passed to the view.
        request(params, NotifyFollowMediaLogic.class);
    }

    @Override
    public void requestDelMedia(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    public void requestRelatedContent(GetRelatedRecomListParams params) {
        // Related content is not requested while the live audience screen is open
        if (!BaseApplication.instance().isContains("TCAudienceActivity")) {
            Bundle bundle = new Bundle();
            // Parameters go under the generic "logic_param_key" rather than a logic-specific key.
            bundle.putParcelable("logic_param_key", params);
            bundle.putString("request_logic", GetRelatedRecomListLogic.class.getName());
            requestData(bundle);
        }
    }
}
