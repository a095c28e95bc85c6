package com.lorvaria.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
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
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity;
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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * J01, the start command: the manifest's Application starts, the launcher's splash runs (audit,
 * config, splash ad through the stand-in) and opens the home screen, whose texts are printed and
 * whose picture is written to target/j01-home.png; the grid's boost entry opens the boost page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {J25AdWorkerTest.NoNativeMmkv.class, J01StartTest.DexListing.class}, instrumentedPackages = "com.tencent.mmkv")
public class J01StartTest {
    /**
     * ARouter's init lists the classes of the app's dex files to find its route tables; the JVM host has no
     * dex files, so the listing is made from the class path's folders of that package.
     */
    @Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
    public static class DexListing {
        /**
         * Lists only the top folder of a "file" URL. Jar entries and subpackages give no names,
         * and nested classes come back with their "$" names.
         */
        @Implementation
        protected static Set<String> getFileNameByPackageName(Context context, String packageName)
                throws IOException, URISyntaxException {
            Set<String> classNames = new HashSet<>();
            Enumeration<URL> folders = context.getClassLoader().getResources(packageName.replace('.', '/'));
            while (folders.hasMoreElements()) {
                URL folder = folders.nextElement();
                String[] files = "file".equals(folder.getProtocol()) ? new File(folder.toURI()).list() : null;
                for (String file : files == null ? new String[0] : files) {
                    if (file.endsWith(".class")) {
                        classNames.add(packageName + "." + file.substring(0, file.length() - ".class".length()));
                    }
                }
            }
            return classNames;
        }
    }

    /** The SDK's and the app's server: the stand-in on loopback, set before the Application starts. */
    @ClassRule
    public static final LocalSdkServerRule SERVER = new LocalSdkServerRule();

    @Test
    public void launcherStartEndsOnTheHomeScreen() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        CleanerADStartActivity splash = Robolectric.buildActivity(CleanerADStartActivity.class, launcher).setup().get();
        // Idles one second past the splash timeout, so the splash moves on even if no ad finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StartupView.TIMEOUT_MS + 1000));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opened no page", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric does not start the next page itself, so home is built from the intent the
        // splash sent.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View decor = home.getWindow().getDecorView();
        // A fixed 1080x2340 measure and layout is needed before drawing, so the bitmap below has
        // the same size.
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
        // The storage text must show the bar's own progress as a percentage.
        assertTrue(texts.toString().contains("存储已用" + storage.getProgress() + "%"));
        RecyclerView grid = home.findViewById(com.lorvaria.home.R.id.rv_feature);
        RecyclerView tools = home.findViewById(com.lorvaria.home.R.id.rv_bottom_feature);
        assertShown(grid);
        assertShown(tools);
        // Three entries in the grid and five in the bottom tools.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(5, tools.getAdapter().getItemCount());
        assertTrue(texts.contains("手机加速"));
        assertTrue(texts.contains("照片恢复"));

        // the grid's boost entry opens the boost page through its route
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(NewQuickenActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNotificationStartWithTheHomeScreenOpenEndsTheSplash() {
        // Home is already open when the notification start arrives.
        Robolectric.buildActivity(HomeActivity.class).setup();
        Intent fromNotification = new Intent()
                .putExtra(CleanerADStartActivity.JUMP_TO, 8)
                .putExtra(CleanerADStartActivity.JUMP_FROM, CleanerADStartActivity.JUMP_FROM_TYPE_NOTIFICATION);
        CleanerADStartActivity splash = Robolectric.buildActivity(CleanerADStartActivity.class, fromNotification).setup().get();
        // Past the timeout, the splash must have finished rather than stay on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StartupView.TIMEOUT_MS + 1000));
        assertTrue(splash.isFinishing());
    }

    private static void assertShown(View view) {
        assertNotNull(view);
        assertTrue(view.isShown());
    }

    // Skips whole subtrees that are not VISIBLE, as well as empty TextViews; texts come out depth
    // first.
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
