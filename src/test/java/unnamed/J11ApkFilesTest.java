package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J11ApkFilesTest {

    @Test
    public void J11_confirmingTheCleanDeletesTheApkFilesAndReportsToTheHandlers() throws Exception {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ApkFilesFragment fragment = new ApkFilesFragment();
        fragment.createView(LayoutInflater.from(activity), 0);
        fragment.showNoData();
        assertEquals(View.VISIBLE, fragment.noDataView.getVisibility());
        assertEquals(activity.getString(R.string.apkfiles_no_data),
                ((TextView) fragment.noDataView.findViewById(R.id.common_no_data_title)).getText().toString());

        AppInstallMonitor.instance = null;
        final AppInstallMonitor monitor = AppInstallMonitor.getInstance(activity);
        final List<Message> got = new ArrayList<>();
        monitor.addHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got.add(Message.obtain(msg));
            }
        });
        File apk = new File(activity.getCacheDir(), "old.apk");
        apk.createNewFile();
        AppInfo info = new AppInfo();
        info.setPath(apk.getAbsolutePath());
        info.setSize(2048);
        final ArrayList<AppInfo> infos = new ArrayList<>();
        infos.add(info);

        fragment.showConfirmDialog(infos, activity, v -> monitor.removeAppInfos(infos), null);
        assertEquals("1: 2.0KB", fragment.confirmDialog.tipsView.getText().toString());
        fragment.confirmDialog.cleanButton.performClick();
        fragment.dismissConfirmDialog();
        for (int i = 0; i < 100 && got.size() < 2; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(apk.exists());
        assertEquals(20500, got.get(0).what);
        assertEquals(20501, got.get(1).what);
        assertSame(infos, got.get(1).obj);
        fragment.onDestroyView();
    }
}
