/*
 * Runs fingerprint authentication on API 28 and later through the system BiometricPrompt, bound to
 * an AES cipher from KeyStoreCipherProvider. The prompt is built once in the constructor. Each
 * authenticate call stores the callback and cancellation signal in fields that the negative button
 * and the inner AuthenticationCallback both read, so a second call replaces what the first one
 * stored. Decrypt mode rebuilds the cipher from the IV saved in DiskCache under cipher_iv, and
 * encrypt mode lets the keystore pick a new IV. Success, an error and the password button all
 * cancel the shared signal, so errors that arrive later are dropped.
 */
package com.solmelio.gansu.common.fingerprint;

import android.app.Activity;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.solmelio.gansu.common.R;
import com.solmelio.gansu.common.net.disk.DiskCache;
import com.solmelio.gansu.common.utils.AnalyticsHelper;

@RequiresApi(Build.VERSION_CODES.P)
public class BiometricPromptAuth implements AuthStrategy, FingerprintAuthenticatable {

    private final String logTag = BiometricPromptAuth.class.getSimpleName() + "________";

    private DiskCache cache;
    private BiometricPrompt prompt;

    private CancellationSignal cancellationSignal;
    private FingerprintResultCallback callback;


    private Activity activity;

    @RequiresApi(api = Build.VERSION_CODES.P)
    public BiometricPromptAuth(Activity activity){
        this.activity = activity;
        cache = DiskCache.get(this.activity);
        prompt = new BiometricPrompt.Builder(activity)
                .setTitle(activity.getResources().getString(R.string.title))
                .setDescription(activity.getResources().getString(R.string.touch_2_auth))
                .setSubtitle("")
                .setNegativeButton(activity.getResources().getString(R.string.use_password), activity.getMainExecutor(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reports the password choice first and then cancels the signal. The error
                        // the prompt raises on cancellation then finds the signal already canceled
                        // and is not forwarded, so the caller sees only onUsePassword.
                        if(callback != null){
                            callback.onUsePassword();
                        }
                        cancellationSignal.cancel();
                    }
                }).build();
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void authenticate(boolean decrypt, @Nullable CancellationSignal signal, @NonNull FingerprintResultCallback callback) {
            // A null signal is replaced with a new one, so the negative button and the callbacks
            // below always have a signal to cancel and inspect.
            this.callback = callback;
            this.cancellationSignal = signal;
            if (cancellationSignal == null) {
                cancellationSignal = new CancellationSignal();
            }
            cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener(){
                @Override
                public void onCancel() {
                }
            });
            // Every provider resolves the same keystore alias, so a new one per call still
            // encrypts and decrypts with one key.
            KeyStoreCipherProvider cipherProvider = new KeyStoreCipherProvider(activity);
            if( decrypt){

                try {
                    // Decryption needs the IV that was produced at encryption time, stored as
                    // URL-safe Base64 in the disk cache.
                    String ivStr = cache.getString("cipher_iv");
                    byte[] iv  = Base64.decode(ivStr, Base64.URL_SAFE);
                    AnalyticsHelper.log(logTag+"aCache iv = "+ivStr);
                    BiometricPrompt.CryptoObject crypto = new BiometricPrompt.CryptoObject(cipherProvider.createDecryptCipher(iv));
                    prompt.authenticate(crypto,cancellationSignal,activity.getMainExecutor(),new BiometricAuthCallback());
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while building the cipher or starting the prompt is reported as
                    // hardware unavailable, with the exception text as the message, and no prompt
                    // appears.
                    callback.onError(BiometricPrompt.BIOMETRIC_ERROR_HW_UNAVAILABLE, String.valueOf(e));
                }
            }else{
                try {
                    // No IV is given, so the keystore generates a fresh one. It can be read from
                    // the cipher in the success result.
                    BiometricPrompt.CryptoObject crypto = new BiometricPrompt.CryptoObject(cipherProvider.createEncryptCipher());
                    prompt.authenticate(crypto,cancellationSignal,activity.getMainExecutor(),new BiometricAuthCallback());
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(BiometricPrompt.BIOMETRIC_ERROR_HW_UNAVAILABLE, String.valueOf(e));
                }
            }


    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    private class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback{
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            super.onAuthenticationError(errorCode, errString);
            AnalyticsHelper.log(logTag+"onAuthenticationError errorCode = "+errorCode+",errString ="+errString);
            // An error that arrives after the signal was already canceled, by the password button
            // or a success, is logged but not forwarded. This keeps the caller from getting a
            // second report for an authentication that has already ended.
            boolean alreadyCanceled = cancellationSignal.isCanceled();
            cancellationSignal.cancel();
            if (!alreadyCanceled && callback != null) {
                callback.onError(errorCode, String.valueOf(errString));
            }
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            super.onAuthenticationHelp(helpCode, helpString);
            AnalyticsHelper.log(logTag+"onAuthenticationHelp errorCode = "+helpCode+",errString ="+helpString);
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            AnalyticsHelper.log(logTag+"onAuthenticationSucceeded  result ="+result.toString());
            // Success is forwarded before the signal is canceled, which marks the authentication
            // as finished so that any error that follows is dropped above.
            callback.onSucceeded(result);
            cancellationSignal.cancel();
        }

        @Override
        public void onAuthenticationFailed() {
            // A non-matching finger is not reported to the caller; the prompt stays open for
            // another attempt.
            super.onAuthenticationFailed();
        }
    }

}
