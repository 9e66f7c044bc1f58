/*
 * Supplies AES/CBC/PKCS7 ciphers backed by one Android Keystore key, for encryption and decryption
 * bound to a fingerprint check. Both cipher factories fetch the key under an alias built from the
 * app id and create it on first use. The key requires user authentication, so a cipher it
 * initialises can do its work only after the fingerprint check it is handed to succeeds. Either
 * factory returns null instead of throwing when anything fails.
 */
package com.solmelio.gansu.common.fingerprint;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.RequiresApi;

import com.solmelio.gansu.common.utils.AppUtils;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class KeyStoreCipherProvider {
    private static final String KEYSTORE_PROVIDER = "AndroidKeyStore";

    private static final String ALGORITHM_AES = "AES";
    private static final String BLOCK_MODE_CBC = "CBC";
    private static final String PADDING_PKCS7 = "PKCS7Padding";
    private static final String TRANSFORMATION = ALGORITHM_AES + "/"
            + BLOCK_MODE_CBC + "/"
            + PADDING_PKCS7;

    private final String keyAlias;

    public KeyStoreCipherProvider(Context context) {

        // The alias depends only on the app id, so every provider instance in the app resolves to
        // the same key.
        keyAlias = "keyStore" + AppUtils.getAppId(context);
    }

    /**
     * Creates a SecretKey.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private SecretKey createKey() throws Exception {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(ALGORITHM_AES,
                KEYSTORE_PROVIDER);
        // 设置用来保存或检索加密数据所用密钥的别名。
        keyGenerator.init(new KeyGenParameterSpec.Builder(keyAlias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                // 设置加密的块模式。
                .setBlockModes(BLOCK_MODE_CBC)
                // 设置加密填充方式为 PKCS7。
                .setEncryptionPaddings(PADDING_PKCS7)
                //  设置加密/解密拿到密钥后，是否需要通过用户身份验证（生物识别或密码锁）来解锁密钥，否则不能使用
                .setUserAuthenticationRequired(true)
                .build());

        // Generated inside AndroidKeyStore and kept there under the alias, so later calls find it
        // through isKeyEntry.
        return keyGenerator.generateKey();
    }

    /**
     * Creates a SecretKey if no suitable SecretKey exists yet, either way, it
     * returns the SecretKey stored under the key alias.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private SecretKey getOrCreateKey() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER);
        // The Android keystore must be loaded, with a null parameter, before its entries can be
        // queried.
        keyStore.load(null);

        // Creates the key only when the alias is absent. An existing key is reused so that earlier
        // ciphertext stays decryptable.
        if (!keyStore.isKeyEntry(keyAlias)) {
            return createKey();
        } else {
            return ((KeyStore.SecretKeyEntry) keyStore.getEntry(keyAlias, null)).getSecretKey();
        }
    }

    /**
     * Creates a Cipher instance for encryption, or returns null if it
     * could not be initialized.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public Cipher createEncryptCipher(){
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(TRANSFORMATION);
            // No IV is supplied, so the keystore generates a random one. It must be taken from the
            // cipher and stored in order to decrypt later.
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey());
        } catch (Exception e) {
            e.printStackTrace();
            cipher = null;
        }


        return cipher;
    }

    /**
     * Creates a Cipher instance for decryption with the given IV, or returns
     * null if it could not be initialized.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public Cipher createDecryptCipher(byte[] iv){
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(TRANSFORMATION);
            IvParameterSpec ivParams = new IvParameterSpec(iv);
            // The IV must be the one produced at encryption; a different IV corrupts the first
            // decrypted block.
            cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(),ivParams);
        } catch (Exception e) {
            e.printStackTrace();
            cipher = null;
        }
        return cipher;
    }

}
