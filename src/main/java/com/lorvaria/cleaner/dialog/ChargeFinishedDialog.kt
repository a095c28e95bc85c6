package com.lorvaria.cleaner.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.discernandroid.server.ctsconfig.R
import unnamed.EventTracker
import unnamed.StringDecryptor

class ChargeFinishedDialog(context: Context, private val confirmListener: ConfirmListener?) : AppCompatDialog(context) {


    interface ConfirmListener {
        fun onFinishDialogConfirm()
    }

    private fun setWindowSize() {
        val window = window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT

        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT

        layoutParams?.gravity = Gravity.CENTER
        window?.attributes = layoutParams

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val convertView = LayoutInflater.from(context).inflate(R.layout.oah3, null)
        setContentView(convertView)
        setWindowSize()
        convertView.findViewById<TextView>(iwangzha.com.novel.R.id.tv_confirm).setOnClickListener {
            dismiss()
            confirmListener?.onFinishDialogConfirm()
            EventTracker.track(
                StringDecryptor.decode(""),
                StringDecryptor.decode(""),
                StringDecryptor.decode(""),
                StringDecryptor.decode(""),
                StringDecryptor.decode("")
            )
        }
        convertView.findViewById<ImageView>(com.xm.ark.kuaishoucore.R.id.iv_close).setOnClickListener {
            dismiss()
            EventTracker.track(
                StringDecryptor.decode(""),
                StringDecryptor.decode(""),
                StringDecryptor.decode(""),
                StringDecryptor.decode(""),
                StringDecryptor.decode("")
            )


        }

    }


}
