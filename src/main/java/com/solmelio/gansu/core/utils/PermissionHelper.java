/*
 * Wraps RxPermissions runtime permission requests for an activity or fragment and reports each
 * outcome through PermissionCallback as granted, sent to settings, or denied. The public entry
 * points build the permission array and subscribe to a single all-granted Boolean. Two of them
 * first make sure both external storage permissions are in the array. On refusal, control passes
 * to one of two private routines that may show a ConfirmPopup with a cancel button and a button
 * that opens this app's system details page. Both routines share the static permissionDialog
 * field, and its showing state decides whether they report a denial.
 */
package com.solmelio.gansu.core.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solmelio.gansu.common.utils.AppContextHolder;
import com.solmelio.gansu.core.R;
import com.solmelio.gansu.core.widget.ConfirmPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    /**
     * Last popup created by either rationale routine. The button listeners dismiss through this
     * field, and the final denied check reads its isShowing state.
     */
    private static ConfirmPopup permissionDialog;

    ///对Activity请求权限
    public static void requestPermissions(final Context context, final String permissionStr, final PermissionCallback callback, String... permissions) {
        // The cast requires a FragmentActivity; any other Context throws ClassCastException here,
        // before anything is requested.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
        // Below API 16 the granted callback runs at once, but the method does not return, so the
        // request below still goes ahead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            callback.permissionGranted();
        }
        // request emits one Boolean that is true only when every listed permission is granted, so
        // a single refusal takes the else branch.
        rxPermissions.request(permissions)
                .subscribe((Consumer<Boolean>) allGranted -> {
                    // On refusal the rationale check runs over the two storage permissions rather
                    // than the requested array, with the exit label for cancel. If storage is
                    // already granted, it ends in permissionDenied(false).
                    if (allGranted) {
                        // 权限允许
                        callback.permissionGranted();
                    } else {
                        // 权限拒绝,显示存储权限提示弹窗
                        showStorageRationale(context, permissionStr, "退出", callback, //设置取消选项文字
                                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                });
    }

    ///不指定取消选项文字，检查权限并显示提示弹窗
    private static void requestPermissionsWithoutCancelText(Context context, String permissionStr, final PermissionCallback callback, String... permissions) {
        // A null cancel label makes checkAndShowRationale fall back to its default cancel text.
        checkAndShowRationale(context,permissionStr, null, callback, permissions);
    }
    ///对Fragment请求权限
    public static void requestPermissionsWithStorage(Fragment fragment, String permissionStr, final PermissionCallback callback, String... permissions) {
        RxPermissions rxPermissions = new RxPermissions(fragment);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            callback.permissionGranted();
        }

        // Copies the caller's permissions so storage can be added once. For example, {CAMERA}
        // becomes {CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, while
        // {READ_EXTERNAL_STORAGE} only gains WRITE_EXTERNAL_STORAGE.
        List<String> permissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            permissionList.add(permissions[i]);
        }
        if (!permissionList.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!permissionList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // The same merged array goes to the request and, on refusal, to the rationale check, so
        // storage is checked even when the caller did not list it.
        final String[] allPermission = permissionList.toArray(new String[0]);

        rxPermissions.request(allPermission)
                .subscribe((Consumer<Boolean>) allGranted -> {
                    if (allGranted) {

                        // 权限允许
                        callback.permissionGranted();
                    } else {
                        // The fragment's context is what the rationale routine uses for permission
                        // checks and the popup; checkAndShowRationale also casts it to Activity.
                        requestPermissionsWithoutCancelText(fragment.getContext(), permissionStr, callback, allPermission);
                    }
                });
    }

    /**
     * 拒绝后是否需要再次提醒权限申请
     */
    private static void showStorageRationale(final Context context, String permissionStr, String hint, final PermissionCallback callback, String... permission) {
        // A null or empty hint falls back to the default cancel label.
        if(TextUtils.isEmpty(hint)){
            hint="取消";
        }
        // Walks the permissions in order and stops at the first storage permission that is not
        // granted. Ungranted non-storage permissions are passed over without a popup.
        for (String s : permission) {
            // Any result other than granted counts as not granted, which covers both denied
            // and not-yet-requested.
            if (ContextCompat.checkSelfPermission(context, s) != PackageManager.PERMISSION_GRANTED) {//权限未授予
                if (s.equals(Manifest.permission.READ_EXTERNAL_STORAGE) || s.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    String message = "存储";
                    // A non-empty permissionStr replaces the default storage wording as the last
                    // format argument.
                    if (!TextUtils.isEmpty(permissionStr)) {
                        message = permissionStr;
                    }
                    // Formats core_permission_content with the app name, the permission label and
                    // the message, in that order.
                    String content = AppContextHolder.getContext().getString(R.string.core_permission_content,
                            getAppName(context),
                            "存储",
                            message);
                    // The left button carries the hint text and reports denial; the right button
                    // leads to the app's settings.
                    permissionDialog = new ConfirmPopup(context, "存储" + "权限申请", content,hint, "去设置", new ConfirmPopup.OnButtonClickListener() {
                        @Override
                        public void onleftClick() {
                            permissionDialog.dismiss();
                            callback.permissionDenied(false);

                        }

                        @Override
                        public void onRightClick() {
                            permissionDialog.dismiss();
                            // A package: URI with ACTION_APPLICATION_DETAILS_SETTINGS opens this
                            // app's own settings page, where the user can grant the permission by
                            // hand.
                            Uri packageURI = Uri.parse("package:" + context.getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            context.startActivity(intent);
                            // Reported after settings is launched, so the caller learns the flow
                            // left the app instead of receiving a denial.
                            callback.permissionSettting();
                        }
                    });
                    if (!permissionDialog.isShowing()) {
                        permissionDialog.showPopupWindow();
                    }
                    // Returning here leaves the outcome to the popup: cancel reports
                    // permissionDenied(false) and settings reports permissionSettting.
                    return;
                }
            }
        }

        // The denial callback is skipped while an earlier dialog is still on screen; a null field
        // means no dialog was ever created.
        if (permissionDialog == null || !permissionDialog.isShowing()) {
            callback.permissionDenied(false);
        }
    }

    /**
     * Plain request with no storage additions and no popup; the Boolean maps straight onto granted
     * or denied.
     */
    public static void requestPermissionsOnly(Fragment fragment, final PermissionCallback callback, String... permissions) {
        RxPermissions rxPermissions = new RxPermissions(fragment);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            callback.permissionGranted();
        }

        List<String> permissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            permissionList.add(permissions[i]);
        }
        // The copy keeps the caller's permissions unchanged and in the same order.
        final String[] allPermission = permissionList.toArray(new String[0]);

        rxPermissions.request(allPermission)
                .subscribe((Consumer<Boolean>) allGranted -> {
                    if (allGranted) {
                        // 权限允许
                        callback.permissionGranted();
                    } else {
                        // Every denial in this class passes false for neverAskAgain.
                        callback.permissionDenied(false);
                    }
                });
    }


    /**
     * Activity counterpart of requestPermissionsWithStorage: it does the same storage merge, but
     * the context must be a FragmentActivity.
     */
    public static void requestPermissionsWithStorageContext(final Context context, final String permissionStr, final PermissionCallback callback, String... permissions) {
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            callback.permissionGranted();
        }

        List<String> permissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            permissionList.add(permissions[i]);
        }
        if (!permissionList.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!permissionList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        final String[] allPermission = permissionList.toArray(new String[0]);

        rxPermissions.request(allPermission)
                .subscribe((Consumer<Boolean>) allGranted -> {
                    if (allGranted) {
                        // 权限允许
                        callback.permissionGranted();
                    } else {
                        // The context is passed through unchanged; checkAndShowRationale casts it
                        // to Activity when a non-storage permission is checked.
                        requestPermissionsWithoutCancelText(context, permissionStr, callback, allPermission);
                    }
                });
    }

    /**
     * 是否显示再次询问权限的dialog
     */
    private static void checkAndShowRationale(final Context context, String permissionStr, String hintStr, final PermissionCallback callback, String... permission) {
        String hint;
        if (TextUtils.isEmpty(hintStr)) {
            hint = "取消";//设置取消选项文字
        } else {
            hint = hintStr;
        }

        // The first ungranted permission that qualifies decides the popup. A storage permission
        // always gets one. Any other gets one only when the system would not show its own
        // rationale; otherwise the loop moves on.
        for (String s : permission) {
            if (ContextCompat.checkSelfPermission(context, s) != PackageManager.PERMISSION_GRANTED) {//拒绝了权限
                if (s.equals(Manifest.permission.READ_EXTERNAL_STORAGE) || s.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    String message = "存储";
                    if (!TextUtils.isEmpty(permissionStr)) {
                        message = permissionStr;
                    }
                    String content = AppContextHolder.getContext().getString(R.string.core_permission_content,
                            getAppName(context),
                            "存储",
                            message);

                    permissionDialog = new ConfirmPopup(context, "存储" + "权限申请", content,hint, "去设置", new ConfirmPopup.OnButtonClickListener() {
                        @Override
                        public void onleftClick() {
                            permissionDialog.dismiss();
                            callback.permissionDenied(false);
                        }

                        @Override
                        public void onRightClick() {
                            permissionDialog.dismiss();
                            Uri packageURI = Uri.parse("package:" + context.getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            context.startActivity(intent);
                            callback.permissionSettting();
                        }
                    });
                    if (!permissionDialog.isShowing()) {
                        permissionDialog.showPopupWindow();
                    }
                    return;
                }

                // shouldShowRequestPermissionRationale is false after the user chose not to be
                // asked again, and also for a permission never requested. Either way the system
                // dialog would not appear, so the popup points to settings. The cast requires an
                // Activity context.
                if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, s)) {// 用户勾选了不再提示授权，弹出提示框
                    String permissionName = "";
                    // Maps known permissions to a display label; any other permission leaves the
                    // label empty, so the title is just the suffix.
                    if (s.equals(Manifest.permission.READ_PHONE_STATE)) {
                        permissionName = "手机状态";
                    } else if (s.equals(Manifest.permission.CALL_PHONE)) {
                        permissionName = "拨打电话";
                    } else if (s.equals(Manifest.permission.ACCESS_COARSE_LOCATION) || s.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        permissionName = "定位";
                    } else if (s.equals(Manifest.permission.READ_EXTERNAL_STORAGE) || s.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        permissionName = "存储";
                    } else if (s.equals(Manifest.permission.CAMERA)) {
                        permissionName = "相机";
                    } else if (s.equals(Manifest.permission.RECORD_AUDIO)) {
                        permissionName = "麦克风";
                    }
                    String message = permissionName;
                    if (!TextUtils.isEmpty(permissionStr)) {
                        message = permissionStr;
                    }
                    String content = AppContextHolder.getContext().getString(R.string.core_permission_content,
                            getAppName(context),
                            permissionName,
                            message);

                    // Unlike the storage popup, this settings button reports permissionSettting
                    // before launching the settings screen.
                    permissionDialog = new ConfirmPopup(context, permissionName + "权限申请", content,hint, "去设置", new ConfirmPopup.OnButtonClickListener() {
                        @Override
                        public void onRightClick() {
                            permissionDialog.dismiss();
                            callback.permissionSettting();
                            Uri packageURI = Uri.parse("package:" + context.getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            context.startActivity(intent);
                        }

                        @Override
                        public void onleftClick() {
                            permissionDialog.dismiss();
                            callback.permissionDenied(false);
                        }
                    });
                    if (!permissionDialog.isShowing()) {
                        permissionDialog.showPopupWindow();
                    }
                    return;
                }
            }
        }

        // Only called after a refusal, so reaching here means a permission that may still be asked
        // again was denied.
        if (permissionDialog == null || !permissionDialog.isShowing()) {
            callback.permissionDenied(false);
        }
    }

    /**
     * 获取应用名
     */
    public static String getAppName(Context context) {
        // Reads the manifest label resource id from this package's info, then resolves it through
        // the context's resources.
        PackageManager packageManager = context.getPackageManager();
        int labelRes = 0;
        try {
            // Flags of 0 request no extra package data; only applicationInfo is needed.
            labelRes = packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached when the package lookup fails; the null then flows into the popup text as the
        // app name.
        return null;
    }

    /**
     * Callers implement this. permissionGranted follows a full grant, permissionSettting follows a
     * tap on the settings button, and permissionDenied follows cancel or a refusal that leaves no
     * popup showing.
     */
    public interface PermissionCallback {
        void permissionGranted();

        void permissionSettting();

        void permissionDenied(boolean neverAskAgain);

    }
}
