package com.lorvaria.home.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorvaria.home.R;
import com.lorvaria.home.dialog.PermissionDescDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import kotlin.Unit;
import unnamed.AdGate;
import unnamed.LinkedTask;
import unnamed.PermissionType;
import unnamed.StoragePermissionFragment;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J19PermissionDescTest {

    @Test
    public void J19_explanationShowsOnceThenTheQueryRunsDirectly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Initialised before the handler, as the app's start does.
        AdGate.init(activity);
        // Single-element arrays let the lambdas count calls, since captured locals must be
        // effectively final.
        final int[] queries = new int[1];
        final boolean[] nextRan = new boolean[1];
        PermissionDescDialogTaskHandler handler = new PermissionDescDialogTaskHandler(activity, () -> {
            queries[0]++;
            return Unit.INSTANCE;
        });
        handler.setNext(new LinkedTask() {
            @Override
            public void execute() {
                nextRan[0] = true;
            }
        });

        // With nothing granted and no earlier explanation, execute shows the dialog instead of
        // running the query.
        handler.execute();
        PermissionDescDialog dialog = (PermissionDescDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Back does not dismiss the explanation; only the request button moves on.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // The button hands on to the next task without running the query, so queries stays 0.
        dialog.findViewById(R.id.tv_request_permission).performClick();
        assertTrue(nextRan[0]);
        assertFalse(dialog.isShowing());
        assertEquals(0, queries[0]);

        // The explanation was already shown once, so a new handler runs the query directly. No new
        // dialog appears and the latest stays the old one.
        new PermissionDescDialogTaskHandler(activity, () -> {
            queries[0]++;
            return Unit.INSTANCE;
        }).execute();
        assertEquals(1, queries[0]);
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void withStorageAndNotificationsAllowedTheQueryRunsAndNoExplanationShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdGate.init(activity);
        // With storage granted the explanation is skipped and the query runs at once.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(PermissionType.STORAGE.permission());
        final int[] queries = new int[1];
        new PermissionDescDialogTaskHandler(activity, () -> {
            queries[0]++;
            return Unit.INSTANCE;
        }).execute();
        assertEquals(1, queries[0]);
        assertNull(ShadowDialog.getLatestDialog());

        // the explanation is still due once the permission is gone
        Shadows.shadowOf(activity.getApplication()).denyPermissions(PermissionType.STORAGE.permission());
        new PermissionDescDialogTaskHandler(activity, () -> Unit.INSTANCE).execute();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The storage step from another version of the program: nothing builds its chain here, so the test starts it. */
    @Test
    public void J19_storageStepWithStorageHeldRunsTheQueryAndHandsOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdGate.init(activity);
        // Granting the step's own permission list makes it take the held branch, with no request
        // made.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(StoragePermissionFragment.STORAGE_PERMISSIONS);
        final int[] queries = new int[1];
        final boolean[] nextRan = new boolean[1];
        StoragePermissionFragment step = new StoragePermissionFragment(null, () -> {
            queries[0]++;
            return Unit.INSTANCE;
        });
        step.setNext(new LinkedTask() {
            @Override
            public void execute() {
                nextRan[0] = true;
            }
        });

        step.execute();
        assertEquals(1, queries[0]);
        assertTrue(nextRan[0]);
    }
}
