package com.solmelio.gansu.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Passwords leave the app only as the lower-case hex MD5 of the (lower-cased) text.
 */
public class EncryptUtils {

    public static String encrypt(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // "%02x" keeps the leading zero of each byte and prints negative bytes unsigned,
                // so the result is always 32 hex characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5. A null text throws NullPointerException before
            // this point.
            throw new IllegalStateException(e);
        }
    }
}
