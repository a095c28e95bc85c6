package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.os.FileObserver;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J46StorageAccessTest {

    @Test
    public void J46_storageFileListsReadsAndDeletesThroughFilesAndGoesThroughDocumentsUnderAndroidData() throws Exception {
        AdGate.init(RuntimeEnvironment.getApplication());
        File dir = new File(Environment.getExternalStorageDirectory(), "Download/apks");
        dir.mkdirs();
        File apk = new File(dir, "a.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            // 12 zero bytes give getLength a known value.
            out.write(new byte[12]);
        }
        StorageFile folder = new StorageFile(dir.getAbsolutePath());
        // A path outside Android/data is read through File, so it has no document file.
        assertNull(folder.documentFile);
        assertTrue(folder.isDirectory2());
        StorageFile[] children = folder.listFiles();
        assertEquals(1, children.length);
        assertEquals("a.apk", children[0].getName());
        assertEquals(12, children[0].getLength());
        assertTrue(children[0].delete());
        assertFalse(apk.exists());
        // An emptied folder gives null from listFiles, not an empty array.
        assertNull(folder.listFiles());

        StorageFile other = new StorageFile(Environment.getExternalStorageDirectory() + "/Android/data/com.example");
        // A path under Android/data becomes a documents-tree URI. The tree is primary:Android/data
        // and the document is the full relative path, with ':' encoded as %3A and '/' as %2F.
        assertEquals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata"
                + "/document/primary%3AAndroid%2Fdata%2Fcom.example", other.getLocation());
        assertFalse(other.exists());
    }

    @Test
    public void folderWatcherHandsANewApkOnAndPathsBecomeTreeUris() throws Exception {
        assertEquals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata",
                StorageUriHelper.toDocumentsUri("/storage/emulated/0/Android/data"));

        File download = new File(PathConstants.rootPath, "Download");
        download.mkdirs();
        final List<Integer> codes = new ArrayList<>();
        AppInstallMonitor monitor = freshMonitor(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                codes.add(msg.what);
            }
        });
        // The file has to exist before the event, because the event only carries its name.
        new File(download, "new.apk").createNewFile();
        closeWrite(monitor, download, "new.apk");
        for (int i = 0; i < 100 && codes.isEmpty(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Only the first message is checked; it has code 20410.
        assertEquals(Integer.valueOf(20410), codes.get(0));
    }

    /** A new monitor with the listener, once its first work (setting up the folder watchers) is done. */
    static AppInstallMonitor freshMonitor(Handler listener) throws InterruptedException {
        // Cleared so getInstance builds a new monitor with new folder watchers.
        AppInstallMonitor.instance = null;
        AppInstallMonitor monitor = AppInstallMonitor.getInstance(RuntimeEnvironment.getApplication());
        monitor.addHandler(listener);
        CountDownLatch loaded = new CountDownLatch(1);
        // The handler runs tasks in order, so the count-down runs after the setup work queued
        // before it. The test waits at most 5 s.
        monitor.handler.post(loaded::countDown);
        assertTrue(loaded.await(5, TimeUnit.SECONDS));
        return monitor;
    }

    /** The event the watcher of folder gets when a file in it is written and closed. */
    static void closeWrite(AppInstallMonitor monitor, File folder, String name) {
        // Calls onEvent directly on each watcher whose rootPath is this folder instead of waiting
        // on the file system; a folder with no watcher gets no event.
        for (FileEventWatcher watcher : monitor.observers) {
            if (folder.getAbsolutePath().equals(watcher.rootPath)) {
                watcher.onEvent(FileObserver.CLOSE_WRITE, name);
            }
        }
    }
}
