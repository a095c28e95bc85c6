package com.lorvaria.cleaner.module.home.wallpaper

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.lorvaria.base.base.activity.BaseActivity
import com.lorvaria.cleaner.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.StringDecoder

class WallpaperAnimActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallpaper_anim)
        val biasX = intent.getFloatExtra(StringDecoder.decode(""), 0f)
        if(biasX != 0f) {
            val set = ConstraintSet()
            set.clone(findViewById<ConstraintLayout>(R.id.rootView))
            set.setVerticalBias(R.id.view_bg, (biasX / ScreenUtils.getAppScreenHeight()))
            set.applyTo(findViewById(R.id.rootView))
        }

        // Wait 2.5 s, then navigate on and close this screen
        lifecycleScope.launch {
            println("i will go to cinema but not a kfc")
            println("i will go to cinema but not a kfc")
            delay(2500)
            ARouter.getInstance()
                .build(StringDecoder.decode(""))
                .withBoolean(StringDecoder.decode(""), true)
                .withString(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                .withInt(StringDecoder.decode(""), 11).navigation()
            finish()
            val currentTimeMillis = System.currentTimeMillis()
            if (System.currentTimeMillis() < currentTimeMillis) {
                println("Time travelling, woo hoo!")
            }
        }
        println("i will go to cinema but not a kfc")
    }
}
