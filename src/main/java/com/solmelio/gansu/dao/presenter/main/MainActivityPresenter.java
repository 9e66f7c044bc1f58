/*
 * Each public request method pairs its params, or none, with a logic class and hands both to the
 * base presenter, and replies come back through handleReply keyed by the logic's class name. Only
 * five kinds of reply reach the view here. The config, run-type, first-install, open-app,
 * first-upload, praised-collected, follow-media, count, ad and statistics requests are sent with
 * no reply branch. App download takes its own path: it builds the request bundle itself and
 * reports progress through handleDownloadProcess. A site-info reply also stores the ad, version
 * and pop-up json paths in the shared AppConfig singleton before the view sees it.
 */
package com.solmelio.gansu.dao.presenter.main;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.dao.logic.main.AddContentVisitLogic;
import com.solmelio.gansu.dao.logic.main.AddIntegralLogic;
import com.solmelio.gansu.dao.logic.main.AddPraiseCountLogic;
import com.solmelio.gansu.dao.logic.main.AddReadCountLogic;
import com.solmelio.gansu.dao.logic.main.AddShareCountLogic;
import com.solmelio.gansu.dao.logic.main.DownloadAppLogic;
import com.solmelio.gansu.dao.logic.main.FirstInstallationLogic;
import com.solmelio.gansu.dao.logic.main.FirstUpLoadInfoLogic;
import com.solmelio.gansu.dao.logic.main.OpenAppLogic;
import com.solmelio.gansu.dao.logic.main.PraisedCollectedLogic;
import com.solmelio.gansu.dao.logic.main.RequestAppAdLogic;
import com.solmelio.gansu.dao.logic.main.RequestAppConfigLogic;
import com.solmelio.gansu.dao.logic.main.RequestSiteInfoLogic;
import com.solmelio.gansu.dao.logic.main.RunTypeJsonLogic;
import com.solmelio.gansu.dao.logic.main.StatisticBehaviorLogic;
import com.solmelio.gansu.dao.logic.main.StatisticCustomEventLogic;
import com.solmelio.gansu.dao.logic.main.StatisticUserInfoLogic;
import com.solmelio.gansu.dao.logic.main.UserInfoLogic;
import com.solmelio.gansu.dao.logic.main.VersionUpdateLogic;
import com.solmelio.gansu.dao.logic.news.PopNewsLogic;
import com.solmelio.gansu.dao.logic.subscribe.NotifyFollowMediaLogic;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.model.params.main.FirstInstallationParams;
import com.solmelio.gansu.dao.model.params.main.FristUpLoadInfoParams;
import com.solmelio.gansu.dao.model.params.main.OpenAppParams;
import com.solmelio.gansu.dao.model.params.main.PopNewsParams;
import com.solmelio.gansu.dao.model.params.main.RequestSplashADParam;
import com.solmelio.gansu.dao.model.params.main.VersionUpdateParams;
import com.solmelio.gansu.dao.model.params.news.AddIntegralParam;
import com.solmelio.gansu.dao.model.params.news.AddPraiseCountParams;
import com.solmelio.gansu.dao.model.params.news.AddReadCountParams;
import com.solmelio.gansu.dao.model.params.news.AddShareCountParams;
import com.solmelio.gansu.dao.model.params.politics.AddContentVisitParams;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.params.user.UserInfoParams;
import com.solmelio.gansu.dao.model.response.main.RequestSiteInfoResult;
import com.solmelio.gansu.dao.model.response.main.VersionUpdateResult;
import com.solmelio.gansu.dao.model.response.news.AddIntegralResponse;
import com.solmelio.gansu.dao.model.response.news.PopNewsBean;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.presenter.BasePresenter;
import com.solmelio.gansu.dao.repository.UserRecordCache;
import com.solmelio.gansu.dao.wrapper.main.MainActivityWrapper;
import com.solmelio.module_statistic.bean.param.CustomEventParams;
import com.solmelio.module_statistic.bean.param.UpdateUserInfo;
import com.solmelio.module_statistic.bean.param.UserBehaviorInfo;

/**
 * Presenter of the main screen: site info, pop-up news, version check and app download, user info,
 * integral and the counting and statistics reports that other screens post through MainActivity.
 * Failed replies go to the view's handleError (the view is passed to the base class).
 */
public class MainActivityPresenter extends BasePresenter implements MainActivityWrapper.Presenter {

    /**
     * Typed reference to the view that is also given to the base class; every callback here goes
     * through it.
     */
    private MainActivityWrapper.View mView;

    public MainActivityPresenter(Context context, MainActivityWrapper.View view) {
        super(context, view);
        mView = view;
    }

    @Override
    public void requestAppConfig() {
        // Sent with no params object, and its reply has no branch in handleReply.
        request(RequestAppConfigLogic.class);
    }

    @Override
    public void requestVersionUpdate(VersionUpdateParams params) {
        request(params, VersionUpdateLogic.class);
    }

    @Override
    public void requestPopupsNews(PopNewsParams params) {
        request(params, PopNewsLogic.class);
    }

