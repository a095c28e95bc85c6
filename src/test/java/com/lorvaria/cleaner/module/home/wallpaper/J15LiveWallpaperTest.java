package com.lorvaria.cleaner.module.home.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.blankj.utilcode.util.ScreenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

/**
 * Robolectric 4.18.1 cannot load WallpaperManager on SDK 35 (its shadow names an SDK 36 class), so the service's
 * onCreate (which reads the system wallpaper) and the drawing are left out: the engine is made and attached
 * as the wallpaper host does, and touched.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J15LiveWallpaperTest {

    private static LiveWallpaperService.LiveEngine attachedEngine() throws Exception {
        LiveWallpaperService service = Robolectric.buildService(LiveWallpaperService.class).get();
        LiveWallpaperService.LiveEngine engine = (LiveWallpaperService.LiveEngine) service.onCreateEngine();
        // The engine needs a host wrapper before onCreate. The wrapper is made with
        // Unsafe.allocateInstance, so its constructor never runs and its fields stay unset.
        Class<?> wrapper = Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper");
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        Object connection = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, wrapper);
        // Set on the field where the host would set it on attach.
        ReflectionHelpers.setField(engine, "mIWallpaperEngine", connection);
        // Called directly with the engine's own surface holder, as the host would after attaching.
        engine.onCreate(engine.getSurfaceHolder());
        return engine;
    }

    /**
     * A single-pointer event with meta state 0 and both down and event time set to now.
     */
    private static void touch(WallpaperService.Engine engine, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        engine.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void J15_aTapOnTheBallOpensTheAnimationPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiveWallpaperService.LiveEngine engine = attachedEngine();
        // The centre of the ball's bounds counts as a tap on the ball.
        float x = engine.iconBounds.centerX();
        float y = engine.iconBounds.centerY();
        touch(engine, MotionEvent.ACTION_DOWN, x, y);
        touch(engine, MotionEvent.ACTION_UP, x, y);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(WallpaperAnimActivity.class.getName(), started.getComponent().getClassName());

        // (1, 1) lies off the ball, so a tap there opens nothing.
        touch(engine, MotionEvent.ACTION_DOWN, 1, 1);
        touch(engine, MotionEvent.ACTION_UP, 1, 1);
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void dragMovesTheBallNoHigherThanAThirdOfTheScreenAndOpensNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiveWallpaperService.LiveEngine engine = attachedEngine();
        int height = engine.iconBounds.height();
        float x = engine.iconBounds.centerX();
        touch(engine, MotionEvent.ACTION_DOWN, x, engine.iconBounds.centerY());
        // Dragged to y 0, the ball stops with its top at a third of the screen height, by integer
        // division.
        touch(engine, MotionEvent.ACTION_MOVE, x, 0);
        assertEquals(ScreenUtils.getScreenHeight() / 3, engine.iconBounds.top);
        touch(engine, MotionEvent.ACTION_UP, x, engine.iconBounds.centerY());
        // The drag moves the ball but does not resize it.
        assertEquals(height, engine.iconBounds.height());
        // A drag that ends on the ball still opens nothing.
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }
}
