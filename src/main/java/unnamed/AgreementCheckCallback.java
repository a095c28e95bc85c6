package unnamed;

/**
 * Answer of the external privacy check: whether the host's own agreement is in place.
 */
public interface AgreementCheckCallback {
    void onChecked(boolean success);

    /**
     * onError means the check gave no answer, which is not the same as a false result.
     */
    void onError();
}
