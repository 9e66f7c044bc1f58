/*
 * Combines a MainRemoteApi with a LocalDataCache. Channel lists are versioned: loadSiteInfo keeps
 * the server's channel entries, and getChannelListCached copies a matching version and json path
 * into the request. That version is then checked against the locally saved version list to choose
 * between the cached list and a fresh fetch. Fetched lists may be merged into the cached order
 * before they are saved along with an updated version entry, while most other methods pass
 * requests straight to the remote api.
 */
package com.solmelio.gansu.dao.repository;

import android.content.Context;
import android.text.TextUtils;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.api.MainRemoteApi;
import com.solmelio.gansu.dao.model.params.main.ChannelInfoParams;
import com.solmelio.gansu.dao.model.params.main.ChannelListParams;
import com.solmelio.gansu.dao.model.params.main.OpenAppParams;
import com.solmelio.gansu.dao.model.params.main.RequestSplashADParam;
import com.solmelio.gansu.dao.model.params.main.VersionUpdateParams;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.user.IntegralDetailParams;
import com.solmelio.gansu.dao.model.params.user.IntegralRuleParams;
import com.solmelio.gansu.dao.model.params.user.PersonalIntegralParams;
import com.solmelio.gansu.dao.model.response.ChannelBean;
import com.solmelio.gansu.dao.model.response.ChannelListResult;
import com.solmelio.gansu.dao.model.response.config.AppConfigBean;
import com.solmelio.gansu.dao.model.response.main.ChannelInfoResponse;
import com.solmelio.gansu.dao.model.response.main.ChannelJson;
import com.solmelio.gansu.dao.model.response.main.RequestSiteInfoResult;
import com.solmelio.gansu.dao.model.response.main.SplashADResult;
import com.solmelio.gansu.dao.model.response.main.VersionUpdateResult;
import com.solmelio.gansu.dao.model.response.user.IntegralDetailBaseResponse;
import com.solmelio.gansu.dao.model.response.user.IntegralRuleResponse;
import com.solmelio.gansu.dao.model.response.user.PersonalIntegralResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 优先读取网络数据源，失败时读取缓存数据源
 */

public class MainApi extends BaseApi {

    private MainRemoteApi service;
    /**
     * Locally saved channel code, id, json path and version entries. They are loaded in the
     * constructor, never null, and rewritten by updateLocalChannel.
     */
    private List<ChannelJson> localChannels;
    /**
     * Server channel entries from the latest loadSiteInfo. While this is null,
     * getChannelListCached skips version matching and the request keeps its own version.
     */
    private List<ChannelJson> channelsJson;
    private LocalDataCache cache;

    public MainApi(Context context, LocalDataCache local) {
        super(context);
        this.cache = local;
        this.localChannels = local.getChannels();
        if (localChannels == null) {
            localChannels = new ArrayList<>();
        }
    }

    private MainRemoteApi getFacade() {
        if (service == null) {
            service = new MainRemoteApi(context, this);
        }
        return service;
    }


    /**
     * 版本更新
     */
    public VersionUpdateResult getVersionUpdate(VersionUpdateParams params) {
        return getFacade().getVersionUpdate(params);
    }

    public AppConfigBean loadAppConfig() {
        AppConfigBean appConfig = getFacade().loadAppConfig();
        if (appConfig._success) {
            cache.saveAppConfig(appConfig);
        } else {
            appConfig = cache.getAppConfig();
        }
        return appConfig;
    }

    /**
     * 配置加载，先以 true 请求，失败时以 false 再请求一次
     */
    public RequestSiteInfoResult loadSiteInfo() {
        RequestSiteInfoResult siteInfoResult;
        MainRemoteApi remoteApi = new MainRemoteApi(context, this);
        siteInfoResult = remoteApi.loadSiteInfo(true);
        // A failed request with true is retried once with false, and the second result is kept
        // whatever its outcome.
        if (!siteInfoResult._success) {
            siteInfoResult = remoteApi.loadSiteInfo(false);
        }
        // Later getChannelListCached calls stamp their requests with versions and json paths from
        // these entries.
        channelsJson = siteInfoResult.getChannelsJson();
        return siteInfoResult;
    }

