package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.appmanager.AppManageActivity;
import com.lorvaria.cleaner.module.home.appmanager.dialog.APKInfoDialog;
import com.lorvaria.cleaner.module.home.appmanager.dialog.CleanAPKConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J11ApkFilesTest {

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void J11_theAppManagerListsTheApkFilesAndItsCleanDeletesThem() throws Exception {
        // a real APK: the resource package this build makes (this app's manifest and resources)
        File apk = new File(PathConstants.rootPath, "Download/old.apk");
        apk.getParentFile().mkdirs();
        Files.copy(new File("target/resources.ap_").toPath(), apk.toPath());
        AppManageActivity page = J10AppManagerTest.openFromDebugMenu().get();
        ListView list = page.findViewById(R.id.listview);
        idleUntil(() -> list.getCount() > 0);
        assertEquals(1, list.getCount());
        String size = SizeFormatter.formatSize(apk.length(), false);
        assertTrue(((String) list.getItemAtPosition(0)).endsWith("  " + size));

        list.performItemClick(null, 0, 0);
        APKInfoDialog info = (APKInfoDialog) ShadowDialog.getLatestDialog();
        assertEquals("com.lorvaria.cleaner", info.pathView.getText().toString());
        info.cancelButton.performClick();
        assertFalse(info.isShowing());

        page.findViewById(R.id.clean_button).performClick();
        CleanAPKConfirmDialog confirm = (CleanAPKConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("1: " + size, confirm.tipsView.getText().toString());
        confirm.cleanButton.performClick();
        RuntimeException stop = null;
        for (int i = 0; i < 200 && stop == null; i++) {
            Thread.sleep(50);
            try {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException e) {
                stop = e;
            }
        }
        assertFalse(apk.exists());
        assertEquals(0, list.getCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.no_data).getVisibility());
        assertEquals(page.getString(R.string.apkfiles_no_data),
                ((TextView) page.findViewById(R.id.common_no_data_title)).getText().toString());
        // the finish dialog's number colour is a hidden string: Color.parseColor ends its onCreate there
        assertNotNull(stop);
        boolean atColour = false;
        for (StackTraceElement frame : stop.getStackTrace()) {
            atColour |= frame.getMethodName().equals("parseColor");
        }
        assertTrue(atColour);
    }

    @Test
    public void anApkEventBeforeTheFirstLoadLeavesTheFullScanToIt() throws Exception {
        // a folder of its own, emptied at the end: the storage root stays for the tests after
        File download = new File(PathConstants.rootPath, "Apks");
        download.mkdirs();
        File oldApk = new File(download, "old.apk");
        File newApk = new File(download, "new.apk");
        Files.copy(new File("target/resources.ap_").toPath(), oldApk.toPath());
        final List<Object> lists = new ArrayList<>();
        AppInstallMonitor monitor = J46StorageAccessTest.freshMonitor(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 20401) {
                    lists.add(msg.obj);
                }
            }
        });
        Files.copy(new File("target/resources.ap_").toPath(), newApk.toPath());
        J46StorageAccessTest.closeWrite(monitor, download, "new.apk");
        monitor.loadApps(false);
        idleUntil(() -> !lists.isEmpty());
        oldApk.delete();
        newApk.delete();
        // the full scan ran: the list holds the APK that was there before the event too
        boolean hasOld = false;
        for (Object info : (List<?>) lists.get(0)) {
            hasOld |= ((AppInfo) info).getPath().equals(oldApk.getAbsolutePath());
        }
        assertTrue(hasOld);
    }
}
