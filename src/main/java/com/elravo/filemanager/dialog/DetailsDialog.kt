package com.elravo.filemanager.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.lorvaria.base.view.dialog.BaseDialog
import com.elravo.filemanager.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DetailsDialog(context: Context) : BaseDialog(context) {

    init {
        setContentView(R.layout.dialog_details)
        bindCloseButton()
    }

    fun setDetails(fileName: String?, fileTime: String?, fileInfo: String?, address: String?) {
        if (!TextUtils.isEmpty(fileName)) {
            findViewById<TextView>(R.id.tv_file_name)!!.text = fileName
        }
        if (!TextUtils.isEmpty(fileTime)) {
            findViewById<TextView>(R.id.tv_file_time)!!.text = fileTime
        }
        if (!TextUtils.isEmpty(fileInfo)) {
            findViewById<TextView>(R.id.tv_file_info)!!.text = fileInfo
        }
        if (!TextUtils.isEmpty(address)) {
            findViewById<TextView>(R.id.tv_address)!!.text = address
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
    }

    fun bindCloseButton() {
        findViewById<ImageView>(R.id.iv_close)?.apply {
            setOnClickListener { view ->
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
