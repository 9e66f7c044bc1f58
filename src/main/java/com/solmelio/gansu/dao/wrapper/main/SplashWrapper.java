/*
 * Pairs the launch screen's view with its presenter.
 */
package com.solmelio.gansu.dao.wrapper.main;

import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.response.main.SplashADResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * 启动页的Presenter和View
 */
public interface SplashWrapper {
    /**
     * handleAppAd is the only result handler, so requestSiteInfo and requestServerSubscribe have
     * no reply method in this view.
     */
    interface View extends IBaseView<Presenter> {
        void handleAppAd(SplashADResult result);
    }

    /**
     * requestAppAd and requestSiteInfo take no params.
     */
    interface Presenter extends IBasePresenter {
        void requestAppAd();

        void requestSiteInfo();

        void requestServerSubscribe(CommonParams params);
    }
}
