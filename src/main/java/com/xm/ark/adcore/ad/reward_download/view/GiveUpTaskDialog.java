package com.xm.ark.adcore.ad.reward_download.view;

import android.app.Activity;

import com.obraren.sceneadsdk.adcore.ad.reward_download.view.CustomDialog;

import unnamed.DownloadTaskInfo;

/** Asks whether to give up a reward download task. */
public class GiveUpTaskDialog extends CustomDialog {

    private DownloadTaskInfo task;

    public GiveUpTaskDialog(Activity activity) {
        super(activity);
    }

    public void setTask(DownloadTaskInfo task) {
        this.task = task;
    }
}
