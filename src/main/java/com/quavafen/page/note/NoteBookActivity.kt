package com.quavafen.page.note

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.mimetor.page.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.StringDecryptor

class NoteBookActivity : AppCompatActivity() {
    var content: String? = null
    var fromTimestamp: Long = 0
    private var editType = 0

    val timestamp = System.currentTimeMillis()

    private fun initIntent() {
        val intent = intent
        if (intent != null) {
            content = intent.getStringExtra(StringDecryptor.decrypt(""))
            fromTimestamp = intent.getLongExtra(StringDecryptor.decrypt(""), 0L)
            editType = intent.getIntExtra(StringDecryptor.decrypt(""), 0)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_note_detail)
        findViewById<ImageView>(R.id.iv_back)!!.setOnClickListener { v: View ->
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            run { for ((_, tmp) in ((0 until 10)).withIndex()) {} }
        }
        findViewById<ImageView>(R.id.iv_yes)!!.setOnClickListener { v: View? ->
            saveData()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            if (System.currentTimeMillis() < currentTimeMillis) {
                println("Time travelling, woo hoo!")
            }
        }
        BarUtils.transparentStatusBar(this)
        val format = SimpleDateFormat(StringDecryptor.decrypt(""), Locale.getDefault())
        initIntent()
        val data = format.format(Date(timestamp))
        findViewById<TextView>(R.id.tv_date)!!.text = data
        if (editType == 1 && content != null) {
            val mContent = content
            findViewById<EditText>(R.id.et_edit)!!.setText(mContent)
            findViewById<EditText>(R.id.et_edit)!!.setSelection(mContent!!.length)
        }
        println("i will go to cinema but not a kfc")
    }

    private fun saveData() {
        var noteViewModel = NoteViewModel(application)
        val data = findViewById<EditText>(R.id.et_edit)!!.text.toString()
        if (TextUtils.isEmpty(data)) {
            Toast.makeText(this,
                StringDecryptor.decrypt(""),
                Toast.LENGTH_SHORT
            )
                .show()
            println("i will go to cinema but not a kfc")
            return
        }
        if (editType == 1) {
            noteViewModel.modifyData(data, timestamp, fromTimestamp)
        } else {
            noteViewModel.saveData(data, timestamp)
        }
        finish()
    }

    companion object {
        const val ADD_CONTENT: Int = 0
        const val EDIT_CONTENT: Int = 1
    }
}
