package com.app.idencard.domain.networking.password_encryption;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 in CBC mode with PKCS5 padding, under a fixed key and IV. The same text therefore always
 * encrypts to the same value, which is what lets the server compare encrypted passwords and lets a
 * scanned QR link be read back with decrypt. Output is Base64 in Android's DEFAULT form, so it ends
 * with "\n"; callers that need one line strip it.
 */
public class AESCrypt {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final Charset CHARSET = Charset.forName("UTF-8");
    private static final byte[] KEY = "IdenCardAESKey01".getBytes(CHARSET);
    private static final byte[] IV = "IdenCardAESIv001".getBytes(CHARSET);

    public static String encrypt(String value) throws GeneralSecurityException {
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE).doFinal(value.getBytes(CHARSET));
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    public static String decrypt(String value) throws GeneralSecurityException {
        byte[] decrypted = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(value, Base64.DEFAULT));
        return new String(decrypted, CHARSET);
    }

    private static Cipher cipher(int mode) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
