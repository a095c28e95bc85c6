package unnamed;

import com.xm.ark.adcore.ad.data.PositionConfigBean;

/** Hears the result of a position config request. */
public interface LoadCallback {

    /**
     * Gets the config on success. onError carries the failure's code and message instead.
     */
    void onLoaded(PositionConfigBean config);

    void onError(int code, String msg);
}
