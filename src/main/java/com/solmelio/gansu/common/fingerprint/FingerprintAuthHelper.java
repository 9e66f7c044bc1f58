/*
 * Picks the authentication backend for the running API level and answers whether fingerprint login
 * can be used. On API 28 and later it delegates to BiometricPromptAuth, on 23 to 27 to
 * FingerprintAuthLegacy, and below 23 it has no backend. Hardware and enrollment checks query
 * FingerprintManager directly on 28 and later, and ask the legacy backend in between.
 */
package com.solmelio.gansu.common.fingerprint;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public class FingerprintAuthHelper {

    private AuthStrategy authenticator;

    private Activity activity;

    public FingerprintAuthHelper(Activity activity) {
        this.activity = activity;
        if(isPieOrLater()){
            authenticator = new BiometricPromptAuth(activity);
        }else if(isMarshmallowOrLater()){
            authenticator = new FingerprintAuthLegacy(activity);
        }

    }

    public static FingerprintAuthHelper create(Activity activity){
        return new FingerprintAuthHelper(activity);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public boolean canAuthenticate(){
        // All four conditions must hold. The version check runs first, so the other checks never
        // reach a missing backend.
        return isMarshmallowOrLater() && isHardwareAvailable() && hasEnrolledFingerprints() && isKeyguardSecure();
    }

    public boolean isHardwareAvailable(){
        // On API 28 and later the backend is BiometricPromptAuth, which has no hardware query, so
        // the system manager is asked instead of casting.
        if (isPieOrLater()) {
            FingerprintManager fm = activity.getSystemService(FingerprintManager.class);
            if( fm != null){
                return fm.isHardwareDetected();
            }else{
                return false;
            }

        }else if (isMarshmallowOrLater()) {
            // The cast holds because the constructor installs FingerprintAuthLegacy for API 23 to
            // 27.
            return ((FingerprintAuthLegacy) authenticator).hasFingerprintHardware();
        } else {
            return false;
        }
    }

    private boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private boolean isPieOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public boolean isKeyguardSecure() {
        KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        // Keystore keys that require user authentication can only be created when a PIN, pattern
        // or password secures the lock screen.
        if(keyguardManager.isKeyguardSecure()){
            return true;
        }else{
            return false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void authenticate(boolean decrypt,@NonNull FingerprintResultCallback callback){
        // authenticator is null below API 23, so call this only after canAuthenticate returns
        // true. Each call gets a new CancellationSignal.
        authenticator.authenticate(decrypt,new CancellationSignal(),callback);
    }

    public boolean hasEnrolledFingerprints(){
        if (isPieOrLater()) {
            FingerprintManager fm = activity.getSystemService(FingerprintManager.class);
            if(fm != null){
                return fm.hasEnrolledFingerprints();
            }else{
                return false;
            }
        } else {
            if (isMarshmallowOrLater()) {
                return ((FingerprintAuthLegacy) authenticator).hasEnrolledFingerprints();
            } else {
                return false;
            }
        }
    }
}
