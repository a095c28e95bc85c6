/*
 * When run, notifies the stored listener that a scan has started, and does nothing if no listener
 * was given.
 */
package unnamed;

import com.defianttech.recovery.p144e.p230h.p231a.p234d.PictureRecoveryScanLoader;

public class ScanStartNotifier implements Runnable {
    public final ScanListener listener;

    public ScanStartNotifier(PictureRecoveryScanLoader scanLoader, ScanListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void run()
    {
        // A null listener turns the run into a no-op.
        if (listener != null)
        {
            listener.onScanStart();
        }
    }
}
