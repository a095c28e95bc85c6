package com.lorvaria.cleaner.module.home.index.battery.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.index.data.BatteryOptimizationBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J12BatterySavingTest {

    @Test
    public void J12_rowsAnimateOutAndTheCallbackComesOnceAfterTheLast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<BatteryOptimizationBean> rows = new ArrayList<>();
        rows.add(new BatteryOptimizationBean(R.drawable.ic_launcher_foreground, "Maps", "location"));
        rows.add(new BatteryOptimizationBean(R.drawable.ic_launcher_foreground, "Music", "background play"));
        BatteryOptimizationAdapter adapter = new BatteryOptimizationAdapter(rows);
        AtomicInteger calls = new AtomicInteger();
        adapter.setCallback(calls::incrementAndGet);

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals(1, calls.get());
    }
}
