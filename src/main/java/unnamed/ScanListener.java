package unnamed;

/** Told when a scan starts. */
public interface ScanListener {
    /**
     * The only callback. Nothing here reports progress or the end of a scan.
     */
    void onScanStart();
}
