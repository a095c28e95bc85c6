package com.xm.ark.adcore.ad.view;

import android.app.Activity;
import android.app.AlertDialog;

/** A confirm / cancel question; the buttons tell the listener. */
public class CommonConfirmDialog extends AlertDialog {
    private CharSequence confirmText;
    private CharSequence cancelText;
    private OnButtonClickListener listener;

    public CommonConfirmDialog(Activity activity) {
        super(activity);
    }

    public void setConfirmText(CharSequence text) {
        confirmText = text;
    }

    public void setCancelText(CharSequence text) {
        cancelText = text;
    }

    public void setListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // Buttons are built at each show, so the texts and listener set before that show are the
        // ones used.
        setButton(BUTTON_POSITIVE, confirmText, (dialog, which) -> {
            // The listener is read at click time; with none set, the button only closes the
            // dialog.
            if (listener != null) {
                listener.onConfirm();
            }
        });
        setButton(BUTTON_NEGATIVE, cancelText, (dialog, which) -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        super.show();
    }

    public interface OnButtonClickListener {
        void onConfirm();

        void onCancel();
    }
}
