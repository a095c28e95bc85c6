package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * 封装，okhttp3 相关
 * */
public final class RequestAuthenticator {

    public static Request buildAuthRequest(Route route, Response response) throws IOException {
        return null;
    }
}
