/*
 * Runs the requests of a live-broadcast screen and hands their results back to a
 * LiveActivityWrapper.View. Each request method either builds a Bundle with its parameters and a
 * "request_logic" entry naming a logic class and passes it to requestData, or gives the parameters
 * and the logic class to request. Replies come back through handleReplyData. It reads
 * "request_logic" and sends the "ret" parcelable to the matching view callback on success, or to
 * handleError with the logic class on failure. start binds this presenter to the view before
 * calling onStart, and stop only calls onStop.
 */
package com.solmelio.gansu.dao.presenter.news;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.logic.live.CancelAdvanceLogic;
import com.solmelio.gansu.dao.logic.live.DoAdvanceLogic;
import com.solmelio.gansu.dao.logic.live.LiveActivityListLogic;
import com.solmelio.gansu.dao.logic.live.LiveActivityListWithNoJsonPathLogic;
import com.solmelio.gansu.dao.logic.live.PraiseCountLogic;
import com.solmelio.gansu.dao.logic.news.AddLiveCommentLogic;
import com.solmelio.gansu.dao.logic.news.LiveAddPraiseLogic;
import com.solmelio.gansu.dao.logic.news.LiveCancelPraiseLogic;
import com.solmelio.gansu.dao.logic.news.RequestLiveReportListLogic;
import com.solmelio.gansu.dao.logic.news.RequestNewsDetailLogic;
import com.solmelio.gansu.dao.model.params.live.AddLiveCommentParams;
import com.solmelio.gansu.dao.model.params.live.DoAdvanceParams;
import com.solmelio.gansu.dao.model.params.live.LiveActivityParams;
import com.solmelio.gansu.dao.model.params.live.LivePraiseCountParams;
import com.solmelio.gansu.dao.model.params.live.LiveReportParams;
import com.solmelio.gansu.dao.model.params.news.LiveAddPraiseParams;
import com.solmelio.gansu.dao.model.params.news.NewsDetailParams;
import com.solmelio.gansu.dao.model.response.live.DoAdvanceResult;
import com.solmelio.gansu.dao.model.response.live.LiveActivityBaseResult;
import com.solmelio.gansu.dao.model.response.live.LivePraiseCountResult;
import com.solmelio.gansu.dao.model.response.live.LiveReportListResult;
import com.solmelio.gansu.dao.model.response.news.NewsDetailResult;
import com.solmelio.gansu.dao.model.response.news.NewsPraiseBean;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.wrapper.news.LiveActivityWrapper;

/**
 * 直播Presenter
 */

public class LiveActivityPresenter extends BasePresenter implements LiveActivityWrapper.Presenter {

    /**
     * Receives every result and error from this presenter; it is assigned only in the constructor.
     */
    private LiveActivityWrapper.View mView;

    /**
     * Keeps the view but does not register itself with it; that registration waits until start.
     */
    public LiveActivityPresenter(Context context, LiveActivityWrapper.View view) {
        super(context);
        mView = view;
    }

    /**
     * Has no body, so a reply delivered through this hook leads to no view callback; every
     * callback in this class comes from handleReplyData.
     */
    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {

    }

