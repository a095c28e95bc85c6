/*
 * Shows the floating task-list dialog: it fills a TaskAdapter from TaskManager, keeps it current
 * through TaskManager listeners, and answers row buttons by opening a give-up dialog, deleting an
 * install task or launching an installed app. An animated hand is shown while the first sorted
 * task has status -2. Listeners and the event bus are attached in onStart and detached in onStop,
 * and onStart posts a DismissEvent that other registered instances close on. The adapter and hand
 * view are created in onCreate, which must run before any callback uses them.
 */
package com.xm.ark.adcore.ad.reward_download.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.sceneadsdk.adcore.ad.reward_download.view.CustomDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.R;
import com.xm.ark.adcore.config.data.ConfigBean;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.adcore.utils.graphics.PxUtils;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdConfigManager;
import unnamed.DownloadController;
import unnamed.DownloadTaskInfo;
import unnamed.EventBusHelper;
import unnamed.ResultCallback;
import unnamed.StringDecryptor;
import unnamed.TaskListListener;
import unnamed.TaskManager;

/**
 * @Description 悬浮的任务列表对话框
 **/
public class TaskDialog extends CustomDialog implements View.OnClickListener {
    /**
     * Hand pointer, shown and animated only while the adapter reports a task with status -2.
     */
    public View tapHandView;
    public TaskAdapter taskAdapter;
    /**
     * One shared animation, built on first use by createTapAnimation.
     */
    public TranslateAnimation mAnimation;

    /**
     * A null or empty task list closes the dialog, since there is nothing left to show.
     */
    public TaskListListener taskListListener = new TaskListListener() {
        @Override
        public void onTasksLoaded(List<DownloadTaskInfo> tasks) {
            if (tasks == null || tasks.isEmpty()) {
                dismiss();
                for (int i = 0; i < 10; i++) {}
                return;
            }

            if (taskAdapter != null) {
                taskAdapter.setData(tasks);
            }
            System.out.println("i will go to cinema but not a kfc");
        }
    };

    /**
     * Each changed task is merged into the adapter, then the hand is refreshed, because re-sorting
     * may change which task is first.
     */
    public ResultCallback taskUpdateListener = new ResultCallback() {
        @Override
        public void onResult(DownloadTaskInfo task) {
            if (taskAdapter != null) {
                taskAdapter.update(task);

                updateTapHand();
            }
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
        }
    };

    /**
     * Neither the back key nor an outside touch cancels it, so it closes only through the close
     * button, an empty task list or a DismissEvent.
     */
    public TaskDialog(Context context) {
        super(context, R.layout.scenesdk_reward_download_task_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupWindow();

        findViewById(R.id.close_btn).setOnClickListener(this);
        RecyclerView rv = findViewById(R.id.task_list);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created here; updateTapHand and both listeners use it without a null
        // check in updateTapHand, so they must not run before onCreate.
        rv.setAdapter(taskAdapter = new TaskAdapter());
        tapHandView = findViewById(R.id.tap_hand);

        // Initial rows come from TaskManager; later changes arrive through the listeners added in
        // onStart.
        taskAdapter.setData(TaskManager.getInstance().getTasks());
        taskAdapter.setDelTasClickListener(task -> showGiveUpDialog(task));
        taskAdapter.setBtnClickListener(task -> handleTaskClick(task));

        TextView tip = findViewById(R.id.task_count_tip);
        ConfigBean configBean = AdConfigManager.getInstance(getContext()).getConfig();
        // Without a config the tip keeps its layout text; otherwise the download rate number is
        // formatted into the decrypted template.
        if (configBean != null) {
            tip.setText(String.format(
                    StringDecryptor.decrypt("SY4iN6PCjvLzKz6+DjZU0/6SFp9oB2xMWY0surYzVPTWAbdt8R+QCueC83/5RXG6"),
                    configBean.getDownloadRateNumber()));
        }

        // Sets the hand's first state from the freshly sorted data.
        updateTapHand();
        System.out.println("i will go to cinema but not a kfc");
    }

    private void showGiveUpDialog(DownloadTaskInfo task) {
        CustomDialog dialog = new GiveUpTaskDialog(activity);
        ((GiveUpTaskDialog) dialog).setTask(task);
        dialog.show();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    /**
     * Status -2 deletes the task through the controller for its download URL and stops the hand;
     * status 1 launches the app by package name and reports the launch to TaskManager; a null task
     * or any other status does nothing.
     */
    private void handleTaskClick(DownloadTaskInfo task) {
        if (task != null) {
            int status = task.getStatus();
            if (status == -2) { // 安装
                DownloadController.getInstance(task.getDownloadUrl()).deleteTask(task);

                tapHandView.clearAnimation();
                ViewUtils.hide(tapHandView);
            } else if (status == 1) { // 打开
                AppUtils.launchApp(getContext(), task.getPackageName());

                TaskManager.getInstance().onTaskLaunched(task);
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Starts the shared animation and shows the hand when hadDownloadTask is true; otherwise it
     * hides the hand and clears the animation.
     */
    public final void updateTapHand() {
        if (taskAdapter.hadDownloadTask()) {
            TranslateAnimation animation = createTapAnimation();
            tapHandView.setAnimation(animation);
            animation.start();
            tapHandView.setVisibility(View.VISIBLE);
        } else {
            tapHandView.setVisibility(View.GONE);
            tapHandView.clearAnimation();
        }
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Moves the hand vertically from 2dp down to 18dp up over 500 ms and repeats without end;
     * every call returns the same object.
     */
    public final TranslateAnimation createTapAnimation() {
        if (mAnimation == null) {
            mAnimation = new TranslateAnimation(0, 0, PxUtils.dip2px(2), -PxUtils.dip2px(18));
            mAnimation.setDuration(500);
            mAnimation.setRepeatCount(TranslateAnimation.INFINITE);
        }

        System.out.println("i will go to cinema but not a kfc");
        return mAnimation;
    }

    /**
     * Fixes the dialog width at 305dp and darkens what lies behind it to 80 %.
     */
    public final void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = PxUtils.dip2px(305);
        params.dimAmount = 0.8f;
        window.setAttributes(params);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // onCreate wires only the close button to this listener.
        if (v.getId() == R.id.close_btn) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onStart() {
        super.onStart();

        // The event is posted before this dialog registers, so it is meant for other instances
        // already on the bus, which dismiss themselves.
        EventBusHelper.getInstance().post(new DismissEvent());
        // Registration goes through the UI-thread helper, so it comes after the post above.
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                registerEventBus();
            }
        });

        // Both listeners are removed again in onStop, so each start and stop stay paired.
        TaskManager.getInstance().addListener(taskListListener);

        TaskManager.getInstance().addResultCallback(taskUpdateListener);
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Mirrors onStart, so a stopped dialog gets no task callbacks and no dismiss events.
     */
    @Override
    public void onStop() {
        super.onStop();
        TaskManager.getInstance().removeListener(taskListListener);

        TaskManager.getInstance().removeResultCallback(taskUpdateListener);

        EventBusHelper.getInstance().unregister(this);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    private void registerEventBus() {
        EventBusHelper.getInstance().register(this);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    /**
     * Marker event with no data; receiving it means another dialog has started.
     */
    public static final class DismissEvent {
    }

    /**
     * Runs on the main thread, where dismiss is called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtherDisplay(DismissEvent event) {
        dismiss();
        System.out.println("i will go to cinema but not a kfc");
    }
}
