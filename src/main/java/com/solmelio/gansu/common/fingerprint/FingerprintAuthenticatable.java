package com.solmelio.gansu.common.fingerprint;

/**
 * Marks the classes that run a fingerprint attempt (BiometricPromptAuth, FingerprintAuthLegacy).
 */
interface FingerprintAuthenticatable {
}
