/*
 * Shows a dialog explaining a permission request, with two clickable views that each run an
 * optional callback from the caller and then close the dialog. The constructor stores the
 * callbacks, inflates the layout, blocks cancelling and wires the views, in that order, so the
 * views exist before listeners are attached. Click tracking is reported after either branch runs.
 */
package com.lorvaria.home.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.lorvaria.base.view.dialog.BaseDialog
import com.lorvaria.home.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.NoArgFunction

class PermissionDescDialog : BaseDialog, View.OnClickListener {


    var requestPermissionButton: Button ?= null
    var noRequestPermissionView: TextView ?= null

    val onRequestCallback: NoArgFunction <Unit>?
    val onNoRequestCallback: NoArgFunction <Unit>?

    constructor (activiytContext: Context, onRequestCallback: NoArgFunction<Unit>? = null, onNoRequestCallback: NoArgFunction<Unit>? = null) : super(activiytContext) {
        this.onRequestCallback = onRequestCallback
        this.onNoRequestCallback = onNoRequestCallback
        setContentView(R.layout.dialog_permission_desc_layout)
        // Back press and outside taps cannot close the dialog, so it goes away only through one of
        // the two clicks.
        setCancelable(false)
        initViews()
    }


    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // A null view, or any other view id, matches neither branch and only reaches the tracking
        // call below.
        when (v?.id) {
            R.id.tv_request_permission -> {
               onRequestCallback?.invoke()
                dismiss()
            }
            R.id.tv_no_request_permission -> {
                onNoRequestCallback?.invoke()
                dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
    }

    /**
     * Must run after setContentView, since findViewById searches the inflated layout; the dialog
     * itself is the listener for both views.
     */
    fun initViews() {
        requestPermissionButton = findViewById(R.id.tv_request_permission)
        noRequestPermissionView = findViewById(R.id.tv_no_request_permission)

        requestPermissionButton?.setOnClickListener(this)
        noRequestPermissionView?.setOnClickListener(this)
    }

}
