package com.xm.ark.support.functions.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.os.Looper;
import android.widget.TextView;

import com.xm.ark.support.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J38WidgetTest {

    /**
     * Reads the first title from the views Robolectric holds for widget id, which is what the last
     * update pushed.
     */
    private static String title(ShadowAppWidgetManager widgets, int id) {
        return ((TextView) widgets.getViewFor(id).findViewById(R.id.tv_title_1)).getText().toString();
    }

    @Test
    public void J38_placedWidgetShowsNewDataAndTheServiceKeepsItFresh() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(NewAppWidget.class, R.layout.layout_cus_widget_2);

        // This is the direct update path: the widget changes without the service running.
        DemoWidgetViewController.getWidgetUpdater(app)
                .updateWidget(new DemoWidgetViewController.Builder().part1Title("Sunny").build());
        assertEquals("Sunny", title(widgets, id));

        DemoWidgetViewController controller = (DemoWidgetViewController) DemoWidgetViewController.getInstance(app);
        controller.mWidgetData = new DemoWidgetViewController.Builder().part1Title("Rain").build();
        // The service pushes the controller's current data when it starts; flags 0, startId 1.
        // Idling runs the update it posts.
        ServiceController<AppWidgetUpdateService> service =
                Robolectric.buildService(AppWidgetUpdateService.class).create().startCommand(0, 1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Rain", title(widgets, id));

        controller.mWidgetData = new DemoWidgetViewController.Builder().part1Title("Snow").build();
        // 3000 ms of looper time is enough for the running service to refresh once more.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals("Snow", title(widgets, id));

        service.destroy();
        controller.mWidgetData = new DemoWidgetViewController.Builder().part1Title("Fog").build();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // After destroy no refresh runs, so the widget keeps the last data it was given.
        assertEquals("Snow", title(widgets, id));
    }
}