    /**
     * Dispatches a reply by its "request_logic" class name. Each branch reads "ret" as that
     * logic's response type and checks its _success flag: true calls the specific handle method,
     * false calls handleError with the logic class, the response code and a message. A null
     * bundle, or a name that matches no branch, produces no callback at all.
     */
    @Override
    protected void handleReplyData(Bundle dataBundle) {
        if (dataBundle != null) {
            // Without the app's class loader the Bundle cannot rebuild the app-defined Parcelable
            // types stored under "ret".
            dataBundle.setClassLoader(context.getClassLoader());
            String requestLogic = dataBundle.getString("request_logic");
            if (RequestNewsDetailLogic.class.getName().equals(requestLogic)) {
                NewsDetailResult response = (NewsDetailResult) dataBundle.getParcelable("ret");
                // Success here is read from the nested live detail result, not the outer response;
                // a missing live detail takes the error path with the outer response's code and
                // text.
                if (response.getLiveDetailResult() != null && response.getLiveDetailResult()._success) {
                    mView.handleNewsDetailResult(response);
                } else {
                    mView.handleError(RequestNewsDetailLogic.class,response._responseCode, response._response);
                }
            } else if (AddLiveCommentLogic.class.getName().equals(requestLogic)) {
                CommonResponse response = dataBundle.getParcelable("ret");
                if (response._success) {
                    mView.handleLiveComment(response);
                } else {
                    mView.handleError(AddLiveCommentLogic.class, response._responseCode, response._response);
                }
            } else if (RequestLiveReportListLogic.class.getName().equals(requestLogic)) {
                LiveReportListResult response = dataBundle.getParcelable("ret");
                if (response._success) {
                    mView.handleLiveReportList(response);
                }else {
                    mView.handleError(RequestLiveReportListLogic.class, response._responseCode, response._response);
                }
            } else if (LiveAddPraiseLogic.class.getName().equals(requestLogic)) {
                NewsPraiseBean newsPraiseBean = dataBundle.getParcelable("ret");
                if (newsPraiseBean._success) {
                    mView.handleAddPraise(newsPraiseBean);
                } else {
                    mView.handleError(LiveAddPraiseLogic.class, newsPraiseBean._responseCode, newsPraiseBean._response);
                }
            } else if (LiveCancelPraiseLogic.class.getName().equals(requestLogic)) {
                NewsPraiseBean newsPraiseBean = dataBundle.getParcelable("ret");
                if (newsPraiseBean._success) {
                    mView.handleCancelPraise(newsPraiseBean);
                } else {
                    mView.handleError(LiveCancelPraiseLogic.class, newsPraiseBean._responseCode, newsPraiseBean._response);
                }
            } else if (CancelAdvanceLogic.class.getName().equals(requestLogic)) {
                DoAdvanceResult doAdvanceResult = dataBundle.getParcelable("ret");
                if (doAdvanceResult._success) {
                    mView.handleCancelAdvance(doAdvanceResult);
                } else {
                    mView.handleError(CancelAdvanceLogic.class, doAdvanceResult._responseCode, doAdvanceResult._response);
                }
            } else if (DoAdvanceLogic.class.getName().equals(requestLogic)) {
                DoAdvanceResult doAdvanceResult = dataBundle.getParcelable("ret");
                if (doAdvanceResult._success) {
                    mView.handleDoAdvance(doAdvanceResult);
                } else {
                    mView.handleError(DoAdvanceLogic.class, doAdvanceResult._responseCode, doAdvanceResult._response);
                }
            } else if (TextUtils.equals(requestLogic, LiveActivityListLogic.class.getName())) {
                LiveActivityBaseResult response = dataBundle.getParcelable("ret");
                if (response._success) {
                    mView.handleActivityResult(response);
                } else {
                    // For the two activity-list logics and the praise-count logic, the error text
                    // comes from msg rather than _response.
                    mView.handleError(LiveActivityListLogic.class, response._responseCode, response.msg);
                }
            } else if (TextUtils.equals(requestLogic, PraiseCountLogic.class.getName())) {
                LivePraiseCountResult response = dataBundle.getParcelable("ret");
                if (response._success) {
                    mView.handlePraiseCountResult(response);
                } else {
                    mView.handleError(PraiseCountLogic.class, response._responseCode, response.msg);
                }
            } else if (TextUtils.equals(requestLogic, LiveActivityListWithNoJsonPathLogic.class.getName())) {
                LiveActivityBaseResult response = dataBundle.getParcelable("ret");
                if (response._success) {
                    mView.handleActivityResult(response);
                } else {
                    mView.handleError(LiveActivityListWithNoJsonPathLogic.class, response._responseCode, response.msg);
                }
            }

        }
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams methodParams) {
        // Parameters go under "news_detail" next to the logic name, and handleReplyData later
        // matches the reply by that same name.
        Bundle params = new Bundle();
        params.putParcelable("news_detail", methodParams);
        params.putString("request_logic", RequestNewsDetailLogic.class.getName());
        requestData(params);
    }

    @Override
    public void addLiveComment(AddLiveCommentParams params) {
        // Uses the base class's request helper with the logic class instead of a hand-built
        // Bundle; the AddLiveCommentLogic branch handles the reply.
        request(params, AddLiveCommentLogic.class);
    }

    @Override
    public void requestLiveReportList(LiveReportParams methodParams) {
        Bundle params = new Bundle();
        params.putParcelable("live_report_list", methodParams);
        params.putString("request_logic", RequestLiveReportListLogic.class.getName());
        requestData(params);
    }

    @Override
    public void addPraise(LiveAddPraiseParams methodParams) {
        Bundle params = new Bundle();
        // Praise parameters are stored under "live_add_praise", and the logic name routes the
        // reply to handleAddPraise.
        params.putParcelable("live_add_praise", methodParams);
        params.putString("request_logic", LiveAddPraiseLogic.class.getName());
        requestData(params);
    }

    /**
     * Uses the same "live_add_praise" key and parameter type as addPraise; only the logic name
     * differs, and that name is what routes the reply to handleCancelPraise.
     */
    @Override
    public void cancelPraise(LiveAddPraiseParams methodParams) {
        Bundle params = new Bundle();
        params.putParcelable("live_add_praise", methodParams);
        params.putString("request_logic", LiveCancelPraiseLogic.class.getName());
        requestData(params);
    }

    /**
     * The cancel and do requests take the same DoAdvanceParams; the logic class alone decides
     * which operation runs and which view callback gets the DoAdvanceResult.
     */
    @Override
    public void requestCancelAdvance(DoAdvanceParams params) {
        request(params, CancelAdvanceLogic.class);
    }

    @Override
    public void requestDoAdvance(DoAdvanceParams params) {
        request(params, DoAdvanceLogic.class);
    }

    @Override
    public void requestActivityResult(LiveActivityParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("activity", params);
        // TextUtils.isEmpty treats null and the empty string alike. A params object whose
        // getJsonUrl() returns either one is sent as LiveActivityListWithNoJsonPathLogic, and any
        // non-empty URL selects LiveActivityListLogic.
        if (TextUtils.isEmpty(params.getJsonUrl()))
            bundle.putString("request_logic", LiveActivityListWithNoJsonPathLogic.class.getName());
        else
            bundle.putString("request_logic", LiveActivityListLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void requestPraiseCountResult(LivePraiseCountParams methodParams) {
        // The praise count also uses the request helper; its reply is handled by the
        // PraiseCountLogic branch with a LivePraiseCountResult.
        request(methodParams, PraiseCountLogic.class);
    }

    @Override
    public void start() {
        // Binds the view to this presenter first, then calls onStart with the stored context.
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        // Calls only onStop and does not unbind the view.
        onStop(context);
    }
}
