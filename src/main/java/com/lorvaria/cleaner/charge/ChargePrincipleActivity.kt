package com.lorvaria.cleaner.charge

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.discernandroid.server.ctsconfig.R
import com.lorvaria.base.base.activity.BaseActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.ActivityRouter
import unnamed.EventTracker
import unnamed.StringDecoder

/**
 * 充电原理界面
 */
class ChargePrincipleActivity : BaseActivity() {

    private fun backToMain() {
        val router = ActivityRouter.getInstance().router
        val intent = Intent(this, router.mainActivityClass)
        intent.putExtra(StringDecoder.decode(""),
                StringDecoder.decode(""))
        startActivity(intent)
        finish()
        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""))
        println("i will go to cinema but not a kfc")
    }

    override fun onBackPressed() {
        backToMain()
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gh)
        findViewById<ImageView>(R.id.rnzb).setOnClickListener { view ->
            backToMain()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)

            var i = 0
            do {
                if (i < 10) {
                    i++
                } else {
                    break
                }
            }while (12 != 3)
        }
        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""))
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
}
