/*
 * Shows the launch ad screen. On creation it fills its routing fields, makes the window draw under
 * a transparent status bar, starts the StartupView with itself as the finish callback, and records
 * launch state in shared singletons. When the view reports that it is done, finishAd closes the
 * activity. onResume and onStop keep LaunchState's launch-visible flag true only between resume
 * and stop.
 */
package com.lorvaria.cleaner.module.launchad;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvaria.cleaner.R;

import unnamed.AdFinishCallback;
import unnamed.AdGate;
import unnamed.ActivityResumeHelper;
import unnamed.AnalyticsUtil;
import unnamed.AppPrefs;
import unnamed.DebugLogger;
import unnamed.LaunchManager;
import unnamed.LaunchState;
import unnamed.StringDecryptor;

@Route(path = "/launch/LaunchAdActivity")
public class LaunchAdActivity extends AppCompatActivity implements AdFinishCallback {

    public StartupView mStartupView;
    @Autowired(name = "BACK_INDEX_FROM_HOT_TYPE")
    public boolean back_index_from_hot_type;

    @Autowired(name = "is_back_to_home")
    public boolean mIsBackToHome;

    @Override
    public void finishAd() {
        // StartupView calls this through the callback registered in onCreate.
        finish();
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onBackPressed() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before mIsBackToHome is read below, because injection fills the Autowired
        // fields from the Intent.
        ARouter.getInstance().inject(this);

        // Draw behind the system bars with a transparent status bar
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // The window must draw its own system bar backgrounds and drop the translucent status
            // flag for setStatusBarColor to apply; color 0 is fully transparent ARGB.
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(0x04000000);
            window.addFlags(0x08000000);
            window.setStatusBarColor(0);
        } else {
            // Before API 21 there is no setStatusBarColor, so a translucent status bar is used
            // instead.
            getWindow().addFlags(0x04000000);
        }


        setContentView(R.layout.activity_launch_ad);

        DebugLogger.logWithTag(StringDecryptor.decrypt("JnafFPllWxWuR+RFme1VhQ=="), StringDecryptor.decrypt("xvUHZ/oeHsna0JuS3vM7nIyirBAgJNCUJ3oeuOplUQA="));

        AnalyticsUtil.trackEvent(StringDecryptor.decrypt("/0vSt6+bV0aY1hiE4gp7arWImpZTbbCRHo2ona5oQs2J6756VGTE2kOgFWGe1HNz"));

        mStartupView = findViewById(R.id.startupview);
        // The callback is set before start so it is in place whenever the view finishes.
        mStartupView.setFinishCallback(this);
        mStartupView.start();

        AppPrefs.setGoHome(true);

        // Without the extra this is false, the field's default.
        LaunchState.getInstance().setBackToHome(mIsBackToHome);

        AdGate.prepare();

        LaunchManager.INSTANCE.onLaunchAdShown();
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    @Override
    public void onResume() {
        // Runs before super.onResume, so the flag is already true while the rest of resume
        // handling runs.
        LaunchState.getInstance().setLaunchVisible(true);
        super.onResume();

        ActivityResumeHelper.onResume(this);

        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onStop() {
        // Cleared before super.onStop, so the flag is false by the time the screen is no longer
        // visible.
        LaunchState.getInstance().setLaunchVisible(false);
        super.onStop();
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }
}
