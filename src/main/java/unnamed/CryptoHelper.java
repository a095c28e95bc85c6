package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES encryption of request values, Base64 out; "" when the key or cipher is unusable. */
public class CryptoHelper {

    private static final CryptoHelper INSTANCE = new CryptoHelper();

    public static CryptoHelper getInstance() {
        return INSTANCE;
    }

    public static CryptoHelper instance() {
        return INSTANCE;
    }

    /** AES/ECB/PKCS5Padding with the given key. */
    public String encrypt(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key's UTF-8 bytes become the AES key, so it must be 16, 24 or 32 bytes long; any
            // other length ends in "".
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return encode(cipher, data);
        } catch (Exception e) {
            // Every failure, a null input included, comes back as "" and never as an exception.
            return "";
        }
    }

    /** The given transformation with key and iv. */
    public String encrypt(String data, String transformation, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return encode(cipher, data);
        } catch (Exception e) {
            return "";
        }
    }

    private static String encode(Cipher cipher, String data) throws Exception {
        byte[] out = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the Base64 output on one line, with no newlines.
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }
}
