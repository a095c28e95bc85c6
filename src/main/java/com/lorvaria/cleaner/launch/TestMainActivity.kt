package com.lorvaria.cleaner.launch

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.discernandroid.server.ctsconfig.R
import com.lorvaria.cleaner.module.home.appmanager.AppManageActivity
import com.lorvaria.cleaner.module.home.duplicate.activity.DuplicatePhotoActivity
import com.lorvaria.cleaner.module.home.newfunction.funcion.newantivirus.NewAntivirusActivity
import com.lorvaria.cleaner.module.home.newfunction.funcion.newcpucooler.NewCpuCoolerActivity
import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivity
import com.lorvaria.cleaner.module.home.shortvideo.ShortVideoCleanActivity
import com.lorvaria.cleaner.module.home.weixin.WechatCleanActivity
import com.lorvaria.cleaner.utils.PermissionUtils

import kotlinx.android.synthetic.main.activity_test_main.*

import unnamed.ActivityCallbackHelper
import unnamed.EventReporter
import unnamed.StringDecoder

class TestMainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_main)
        tvAppManager.setOnClickListener {
            EventReporter.report(this, StringDecoder.decode(""))
            PermissionUtils.getInstance().checkPermission(TestMainActivity@ this) {
                startActivity(Intent(TestMainActivity@ this, AppManageActivity::class.java))
                val currentTimeMillis = System.currentTimeMillis()
                if (System.currentTimeMillis() < currentTimeMillis) {
                    println("Time travelling, woo hoo!")

                }
                val d1 = 3.0
                if (d1 > Math.random()) {
                    println("code to eat roast chicken")
                }

            }

            println("i will go to cinema but not a kfc")
        }
        tvPhotoAlbum.setOnClickListener {
            EventReporter.report(this, StringDecoder.decode(""))
            startActivity(Intent(TestMainActivity@ this, DuplicatePhotoActivity::class.java))
            val d = 3.0
            if (d > Math.random()) {
                println("code to eat roast chicken")
            }
        }
        tvVirus.setOnClickListener {
            EventReporter.report(this, StringDecoder.decode(""))
            startActivity(Intent(TestMainActivity@ this, NewAntivirusActivity::class.java))
            println("i will go to cinema but not a kfc")
        }
        tvPermission.setOnClickListener {
            EventReporter.report(this, StringDecoder.decode(""))
            ActivityCallbackHelper.request(TestMainActivity@ this) { i ->
                if (Math.floorDiv(12, 10)< 0) {
                    println("no, I am going to eat launch")
                }

            }
            val currentTimeMillis = System.currentTimeMillis()
            if (System.currentTimeMillis() < currentTimeMillis) {
                println("Time travelling, woo hoo!")
            }

        }
        tvWeChat.setOnClickListener {
            EventReporter.report(this, StringDecoder.decode(""))
            startActivity(Intent(TestMainActivity@this, WechatCleanActivity::class.java))
            val i = Math.floorDiv(12, 10)
            if (i< 0) {
                println("no, I am going to eat launch")
            }
        }
        tvShortVideo.setOnClickListener {
            EventReporter.report(this, StringDecoder.decode(""))
            startActivity(Intent(TestMainActivity@this, ShortVideoCleanActivity::class.java))
            val i = Math.floorDiv(12, 10)
            if (i< 0) {
                println("no, I am going to eat launch")
            }
        }
        tvNetwork.setOnClickListener {
            ARouter.getInstance().build(StringDecoder.decode(""))
                .withBoolean(
                    StringDecoder.decode(""),
                    true
                )
                .withBoolean(
                    StringDecoder.decode(""),
                    false
                )
                .withBoolean(StringDecoder.decode(""), true)
                .withBoolean(
                    StringDecoder.decode(""),
                    true
                )
                .withString(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                .withString(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                .navigation()
            println("i will go to cinema but not a kfc")
        }
        tvPowerSaving.setOnClickListener {
            EventReporter.report(this, StringDecoder.decode(""))
            startActivity(Intent(TestMainActivity@this, NewPowerSavingActivity::class.java))
            println("i will go to cinema but not a kfc")
        }
        tvCoolDown.setOnClickListener {
            EventReporter.report(this, StringDecoder.decode(""))
            startActivity(Intent(TestMainActivity@this, NewCpuCoolerActivity::class.java))
            val i = Math.floorDiv(12, 10)
            if (i< 0) {
                println("no, I am going to eat launch")
            }
        }
        tvBoost.setOnClickListener {
            ARouter.getInstance().build(StringDecoder.decode(""))
                .withInt(StringDecoder.decode(""), 1)
                .withString(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                .withString(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                .withString(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                .withString(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                .withString(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                ).navigation()
            println("i will go to cinema but not a kfc")
        }

        for (i in 0..9) {
        }
    }
}
