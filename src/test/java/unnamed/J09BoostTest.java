package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;
import com.lorvaria.cleaner.module.home.boost.strategy.BaseBoostRunningStrategy;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newdeep.view.NewDeepCleanView;
import com.lorvaria.cleaner.utils.NativeBoostUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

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

    @Test
    public void J09_boostReportsCpuUsageAndItsStartToTheRegisteredHandlers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdGate.init(RuntimeEnvironment.getApplication());
        BoostManager.instance = null;
        AppListManager.instance = null;
        BoostManager boost = BoostManager.getInstance(app);
        List<Message> got = listen(boost);

        boost.refreshCpuUsageAsync();
        waitFor(got, 30301);
        assertEquals(30300, got.get(0).what);
        assertEquals(30301, got.get(1).what);
        double rate = (Double) got.get(1).obj;
        assertTrue(rate >= 0 && rate <= 100);
        assertEquals(2, got.get(1).arg1); // temperature shown: the setting's default

        // The home page's boost starts the scan under the overlay; it goes on through AppListManager's
        // reload, whose database name is hidden (""), so no list comes back here.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewDeepCleanView overlay = new NewDeepCleanView(activity);
        overlay.setVisibility(View.GONE);
        NativeBoostUtil.startBoost(activity, "", overlay);
        waitFor(got, 30100);
        assertEquals(30100, got.get(2).what);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertTrue(PrefsStore.getLong(PrefsStore.KEY_LAST_BOOST_TIME) > 0);
    }

    @Test
    public void aRecentBoostLowersTheCachedCpuUsageByATenth() throws Exception {
        AdGate.init(RuntimeEnvironment.getApplication());
        BoostManager.instance = null;
        AppListManager.instance = null;
        BoostManager boost = BoostManager.getInstance(RuntimeEnvironment.getApplication());
        List<Message> got = listen(boost);
        boost.cachedCpuUsage = 50;
        boost.lastFetchTime = System.currentTimeMillis();

        boost.updateLastCheckTime();
        boost.refreshCpuUsageAsync();
        waitFor(got, 30301);
        assertEquals(45.0, (Double) got.get(1).obj, 0.01);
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

    private static AppInfo2 process(String packageName, long size) {
        AppInfo2 info = new AppInfo2();
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        info.setPackageInfo(packageInfo);
        info.setTimestamp(size);
        return info;
    }
}
