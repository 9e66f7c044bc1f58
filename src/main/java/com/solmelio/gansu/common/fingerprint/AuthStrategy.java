/*
 * Common entry point that the helper uses to start fingerprint authentication, either to decrypt
 * or to encrypt, on any supported API level.
 */
package com.solmelio.gansu.common.fingerprint;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;

/**
 * 采用策略模式
 * describe: 使用此策略借口，隔离出来的指纹识别的两个实现类
 */
interface AuthStrategy {
    void authenticate(boolean decrypt,@NonNull CancellationSignal signal,@NonNull FingerprintResultCallback callback);
}
