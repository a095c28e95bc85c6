package com.lorvaria.cleaner.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.launch.CleanerADStartActivity;
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBattery4X1;
import com.obraren.tool.desktop.receiver.ShortcutReceiver;
import com.obraren.tool.desktop.widgets.CommonWidget1x1Widget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import io.reactivex.disposables.Disposable;
import unnamed.PreferenceUtil;
import unnamed.StringDecryptor;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J14WidgetsTest {

    @Test
    public void J14_cleanWidgetShowsItsLayoutAndItsTapSendsTheJunkCleanCode() {
        Application app = RuntimeEnvironment.getApplication();
        // createWidget runs the provider's update with this layout and returns the widget id used
        // to read its views.
        int id = Shadows.shadowOf(AppWidgetManager.getInstance(app))
                .createWidget(CleanWidget1x1Widget.class, R.layout.widget_clean_1x1_yewu);
        assertNotNull(Shadows.shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id).findViewById(R.id.root));
        // Only an existing broadcast with request code 8 is found; the extra read next must carry
        // the same 8.
        PendingIntent tap = PendingIntent.getBroadcast(app, 8, new Intent(StringDecryptor.decrypt("")), PendingIntent.FLAG_NO_CREATE);
        assertEquals(8, Shadows.shadowOf(tap).getSavedIntent().getIntExtra(StringDecryptor.decrypt(""), -1));
    }

    @Test
    public void fourByOneWidgetStartsTheTimedRefreshAndStopsItWhenRemoved() {
        Application app = RuntimeEnvironment.getApplication();
        WidgetClearBoostBattery4X1 provider = new WidgetClearBoostBattery4X1();
        provider.onUpdate(app, AppWidgetManager.getInstance(app), new int[]{1});
        // The refresh Disposable lives on the shared util singleton. It is fetched before
        // onDisabled so the same instance is checked afterwards.
        Disposable refresh = com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBatteryUpdateUtil.INSTANCE.getSubscription();
        assertFalse(refresh.isDisposed());
        provider.onDisabled(app);
        assertTrue(refresh.isDisposed());
    }

    @Test
    public void shortcutReceiverRecordsTheShortcut() {
        // An intent with no action or extras still sets the stored flag.
        new ShortcutReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());
        assertTrue(PreferenceUtil.getBoolean(StringDecryptor.decrypt(""), false));
    }

    @Test
    public void commonWidgetTapOpensTheLauncherPage() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(AppWidgetManager.getInstance(app)).createWidget(CommonWidget1x1Widget.class, R.layout.widget_common_1x1);
        // The request code 1001 and the explicit intent must equal the widget's own, or
        // FLAG_NO_CREATE yields null.
        PendingIntent tap = PendingIntent.getActivity(app, 1001, new Intent(app, CleanerADStartActivity.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        assertEquals(CleanerADStartActivity.class.getName(), Shadows.shadowOf(tap).getSavedIntent().getComponent().getClassName());
    }

    /** The 4x1 widget shows clean/boost/power-save prompts only when their last run is older than 10 minutes or never was. */
    @Test
    public void promptsComeBackTenMinutesAfterTheLastRun() {
        com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBatteryUpdateUtil util =
                com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBatteryUpdateUtil.INSTANCE;
        long tenMinutes = util.getStaleThresholdMs();
        // A last-run time of 0 means never run, so the prompt shows.
        assertTrue(util.isIntervalExpired(0L, tenMinutes));
        // One minute ago is inside the ten-minute window, so there is no prompt. Eleven minutes
        // ago is past it.
        assertFalse(util.isIntervalExpired(System.currentTimeMillis() - 60_000L, tenMinutes));
        assertTrue(util.isIntervalExpired(System.currentTimeMillis() - 11 * 60_000L, tenMinutes));
    }
}
