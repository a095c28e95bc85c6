package com.lorvaria.cleaner.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.AppPrefs;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J03AliasLauncherTest {

    @Test
    public void J03_aliasOpensTheSplashAndSetsGoHome() {
        // Only create() runs; the splash start, the go-home flag and finishing are all done by
        // then.
        AliasMainActivity alias = Robolectric.buildActivity(AliasMainActivity.class).create().get();
        Intent splash = Shadows.shadowOf(alias).getNextStartedActivity();
        assertEquals(CleanerADStartActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(AppPrefs.isGoHome());
        assertTrue(alias.isFinishing());
    }
}
