/*
 * Declares the contract between the main screen and its presenter. The View receives results as
 * callbacks. The Presenter exposes request methods for config, version checks, pop-up news, app
 * download, points, user info, content counters and statistics. Every Presenter method returns
 * void, so anything the screen must show has to come back through one of the View callbacks.
 */
package com.solmelio.gansu.dao.wrapper.main;

import com.solmelio.gansu.dao.model.params.main.PopNewsParams;
import com.solmelio.gansu.dao.model.params.main.VersionUpdateParams;
import com.solmelio.gansu.dao.model.params.news.AddIntegralParam;
import com.solmelio.gansu.dao.model.params.news.AddPraiseCountParams;
import com.solmelio.gansu.dao.model.params.news.AddReadCountParams;
import com.solmelio.gansu.dao.model.params.news.AddShareCountParams;
import com.solmelio.gansu.dao.model.params.politics.AddContentVisitParams;
import com.solmelio.gansu.dao.model.params.subscribe.FollowMediaParams;
import com.solmelio.gansu.dao.model.params.user.UserInfoParams;
import com.solmelio.gansu.dao.model.response.main.RequestSiteInfoResult;
import com.solmelio.gansu.dao.model.response.main.VersionUpdateResult;
import com.solmelio.gansu.dao.model.response.news.AddIntegralResponse;
import com.solmelio.gansu.dao.model.response.news.PopNewsBean;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;
import com.solmelio.module_statistic.bean.param.CustomEventParams;
import com.solmelio.module_statistic.bean.param.UpdateUserInfo;
import com.solmelio.module_statistic.bean.param.UserBehaviorInfo;

/**
 * 主页的Presenter和View
 */
public interface MainActivityWrapper{
    /**
     * IBaseView is typed on the Presenter declared below, tying each main-screen view to that
     * presenter type.
     */
    interface View extends IBaseView<Presenter> {
        void handleAddIntegral(AddIntegralResponse response);

        void handleSiteInfoResult(RequestSiteInfoResult result);

        /**
         * Takes the nested DataBean rather than the whole PopNewsBean, so the caller unwraps the
         * response before passing it on.
         */
        void handlePopNews(PopNewsBean.DataBean dataBean);

        void handleVersionUpdateResult(VersionUpdateResult result);

        void handleStartDownload();

        void handleUserInfo(UserInfoBean infoBean);

        /**
         * Carries a total, the amount done so far and a done flag as plain values; this signature
         * fixes no unit for them.
         */
        void handleDownloadProcess(long total, long process, boolean done);
    }

    interface Presenter extends IBasePresenter {

        void requestAppConfig();

        void requestVersionUpdate(VersionUpdateParams params);

        void requestPopupsNews(PopNewsParams popNewsParams);

        void downloadApp(String url);

        void addIntegral(AddIntegralParam addIntegralParam);

        void requestSiteInfo();

        void userInfo(UserInfoParams userInfo);

        void requestRunTypeJson();

        void setFristInstallation();

        void setOpenApp();

        void userLocalData(boolean isFromServer);

        void setFristUpLoadInfo();

        void notifyFollowMedia(FollowMediaParams infoData);

        void addPraiseCount(AddPraiseCountParams params);

        void addReadCount(AddReadCountParams params);

        void addShareCount(AddShareCountParams params);

        void addContentVisit(AddContentVisitParams params);

        void requestAppAd(String typeId);

        /**
         * The three statistic methods take parameter types from the separate statistic module
         * rather than this app's params packages.
         */
        void statisticBehavior(UserBehaviorInfo info);

        void statisticUserInfo(UpdateUserInfo info);

        void statisticCustomEvent(CustomEventParams info);
    }
}