    @Override
    public void downloadApp(String url) {
        // The view is told of the start before the request goes out, ahead of any progress report.
        mView.handleStartDownload();
        Bundle bundle = new Bundle();
        bundle.putString("download_url", url);
        // Unlike the other calls, this bundle is built by hand: the url goes under download_url
        // and the logic's class name under request_logic, and requestData then sends it.
        bundle.putString("request_logic", DownloadAppLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void addIntegral(AddIntegralParam params) {
        request(params, AddIntegralLogic.class);
    }

    @Override
    public void requestSiteInfo() {
        request(RequestSiteInfoLogic.class);
    }

    @Override
    public void userInfo(UserInfoParams params) {
        request(params, UserInfoLogic.class);
    }

    @Override
    public void requestRunTypeJson() {
        request(RunTypeJsonLogic.class);
    }

    @Override
    public void setFristInstallation() {
        // A new params object is built on each call, so callers pass nothing; the same holds for
        // the open-app and first-upload reports.
        request(new FirstInstallationParams(), FirstInstallationLogic.class);
    }

    @Override
    public void setOpenApp() {
        request(new OpenAppParams(), OpenAppLogic.class);
    }

    /**
     * From the server: the praised and collected lists are fetched again (after a login). Otherwise
     * the lists stored on the device are loaded into UserRecordCache.
     */
    @Override
    public void userLocalData(boolean isFromServer) {
        if (isFromServer) {
            // A new CommonParams is the whole request; the praised-collected reply has no branch
            // in handleReply, so the view hears nothing of it here.
            request(new CommonParams(), PraisedCollectedLogic.class);
        } else {
            UserRecordCache.getInstance();
        }
    }

    @Override
    public void setFristUpLoadInfo() {
        request(new FristUpLoadInfoParams(), FirstUpLoadInfoLogic.class);
    }

    @Override
    public void notifyFollowMedia(FollowMediaParams params) {
        // Following a media is reported here, and its reply is not passed on to the view.
        request(params, NotifyFollowMediaLogic.class);
    }

    @Override
    public void addPraiseCount(AddPraiseCountParams params) {
        request(params, AddPraiseCountLogic.class);
    }

    @Override
    public void addReadCount(AddReadCountParams params) {
        request(params, AddReadCountLogic.class);
    }

    @Override
    public void addShareCount(AddShareCountParams params) {
        request(params, AddShareCountLogic.class);
    }

    @Override
    public void addContentVisit(AddContentVisitParams params) {
        request(params, AddContentVisitLogic.class);
    }

    /**
     * The ad's json url is only a trigger here: the ad comes from the splash-ad endpoint and is kept
     * in the local cache for the next start.
     */
    @Override
    public void requestAppAd(String typeId) {
        request(new RequestSplashADParam(), RequestAppAdLogic.class);
    }

    @Override
    public void statisticBehavior(UserBehaviorInfo info) {
        // The three statistics calls pass the statistics module's params straight through as
        // request params.
        request(info, StatisticBehaviorLogic.class);
    }

    @Override
    public void statisticUserInfo(UpdateUserInfo info) {
        request(info, StatisticUserInfoLogic.class);
    }

    @Override
    public void statisticCustomEvent(CustomEventParams info) {
        request(info, StatisticCustomEventLogic.class);
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        // Branches compare getName of each logic class with the reply's logic string; a reply that
        // matches none of them, such as a count or statistics report, does nothing here.
        if (RequestSiteInfoLogic.class.getName().equals(logic)) {
            RequestSiteInfoResult result = (RequestSiteInfoResult) response;
            // The same paths the splash screen keeps, so the pop-up news and version checks that
            // follow can read them from AppConfig.
            AppConfig.getInstance().setLoaded(true);
            AppConfig.getInstance().setAdJsonPath(result.getAdJsonPath());
            AppConfig.getInstance().setVersionJsonPath(result.getVersionJsonPath());
            AppConfig.getInstance().setEjectJsonPath(result.getEjectJsonPath());
            // The view is called after AppConfig holds the new paths; moving this call above the
            // setters would let the view read the old ones.
            mView.handleSiteInfoResult(result);
        } else if (PopNewsLogic.class.getName().equals(logic)) {
            // Only the data inside PopNewsBean goes to the view, not the response itself.
            mView.handlePopNews(((PopNewsBean) response).getData());
        } else if (VersionUpdateLogic.class.getName().equals(logic)) {
            mView.handleVersionUpdateResult((VersionUpdateResult) response);
        } else if (UserInfoLogic.class.getName().equals(logic)) {
            // UserInfoBean is itself a BaseResponse, so the reply is the user with no wrapper.
            mView.handleUserInfo((UserInfoBean) response);
        } else if (AddIntegralLogic.class.getName().equals(logic)) {
            mView.handleAddIntegral((AddIntegralResponse) response);
        }
    }

    @Override
    protected void handleDownloadProcess(String clazz, long current, long total, boolean result) {
        // Forwards current, total and the result flag to the view, whatever class name comes with
        // them.
        mView.handleDownloadProcess(current, total, result);
    }

    @Override
    public void start() {
        // The view gets this presenter before the base onStart runs.
        mView.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        // stop only calls the base onStop; nothing in this class cancels a download or request.
        onStop(context);
    }
}
