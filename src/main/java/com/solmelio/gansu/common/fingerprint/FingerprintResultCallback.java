package com.solmelio.gansu.common.fingerprint;

import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;

/**
 * What a fingerprint attempt ends in, as told to the caller of FingerprintAuthHelper.authenticate.
 */
public interface FingerprintResultCallback {
    /**
     * There is one overload per platform API. An attempt calls the one matching the API it used.
     */
    void onSucceeded(BiometricPrompt.AuthenticationResult result);

    void onSucceeded(FingerprintManager.AuthenticationResult result);

    void onFailed();

    void onError(int errorCode, String errString);

    void onCancel();

    /**
     * The user chose to sign in with the password instead.
     */
    void onUsePassword();
}
