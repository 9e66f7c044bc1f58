package com.solmelio.gansu.dao.manager;

import android.text.TextUtils;

import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.dao.model.response.user.MediaIdListBean;
import com.solmelio.gansu.dao.model.response.user.MediaServiceBean;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.repository.LocalDataCache;

import java.util.List;

/**
 * The signed-in user, one instance for the whole app. The user is kept in LocalDataCache (where
 * the request params read the user id), so a sign-in outlives the process; null means signed
 * out. The current media is the media account the user acts as, one of the user's media list.
 */
public class UserManager {

    /**
     * The one instance, created on first use by getInstance.
     */
    private static UserManager instance;

    private UserInfoBean userInfo;
    private String mediaId;

    private UserManager() {
        // Reads the cached user so a sign-in survives a process restart; with no cached user the
        // app starts signed out.
        userInfo = new LocalDataCache(AppContextHolder.getContext()).getUserInfo();
        // The current media starts as the user's own media id, or null when signed out.
        mediaId = userInfo == null ? null : userInfo.getMediaId();
    }

    /**
     * Synchronized so that two threads on first use cannot each build an instance and read the
     * cache.
     */
    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    /** Stores the user, or signs out with null. */
    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
        // Every new user resets the current media to the user's own, dropping any media chosen
        // with setMediaId.
        this.mediaId = userInfo == null ? null : userInfo.getMediaId();
        // Null is saved too, so signing out also clears the cached user.
        new LocalDataCache(AppContextHolder.getContext()).saveUserInfo(userInfo);
    }

    public void saveUserInfo(UserInfoBean userInfo) {
        setUserInfo(userInfo);
    }

    public boolean isLogin() {
        // A user object with an empty id counts as signed out.
        return userInfo != null && !TextUtils.isEmpty(userInfo.getId());
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    /** "" when signed out. */
    public String getUserId() {
        return isLogin() ? userInfo.getId() : "";
    }

    public boolean isPhoneBound() {
        return isLogin() && !TextUtils.isEmpty(userInfo.getPhone());
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        // Kept in memory only; after a restart the current media is the user's own media id again.
        this.mediaId = mediaId;
    }

    public void setCurrentMediaId(String mediaId) {
        setMediaId(mediaId);
    }

    /** Whether the media is one of the user's own media accounts. */
    public boolean hasMedia(String mediaId) {
        // A null user, a null media list or a null mediaId all give false.
        List<MediaIdListBean> list = userInfo == null ? null : userInfo.getMediaList();
        if (list != null && mediaId != null) {
            for (MediaIdListBean bean : list) {
                if (mediaId.equals(bean.getMediaId())) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isMediaSubscribed(String mediaId) {
        return hasMedia(mediaId);
    }

    public boolean isMediaOwned(String mediaId) {
        return hasMedia(mediaId);
    }

    public boolean isCurrentMedia(String mediaId) {
        // Null is never the current media, even when no media is set.
        return mediaId != null && mediaId.equals(this.mediaId);
    }

    /** Makes the media the current one when it is the user's own. */
    public void refreshMedia(String mediaId) {
        // A media that is not one of the user's own is ignored and the current media stays.
        if (hasMedia(mediaId)) {
            setMediaId(mediaId);
        }
    }

    /** Whether one of the user's media accounts has the 拍拍 service. */
    public boolean isPaiPaiUser() {
        return hasService("PAIPAI");
    }

    /** Whether one of the user's media accounts has the live service. */
    public boolean hasLivePermission() {
        return hasService("LIVE");
    }

    /**
     * True when any of the user's media accounts lists a service with exactly this code.
     */
    private boolean hasService(String code) {
        List<MediaIdListBean> list = userInfo == null ? null : userInfo.getMediaList();
        if (list != null) {
            for (MediaIdListBean bean : list) {
                // Media accounts without a service list are skipped rather than failing.
                if (bean.getServiceList() != null) {
                    for (MediaServiceBean service : bean.getServiceList()) {
                        if (code.equals(service.getCode())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
