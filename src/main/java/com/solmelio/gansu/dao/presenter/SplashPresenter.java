/*
 * Splash-screen presenter: it serves the splash ad from the local cache and requests site info
 * through the background service. A successful site-info reply updates the saved domain and copies
 * paths, URLs and flags into AppConfig. It then either applies layout settings to the current
 * theme or only marks the theme as having an update, depending on a numeric version match. start
 * and stop map to the base bind and unbind.
 */
package com.solmelio.gansu.dao.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.solmelio.gansu.common.base.BaseResponse;
import com.solmelio.gansu.common.utils.SpUtils;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.logic.main.RequestServerSubscribeLogic;
import com.solmelio.gansu.dao.logic.main.RequestSiteInfoLogic;
import com.solmelio.gansu.dao.model.params.main.RequestSplashADParam;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.response.config.AppTheme;
import com.solmelio.gansu.dao.model.response.main.RequestSiteInfoResult;
import com.solmelio.gansu.dao.repository.LocalDataCache;
import com.solmelio.gansu.dao.wrapper.main.SplashWrapper;

public class SplashPresenter extends BasePresenter implements SplashWrapper.Presenter {

    private SplashWrapper.View mView;

    public SplashPresenter(Context context, SplashWrapper.View view) {
        super(context, view);
        this.mView = view;
    }

    @Override
    public void requestAppAd() {
        // The ad is read synchronously from LocalDataCache with a fresh default param; no request
        // is sent.
        RequestSplashADParam param = new RequestSplashADParam();
        LocalDataCache dataCache = new LocalDataCache(context);
        mView.handleAppAd(dataCache.getSplashAd(param));
    }

    @Override
    protected <T extends BaseResponse> void handleReply(String logic, T response) {
        if (logic.equals(RequestSiteInfoLogic.class.getName())) {
            // Checked here because, when no view is attached, the base class also passes
            // unsuccessful responses to this method.
            if (response._success) {
                AppConfig.getInstance().setLoaded(true);
                String domainUrl = SpUtils.getString(context, "domain_url");
                RequestSiteInfoResult requestSiteInfoResult = (RequestSiteInfoResult) response;
                // The domain is saved only when the server sends a non-empty value that differs
                // from the stored one, so an empty value keeps the old domain.
                if (!TextUtils.isEmpty(requestSiteInfoResult.getDomain()) && !TextUtils.equals(domainUrl, requestSiteInfoResult.getDomain())) {
                    SpUtils.putString(context, "domain_url", requestSiteInfoResult.getDomain());
                }
                AppConfig.getInstance().setAdJsonPath(requestSiteInfoResult.getAdJsonPath());
                AppConfig.getInstance().setVersionJsonPath(requestSiteInfoResult.getVersionJsonPath());
                AppConfig.getInstance().setEjectJsonPath(requestSiteInfoResult.getEjectJsonPath());
                AppConfig.getInstance().setPrivacyStatementUrl(requestSiteInfoResult.getPrivacyStatementUrl());
                AppConfig.getInstance().setAgreementUrl(requestSiteInfoResult.getAgreementUrl());
                AppConfig.getInstance().setIsOpenPaiPai(requestSiteInfoResult.getIsOpenPaiPai());
                // A missing service state defaults showLive to 0.
                int showLive = (requestSiteInfoResult.getServiceState() == null ? 0 : requestSiteInfoResult.getServiceState().getShowLive());
                AppConfig.getInstance().setShowLive(showLive);
                AppConfig.getInstance().setSiteStaticVersion(requestSiteInfoResult.getSiteStaticVersion());
                AppConfig.getInstance().setChannelsJson(requestSiteInfoResult.getChannelsJson());
                // 获取logo数据
                AppConfig.getInstance().setLogo(requestSiteInfoResult.getLogo());
                AppTheme theme = AppConfig.getInstance().getAppTheme();
                if (theme != null) {
                    String localVersion = theme.getVersion();
                    String onlineVersion = requestSiteInfoResult.getVersion();
                    // True only for equal numeric values: local "12" and online "12" give true,
                    // while "12" against "13", or any non-numeric or null value, gives false.
                    boolean versionExist = checkAppConfigVersion(localVersion, onlineVersion);
                    if (!versionExist) {
                        // Versions that are not the same number (or not numbers at all) only set
                        // the update flag. Numeric versions compare by value, others by string;
                        // a null online version never sets the flag.
                        theme.hasUpdate = isNewerVersion(localVersion, onlineVersion);
                    } else {
                        // Only on a version match are radian, ratio, list type and split line
                        // copied into the theme and the theme stored back.
                        theme.setImageRadian(requestSiteInfoResult.getImageRadian());
                        theme.setListviewRatio(requestSiteInfoResult.getListviewRatio());
                        theme.setListviewType(requestSiteInfoResult.getListviewType());
                        theme.setSplitLine(requestSiteInfoResult.getSplitLine());
                        AppConfig.getInstance().setAppTheme(theme);
                    }
                }
            }
        } else if (RequestServerSubscribeLogic.class.getName().equals(logic)) {
        }
    }

    @Override
    public void start() {
        // Binds through the base onStart; stop sends cancels for pending requests and unbinds.
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }

    @Override
    public void requestSiteInfo() {
        Bundle bundle = new Bundle();
        bundle.putString("request_logic", RequestSiteInfoLogic.class.getName());
        // Goes through requestBackGroundData, which starts ALogicService before binding; the reply
        // comes back as RequestSiteInfoLogic.
        requestBackGroundData(bundle);
    }

    @Override
    public void requestServerSubscribe(CommonParams params) {
        // Params go under logic_param_key; replies for this logic match an empty branch in
        // handleReply.
        request(params, RequestServerSubscribeLogic.class);
    }

    /**
     * Any parse failure, including a null version, counts as not equal.
     */
    private boolean checkAppConfigVersion(String localVersion, String onlineVersion) {
        boolean result;
        try {
            long first = Long.valueOf(localVersion);
            long second = Long.valueOf(onlineVersion);
            result = (first == second);
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    /**
     * Examples: "12" to "13" is newer; "v2" to "v10" is not, because the string comparison sees
     * '1' before '2'; a null local version with any online value counts as newer.
     */
    private boolean isNewerVersion(String localVersion, String onlineVersion) {
        if (onlineVersion == null) {
            return false;
        }
        try {
            return Long.parseLong(onlineVersion) > Long.parseLong(localVersion);
        } catch (NumberFormatException e) {
            return localVersion == null || onlineVersion.compareTo(localVersion) > 0;
        }
    }

}
