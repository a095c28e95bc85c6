package com.lorvaria.cleaner.module.home.index.battery.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.index.data.BatteryOptimizationBean;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivity;
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBatteryUpdateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import unnamed.AppListManager;
import unnamed.PrefsStore;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J12BatterySavingTest {

    private static void install(Application app, String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void J12_powerSavingPageFromTheWidgetAnimatesTheAppsOutAndShowsItIsDone() {
        Application app = RuntimeEnvironment.getApplication();
        // Clears the static instance so the list is built from the two packages installed below,
        // not from an earlier test.
        AppListManager.instance = null;
        install(app, "com.example.maps", "Maps");
        install(app, "com.example.music", "Music");

        WidgetClearBoostBatteryUpdateUtil widget = WidgetClearBoostBatteryUpdateUtil.INSTANCE;
        // Opened with the widget's source extra, as a tap on the widget would.
        Intent tap = new Intent(app, NewPowerSavingActivity.class).putExtra(widget.getSourceExtraKey(), widget.getPowerSavingSource());
        NewPowerSavingActivity page = Robolectric.buildActivity(NewPowerSavingActivity.class, tap).setup().get();
        BatteryOptimizationAdapter rows = (BatteryOptimizationAdapter) ((RecyclerView) page.findViewById(R.id.rv_power_saving)).getAdapter();
        Set<String> titles = new HashSet<>();
        for (Object row : rows.getData()) {
            titles.add(((BatteryOptimizationBean) row).getTitle());
        }
        // Exactly these two labels make up the rows; duplicates would collapse in the set.
        assertEquals(new HashSet<>(Arrays.asList("Maps", "Music")), titles);

        // Each row spins, slides out and collapses; the adapter calls back after the last one.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        // Twelve seconds of looper time cover every row's animation. After the last row the page
        // shows the done text.
        assertEquals(page.getString(R.string.power_saving_done), ((TextView) page.findViewById(R.id.tv_power_saving_status)).getText().toString());
        // Greater than 0 shows only that some saving time was stored.
        assertTrue(PrefsStore.getInstance().getLastPowerSavingTime() > 0);
    }
}
