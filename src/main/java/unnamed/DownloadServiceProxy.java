/*
 * Shared download facade that forwards every DownloadServiceApi call to one backend, chosen when
 * the instance is built. DirectDownloadService is used when DownloadConfig reports
 * nonSeparateProcess, and FileDownloadServiceUIGuard otherwise. The nested holder builds INSTANCE
 * when getInstance is first called, so DownloadConfig must be set before that; later changes do
 * not switch the backend. getDirectServiceHandler returns the in-process backend and returns null
 * in the other mode.
 */
package unnamed;

import android.content.Context;

import com.liulishuo.filedownloader.FileDownloadServiceUIGuard;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FDServiceSharedHandler;

public class DownloadServiceProxy implements DownloadServiceApi {
    /**
     * Assigned once in the constructor and never reassigned, so all calls on one instance reach
     * the same backend.
     */
    public final DownloadServiceApi downloader;

    public static final class InstanceHolder {
        public static final DownloadServiceProxy INSTANCE = new DownloadServiceProxy();

        public static DownloadServiceProxy getInstance() {
            return INSTANCE;
        }
    }

    public static DownloadServiceProxy getInstance() {
        return InstanceHolder.getInstance();
    }

    public DownloadServiceProxy() {
        if (DownloadConfig.getInstance().nonSeparateProcess) {
            this.downloader = new DirectDownloadService();
        } else {
            this.downloader = new FileDownloadServiceUIGuard();
        }
    }

    /**
     * Returns the backend, cast to FDServiceSharedHandler.oo00OOO0, only when it is a
     * DirectDownloadService; in separate-process mode this returns null and callers must handle
     * that.
     */
    public static FDServiceSharedHandler.oo00OOO0 getDirectServiceHandler() {
        if (getInstance().downloader instanceof DirectDownloadService) {
            return (FDServiceSharedHandler.oo00OOO0) getInstance().downloader;
        }
        return null;
    }

    @Override
    public long getSofar(int downloadId) {
        return downloader.getSofar(downloadId);
    }

    @Override
    public byte getStatus(int downloadId) {
        return downloader.getStatus(downloadId);
    }

    @Override
    public long getTotal(int downloadId) {
        return downloader.getTotal(downloadId);
    }

    @Override
    public boolean isConnected() {
        return downloader.isConnected();
    }

    @Override
    public boolean isServiceAlive() {
        return downloader.isServiceAlive();
    }

    @Override
    public void bindService(Context context, Runnable runnable) {
        downloader.bindService(context, runnable);
    }

    @Override
    public void unbindService(Context context) {
        downloader.unbindService(context);
    }

    @Override
    public boolean pause(int id) {
        return downloader.pause(id);
    }

    @Override
    public boolean setMaxNetworkThreadCount(int count) {
        return downloader.setMaxNetworkThreadCount(count);
    }

    /**
     * All arguments pass through unchanged, and the backend's result is returned as is.
     */
    @Override
    public boolean start(String url, String path, boolean pathAsDirectory, int callbackProgressTimes, int callbackProgressMinInterval, int autoRetryTimes, boolean force, FileDownloadHeader header, boolean asyn) {
        return downloader.start(url, path, pathAsDirectory, callbackProgressTimes, callbackProgressMinInterval, autoRetryTimes, force, header, asyn);
    }

    @Override
    public void stopForeground(boolean removeNotification) {
        downloader.stopForeground(removeNotification);
    }
}
