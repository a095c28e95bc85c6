package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.appmanager.dialog.AppInfoDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;


@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J10AppManagerTest {

    @Test
    public void J10_anInstalledAppIsListedAndShownInItsInfoDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo notes = new PackageInfo();
        notes.packageName = "com.example.notes";
        notes.versionName = "2.1";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        notes.applicationInfo.nonLocalizedLabel = "Notes";
        Shadows.shadowOf(app.getPackageManager()).installPackage(notes);

        AppListManager.instance = null;
        AppListManager manager = AppListManager.getInstance(app);
        // The list as AppListManager's model reads it; keeping it in the model's SQLite stops at the
        // database's hidden (empty) name, so reloadAppsAsync does not come back here.
        AppInfoBean listed = null;
        for (AppInfoBean bean : AppListManager.getModel(manager).getInstalledApps()) {
            if (notes.packageName.equals(bean.getPackageName())) listed = bean;
        }
        assertEquals("Notes", listed.getAppName());
        assertEquals("2.1", listed.getVersionName());
        assertFalse(listed.isSystemApp());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppInfoDialog dialog = new AppInfoDialog(activity);
        dialog.setAppInfo(listed);
        dialog.show();
        assertEquals("Notes", ((TextView) dialog.findViewById(R.id.app_name)).getText().toString());
    }
}
