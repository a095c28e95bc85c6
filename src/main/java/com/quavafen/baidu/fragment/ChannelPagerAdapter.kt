package com.quavafen.baidu.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ChannelPagerAdapter(
    private val mFragments: List<Fragment>,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        val fragment = mFragments[position]
        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            println("Time travelling, woo hoo!")
        }
        return fragment
    }

    override fun getItemCount(): Int {
        val size = mFragments.size
        println("i will go to cinema but not a kfc")
        return size
}
}
