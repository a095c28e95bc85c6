package unnamed;

/**
 * The app's string decoder. The strings stay hidden: every form of the call hands back what it is given.
 */
public class StringDecryptor {

    /**
     * Null in gives null out, since the value is returned as is.
     */
    public static String decrypt(String value) {
        return value;
    }

    public static String decode(String value) {
        return value;
    }

    public static String getEncryptStr(String value) {
        return value;
    }
}
