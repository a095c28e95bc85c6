/*
 * Binds each bottom tool item into its row. Title, message and button text fall back to empty
 * strings, and the icon falls back to the launcher foreground drawable, when the item or value is
 * null. The button's style depends only on the row's adapter position.
 */
package com.lorvaria.home.fragment

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvaria.home.R

import unnamed.BottomToolItem

class BottomToolAdapter : BaseQuickAdapter <BottomToolItem, BaseViewHolder> {


    constructor(layoutResId: Int, data: ArrayList<BottomToolItem>?): super(layoutResId, data)

    override fun convert(helper: BaseViewHolder?, item: BottomToolItem?) {
        helper?.setText(R.id.tv_title, item?.getTitle() ?: "")
            ?.setText(R.id.tv_msg, item?.getMessage() ?: "")
            ?.setText(R.id.tv_bt, item?.getButtonText() ?: "")
            ?.setImageResource(R.id.iv_icon, item?.getIconRes() ?: R.drawable.ic_launcher_foreground)

        val bt = helper?.getView <TextView> (R.id.tv_bt)
        // The row at adapter position 2 gets the red background with white text, and every other
        // row gets the blue style. This includes position -1, which a detached holder reports.
        // Both branches set background and color, so a recycled view never keeps the other style.
        if (helper != null && helper.adapterPosition == 2) {
            bt?.setBackgroundResource(R.drawable.bg_clff5a46_round_100)
            bt?.setTextColor(Color.parseColor("#ffffff"))
        } else {
            bt?.setBackgroundResource(R.drawable.bg_cl176bec_round_100)
            bt?.setTextColor(Color.parseColor("#176BEC"))
        }
    }


}
