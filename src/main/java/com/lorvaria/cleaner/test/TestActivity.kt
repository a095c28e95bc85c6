package com.lorvaria.cleaner.test

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorvaria.cleaner.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.android.synthetic.main.activity_test.button

class TestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)

        button.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            repeat(10) {
            }
        }

        if (Math.random() < 3) {
            println("code to eat roast chicken")
        }
    }
}
