package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.launch.TestMainActivity;
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;
import com.lorvaria.cleaner.module.home.boost.strategy.BaseBoostRunningStrategy;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newcpucooler.NewCpuCoolerActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newdeep.view.NewDeepCleanView;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity;
import com.lorvaria.cleaner.utils.NativeBoostUtil;
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBatteryUpdateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J09BoostTest {

    private static List<Message> listen(BoostManager boost) {
        final List<Message> got = new ArrayList<>();
        boost.addHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got.add(Message.obtain(msg));
            }
        });
        return got;
    }

    private static void waitFor(List<Message> got, int what) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            for (Message m : got) {
                if (m.what == what) return;
            }
            Thread.sleep(50);
        }
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void J09_boostPageFromTheWidgetScansTheAppsAndShowsWhatItsBoostFreed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdGate.init(app);
        BoostManager.instance = null;
        AppListManager.instance = null;
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        Shadows.shadowOf(app.getPackageManager()).installPackage(game);

        WidgetClearBoostBatteryUpdateUtil widget = WidgetClearBoostBatteryUpdateUtil.INSTANCE;
        Intent tap = new Intent(app, NewQuickenActivity.class).putExtra(widget.getSourceExtraKey(), widget.getBoostSource());
        NewQuickenActivity page = Robolectric.buildActivity(NewQuickenActivity.class, tap).setup().get();
        TextView status = page.findViewById(R.id.tv_boost_status);

        // The scan starts (30100) and asks AppListManager for the apps: its reload reads the installed
        // ones, the test's among them, then stops at opening its database, whose name is hidden (""), so
        // no list comes back to the page. (Past that, removeSystemApps' two hidden prefixes, both "",
        // would drop every app.)
        waitUntil(() -> AppListManager.instance != null && AppListManager.instance.findAppByPackage("com.example.game") != null);
        assertNotNull(AppListManager.instance.findAppByPackage("com.example.game"));
        assertEquals(page.getString(R.string.boost_scanning), status.getText().toString());
        assertEquals(0, ((ListView) page.findViewById(R.id.lv_boost_apps)).getCount());

        // The boost kills the checked apps, none here, and reports what that freed.
        page.findViewById(R.id.btn_boost).performClick();
        String freed = page.getString(R.string.boost_freed, "0 B");
        waitUntil(() -> freed.equals(status.getText().toString()));
        assertEquals(freed, status.getText().toString());
    }

    @Test
    public void J09_cpuCoolerPageFromTheDebugMenuShowsTheUsageAndLowersItOnCoolDown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdGate.init(app);
        BoostManager.instance = null;
        AppListManager.instance = null;
        TestMainActivity menu = Robolectric.buildActivity(TestMainActivity.class).setup().get();
        menu.findViewById(com.discernandroid.server.ctsconfig.R.id.tvCoolDown).performClick();
        Intent opened = Shadows.shadowOf(menu).getNextStartedActivity();
        NewCpuCoolerActivity page = Robolectric.buildActivity(NewCpuCoolerActivity.class, opened).setup().get();
        TextView usage = page.findViewById(R.id.cpu_temp);

        waitUntil(() -> usage.length() > 0);
        double sampled = BoostManager.getInstance(app).getCpuUsage();
        assertTrue(sampled >= 0 && sampled <= 100);
        assertEquals(String.format(Locale.US, "%.1f%%", sampled), usage.getText().toString());

        // Cooling down within the two minutes the reading is cached shows it lowered by a tenth.
        page.findViewById(R.id.cooldown_button).performClick();
        String cooled = String.format(Locale.US, "%.1f%%", sampled * 0.90f);
        waitUntil(() -> cooled.equals(usage.getText().toString()));
        assertEquals(cooled, usage.getText().toString());
    }

    /** The boost and CPU-cooler pages, once closed, are dropped by BoostManager and no longer change their views. */
    @Test
    public void closedBoostPagesTakeNoMoreMessages() {
        Application app = RuntimeEnvironment.getApplication();
        AdGate.init(app);
        BoostManager.instance = null;
        AppListManager.instance = null;
        NewQuickenActivity boostPage = Robolectric.buildActivity(NewQuickenActivity.class).setup().destroy().get();
        NewCpuCoolerActivity coolerPage = Robolectric.buildActivity(NewCpuCoolerActivity.class).setup().destroy().get();
        TextView status = boostPage.findViewById(R.id.tv_boost_status);
        TextView cpu = coolerPage.findViewById(R.id.cpu_status_desc);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        status.setText("closed");
        cpu.setText("closed");

        BoostManager.getInstance(app).sendCode(30100);
        BoostManager.getInstance(app).sendCode(30300);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("closed", status.getText().toString());
        assertEquals("closed", cpu.getText().toString());
    }

    @Test
    public void homeBoostStartsTheScanUnderTheOverlay() throws Exception {
        AdGate.init(RuntimeEnvironment.getApplication());
        BoostManager.instance = null;
        AppListManager.instance = null;
        List<Message> got = listen(BoostManager.getInstance(RuntimeEnvironment.getApplication()));
        // The home page's boost starts the scan under the overlay (it stops as on the boost page).
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewDeepCleanView overlay = new NewDeepCleanView(activity);
        overlay.setVisibility(View.GONE);
        NativeBoostUtil.startBoost(activity, "", overlay);
        waitFor(got, 30100);
        assertEquals(30100, got.get(0).what);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertTrue(PrefsStore.getLong(PrefsStore.KEY_LAST_BOOST_TIME) > 0);
    }

    @Test
    public void appsKilledInTheLastMinuteAreLeftOutOfTheListAndOlderKillsForgotten() {
        AdGate.init(RuntimeEnvironment.getApplication());
        BoostManager.instance = null;
        AppListManager.instance = null;
        BoostManager boost = BoostManager.getInstance(RuntimeEnvironment.getApplication());
        boost.cachedApps = new ArrayList<>();
        for (String name : new String[]{"com.example.fresh", "com.example.old", "com.example.game"}) {
            BoostAppInfo app = new BoostAppInfo();
            app.setPackageName(name);
            boost.cachedApps.add(app);
        }
        boost.killTimes.put("com.example.fresh", System.currentTimeMillis() - 10_000);
        boost.killTimes.put("com.example.old", System.currentTimeMillis() - 120_000);

        boost.pruneRecentKills();
        assertEquals(2, boost.cachedApps.size());
        assertEquals("com.example.old", boost.cachedApps.get(0).getPackageName());
        assertEquals("com.example.game", boost.cachedApps.get(1).getPackageName());
        assertEquals(1, boost.killTimes.size());
    }

    @Test
    public void processesOfOnePackageMergeAndTheAppItselfIsLeftOut() {
        Application app = RuntimeEnvironment.getApplication();
        BaseBoostRunningStrategy strategy = (BaseBoostRunningStrategy) AppScannerFactory.create(app);
        ArrayList<BoostAppInfo> list = new ArrayList<>();
        strategy.mergeProcess(process("com.example.game", 30), list);
        strategy.mergeProcess(process("com.example.game", 12), list);
        strategy.mergeProcess(process(app.getPackageName(), 99), list);

        assertEquals(1, list.size());
        assertEquals("com.example.game", list.get(0).getPackageName());
        assertEquals(42, list.get(0).getTotalSize());
        assertEquals(2, list.get(0).getAppInfos().size());
    }

    private static RunningAppInfo process(String packageName, long size) {
        RunningAppInfo info = new RunningAppInfo();
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        info.setPackageInfo(packageInfo);
        info.setTimestamp(size);
        return info;
    }
}
