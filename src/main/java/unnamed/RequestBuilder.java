package unnamed;

import com.obraren.tool.network.response.IResponse;

/**
 * Fluent builder: addParam returns a builder so calls chain, and execute ends the chain.
 */
public interface RequestBuilder {
    /**
     * Add params to the request.
     *
     * @param key param's key
     * @param value param's value
     * @return instance of RequestBuilder
     */
    RequestBuilder addParam(String key, Object value);

    /**
     * Start to make request.
     *
     * @param callback result callback
     * @param <T> type of response data
     * @return request instance
     */
    <T> NetworkRequest execute(IResponse<T> callback);
}
