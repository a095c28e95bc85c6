package com.lorvaria.cleaner.view.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.lorvaria.cleaner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.StringDecryptor;

/**
 * Posts the resident notification, checks each refresh reposts it at most once per ten-minute
 * window, and checks its junk-clean button reaches the splash screen.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J13ResidentNotificationTest {

    @Test
    public void J13_postedRepostedAtMostEveryTenMinutesAndAButtonTapOpensTheSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app); // as the app's start does (AdGate.init); an earlier test's application may still be kept there
        ShadowNotificationManager shadow = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        NewNotificationManager manager = NewNotificationManager.getInstance();
        // The shadow records the notification under tag "10001" and id 10001, so both must match
        // in each lookup below.
        manager.restoreNotificationIfNeeded();
        Notification posted = shadow.getNotification("10001", 10001);
        assertNotNull(posted);
        // Only this bit is masked, since other flags may be set too; an ongoing notification
        // cannot be swiped away.
        assertTrue((posted.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(R.layout.notification_view_big_layout, posted.contentView.getLayoutId());

        // the first refresh reposts under the next id and drops the old one; another within 10 minutes does nothing
        manager.refreshNotification();
        assertNull(shadow.getNotification("10001", 10001));
        assertNotNull(shadow.getNotification("10002", 10002));
        manager.refreshNotification();
        assertNull(shadow.getNotification("10003", 10003));
        assertNotNull(shadow.getNotification("10002", 10002));

        // the junk-clean button's broadcast reaches NotificationActionReceiver, which opens the splash
        PendingIntent junkClean = PendingIntent.getBroadcast(app, 8, new Intent(StringDecryptor.decrypt("")), PendingIntent.FLAG_NO_CREATE);
        junkClean.send();
        // The broadcast is handled on the main looper, which must be idled before the started
        // activity can be read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent splash = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("com.lorvaria.cleaner.launch.CleanerADStartActivity", splash.getComponent().getClassName());
    }
}
