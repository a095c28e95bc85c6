package unnamed;

import com.blankj.utilcode.util.EncryptUtils;

/** The cache key text and its MD5 digest. */
public class HashCodec {

    public static String digest(String text) {
        // Hex MD5 of the text, as EncryptUtils writes it, in upper case.
        return EncryptUtils.encryptMD5ToString(text);
    }

    public static String format(String format, Object... args) {
        // String.format uses the default locale.
        return String.format(format, args);
    }
}
