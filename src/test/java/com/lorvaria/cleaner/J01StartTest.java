package com.lorvaria.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.cleaner.home.HomeActivity;
import com.lorvaria.cleaner.launch.CleanerADStartActivity;
import com.lorvaria.cleaner.module.launchad.StartupView;
import com.xm.ark.adcore.core.J25AdWorkerTest;

import sdkserver.LocalSdkServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * J01, the start command: the manifest's Application starts, the launcher's splash runs (audit,
 * config, splash ad through the stand-in) and opens the home screen, whose texts are printed and
 * whose picture is written to target/j01-home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = J25AdWorkerTest.NoNativeMmkv.class, instrumentedPackages = "com.tencent.mmkv")
public class J01StartTest {
    /** The SDK's and the app's server: the stand-in on loopback, set before the Application starts. */
    @ClassRule
    public static final LocalSdkServerRule SERVER = new LocalSdkServerRule();

    @Test
    public void launcherStartEndsOnTheHomeScreen() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        CleanerADStartActivity splash = Robolectric.buildActivity(CleanerADStartActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StartupView.TIMEOUT_MS + 1000));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opened no page", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View decor = home.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2340);

        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("J01 home screen texts: " + texts);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/j01-home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("J01 home screen picture: " + png.getAbsolutePath());

        assertShown(home.findViewById(com.lorvaria.home.R.id.tv_clean));
        ProgressBar storage = home.findViewById(com.lorvaria.home.R.id.process_bar);
        assertShown(storage);
        assertTrue(texts.toString().contains("存储已用" + storage.getProgress() + "%"));
        RecyclerView grid = home.findViewById(com.lorvaria.home.R.id.rv_feature);
        RecyclerView tools = home.findViewById(com.lorvaria.home.R.id.rv_bottom_feature);
        assertShown(grid);
        assertShown(tools);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(5, tools.getAdapter().getItemCount());
        assertTrue(texts.contains("手机加速"));
        assertTrue(texts.contains("照片恢复"));
    }

    private static void assertShown(View view) {
        assertNotNull(view);
        assertTrue(view.isShown());
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