    /**
     * 获取开机广告数据
     */
    public SplashADResult getSplashAd(RequestSplashADParam requestSplashADParam) {
        return getFacade().getSplashAd(requestSplashADParam);
    }

    public boolean downloadFile(String url, String path, com.solmelio.gansu.common.network.transfer.TransferListeners.DownloadListeners.DownloadProcessListener listener) {
        return getFacade().downloadFile(url, path, listener);
    }

    public boolean downloadFiles(String url, List<String> paths, com.solmelio.gansu.common.network.transfer.TransferListeners.DownloadListeners.DownloadProcessListener listener) {
        return getFacade().downloadFiles(url, paths, listener);
    }

    /**
     * Fetches remotely first, then reads the cached list for the same key. With no cached list, or
     * when local sorting is off, the remote result is returned and saved only on success.
     * Otherwise a failed fetch returns the cached list, an empty cached list is replaced by the
     * remote one, and a non-empty one is merged in place and saved.
     */
    private ChannelListResult mergeChannelList(ChannelListParams param) {

        ChannelListResult remoteResult = fetchChannelList(param);
        //本地可以认为是成功的
        ChannelListResult localResult = cache.getChannelList(param);

        List<ChannelBean> remoteData = remoteResult.getList();
        if (localResult == null || !param.isUseLocalSort()) {
            if (remoteResult._success) {
                //远程返回成功，更新缓存
                cache.saveChannelList(param, remoteResult);
                updateLocalChannel(param, remoteResult);
            }
            return remoteResult;
        } else {
            if (remoteData != null && remoteResult._success) {
                List<ChannelBean> localData = localResult.getList();
                if (localData == null || localData.isEmpty()) {
                    //本地是空的 更新缓存
                    cache.saveChannelList(param, remoteResult);
                    updateLocalChannel(param, remoteResult);
                    return remoteResult;
                } else {
                    //执行合并
                    for (int i = 0; i < remoteData.size(); i++) {
                        // The loop walks the remote order. Fixed channels move to their remote
                        // index, unknown ones go to the end, and known ones are replaced by the
                        // remote bean while keeping the local isDefaultSub. Matching uses
                        // ChannelBean.equals through indexOf.
                        ChannelBean bean = remoteData.get(i);
                        if (bean == null) {
                            continue;
                        }
                        int indexOf = localData.indexOf(bean);
                        if (bean.getIsFixed() == 1) {
                            //固定排位的不需要合并
                            localData.remove(bean);
                            localData.add(i, bean);
                        } else {
                            if (indexOf == -1) {
                                //本地没有，直接添加，待排序
                                localData.add(bean);
                            } else {
                                //用远程的替换，覆盖本地
                                bean.setIsDefaultSub(localData.get(indexOf).getIsDefaultSub());
                                localData.set(indexOf, bean);
                            }
                        }
                    }

                    // Drops local channels the server no longer lists, and i-- keeps the index on
                    // the element that slid into the gap. E.g. local [B, A] and remote [A fixed,
                    // C] become [A, B], then [A, B, C], then [A, C].
                    for (int i = 0; i < localData.size(); i++) {
                        if (!remoteData.contains(localData.get(i))) {
                            localData.remove(i);
                            i--;
                        }
                    }

                    //保存合并后的列表
                    cache.saveChannelList(param, localResult);
                    // The version entry is built from remoteResult, even though localResult is
                    // what gets saved and returned.
                    updateLocalChannel(param, remoteResult);
                    return localResult;
                }
            } else {
                return localResult;
            }
        }
    }


    public ChannelListResult getChannelList(ChannelListParams param) {
        // Without the cache flag the request goes straight to the network, and nothing is saved or
        // merged.
        if (!param.isUseCache()) {
            //不使用缓存
            return fetchChannelList(param);
        }

        return getChannelListCached(param, true);
    }


    private ChannelListResult fetchChannelList(ChannelListParams param) {
        // A parent id selects the sub-channel endpoint.
        if (!TextUtils.isEmpty(param.getPid())) {
            return getFacade().getSubChannelList(param);
        } else {
            return getFacade().getChannelList(param);
        }
    }

