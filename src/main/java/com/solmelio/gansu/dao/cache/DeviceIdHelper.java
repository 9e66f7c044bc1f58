/*
 * Produces a stable per-install identifier. A previously saved app id wins. Otherwise one is
 * derived from ANDROID_ID, then from the IMEI when READ_PHONE_STATE is granted, then from a random
 * UUID. The result is saved through LocalDataCache so later calls return the same value.
 */
package com.solmelio.gansu.dao.cache;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.solmelio.gansu.common.base.BaseApplication;
import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.dao.repository.LocalDataCache;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DeviceIdHelper {

    public static String getDeviceId() {
        try {
            String deviceId = "";
            LocalDataCache cache = new LocalDataCache(AppContextHolder.getContext());
            String appId = cache.getAppId();
            // The id is saved in dashed UUID form, so dashes are stripped here and at the end: a
            // 36-character UUID comes back as 32 hex characters.
            if (!TextUtils.isEmpty(appId)) {
                return appId.replace("-", "");
            }

            String androidId = "";
            androidId = Settings.Secure.getString(BaseApplication.instance().getContentResolver(), Settings.Secure.ANDROID_ID);//android取到的ID
            if (!TextUtils.isEmpty(androidId)) {
                // nameUUIDFromBytes builds a name-based (MD5, version 3) UUID, so the same
                // ANDROID_ID always maps to the same id.
                UUID uuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
                deviceId = uuid.toString();
            } else {
                if (ContextCompat.checkSelfPermission(AppContextHolder.getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager tm = (TelephonyManager) AppContextHolder.getContext().getSystemService(Context.TELEPHONY_SERVICE);
                    String imei = tm.getDeviceId();//获取设备的机器码，IMEI码
                    if (!TextUtils.isEmpty(imei)) {
                        UUID uuid = UUID.nameUUIDFromBytes(imei.getBytes(StandardCharsets.UTF_8));
                        deviceId = uuid.toString();
                    }
                }
            }
            String uuid = "";
            if (!TextUtils.isEmpty(deviceId)) {
                uuid = deviceId;
            } else {
                // Reached when neither source yields a value; this random UUID stays the same
                // across calls only because saveAppId stores it below.
                uuid = UUID.randomUUID().toString();
            }
            cache.saveAppId(uuid);
            return uuid.replace("-", "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
