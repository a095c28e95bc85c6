package com.mimetor.page.generated.callback;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class OnClickListener implements View.OnClickListener {
    public final OnClickCallback callback;

    public final int viewId;

    public OnClickListener(OnClickCallback callback, int viewId) {
        this.callback = callback;
        this.viewId = viewId;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(android.view.View view) {
        callback._internalCallbackOnClick(viewId, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface OnClickCallback {
        public void _internalCallbackOnClick(int viewId, android.view.View v);
    }
}
