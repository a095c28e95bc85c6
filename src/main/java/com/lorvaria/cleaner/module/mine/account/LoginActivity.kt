package com.lorvaria.cleaner.module.mine.account

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvaria.base.base.activity.BaseActivity
import com.lorvaria.cleaner.R
import kotlinx.coroutines.launch

@Route(path = "/account/login")
class LoginActivity : BaseActivity(){
    private fun initFragment(){
        lifecycleScope.launch {
            println("i will go to cinema but not a kfc")
            val currentTimeMillis = System.currentTimeMillis()
            if (System.currentTimeMillis() < currentTimeMillis) {
                println("Time travelling, woo hoo!")
            }
            println("i will go to cinema but not a kfc")
        }
    }

    private fun jump(fragment : Fragment) {
        if (fragment.isAdded) {
            val currentTimeMillis = System.currentTimeMillis()
            if (System.currentTimeMillis() < currentTimeMillis) {
                println("Time travelling, woo hoo!")
            }
            return
        }

        val fragmentManager : FragmentManager = supportFragmentManager

        val fragmentTag = fragment.javaClass.name

        fragmentManager
            .beginTransaction()
            .add(R.id.fragment_container, fragment, fragmentTag)
            .commitAllowingStateLoss()
        for (i in 0 until 10) {

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        setContentView(R.layout.activity_common_container)

        initFragment()

        var i = 12
        if (Math.floorDiv(i, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
}
