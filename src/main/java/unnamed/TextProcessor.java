package unnamed;

import com.obraren.sceneadsdk.encode.EncodeUtils;

/**
 * Turns a value the host hands the SDK into its encrypted form (the SDK's AES encoding).
 */
public class TextProcessor {

    public static String processText(String text) {
        // The text goes to EncodeUtils.encode without any change here.
        return EncodeUtils.encode(text);
    }
}