    /**
     * Stamps the request with the server's version. The cached list is served only when the local
     * entry for the same code or parent id is at least that version and a cached list exists, and
     * every other path goes through mergeChannelList.
     */
    public ChannelListResult getChannelListCached(ChannelListParams param, boolean isFirstRequest) {
        if (channelsJson != null) {
            for (ChannelJson it : channelsJson) {
                if ((TextUtils.equals(it.getCode(), param.getCode())) ||//条件一：自己是一级栏目
                        (TextUtils.equals(it.getId(), param.getPid()))) {//条件二：自己是父级
                    //如果在 channel.json中能找到code，则可以
                    param.setVersion(it.getVersion());
                    param.setJsonPath(it.getJsonPath());
                    break;
                } else if (!TextUtils.isEmpty(param.getLongCode())) {
                    //这个 longCode 肯定包含父code，而且父code在json中
                    String[] codes = TextUtils.split(param.getLongCode(), "-");
                    if (null != codes) {
                        for (String code : codes) {
                            // 在json列表中匹配 父code
                            if (TextUtils.equals(code, it.getCode())) {
                                //如果能找到 父类 的下标，则将父的版本号作为当前请求的版本号
                                param.setVersion(it.getVersion());
                                break;
                            }
                        }
                    }
                }
            }
        }
        //针对非本地的第一次
        if (localChannels.size() == 0) {
            // With no local version entries at all, the list is always fetched and merged.
            return mergeChannelList(param);
        }
        for (ChannelJson it : localChannels) {
            if ((TextUtils.equals(it.getCode(), param.getCode())) ||
                    (TextUtils.equals(it.getId(), param.getPid()))) {
                // A request version of 0 also forces a fetch. Otherwise, e.g., local 3 against
                // server 5 fetches, and local 5 against server 5 reads the cache.
                if (it.getVersion() < param.getVersion() || param.getVersion() == 0) {
                    return mergeChannelList(param);
                } else {
                    //从本地拉数据
                    ChannelListResult result = cache.getChannelList(param);
                    if (result == null) {
                        //本地拉不倒数据，网络拉取
                        return mergeChannelList(param);
                    } else {
                        return result;
                    }
                }
            }
        }
        return mergeChannelList(param);
    }

    /**
     * 更新本地缓存的栏目版本列表
     */
    private void updateLocalChannel(ChannelListParams param, ChannelListResult result) {
        // The entry takes the result's id, alias and version with the request's json path.
        // Contains and remove rely on ChannelJson.equals, so removing and re-adding replaces an
        // equal entry and moves it to the end before the whole list is saved.
        ChannelJson json = new ChannelJson(result.getId(), result.getAlias(), param.getJsonPath(), result.getVersion());
        if (!localChannels.contains(json)) {
            localChannels.add(json);
        } else {
            //不需要比较版本号
            localChannels.remove(json);
            localChannels.add(json);
        }
        cache.saveChannels(localChannels);
    }

    /**
     * 获取专题 接口
     */
    public ChannelInfoResponse getChannelInfo(ChannelInfoParams param) {
        return getFacade().getChannelInfo(param);
    }

    /**
     * 启动上报
     */
    public CommonResponse openApp(OpenAppParams params) {
        return getFacade().openApp(params);
    }

    /**
     * 通用类接口
     */
    public CommonResponse submitCommon(CommonParams commonParams) {
        return getFacade().submitCommon(commonParams);
    }

    /**
     * 积分明细
     *
     * @return IntegralDetailBaseResponse
     */
    public IntegralDetailBaseResponse getIntegralDetail(IntegralDetailParams param) {
        return getFacade().getIntegralDetail(param);
    }

    /**
     * 获取个人积分
     *
     * @return PersonalIntegralResponse
     */
    public PersonalIntegralResponse getPersonalIntegral(PersonalIntegralParams param) {
        return getFacade().getPersonalIntegral(param);
    }

    /**
     * 积分规则
     *
     * @return IntegralRuleResponse
     */
    public IntegralRuleResponse getIntegralRule(IntegralRuleParams param) {
        return getFacade().getIntegralRule(param);
    }

}
