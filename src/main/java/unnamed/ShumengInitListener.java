package unnamed;

/**
 * Told when the device-id SDK has answered: whether the id is usable, and the CDID.
 */
public interface ShumengInitListener {
    /**
     * Both values arrive together in this single call. Check success before using cdid.
     */
    void onResult(boolean success, String cdid);
}
