/*
 * Holds the app's configuration in one lazily built instance. The first getInstance call parses
 * assets/app_config.json with Gson straight into this class's fields. Before that, it copies the
 * config's style block into the theme when the theme has none. The getters then serve those
 * values, many of them under several names for the same field, and setters let callers overwrite
 * site links and paths at run time. Theme files on disk are looked up under the app's files
 * directory rather than read from the JSON.
 */
package com.solmelio.gansu.dao.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.dao.model.response.config.AppConfigBean;
import com.solmelio.gansu.dao.model.response.config.AppTheme;
import com.solmelio.gansu.dao.model.response.main.ChannelJson;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The app's configuration, one instance for the whole app. What the app carries (site id, api
 * sign, theme with its foot tabs, colours, fixed links) is read once from
 * assets/app_config.json, whose keys are this class's fields; the site info the splash screen
 * fetches is set on top of it while the app runs.
 */
public class AppConfig {

    /**
     * Static, so Gson skips it when filling an instance, and only getInstance assigns it.
     */
    private static AppConfig instance;

    private AppConfigBean config;
    private AppTheme appTheme;
    private ChannelEditFont channelEdit;
    private String appId;
    private String shareAppId;
    private int themeType;
    private String themeColor;
    private String backgroundColor;
    private String videoBackgroundColor;
    private String securityCenterUrl;
    private String privacyStatementUrl;
    private String agreementUrl;
    private String logo;
    private int isOpenPaiPai;

    /**
     * Starts false unless the JSON has a loaded key, and setLoaded flips it.
     */
    private boolean loaded;
    private String adJsonPath;
    private String versionJsonPath;
    private String ejectJsonPath;
    private int showLive;
    private String siteStaticVersion;
    private List<ChannelJson> channelsJson;

    /**
     * Private, so only load's Gson call creates instances; Gson can still use this no-arg
     * constructor.
     */
    private AppConfig() {
    }

