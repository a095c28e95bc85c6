package unnamed;

import com.google.gson.Gson;

public class JsonUtils {

    /**
     * Null for null or empty json; malformed json throws JsonSyntaxException.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
