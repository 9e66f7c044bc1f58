/*
 * Starts an external login through a deep link: login, called on the lazily created shared
 * instance, appends siteId, logo, appName and packageName query parameters to loginUri and fires
 * an ACTION_VIEW intent from the caller's activity, showing a toast instead of throwing when the
 * launch fails.
 */
package com.solmelio.gansu.dao.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.dao.R;
import com.solmelio.gansu.dao.manager.AppConfig;

public class LoginHelper {

    public String appPackage = "com.hbrb.jiyun";

    public String loginUri = "jiyun://main/jylogin";

    private LoginHelper() {
    }

    private static LoginHelper instance;

    public static synchronized LoginHelper getInstance() {
        if (instance == null) {
            instance = new LoginHelper();
        }
        return instance;
    }

    public void login(Activity activity, String loginAppName) {
        // %s turns a null argument into the text "null", so a missing logo produces logo=null;
        // loginUri is public and read on each call, so reassigning it changes where later logins
        // go.
        String loginUrl = String.format("%s?siteId=%s&logo=%s&appName=%s&packageName=%s",
                loginUri,
                AppConfig.getInstance().getSiteConfig().getSiteId(),
                AppConfig.getInstance().getLogo(),
                loginAppName,
                AppContextHolder.getContext().getPackageName());
        Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(loginUrl));
        try {
            activity.startActivity(it);
        } catch (Exception e) {
            Log.e("LoginUtils", "login: " + e.getMessage());
            ToastUtils.show(activity.getString(R.string.string_jy_unsupport));
        }
    }
}
