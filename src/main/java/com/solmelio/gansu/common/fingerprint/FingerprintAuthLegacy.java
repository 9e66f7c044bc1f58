/*
 * Runs fingerprint authentication on API 23 to 27 through FingerprintManager, with
 * FingerprintDialogFragment as the on-screen prompt. Each authenticate call shows a new dialog,
 * stores the callback and signal in fields, and starts the manager with an AES cipher from
 * KeyStoreCipherProvider. The dialog and the signal are linked both ways: dismissing the dialog
 * cancels the signal, and canceling the signal dismisses the dialog. One shared LegacyAuthCallback
 * turns manager events into dialog states and caller callbacks.
 */
package com.solmelio.gansu.common.fingerprint;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.solmelio.gansu.common.net.disk.DiskCache;

@RequiresApi(Build.VERSION_CODES.M)
public class FingerprintAuthLegacy implements AuthStrategy,FingerprintAuthenticatable{
    private final String logTag = FingerprintAuthLegacy.class.getSimpleName() + "________";

    private DiskCache cache;
    // A custom dialog UI displayed during fingerprint authentication.
    private FingerprintDialogFragment dialog;
    private final String dialogTag = FingerprintAuthLegacy.class.getSimpleName();

     // The system FingerprintManager, fetched lazily

     private FingerprintManager fingerprintManager;

    /**
     * Created once and reused. It reads the dialog and callback fields when an event arrives, so
     * it serves whichever call ran last.
     */
    private FingerprintManager.AuthenticationCallback authCallback = new LegacyAuthCallback();

     // An input signal used to cancel an operation that uses Fingerprint API.

     private CancellationSignal cancellationSignal;

    private FingerprintResultCallback callback;


    private Activity activity;

    public FingerprintAuthLegacy(Activity activity){
        this.activity = activity;
        cache = DiskCache.get(this.activity);
        // Fetched up front because hasFingerprintHardware and hasEnrolledFingerprints read the
        // field directly and may run before any authentication.
        fingerprintManager = getFingerprintManager(activity);
    }

    @Override
    public void authenticate(boolean decrypt, @Nullable CancellationSignal signal, @NonNull final FingerprintResultCallback callback) {

        this.callback = callback;

        dialog = FingerprintDialogFragment.newInstance();
        dialog.setDialogListener(new FingerprintDialogFragment.DialogListener(){

            @Override
            public void onDismissed() {
                // Any dismissal (the cancel button, the success timeout or an outside cancel)
                // stops the sensor by canceling the signal if it is still running.
                if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
                    cancellationSignal.cancel();
                }
            }

            @Override
            public void onCancel() {
                // Only the dialog's cancel button triggers this. The button then dismisses the
                // dialog, which cancels the signal through onDismissed.
                if(FingerprintAuthLegacy.this.callback != null){
                    FingerprintAuthLegacy.this.callback.onCancel();
                }
            }
        });
        dialog.show(activity.getFragmentManager(),dialogTag);

        this.cancellationSignal = signal;
        if (cancellationSignal == null) {
            cancellationSignal = new CancellationSignal();
        }
        // Canceling the signal from any side closes the dialog, which keeps the dialog and the
        // sensor in step.
        cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener(){
            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });

        KeyStoreCipherProvider cipherProvider = new KeyStoreCipherProvider(activity);
        if( decrypt){

            try {
                // Decryption must use the IV saved at encryption time, read as URL-safe Base64
                // from the cache key cipher_iv.
                String ivStr = cache.getString("cipher_iv");
                byte[] iv  = Base64.decode(ivStr, Base64.URL_SAFE);
                FingerprintManager.CryptoObject crypto = new FingerprintManager.CryptoObject(cipherProvider.createDecryptCipher(iv));
                getFingerprintManager(activity).authenticate(crypto,cancellationSignal,0,authCallback,null);
            } catch (Exception e) {
                e.printStackTrace();
                // Posted: the dialog shown above gets its views only when its transaction runs.
                activity.getWindow().getDecorView().post(() -> authCallback.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE, String.valueOf(e)));
            }
        }else{
            try {
                // No IV is passed, so the keystore picks a fresh one. It is readable from the
                // cipher in the success result and is needed for later decryption.
                FingerprintManager.CryptoObject crypto = new FingerprintManager.CryptoObject(cipherProvider.createEncryptCipher());
                getFingerprintManager(activity).authenticate(crypto,cancellationSignal,0,authCallback,null);
            } catch (Exception e) {
                e.printStackTrace();
                // Posted: the dialog shown above gets its views only when its transaction runs.
                activity.getWindow().getDecorView().post(() -> authCallback.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE, String.valueOf(e)));
            }
        }

    }

    /**
     * @return hardware available
     */

    public boolean hasFingerprintHardware() {
       // Returns false when the system offers no FingerprintManager.
       if(fingerprintManager != null){
         return fingerprintManager.isHardwareDetected();
       } else{
         return false;
      }
    }

    private FingerprintManager getFingerprintManager(Context context) {
        if (fingerprintManager == null) {
            fingerprintManager = context.getSystemService(FingerprintManager.class);
        }
        return fingerprintManager;
    }

    /**
     * @return if a device has enrolled fingerprints
     */
    public boolean hasEnrolledFingerprints() {
        if(fingerprintManager != null){
            return fingerprintManager.hasEnrolledFingerprints();
        }else{
            return false;
        }

    }

    /**
     * Every error is forwarded to the caller without checking whether the signal was already
     * canceled, unlike BiometricPromptAuth.
     */
    private class LegacyAuthCallback extends FingerprintManager.AuthenticationCallback{
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            super.onAuthenticationError(errorCode, errString);
            // Needs the dialog's views, which exist only after its show transaction has run.
            dialog.updateState(FingerprintDialogFragment.STATE_ERROR);
            callback.onError(errorCode, errString.toString());
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            super.onAuthenticationHelp(helpCode, helpString);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            // The success state dismisses the dialog after 500 ms, and that dismissal cancels the
            // signal through onDismissed.
            dialog.updateState(FingerprintDialogFragment.STATE_SUCCEEDED);
            callback.onSucceeded(result);
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            // A non-matching finger is not final: the dialog shows the failure and the sensor
            // keeps listening for another try.
            dialog.updateState(FingerprintDialogFragment.STATE_FAILED);
            callback.onFailed();
        }
    }

}