    /**
     * Synchronized so two threads cannot both parse the file; if load throws, instance stays null
     * and the next call tries again.
     */
    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = load(AppContextHolder.getContext());
        }
        return instance;
    }

    private static AppConfig load(Context context) {
        // The try-with-resources block closes the asset stream even when parsing throws.
        try (Reader reader = new InputStreamReader(context.getAssets().open("app_config.json"), StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            // The theme shares the config's style block unless the file gives it its own.
            JsonObject theme = json.getAsJsonObject("appTheme");
            // getAsJsonObject returns null for a missing key, hence the null check, and a theme
            // that has its own style keeps it.
            if (theme != null && !theme.has("style")) {
                theme.add("style", json.getAsJsonObject("config").get("style"));
            }
            // Gson maps each JSON key to the field of the same name, and fields with no key keep
            // their defaults (null, 0, false).
            return new Gson().fromJson(json, AppConfig.class);
        } catch (IOException e) {
            // Turns the checked IOException into an unchecked one, so getInstance needs no throws
            // clause.
            throw new IllegalStateException("assets/app_config.json cannot be read", e);
        }
    }

    /**
     * getConfig, getConfigBean, getStyleConfig and getSiteConfig all return the same config
     * object.
     */
    public AppConfigBean getConfig() {
        return config;
    }

    public AppConfigBean getConfigBean() {
        return config;
    }

    public AppConfigBean getStyleConfig() {
        return config;
    }

    public AppConfigBean getSiteConfig() {
        return config;
    }

    public String getSiteId() {
        // Needs a config object in the file; otherwise config is null and this throws
        // NullPointerException.
        return config.getSiteId();
    }

    public AppTheme getAppTheme() {
        return appTheme;
    }

    public void setAppTheme(AppTheme appTheme) {
        this.appTheme = appTheme;
    }

    /** The colours of the channel editing screen. */
    public ChannelEditFont getTheme() {
        // Returns the channelEdit field, not appTheme.
        return channelEdit;
    }

    public String getAppName() {
        // Not stored, but looked up from the app context on every call.
        return AppContextHolder.getAppName(AppContextHolder.getContext());
    }

    public String getAppId() {
        return appId;
    }

    public String getShareAppId() {
        return shareAppId;
    }

    /** 0 is the blue theme; the other types are the red ones. */
    public int getThemeType() {
        return themeType;
    }

    /**
     * getThemeMode and getSkinType return the same themeType field as getThemeType.
     */
    public int getThemeMode() {
        return themeType;
    }

    public int getSkinType() {
        return themeType;
    }

    public boolean isBlueTheme() {
        return themeType == 0;
    }

    public boolean isNightMode() {
        // Any darkMode other than 1 counts as day mode, and this needs config to be non-null.
        return config.getDarkMode() == 1;
    }

    public String getThemeColor() {
        return themeColor;
    }

    /**
     * getThemeColorName, getThemeColorString, getHostColor and getSpecialColor all return
     * themeColor unchanged.
     */
    public String getThemeColorName() {
        return themeColor;
    }

    public String getThemeColorString() {
        return themeColor;
    }

    public String getHostColor() {
        return themeColor;
    }

    public String getSpecialColor() {
        return themeColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getVideoBackgroundColor() {
        return videoBackgroundColor;
    }

    /** Where a downloaded theme keeps its icon files. */
    public String getThemeDir() {
        // The path is rebuilt on each call, and the folder is not created here.
        return new File(AppContextHolder.getContext().getFilesDir(), "theme").getPath();
    }

    public boolean isThemeDownloaded() {
        // File.list returns null when the folder does not exist or is not a directory, so a
        // missing folder reads as not downloaded, and so does an empty one.
        String[] files = new File(getThemeDir()).list();
        return files != null && files.length > 0;
    }

    public boolean isLocalIcon() {
        // Gives the same answer as isThemeDownloaded, just as getIconFolder repeats getThemeDir.
        return isThemeDownloaded();
    }

    public String getIconFolder() {
        return getThemeDir();
    }

    /** The user agreement, the same link the site info gives as agreementUrl. */
    public String getUserTermsUrl() {
        return agreementUrl;
    }

    /** The privacy statement, the same link the site info gives as privacyStatementUrl. */
    public String getPrivacyUrl() {
        return privacyStatementUrl;
    }

    public String getSecurityCenterUrl() {
        return securityCenterUrl;
    }

    /**
     * Same field as getPrivacyUrl, so setPrivacyStatementUrl changes both.
     */
    public String getPrivacyStatementUrl() {
        return privacyStatementUrl;
    }

    public void setPrivacyStatementUrl(String privacyStatementUrl) {
        this.privacyStatementUrl = privacyStatementUrl;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    /**
     * This also changes what getUserTermsUrl returns.
     */
    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getOpenPaiPai() {
        // Returns the raw int from isOpenPaiPai, with no boolean test made here.
        return isOpenPaiPai;
    }

    public void setIsOpenPaiPai(int isOpenPaiPai) {
        this.isOpenPaiPai = isOpenPaiPai;
    }

    /** Whether this run has applied the site info from the server. */
    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public String getAdJsonPath() {
        return adJsonPath;
    }

    public void setAdJsonPath(String adJsonPath) {
        this.adJsonPath = adJsonPath;
    }

    public String getVersionJsonPath() {
        return versionJsonPath;
    }

    public void setVersionJsonPath(String versionJsonPath) {
        this.versionJsonPath = versionJsonPath;
    }

    public String getEjectJsonPath() {
        return ejectJsonPath;
    }

    public void setEjectJsonPath(String ejectJsonPath) {
        this.ejectJsonPath = ejectJsonPath;
    }

    public void setShowLive(int showLive) {
        this.showLive = showLive;
    }

    public void setSiteStaticVersion(String siteStaticVersion) {
        this.siteStaticVersion = siteStaticVersion;
    }

    public void setChannelsJson(List<ChannelJson> channelsJson) {
        this.channelsJson = channelsJson;
    }

    /** Button and tab colours of the channel editing screen. */
    public static class ChannelEditFont {
        /**
         * Filled by Gson from the channelEdit object of the JSON; being a static nested class lets
         * Gson build it without an AppConfig instance.
         */
        private String editBtn;
        private String finishBtn;
        private String tabNameFont;

        public String getEditBtn() {
            return editBtn;
        }

        public String getFinishBtn() {
            return finishBtn;
        }

        public String getTabNameFont() {
            return tabNameFont;
        }
    }
}
