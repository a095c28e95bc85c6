package com.xm.ark.adcore.ad.reward_download.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.ark.R;
import com.xm.ark.base.net.imageLoader.ImageOptionUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DownloadTaskInfo;
import unnamed.TaskManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class J28TaskDialogTest {

    private Activity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ImageOptionUtils.initImageLoaderConfig(app);
        for (DownloadTaskInfo t : TaskManager.getInstance().getTasks()) {
            TaskManager.getInstance().removeTask(t);
        }
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Package, app name and URL all derive from the id. Status decides sort order: -2 sorts before
     * 0, which sorts before 1.
     */
    private static DownloadTaskInfo task(String id, int status) {
        DownloadTaskInfo t = new DownloadTaskInfo();
        t.setTaskId(id);
        t.setPackageName("pkg." + id);
        t.setAppName(id);
        t.setDownloadUrl("http://127.0.0.1/" + id);
        t.setStatus(status);
        return t;
    }

    /**
     * A RecyclerView lays out no rows until measured and laid out. This forces a 1000 px wide pass
     * so findViewByPosition returns rows.
     */
    private RecyclerView list(TaskDialog dialog) {
        RecyclerView rv = dialog.findViewById(R.id.task_list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    @Test
    public void J28_listsTasksInstallRemovesOneLastOneGoneClosesTheDialog() {
        // Status -2 sorts first even though it was added second.
        TaskManager.getInstance().updateTask(task("b", 1));
        TaskManager.getInstance().updateTask(task("a", -2));
        TaskDialog dialog = new TaskDialog(activity);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rv = list(dialog);
        assertEquals(2, rv.getAdapter().getItemCount());
        // the install row sorts first and the hand points at it
        View first = rv.getLayoutManager().findViewByPosition(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.install_btn).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tap_hand).getVisibility());

        // Installing removes that row. With no install row left, the hand hides.
        first.findViewById(R.id.install_btn).performClick();
        // Re-measured after the adapter changed so the count and rows are current.
        rv = list(dialog);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, dialog.findViewById(R.id.tap_hand).getVisibility());

        // Launching the last task empties the list, which closes the dialog.
        TaskManager.getInstance().onTaskLaunched(task("b", 1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void J28_aRowsCloseAsksToGiveUpCancelKeepsTheTaskConfirmRemovesIt() {
        TaskManager.getInstance().updateTask(task("a", 0));
        TaskManager.getInstance().updateTask(task("b", 1));
        TaskDialog dialog = new TaskDialog(activity);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        // row 0 is task "a" (status 0 sorts before 1)
        list(dialog).getLayoutManager().findViewByPosition(0).findViewById(R.id.close_btn).performClick();
        GiveUpTaskDialog ask = (GiveUpTaskDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.cancel_btn).performClick();
        assertFalse(ask.isShowing());
        // Cancel keeps both tasks.
        assertEquals(2, TaskManager.getInstance().getTasks().size());

        list(dialog).getLayoutManager().findViewByPosition(0).findViewById(R.id.close_btn).performClick();
        ask = (GiveUpTaskDialog) ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.confirm_btn).performClick();
        assertFalse(ask.isShowing());
        assertEquals(1, TaskManager.getInstance().getTasks().size());
        assertEquals("b", TaskManager.getInstance().getTasks().get(0).getTaskId());
        assertEquals(1, list(dialog).getAdapter().getItemCount());
        // The dialog stays open while a task remains.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aTaskUpdateResortsTheRowsAndASecondDialogClosesTheFirst() {
        TaskManager.getInstance().updateTask(task("a", 0));
        TaskManager.getInstance().updateTask(task("b", 1));
        TaskDialog dialog = new TaskDialog(activity);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        // No status -2 task yet, so no hand shows.
        assertEquals(View.GONE, dialog.findViewById(R.id.tap_hand).getVisibility());

        // Updating b to -2 re-sorts the open dialog and shows the hand without reopening it.
        TaskManager.getInstance().updateTask(task("b", -2));
        assertTrue(dialog.taskAdapter.hadDownloadTask());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tap_hand).getVisibility());

        TaskDialog second = new TaskDialog(activity);
        second.show();
        shadowOf(Looper.getMainLooper()).idle();
        // Only one TaskDialog shows at a time: showing a second dismisses the first.
        assertFalse(dialog.isShowing());
        assertTrue(second.isShowing());
    }
}
