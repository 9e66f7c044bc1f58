/*
 * Builds the common request parameters. The constructor takes the site id from the app
 * configuration and the current time. getMap then adds these to a string map together with
 * platform, app version, device id, the logged-in user id and the API sign. getMap fills and
 * returns the same HashMap on every call, so keys that callers put there stay alongside the common
 * ones, and a common key overwrites a caller key of the same name. Only the map, site id and
 * timestamp are parcelled. With no CREATOR here, unparcelling needs a subclass creator that calls
 * the protected constructor.
 */
package com.solmelio.gansu.dao.model.params;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.text.TextUtils;

import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.common.utils.AppUtils;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.cache.DeviceIdHelper;
import com.solmelio.gansu.dao.model.response.user.UserInfoBean;
import com.solmelio.gansu.dao.repository.LocalDataCache;

import java.util.HashMap;

@SuppressLint({"ParcelCreator"})
public class BaseParam implements android.os.Parcelable {
    private boolean isAddTime;
    protected long currentTimeMillis;
    protected HashMap<String, String> map;
    protected String platform;
    protected String siteId;
    protected String versionName;

    public int describeContents() {
        return 0;
    }

    public BaseParam() {
        this.isAddTime = true;
        this.map = new HashMap();
        this.siteId = AppConfig.getInstance().getConfigBean().getSiteId();
        this.currentTimeMillis = System.currentTimeMillis();
    }

    public long getCurrentTimeMillis() {
        return this.currentTimeMillis;
    }

    public HashMap<String, String> getMap() {
        this.map.put("siteId", this.siteId);
        this.map.put("platform", "android");
        this.map.put("versionName", AppUtils.getAppVersionName(AppContextHolder.getContext()));
        long timeMillis = this.currentTimeMillis;
        // -1 leaves the timestamp out, 0 stands for the current time
        if (timeMillis != -1) {
            // For example, after setCurrentTimeMillis(0) the value put is the time of this call,
            // while the constructor's default puts the construction time.
            if (timeMillis == 0) {
                timeMillis = System.currentTimeMillis();
            }
            this.map.put("currentTimeMillis", Long.toString(timeMillis));
        }
        this.map.put("appId", DeviceIdHelper.getDeviceId());
        // userId is added only when a cached user has a non-empty id; otherwise the key keeps
        // whatever value the reused map already held.
        UserInfoBean userInfo = new LocalDataCache(AppContextHolder.getContext()).getUserInfo();
        if (!(userInfo == null || TextUtils.isEmpty(userInfo.getId()))) {
            this.map.put("userId", userInfo.getId());
        }
        this.map.put("apiSign", AppConfig.getInstance().getConfigBean().getApiSign());
        return this.map;
    }

    public String getSiteId() {
        return this.siteId;
    }

    public boolean isAddTime() {
        return this.isAddTime;
    }

    public void setAddTime(boolean isAddTime) {
        this.isAddTime = isAddTime;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    // A subclass that adds fields must write these three first and read them in the same order
    // through the protected constructor below.
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(this.map);
        parcel.writeString(this.siteId);
        parcel.writeLong(this.currentTimeMillis);
    }

    protected BaseParam(Parcel parcel) {
        // isAddTime is not part of the parcel, so it always comes back true.
        this.isAddTime = true;
        this.map = (HashMap) parcel.readSerializable();
        this.siteId = parcel.readString();
        this.currentTimeMillis = parcel.readLong();
    }
}
