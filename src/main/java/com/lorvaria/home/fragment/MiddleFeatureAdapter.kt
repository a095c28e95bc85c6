/*
 * Binds each middle feature item, giving each row one of three display states. The first is a
 * badge with the item's own optimization text. The second, only for the row at position 2, is a
 * fixed badge with a Lottie animation shown instead of the icon. The third has no badge at all.
 * Each state sets the visibility of the badge, the animation and the icon together, because
 * holders are reused across rows.
 */
package com.lorvaria.home.fragment

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvaria.home.R

import unnamed.AnalyticsUtil
import unnamed.MiddleFeatureItem

class MiddleFeatureAdapter : BaseQuickAdapter <MiddleFeatureItem, BaseViewHolder> {

    constructor(layoutResId: Int, data: ArrayList<MiddleFeatureItem>?) : super(layoutResId, data)


    override fun convert(helper: BaseViewHolder?, item: MiddleFeatureItem?) {
        // Views are looked up on every bind, so the state chosen below applies to whichever row
        // this holder now shows.
        val mOptimizationView = helper?.getView <TextView> (R.id.tv_optimization)
        val mLottieAnimationView  = helper?.getView  <LottieAnimationView> (R.id.lottie_anim_view)
        val mFeatureIconImage  = helper?.getView  <ImageView> (R.id.iv_icon)
        helper?.setText(R.id.tv_title, item?.getTitle() ?: "")
            ?.setImageResource(R.id.iv_icon, item?.getIconRes() ?: R.drawable.ic_launcher_foreground)
        // Item text takes priority: a non-empty optimization text wins even at position 2. That
        // row then shows no animation and logs no event.
        if (!TextUtils.isEmpty(item?.getOptimizationText())) {
            mOptimizationView?.setVisibility(View.VISIBLE)
            mOptimizationView?.setText(item?.getOptimizationText())
            mOptimizationView?.setBackgroundResource(R.drawable.bg_round_clff5a46)
            mLottieAnimationView?.setVisibility(View.GONE)
            mFeatureIconImage?.setVisibility(View.VISIBLE)
        } else if (helper != null && helper.adapterPosition == 2) {
            mOptimizationView?.setVisibility(View.VISIBLE)
            mOptimizationView?.setText("免费")
            mOptimizationView?.setBackgroundResource(R.drawable.bg_round_clfbddc6_cle7b896)
            mLottieAnimationView?.setVisibility(View.VISIBLE)
            // INVISIBLE rather than GONE keeps the icon's space in the layout while the animation
            // is visible.
            mFeatureIconImage?.setVisibility(View.INVISIBLE)
            // Logged on every bind of this row, so scrolling it back into view records the event
            // again.
            AnalyticsUtil.trackEvent("PayPop", "open_entrance", "首页深度加速")
        } else {
            mOptimizationView?.setVisibility(View.GONE)
            mLottieAnimationView?.setVisibility(View.GONE)
            mFeatureIconImage?.setVisibility(View.VISIBLE)
        }
        println("i will go to cinema but not a kfc")
    }


}
