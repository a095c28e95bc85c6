package com.obraren.sceneadsdk.encode;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import unnamed.StringDecryptor;

/**
 * AES (ECB, PKCS5) of the SDK's request heads and ids, Base64 text out; the key is hidden, filled to 16 bytes.
 */
public class AESUtils {
    private static final String KEY = StringDecryptor.decrypt("");

    /**
     * Arrays.copyOf pads a short key with zero bytes and cuts a long one, so the key is always 16
     * bytes (AES-128). A 10-byte key gains 6 zeros; a 20-byte key keeps its first 16.
     */
    private static Cipher cipher(int mode) throws Exception {
        byte[] key = Arrays.copyOf(KEY.getBytes(StandardCharsets.UTF_8), 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher;
    }

    /**
     * NO_WRAP keeps the Base64 output on one line with no line breaks.
     */
    public static String encrypt(String text) throws Exception {
        byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /**
     * Decryption fails with an exception if the input isn't Base64 or doesn't decrypt under the
     * same key and padding.
     */
    public static String decrypt(String text) throws Exception {
        byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP));
        return new String(out, StandardCharsets.UTF_8);
    }
}
