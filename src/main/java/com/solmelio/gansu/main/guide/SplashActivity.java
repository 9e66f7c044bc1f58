/*
 * Runs as the launch screen. It fires the site-info and splash-ad requests through its presenter,
 * then after a fixed delay routes to the main screen and finishes itself. The ad result, errors
 * and setPresenter are all ignored, so the timer alone decides when the main screen opens.
 */
package com.solmelio.gansu.main.guide;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.dao.constant.RouteConstants;
import com.solmelio.gansu.dao.model.response.main.SplashADResult;
import com.solmelio.gansu.dao.presenter.SplashPresenter;
import com.solmelio.gansu.dao.wrapper.main.SplashWrapper;
import com.solmelio.gansu.main.R;

/**
 * The launcher: asks for the site info and the cached splash ad, then opens the main screen.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashWrapper.View {

    private static final long SPLASH_MILLIS = 1000;

    /**
     * Bound to the main looper, so the delayed navigation runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {
        presenter.requestSiteInfo();
        presenter.requestAppAd();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ARouter.getInstance().build(RouteConstants.routeMainMain).navigation(SplashActivity.this);
                // Finishing takes the splash off the back stack, so pressing back from the main
                // screen does not return here.
                finish();
            }
        }, SPLASH_MILLIS);
    }

    @Override
    public void handleAppAd(SplashADResult result) {
    }

    @Override
    public void setPresenter(SplashWrapper.Presenter presenter) {
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> clazz, int code, String msg) {
    }

    @Override
    protected void onDestroy() {
        // Drops the pending navigation if the activity is destroyed first, so a dead activity
        // never opens the main screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
