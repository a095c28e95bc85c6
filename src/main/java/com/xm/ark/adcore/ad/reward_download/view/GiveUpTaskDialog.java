package com.xm.ark.adcore.ad.reward_download.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.obraren.sceneadsdk.adcore.ad.reward_download.view.CustomDialog;
import com.xm.ark.R;

import unnamed.DownloadController;
import unnamed.DownloadTaskInfo;

/** Asks whether to give up a reward download task: confirm removes the task, cancel keeps it. */
public class GiveUpTaskDialog extends CustomDialog implements View.OnClickListener {

    /**
     * Set through setTask before the dialog is shown; only the confirm path reads it, so an unset
     * task fails only when confirm is pressed.
     */
    private DownloadTaskInfo task;

    public GiveUpTaskDialog(Activity activity) {
        super(activity, R.layout.scenesdk_reward_download_give_up_dialog);
    }

    public void setTask(DownloadTaskInfo task) {
        this.task = task;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.confirm_btn).setOnClickListener(this);
        findViewById(R.id.cancel_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_btn) {
            // The controller is picked by this task's own download URL.
            DownloadController.getInstance(task.getDownloadUrl()).deleteTask(task);
        }
        // Both buttons close the dialog; cancel does nothing else.
        dismiss();
    }
}
