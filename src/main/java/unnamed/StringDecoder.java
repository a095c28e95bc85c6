package unnamed;

/** The decoder under the name some callers use; {@link StringDecryptor} does the work. */
public class StringDecoder {

    /**
     * The value goes through unchanged to StringDecryptor.decode.
     */
    public static String decode(String value) {
        return StringDecryptor.decode(value);
    }
}
