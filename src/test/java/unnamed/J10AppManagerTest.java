package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.launch.TestMainActivity;
import com.lorvaria.cleaner.module.home.appmanager.AppManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J10AppManagerTest {

    /** Opens the app manager as the debug menu does (storage granted), as J11 does too. */
    static ActivityController<AppManageActivity> openFromDebugMenu() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppListManager.instance = null;
        AppInstallMonitor.instance = null;
        TestMainActivity menu = Robolectric.buildActivity(TestMainActivity.class).setup().get();
        menu.findViewById(R.id.tvAppManager).performClick();
        Intent opened = Shadows.shadowOf(menu).getNextStartedActivity();
        return Robolectric.buildActivity(AppManageActivity.class, opened).setup();
    }

    @Test
    public void J10_debugMenuOpensTheAppManagerWhoseAppListStopsAtTheHiddenDatabaseName() throws Exception {
        AppManageActivity page = openFromDebugMenu().get();
        AppListManager manager = AppListManager.instance;
        // reloadAppsAsync reads the installed apps, then keeps them in AppManageModel's SQLite, whose database
        // name is hidden (""): getDatabasePath("") throws on the manager's worker thread, which ends there, so
        // the list (20101) never comes back and the page keeps the loading state the engine reported (20100)
        manager.workerThread.join(10000);
        assertFalse(manager.workerThread.isAlive());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.app_manage_loading),
                ((TextView) page.findViewById(R.id.app_manage_state)).getText().toString());
        assertEquals(0, ((ListView) page.findViewById(R.id.app_manage_list)).getCount());
    }

    /** A closed page is dropped by both managers: their later messages change none of its views and open no dialog on it. */
    @Test
    public void aClosedAppManagerPageTakesNoMoreMessages() throws Exception {
        ActivityController<AppManageActivity> opened = openFromDebugMenu();
        AppListManager.instance.workerThread.join(10000);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        opened.pause().stop().destroy();
        TextView state = opened.get().findViewById(R.id.app_manage_state);
        state.setText("closed");
        int dialogs = ShadowDialog.getShownDialogs().size();

        AppListManager.instance.sendCode(20100);
        Message deleted = new Message();
        deleted.what = 20501;
        deleted.obj = new ArrayList<AppInfo>();
        AppInstallMonitor.instance.sendMessage(deleted);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("closed", state.getText().toString());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }
}
