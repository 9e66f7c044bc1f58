/*
 * Wraps the site, channel, splash, version, download and integral endpoints as direct calls that
 * return their result instead of taking a callback. Each method builds a new HttpRequest from a
 * path and the config kept by BaseApi, sends the params object's map, and decodes the reply into
 * the named result class. Methods without caller input send a fresh CommonParams map. Two methods
 * choose between GET on a static JSON file and POST to an API endpoint, and the download pair
 * writes remote data to local paths.
 */
package com.solmelio.gansu.dao.api;

import android.content.Context;
import android.text.TextUtils;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.http.api.BaseApi;
import com.solmelio.gansu.common.http.request.HttpConfig;
import com.solmelio.gansu.common.http.request.HttpRequest;
import com.solmelio.gansu.common.network.transfer.TransferListeners.DownloadListeners.DownloadProcessListener;
import com.solmelio.gansu.dao.model.params.main.ChannelInfoParams;
import com.solmelio.gansu.dao.model.params.main.ChannelListParams;
import com.solmelio.gansu.dao.model.params.main.OpenAppParams;
import com.solmelio.gansu.dao.model.params.main.RequestSplashADParam;
import com.solmelio.gansu.dao.model.params.main.VersionUpdateParams;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.user.IntegralDetailParams;
import com.solmelio.gansu.dao.model.params.user.IntegralRuleParams;
import com.solmelio.gansu.dao.model.params.user.PersonalIntegralParams;
import com.solmelio.gansu.dao.model.response.ChannelListResult;
import com.solmelio.gansu.dao.model.response.config.AppConfigBean;
import com.solmelio.gansu.dao.model.response.main.ChannelInfoResponse;
import com.solmelio.gansu.dao.model.response.main.RequestSiteInfoResult;
import com.solmelio.gansu.dao.model.response.main.SplashADResult;
import com.solmelio.gansu.dao.model.response.main.VersionUpdateResult;
import com.solmelio.gansu.dao.model.response.user.IntegralDetailBaseResponse;
import com.solmelio.gansu.dao.model.response.user.IntegralRuleResponse;
import com.solmelio.gansu.dao.model.response.user.PersonalIntegralResponse;

import java.io.File;
import java.util.List;

import static com.solmelio.gansu.common.http.request.model.HttpMethod.GET;
import static com.solmelio.gansu.common.http.request.model.HttpMethod.POST;

/**
 * Client for the site, channel, start-up and integral endpoints.
 */
public class MainRemoteApi extends BaseApi {

    /**
     * Holds no state of its own; the context and config go to BaseApi, and every request below
     * reads that config.
     */
    public MainRemoteApi(Context context, HttpConfig config) {
        super(context, config);
    }

    /**
     * The address comes whole from params.getJsonUrl() rather than a fixed path, and is read with
     * GET, so the version data is fetched from wherever the params point.
     */
    public VersionUpdateResult getVersionUpdate(VersionUpdateParams params) {
        return new HttpRequest(params.getJsonUrl(), config)
                .request(VersionUpdateResult.class, GET, params.getMap());
    }

    /**
     * Takes no caller input; the body is a new CommonParams map, so only what CommonParams fills
     * in by itself is sent.
     */
    public AppConfigBean loadAppConfig() {
        return new HttpRequest("contentapi/api/site/getAppConfig", config)
                .request(AppConfigBean.class, POST, new CommonParams().getMap());
    }

    /**
     * With fromJson true the static siteInfo.json is read with GET; with false, getSiteInfo is
     * called with POST. Both send the same CommonParams map and decode into RequestSiteInfoResult,
     * so the file and the endpoint must share one shape.
     */
    public RequestSiteInfoResult loadSiteInfo(boolean fromJson) {
        String path = fromJson ? "json/site/siteInfo.json" : "contentapi/api/site/getSiteInfo";
        return new HttpRequest(path, config)
                .request(RequestSiteInfoResult.class, fromJson ? GET : POST, new CommonParams().getMap());
    }

    public SplashADResult getSplashAd(RequestSplashADParam params) {
        return new HttpRequest("contentapi/api/site/getSplashAd", config)
                .request(SplashADResult.class, POST, params.getMap());
    }

    /**
     * Returns whatever HttpRequest.download reports, and downloadFiles reads that value as success
     * or failure.
     */
    public boolean downloadFile(String url, String path, DownloadProcessListener listener) {
        return new HttpRequest(url, config).download(new File(path), listener);
    }

    /**
     * Every path gets the same url, downloaded once per path. The loop stops at the first false:
     * for paths a, b, c where b fails, a is downloaded, c is never tried and the result is false;
     * a is not undone. An empty list returns true without a request.
     */
    public boolean downloadFiles(String url, List<String> paths, DownloadProcessListener listener) {
        for (String file : paths) {
            if (!downloadFile(url, file, listener)) {
                return false;
            }
        }
        return true;
    }

    public ChannelListResult getSubChannelList(ChannelListParams params) {
        return new HttpRequest("contentapi/api/channel/getSubChannelList", config)
                .request(ChannelListResult.class, POST, params.getMap());
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so only a real jsonPath switches to GET
     * on that path. For example, a path such as json/channel/list.json is read with GET, while a
     * null path gives POST to getChannelList.
     */
    public ChannelListResult getChannelList(ChannelListParams params) {
        boolean json = !TextUtils.isEmpty(params.getJsonPath());
        String path = json ? params.getJsonPath() : "contentapi/api/channel/getChannelList";
        return new HttpRequest(path, config)
                .request(ChannelListResult.class, json ? GET : POST, params.getMap());
    }

    public ChannelInfoResponse getChannelInfo(ChannelInfoParams params) {
        return new HttpRequest("contentapi/api/channel/getChannelInfo", config)
                .request(ChannelInfoResponse.class, POST, params.getMap());
    }

    public CommonResponse openApp(OpenAppParams params) {
        return new HttpRequest("contentapi/api/site/openApp", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    public CommonResponse submitCommon(CommonParams params) {
        return new HttpRequest("contentapi/api/site/submitCommon", config)
                .request(CommonResponse.class, POST, params.getMap());
    }

    /**
     * The three integral methods call userapi paths, while the other methods in this class call
     * contentapi.
     */
    public IntegralDetailBaseResponse getIntegralDetail(IntegralDetailParams params) {
        return new HttpRequest("userapi/api/integral/getIntegralDetail", config)
                .request(IntegralDetailBaseResponse.class, POST, params.getMap());
    }

    public PersonalIntegralResponse getPersonalIntegral(PersonalIntegralParams params) {
        return new HttpRequest("userapi/api/integral/getPersonalIntegral", config)
                .request(PersonalIntegralResponse.class, POST, params.getMap());
    }

    public IntegralRuleResponse getIntegralRule(IntegralRuleParams params) {
        return new HttpRequest("userapi/api/integral/getIntegralRule", config)
                .request(IntegralRuleResponse.class, POST, params.getMap());
    }
}
