package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J11ApkFilesTest {

    @Test
    public void J11_removingApkFilesDeletesThemAndReportsToTheHandlers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInstallMonitor.instance = null;
        AppInstallMonitor monitor = AppInstallMonitor.getInstance(app);
        final List<Message> got = new ArrayList<>();
        monitor.addHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got.add(Message.obtain(msg));
            }
        });
        File apk = new File(app.getCacheDir(), "old.apk");
        apk.createNewFile();
        AppInfo info = new AppInfo();
        info.setPath(apk.getAbsolutePath());
        ArrayList<AppInfo> infos = new ArrayList<>();
        infos.add(info);

        monitor.removeAppInfos(infos);
        for (int i = 0; i < 100 && got.size() < 2; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(apk.exists());
        assertEquals(20500, got.get(0).what);
        assertEquals(20501, got.get(1).what);
        assertSame(infos, got.get(1).obj);
    }
}
