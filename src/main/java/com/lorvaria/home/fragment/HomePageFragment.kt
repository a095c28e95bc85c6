/*
 * Drives the home clean tab: it inflates the page, wires click and scroll listeners plus two
 * recycler lists in initView, then observes HomePageViewModel and VipDialogViewModel LiveData in
 * initData. The top scan observer switches the header between three looks by state: 1 scanning, 2
 * scanned with junk waiting, anything else finished. It keeps the last value in mHomeTopScanData
 * so it can tell when the state changed. onResume refreshes scan data after the first visit,
 * updates the permission banner and storage bar, may show an interstitial, and re-arms VIP auto
 * boost/clean scheduling. A clean-button tap runs requestPermission, then clearClick, which either
 * rescans in place or opens the junk clean page.
 */
package com.lorvaria.home.fragment

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorvaria.base.CommonApp
import com.lorvaria.base.utils.LogUtils
import com.lorvaria.cleaner.activity.AutoFuncationResultActivity
import com.lorvaria.cleaner.activity.VipDialogActivity
import com.lorvaria.cleaner.autoclean.manager.AutoCleanManager
import com.lorvaria.cleaner.base.fragment.LazyAndroidXFragment
import com.lorvaria.cleaner.data.CommodityBean
import com.lorvaria.cleaner.deepclean.activity.DeepCleanScanActivity
import com.lorvaria.cleaner.module.home.index.data.HomeTopScanData
import com.lorvaria.cleaner.module.home.newfunction.funcion.newdeep.view.NewDeepCleanView
import com.lorvaria.cleaner.utils.NativeBoostUtil
import com.lorvaria.cleaner.viewmodel.VipDialogViewModel
import com.lorvaria.home.R
import com.lorvaria.home.viewmodel.HomePageViewModel
import com.quavafen.base_clean.core.CleanEngine

import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlin.jvm.JvmField

import unnamed.AdGate
import unnamed.AnalyticsUtil
import unnamed.AppPrefs
import unnamed.AppSettings
import unnamed.ActivityCallbackHelper
import unnamed.ActivityRouter
import unnamed.BottomToolItem
import unnamed.Constants
import unnamed.DateUtil
import unnamed.EventBusHelper
import unnamed.EventReporter
import unnamed.IntentNavigator
import unnamed.ImageLoader
import unnamed.InterstitialAdHelper
import unnamed.MiddleFeatureItem
import unnamed.PageEventTracker
import unnamed.Permission
import unnamed.PermissionRequester
import unnamed.PermissionStatus
import unnamed.SizeFormatter
import unnamed.SizeTextParser
import unnamed.SplashAdManager
import unnamed.SpUtils
import unnamed.StorageInfo
import unnamed.ThreadPoolRunner
import unnamed.WallpaperHelper

/**
 * 首页
 */
class HomePageFragment : LazyAndroidXFragment(),
    ActivityCallbackHelper.PermissionCallback, View.OnClickListener {
    /**
     * Assigned in initData; it stays null before the view is created, so the safe calls in
     * onResume do nothing until then.
     */
    private var homeFragmentViewModel: HomePageViewModel? = null
    /**
     * Copy of the rows shown by middleFeatureAdapter; the click handler indexes it by adapter
     * position, so it must hold the same items in the same order as the adapter.
     */
    private val middleFeatureData: ArrayList<MiddleFeatureItem> = ArrayList() // 精准改造数据
    private var middleFeatureAdapter: BaseQuickAdapter<MiddleFeatureItem, BaseViewHolder>? = null // 精准改造适配器
    /**
     * The same list instance is handed to bottomToolsAdapter, so the observer changes rows by
     * clearing and refilling this list, then notifying the adapter.
     */
    private val bottomToolsData: ArrayList<BottomToolItem>? = arrayListOf() // 生活工具数据
    private var bottomToolsAdapter: BaseQuickAdapter<BottomToolItem, BaseViewHolder>? = null // 生活工具适配器

    /**
     * Last value from the top scan LiveData; compared against the next one to decide whether to
     * reload the lottie, and read by clearClick to detect the finished state 3.
     */
    private var mHomeTopScanData: HomeTopScanData? = null // 记录自动返回数据

    /**
     * Chooses which source tag clearClick writes ("表盘" when true, "一键清理" otherwise); clearClick
     * resets it to false after use.
     */
    private var mClickLottie = false  // 是否点击扫描


    /**
     * Makes the first onResume skip refreshData and only flip this flag; every later resume asks
     * the view model to refresh.
     */
    private var isFirstVisitPage = true

    /**
     * Set to true by clearClick and cleared 3045 ms after the top lottie starts playing (listener
     * in initView).
     */
    private var isScanningAnimation = true //是否播放扫描动画

    /**
     * Arms the interstitial: true at start and after every onStop; showAd30007 consumes it, so at
     * most one interstitial is requested per stop/resume cycle.
     */
    private var invisible: Boolean = true


    /**
     * Once the guide finger event has been posted, this stops showFingerAnim from also running for
     * the rest of this fragment instance.
     */
    private var hasShowMask = false // 该次启动是否已经弹出过新手引导遮罩

    /**
     * A single field instance, so the observe call in each onResume re-adds the same observer;
     * LiveData ignores a repeat with the same owner. autoRestart only runs when the emitted value
     * is true.
     */
    private val vipAutoRestartObserver = Observer<Boolean> {
        if (it) {
            autoRestart()
        }
    }

    /**
     * ViewModelProvider(this) is scoped to this fragment, so every call returns the same
     * VipDialogViewModel instance and the observers added in different places share its LiveData.
     */
    private fun getViewModel(): VipDialogViewModel {
        return ViewModelProvider(this).get(VipDialogViewModel::class.java)
    }

    /**
     * Same fragment scope as getViewModel; initData stores the result in homeFragmentViewModel.
     */
    private fun getHomeFragmentViewModel(): HomePageViewModel {
        return ViewModelProvider(this).get(HomePageViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; all later lookups go through view or requireView, so they
        // only work after this returns.
        return inflater.inflate(R.layout.fragment_new_home_ex, container, false)
    }


    /**
     * Releases the interstitial helper that showAd30007 drives.
     */
    override fun onDestroy() {
        super.onDestroy()
        InterstitialAdHelper.destroy()
    }

    /**
     * Returns true when Class.forName can load the named class; any exception, such as
     * ClassNotFoundException, falls through to false. requestPermission uses it to stop asking
     * after one attempt.
     */
    private fun isHonor(): Boolean {
        try {
            val instance = Class.forName("ohos.utils.system.SystemCapability")
            if (instance != null) {
                return true
            }
        } catch (e: Exception) {

        }
        return false
    }

    override fun onResume() {
        super.onResume()

        // Page and tab views are reported on every resume, not only the first.
        PageEventTracker.trackPageView("清理")

        PageEventTracker.trackTabShow("清理TAB")
        //更新扫描界面
        if (!isFirstVisitPage) {
            // homeFragmentViewModel is null until initData runs, so this safe call does nothing if
            // the view was never created.
            homeFragmentViewModel?.refreshData()
        }
        isFirstVisitPage = false
        // Unlike initView, this shows the permission banner whenever any permission is missing,
        // without checking the cached flag, and hides it once none are missing.
        if (PermissionStatus.getMissingCount(context) == 0) {
            view?.findViewById<ConstraintLayout>(R.id.cl_permission)?.visibility = View.GONE
        } else {
            view?.findViewById<ConstraintLayout>(R.id.cl_permission)?.visibility =
                View.VISIBLE
        }
        // Example: a used percent of 72 sets the bar to 72 and the label to "存储已用72%"; the bar
        // uses its default max unless the layout sets one.
        val percent = StorageInfo.getUsedPercent()
        requireView().findViewById<ProgressBar>(R.id.process_bar).progress = percent
        requireView().findViewById<TextView>(R.id.tv_progress_desc).text = "存储已用${percent}%"
        showAd30007()
        // Rebinds only the item at adapter position 2 (the third feature) so its title is redrawn
        // on return to the page.
        middleFeatureAdapter?.notifyItemChanged(2);
        // Reads the static VIP flag for an immediate label; the isVip observer in initView sets
        // the same text whenever the LiveData changes.
        if (VipDialogViewModel.isVipValue) {
            requireView().findViewById<TextView>(R.id.tv_vip_funcation_desc).text = "会员专属权益"
        } else {
            requireView().findViewById<TextView>(R.id.tv_vip_funcation_desc).text = "限时免费使用"
        }

        // The observer is attached before isVip() is called on the view model, so any value posted
        // after that call reaches vipAutoRestartObserver while the view lifecycle is active.
        val viewModel = getViewModel()
        viewModel?.isVip?.observe(viewLifecycleOwner, vipAutoRestartObserver);

        viewModel?.isVip()

    }

    /**
     * Schedules the two VIP timers through AutoCleanManager. Boost: within 15 minutes of
     * openVipTime it passes the remaining millis, e.g. opened 5 min ago gives 600000. Otherwise it
     * passes getAutoTime of the saved autoBoostTime, or of openVipTime + 15 min when none is
     * saved. Clean works the same way with 30 minutes, but inside the window it passes a fixed
     * 1800000. If openVipTime is 0, now minus 0 is far past any window, so the else branches run.
     * With both saved times 0, no tick is scheduled.
     */
    private fun autoRestart() {
        // 自动加速 15分钟首次开启
        val currentTimeMillis = System.currentTimeMillis()

        val prefs = AppPrefs.instance

        // Int arithmetic: 1000 * 60 * 15 = 900000 ms; the Long subtraction on the left widens the
        // comparison.
        if (currentTimeMillis - prefs.openVipTime < 1000 * 60 * 15) {
            AutoCleanManager.handleTimeTick(
                "ACTION_AUTO_BOOST",
                prefs.openVipTime + (1000 * 60 * 15) - System.currentTimeMillis()
            );
        } else {
            // A nonzero saved boost time wins over the time derived from openVipTime.
            if (prefs.autoBoostTime != 0L) {
                AutoCleanManager.handleTimeTick(
                    "ACTION_AUTO_BOOST",
                    getAutoTime(prefs.autoBoostTime)
                );
            } else if (prefs.autoBoostTime == 0L && prefs.openVipTime != 0L) {
                AutoCleanManager.handleTimeTick(
                    "ACTION_AUTO_BOOST",
                    getAutoTime(prefs.openVipTime + (1000 * 60 * 15))
                );
            }
        }

        // 1000 * 60 * 30.toLong() evaluates to 1800000L, because Int times Long gives a Long.
        if ((System.currentTimeMillis() - prefs.openVipTime < 1000 * 60 * 30)) {
            AutoCleanManager.handleTimeTick(
                "ACTION_AUTO_CLEAN",
                1000 * 60 * 30.toLong()
            );
        } else {
            // The clean branch mirrors the boost branch: saved autoCleanTime first, then
            // openVipTime + 30 min, else nothing.
            if ((prefs.autoCleanTime != 0L)) {
                AutoCleanManager.handleTimeTick(
                    "ACTION_AUTO_CLEAN",
                    getAutoTime(prefs.autoCleanTime)
                );
            } else if ((prefs.autoCleanTime == 0L) && (prefs.openVipTime != 0L)) {
                AutoCleanManager.handleTimeTick(
                    "ACTION_AUTO_CLEAN",
                    getAutoTime(prefs.openVipTime + (1000 * 60 * 30))
                );
            }
        }
    }

    /**
     * 获取自动加速执行时间
     */
    private fun getAutoTime(currentTime: Long): Long {
        // Returns the next time at or after now, in epoch millis, that matches the hour and minute
        // of currentTime. Seconds and millis are kept from the present moment. Example: now is
        // 14:00:20 and the stored time is 09:30, so today at 09:30:20 has passed and the result is
        // tomorrow at 09:30:20. A stored 18:45 gives today at 18:45:20.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()

        val date = Date()
        date.time = currentTime

        // Only hour and minute are copied, so the date part of currentTime is dropped.
        calendar.set(Calendar.HOUR_OF_DAY, DateUtil.getHour(date))
        calendar.set(Calendar.MINUTE, DateUtil.getMinute(date))
        var time = calendar.timeInMillis

        // When the candidate is already past, one day (86400000 ms) is added. DST changes are not
        // taken into account.
        if (System.currentTimeMillis() > calendar.timeInMillis) {
            time = calendar.timeInMillis + 24 * 60 * 60 * 1000
            return time
        }
        return time
    }

    /**
     * initView must run first: it creates both adapters, which the LiveData observers in initData
     * then fill or notify.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    /**
     * Re-arms showAd30007 so the next onResume may request an interstitial.
     */
    override fun onStop() {
        super.onStop()
        invisible = true
    }

    override fun askPermissionResult(permission: Int) {
    }

    /**
     * 显示30007自定义诱导广告
     */
    private fun showAd30007() {
        // Arriving from "手机加速" suppresses the ad for one resume only, because fromePage is cleared
        // here and later resumes continue to the checks below.
        if (!TextUtils.isEmpty(fromePage) && fromePage == "手机加速") {
            fromePage = null
            return
        }

        // While the splash ad is on screen, the interstitial is skipped and invisible stays true,
        // so the next resume tries again.
        val adGate = SplashAdManager.getInstance()
        if (adGate.isSplashShowing()) {
            LogUtils.d("30007广告，开屏覆盖，不展示插屏")
            return
        }

        // The flag is cleared before show, so each stop/resume cycle makes only one show attempt.
        if (invisible) {
            invisible = false
            InterstitialAdHelper.show(getActivity())
        }
    }

    /**
     * Cross-fades two views: both are made visible, hideView fades 1 to 0 over time ms, showView
     * fades 0 to 1 over a fixed 500 ms. Visibility stays VISIBLE afterwards; only alpha changes.
     * Nothing runs if either view is null.
     */
    private fun hideShowViewConversion(hideView: View?, showView: View?, time: Long) {
        if (hideView != null && showView != null) {
            hideView.visibility = View.VISIBLE
            showView.visibility = View.VISIBLE
            val hideAnimator = ObjectAnimator.ofFloat(hideView, "alpha", 1f, 0f)
            hideAnimator.duration = time
            val showAnimator = ObjectAnimator.ofFloat(showView, "alpha", 0f, 1f)
            showAnimator.duration = 500
            showAnimator.start()
            hideAnimator.start()
        }
    }

    /**
     * Registers four observers on viewLifecycleOwner, so they stop with the view and re-register
     * when onViewCreated runs again.
     */
    private fun initData() {
        homeFragmentViewModel = getHomeFragmentViewModel();
        // 显示数据更新
        homeFragmentViewModel?.getTopScanData()?.observe(viewLifecycleOwner, { topScanData ->
            var updateLottieAnimation = false
            // No previous value means no reload here, so a first emission with state 1 or 2 keeps
            // whatever animation is already set. The finished branch below forces a reload on
            // every emission.
            if (mHomeTopScanData != null) {
                if (topScanData.state != mHomeTopScanData?.state) {
                    updateLottieAnimation = true
                }
            }

            //顶部显示数据
            if (topScanData.state == 1) {
                // 显示扫描中
                val displaySize = SizeTextParser.extractSize(topScanData.fileSizeText)
                // The size part pulled from fileSizeText goes to the big title; the tip gets the
                // same text with that part removed.
                view?.findViewById<TextView>(R.id.tv_clean_title)?.text = displaySize
                view?.findViewById<TextView>(R.id.tv_clean_title_tip)?.text =
                    topScanData.fileSizeText.replace(displaySize, "")

                view?.findViewById<TextView>(R.id.tv_clean_title)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.tv_clean_title_tip)?.visibility =
                    View.VISIBLE
                view?.findViewById<ConstraintLayout>(R.id.tv_cleawn_complete)?.visibility =
                    View.GONE
                view?.findViewById<TextView>(R.id.tv_cleaning_app)?.text = "垃圾缓存扫描中…"
                view?.findViewById<TextView>(R.id.tv_clean_text)?.text = "一键清理"
                view?.findViewById<LottieAnimationView>(R.id.lottie_view)?.visibility =
                    View.VISIBLE
                view?.findViewById<TextView>(R.id.tv_cleaning_app)?.visibility = View.VISIBLE
                view?.findViewById<ConstraintLayout>(R.id.tv_cleawn_complete)?.visibility =
                    View.GONE
                // tv_clean is looked up as AppCompatImageView here and as LottieAnimationView
                // elsewhere; findViewById casts to the requested type, and LottieAnimationView
                // extends AppCompatImageView, so both reach the same view.
                view?.findViewById<AppCompatImageView>(R.id.tv_clean)?.setBackgroundResource(
                    R.drawable.btn_clean_scaning
                )
                view?.findViewById<LinearLayout>(R.id.llTitle)
                    ?.setBackgroundColor(Color.argb(0, 255, 255, 255))
                // Each state installs its own scroll listener, replacing the previous one. Alpha
                // follows scrollY up to 254, then stays opaque. Example: scrollY 100 gives alpha
                // 100 of blue (9, 182, 254).
                view?.findViewById<NestedScrollView>(R.id.scrollView)
                    ?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                        if (scrollY < 255) {
                            view?.findViewById<LinearLayout>(R.id.llTitle)
                                ?.setBackgroundColor(Color.argb(scrollY, 9, 182, 254))
                        } else {
                            view?.findViewById<LinearLayout>(R.id.llTitle)
                                ?.setBackgroundColor(Color.argb(255, 9, 182, 254))
                        }
                    })

            } else if (topScanData.state == 2) {
                // 显示扫描后
                if (topScanData.fileSizeUnit != null) {
                    // fileSizeUnit is a pair: first is the number and second is the unit. When it
                    // is null, the title keeps its previous text.
                    view?.findViewById<TextView>(R.id.tv_clean_title)?.text =
                        topScanData.fileSizeUnit?.first
                    view?.findViewById<TextView>(R.id.tv_clean_title_tip)?.text =
                        topScanData.fileSizeUnit?.second

                }
                view?.findViewById<TextView>(R.id.tv_clean_title_tip)?.visibility =
                    View.VISIBLE
                view?.findViewById<TextView>(R.id.tv_cleaning_app)?.text = "垃圾待清理"
                // Any running animation on the button is cancelled before the gradient drawable is
                // loaded into it, so the image is not overwritten by lottie frames.
                view?.findViewById<LottieAnimationView>(R.id.tv_clean)?.let {

                    it.cancelAnimation()
                    ImageLoader.loadMedia(
                        it.context,
                        it,
                        R.drawable.corners_100_gradient_fffe1c30_ffff9158
                    )
                }
                view?.findViewById<TextView>(R.id.tv_cleaning_app)?.visibility = View.VISIBLE
                view?.findViewById<LottieAnimationView>(R.id.tv_clean)?.visibility =
                    View.VISIBLE
                view?.findViewById<ConstraintLayout>(R.id.tv_cleawn_complete)?.visibility =
                    View.GONE
                view?.findViewById<AppCompatImageView>(R.id.tv_clean)?.setBackgroundResource(
                    R.drawable.btn_clean_one_key_scan
                )
                // canShowGuideMask returns false, so this branch ends in the else, which runs
                // showFingerAnim unless a guide finger was already posted in this instance.
                if (canShowGuideMask()) {
                    hasShowMask = true

                    EventBusHelper.post("showNewGuideFinger", Boolean::class.java, true)
                } else {
                    if (!hasShowMask) {
                        showFingerAnim()
                    }
                }

                // Scanned state tints the title bar orange (255, 126, 64) as the page scrolls,
                // with the same alpha rule as the scanning state.
                view?.findViewById<LinearLayout>(R.id.llTitle)
                    ?.setBackgroundColor(Color.argb(0, 255, 255, 255))
                view?.findViewById<NestedScrollView>(R.id.scrollView)
                    ?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                        if (scrollY < 255) {
                            view?.findViewById<LinearLayout>(R.id.llTitle)
                                ?.setBackgroundColor(Color.argb(scrollY, 255, 126, 64))
                        } else {
                            view?.findViewById<LinearLayout>(R.id.llTitle)
                                ?.setBackgroundColor(Color.argb(255, 255, 126, 64))
                        }
                    })
            } else {
                // 默认显示重新扫描
                view?.findViewById<LottieAnimationView>(R.id.lottie_view)?.visibility =
                    View.VISIBLE
                // Any state other than 1 or 2 is treated as finished; clearClick checks for 3 to
                // trigger the in-place rescan.
                view?.findViewById<ImageView>(R.id.lottie_view_bg_blue)?.alpha = 1f
                view?.findViewById<TextView>(R.id.tv_clean_title)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tv_clean_title_tip)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tv_cleaning_app)?.visibility = View.GONE
                view?.findViewById<LottieAnimationView>(R.id.tv_clean)?.visibility =
                    View.VISIBLE
                // The finger hint is removed here because the button now offers a rescan instead
                // of a clean.
                hideFingerAnim()
                view?.findViewById<LottieAnimationView>(R.id.tv_clean)?.let {
                    ImageLoader.loadMedia(
                        it.context,
                        it,
                        R.drawable.corners_100_gradient_ff1470ff_ff3de5ff
                    )
                }
                view?.findViewById<TextView>(R.id.tv_clean_text)?.text = "重新扫描"
                // 加载完成后的状态
                view?.findViewById<ConstraintLayout>(R.id.tv_cleawn_complete)?.visibility =
                    View.VISIBLE

                view?.findViewById<LinearLayout>(R.id.llTitle)
                    ?.setBackgroundColor(Color.argb(0, 255, 255, 255))
                view?.findViewById<NestedScrollView>(R.id.scrollView)
                    ?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                        if (scrollY < 255) {
                            view?.findViewById<LinearLayout>(R.id.llTitle)
                                ?.setBackgroundColor(Color.argb(scrollY, 9, 182, 254))
                        } else {
                            view?.findViewById<LinearLayout>(R.id.llTitle)
                                ?.setBackgroundColor(Color.argb(255, 9, 182, 254))
                        }
                    })
                // Forces the finished lottie to load and play on every finished emission, even
                // when the previous state was also finished.
                updateLottieAnimation = true
            }

            // Asset by state: 1 scan_data, 2 normal_data, else clean_finish_data. The old
            // animation is cancelled before the asset is swapped.
            if (updateLottieAnimation) {
                view?.findViewById<LottieAnimationView>(R.id.lottie_view)?.cancelAnimation()
                view?.findViewById<LottieAnimationView>(R.id.lottie_view)
                    ?.setAnimation(
                        when (topScanData.state) {
                            1 -> "lottie/home/scan_data.json"
                            2 -> "lottie/home/normal_data.json"
                            else -> "lottie/home/clean_finish_data.json"
                        }
                    )

                view?.findViewById<LottieAnimationView>(R.id.lottie_view)?.playAnimation()
            }

            // Stored last, so the comparison above always runs against the previous emission.
            mHomeTopScanData = topScanData
        })

        // 精准改造
        homeFragmentViewModel?.getMiddleFeaturesList()?.observe(viewLifecycleOwner, { data ->
            middleFeatureData.clear()
            // The list is cleared even for null, but the adapter is only given new data when data
            // is present.
            if (data != null) {
                middleFeatureData.addAll(data)
                // The adapter receives the emitted list itself, while middleFeatureData holds a
                // copy of the same items, so click positions match the rows.
                middleFeatureAdapter?.setNewData(data)
            }
        })

        // 底部快捷工具更新
        homeFragmentViewModel?.getBottomToolsList()?.observe(viewLifecycleOwner, { data ->
            bottomToolsData?.clear()
            // A null emission leaves an empty list, and the notify below then clears the visible
            // rows.
            if (data != null) {
                bottomToolsData?.addAll(data)
            }
            // A full refresh, because bottomToolsData is the adapter's own list and was changed in
            // place.
            bottomToolsAdapter?.notifyDataSetChanged()
        })

        getViewModel()?.commodityData?.observe(viewLifecycleOwner, {
            // Only the first commodity is offered; null or empty lists do nothing.
            if (it != null && it.isNotEmpty()) {
                showVipDialog(it[0])
            }
        })
    }

    private fun showVipDialog(data: CommodityBean) {
        // The source page is stored before launch so the VIP dialog can read it.
        AppPrefs.nativeFromPage = "首页"
        VipDialogActivity.starActivity(context, data)
    }

    private fun canShowGuideMask(): Boolean {
        // Constant false: the guide-mask branches in initView and the state-2 observer are not
        // taken.
        return false
    }

    /**
     * 显示手指点动画
     */

    private fun showFingerAnim() {
        // The preference defaults to true and is written false at the end, so the finger hint is
        // shown only until that flag is stored. Tapping the finger clicks the real clean button
        // and hides the finger. Each time the animation ends, it replays after 1000 ms while the
        // view is still VISIBLE, so hideFingerAnim's GONE is what stops the loop.
        if (SpUtils.getBoolean(
                context,
                "KEY_HAS_SHOWN_HOME_FINGER_ANIMATION",
                true
            )
        ) {
            view?.findViewById<LottieAnimationView>(R.id.lottie_view_clean)?.visibility =
                View.VISIBLE
            view?.findViewById<LottieAnimationView>(R.id.lottie_view_clean)
                ?.playAnimation()
            // Forwarding to performClick sends the tap through onClick's tv_clean case, which is
            // the same path as a direct tap on the button.
            view?.findViewById<LottieAnimationView>(R.id.lottie_view_clean)
                ?.setOnClickListener {
                    view?.findViewById<LottieAnimationView>(R.id.tv_clean)
                        ?.performClick()
                    view?.findViewById<LottieAnimationView>(R.id.lottie_view_clean)
                        ?.cancelAnimation()
                    view?.findViewById<LottieAnimationView>(R.id.lottie_view_clean)
                        ?.visibility =
                        View.GONE
                }
            // The listener is added inside the one-time gate, so only one replay listener is
            // attached.
            view?.findViewById<LottieAnimationView>(R.id.lottie_view_clean)
                ?.addAnimatorListener(object :
                    Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    // The visibility check runs after the delay, so a hide during that second
                    // cancels the replay.
                    override fun onAnimationEnd(animation: Animator) {
                        ThreadPoolRunner.runInUIThreadDelayed({
                            if (view?.findViewById<LottieAnimationView>(R.id.lottie_view_clean)?.visibility == View.VISIBLE) {
                                view?.findViewById<LottieAnimationView>(R.id.lottie_view_clean)
                                    ?.playAnimation()
                            }
                        }, 1000)

                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                })
            // Written after the animation is started, so the hint is not shown again on a later
            // state-2 emission.
            SpUtils.putBoolean(context, "KEY_HAS_SHOWN_HOME_FINGER_ANIMATION", false)
        }
    }


    /**
     * 隐藏手指点动画
     */
    private fun hideFingerAnim() {
        // Cancel plus GONE: the replay task in showFingerAnim checks for VISIBLE, so it will not
        // restart the animation.
        view?.findViewById<LottieAnimationView>(R.id.lottie_view_clean)?.let {
            it.cancelAnimation()
            it.visibility = View.GONE
        }
    }

    private fun initView() {
        // The blue background starts fully opaque; the finished-state branch and clearClick
        // restore it to 1 the same way.
        view?.findViewById<ImageView>(R.id.lottie_view_bg_blue)?.alpha = 1f
        view?.findViewById<LottieAnimationView>(R.id.tv_clean)?.setOnClickListener(this)
        // Both events are tracked on every tap, but only non-VIP users go on to
        // nativeBoostOrOpenVip.
        view?.findViewById<ConstraintLayout>(R.id.cl_virus)?.setOnClickListener {
            AnalyticsUtil.trackEvent("PayPop", "open_entrance", "首页会员banner")
            AnalyticsUtil.trackEvent("HomePage", "page_click", "会员banner")
            if (getViewModel()?.isVip?.value != true) {
                nativeBoostOrOpenVip()
            }
        }
        // Default transparent title bar with a blue scroll tint; the top scan observer replaces
        // this listener on its first emission.
        requireView().findViewById<LinearLayout>(R.id.llTitle)
            .setBackgroundColor(Color.argb(0, 255, 255, 255))
        requireView().findViewById<NestedScrollView>(R.id.scrollView)
            .setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY < 255) {
                    requireView().findViewById<LinearLayout>(R.id.llTitle)
                        .setBackgroundColor(Color.argb(scrollY, 9, 182, 254))
                } else {
                    requireView().findViewById<LinearLayout>(R.id.llTitle)
                        .setBackgroundColor(Color.argb(255, 9, 182, 254))
                }
            })
        requireView().findViewById<LottieAnimationView>(R.id.lottie_view)
            .addAnimatorListener(object :
                Animator.AnimatorListener {
                // Every start of the top lottie posts a 3045 ms task that clears
                // isScanningAnimation; repeated starts post repeated tasks.
                override fun onAnimationStart(animation: Animator) {
                    //动画开始时调用
                    ThreadPoolRunner.runInUIThreadDelayed(
                        {
                            if (isScanningAnimation) {
                                isScanningAnimation = false
                            }
                        }, 3045
                    )
                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {
                    //动画取消时调用
                }

                override fun onAnimationRepeat(animation: Animator) {
                    //动画重复播放时调用
                }
            })
        // The warn lottie and the permission description both route to onClick, which opens the
        // permission request page.
        view?.findViewById<LottieAnimationView>(R.id.lottie_view_permission_warn)
            ?.setOnClickListener(this)
        view?.findViewById<FrameLayout>(R.id.fl_permission_desc)?.setOnClickListener(this)
        // The adapters are created here, before initData attaches the observers that feed them.
        initMiddleFeature()
        initBottomTools()
        if (canShowGuideMask()) {
            view?.findViewById<LottieAnimationView>(R.id.tv_clean)
                ?.viewTreeObserver
                ?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    // Posts the guide event once, on the first pre-draw after the button is laid
                    // out, then removes itself; returning true lets that frame draw.
                    override fun onPreDraw(): Boolean {
                        EventBusHelper.post("showNewGuide", Boolean::class.java, true)
                        view?.findViewById<LottieAnimationView>(R.id.tv_clean)
                            ?.viewTreeObserver
                            ?.removeOnPreDrawListener(this)
                        return true
                    }
                })
        }
        //判断是否显示权限开启提示
        if (PermissionStatus.getMissingCount(context) != 0 && AppSettings.loadCachedFlag()) {
            // At view creation the banner needs both a missing permission and the cached flag;
            // onResume then resets it on the missing count alone.
            requireView().findViewById<ConstraintLayout>(R.id.cl_permission).visibility =
                View.VISIBLE
        }

        // Hands navigation to another screen through an event instead of opening a page directly.
        requireView().findViewById<TextView>(R.id.tv_more).setOnClickListener {
            EventBusHelper.post("gotoHomeToolFragment", Boolean::class.java, true)
        }

        requireView().findViewById<ImageView>(R.id.img_me).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_me).setOnClickListener(this)

        requireView().findViewById<ImageView>(R.id.iv_native_boost).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_deep_clean).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_auto_clean).setOnClickListener(this)

        // Keeps the VIP label in step with the LiveData; onResume sets the same text from the
        // static flag.
        getViewModel()?.isVip?.observe(viewLifecycleOwner, {
            if (it) {
                requireView().findViewById<TextView>(R.id.tv_vip_funcation_desc).text =
                    "会员专属权益"
            } else {
                requireView().findViewById<TextView>(R.id.tv_vip_funcation_desc).text = "限时免费使用"
            }
        });

        // Requests the storage permissions and refreshes the header size for each result. Unlike
        // requestPermission, it does not count attempts or call clearClick.
        requireView().findViewById<TextView>(R.id.tv_test1).setOnClickListener {
            // 权限申请结果回调
            class PermissionResultObserver(
                permissionRequester: PermissionRequester,
                private val fragment: HomePageFragment
            ) : io.reactivex.Observer<Permission> {
                override fun onSubscribe(d: Disposable) {
                }

                /**
                 * Each emitted result goes to refreshScanRubbish, which only scans when that
                 * permission was granted.
                 */
                override fun onNext(permission: Permission) {
                    fragment.refreshScanRubbish(permission)
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            }

            // requestEach emits one Permission per entry of mPermissions, so two results arrive
            // here.
            val cr = PermissionRequester(this)
            val requester = cr.requestEach(*mPermissions)
            requester.subscribe(PermissionResultObserver(cr, this))
        }
    }


    override fun onClick(view: View) {
        // Routes taps on the views registered in initView and on the finger hint's forwarded
        // click.
        when (view.id) {
            // A clean tap always goes through the permission step first; clearClick runs from
            // there.
            R.id.view_click_clean, R.id.tv_clean -> {
                requestPermission()
            }
            R.id.img_me, R.id.tv_me -> {
                // The first-progress event is only sent while the config flag is set; navigation
                // happens either way.
                if (AppPrefs.isConfigFstProgress) {
                    PageEventTracker.trackFirstProgress("点击设置")
                }
                ARouter.getInstance().build("/main/SettingActivity").navigation()
            }
            R.id.fl_permission_desc, R.id.lottie_view_permission_warn -> {
                AnalyticsUtil.trackClick("权限列表入口")
                ARouter.getInstance()
                    .build("/permission/RequestOpenPermission").navigation()
            }
            R.id.iv_native_boost -> {
                AnalyticsUtil.trackEvent("VIPbanner", "page_click", "自动加速")
                // VIP users open the result page in mode 2; others get the web VIP page, built
                // from WEB_HOST plus the configured path.
                if (VipDialogViewModel.isVipValue) {
                    context?.let {
                        AutoFuncationResultActivity.starActivity(it, 2)
                    }
                } else {
                    IntentNavigator.navigateWithArgs(Constants.WEB_HOST + ActivityRouter.getInstance().getConfig().getVipPagePath(), "", true, false, false, true)
                }
            }
            // VIP users go straight to the deep clean scan; others go through
            // nativeBoostOrOpenVip, which opens the VIP page for them.
            R.id.iv_deep_clean -> {
                AnalyticsUtil.trackEvent("VIPbanner", "page_click", "深度清理")
                if (VipDialogViewModel.isVipValue) {
                    // 跳转深度清理
                    context?.let {
                        DeepCleanScanActivity.start(it)
                    }
                } else {
                    nativeBoostOrOpenVip()
                }
            }
            // Same pattern as auto boost, but with mode 1 for auto clean.
            R.id.iv_auto_clean -> {
                AnalyticsUtil.trackEvent("VIPbanner", "page_click", "自动清理")
                if (VipDialogViewModel.isVipValue) {
                    context?.let {
                        AutoFuncationResultActivity.starActivity(it, 1)
                    }
                } else {
                    nativeBoostOrOpenVip()
                }
            }
        }
    }

    private fun setWidget() {

    }

    //原生页面
    private fun nativeBoostOrOpenVip() {
        // Reads the isVip LiveData value, so null counts as not VIP. VIP: binds the loading view
        // with the activity for all three arguments and starts the boost with the warning text.
        // Otherwise it opens the web VIP page.
        val isVip = getViewModel()?.isVip?.value == true
        if (isVip) {
            getActivity()?.let {
                // The view is bound before startBoost receives it, so it already has the activity
                // when the boost begins.
                requireView().findViewById<NewDeepCleanView>(R.id.loading).bind(it, it, it)
                NativeBoostUtil.startBoost(
                    it,
                    "中途退出可能会损坏手机",
                    requireView().findViewById<NewDeepCleanView>(R.id.loading)
                )
            }
        } else {
            val isVipNow = getViewModel()?.isVip?.value == true
            if (!isVipNow) {
                IntentNavigator.navigateWithArgs(Constants.WEB_HOST + ActivityRouter.getInstance().getConfig().getVipPagePath(), "", true, false, false, true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the wallpaper request code counts, and only when WallpaperHelper confirms the
        // wallpaper is set; a cancelled chooser records nothing.
        super.onActivityResult(requestCode, resultCode, data)
        //壁纸设置回调
        if (requestCode == REQUEST_CODE_SET_WALLPAPER && WallpaperHelper.isWallpaperSet(context)) {
            EventReporter.report(
                "app_activity",
                "activity_name",
                "壁纸设置",
                "activity_state",
                "设置成功"
            )
            // Stored after success, so setWallpaperIfNeed does not show the guide again.
            AppPrefs.isSetWallpaper = true
        }
    }

    companion object {
        /**
         * Passed by setWallpaperIfNeed and matched in onActivityResult; the two must stay equal.
         */
        const val REQUEST_CODE_SET_WALLPAPER = 10000
    }

    /**
     * 设置壁纸，如需则加载引导
     */
    private fun setWallpaperIfNeed() {
        // 判断是否设置过壁纸
        if (AppPrefs.isSetWallpaper) {

        } else {
            // 显示壁纸引导界面
            AnalyticsUtil.trackEvent("FirstStart", "activity_state", "壁纸设置引导展示")
            // Reached only while AppPrefs.isSetWallpaper is false; the result returns through
            // onActivityResult.
            WallpaperHelper.setWallpaper(getActivity(), REQUEST_CODE_SET_WALLPAPER)
        }
    }

    @Autowired
    @JvmField
    var fromePage: String? = null

    // SD卡读写权限
    val mPermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun lazyInit() {

    }

    private fun requestPermission() {
        // 申请次数达到上限时不再申请权限，直接清理
        val requestCount: Int = AppPrefs.requestWriteStoragePermission
        // Example: a count of 2 still requests, and onComplete stores 3, so every later tap skips
        // straight to clearClick. On the device isHonor detects, the limit is reached after one
        // request.
        if (requestCount >= 3) {
            clearClick()
            return
        }
        if (isHonor() && requestCount >= 1) {
            clearClick()
            return
        }
        // Both permissions are requested every time, even ones already granted; the requester
        // reports each result.
        val cr = PermissionRequester(this)
        val requester = cr.requestEach(*mPermissions)
        requester.subscribe(object : io.reactivex.Observer<Permission> {
            // Runs after all results are in, whether granted or denied, so the clean flow starts
            // either way; the counter is written from the value read before the request.
            override fun onComplete() {
                clearClick()
                AppPrefs.requestWriteStoragePermission = requestCount + 1
            }

            override fun onSubscribe(d: Disposable) {
            }

            // Called once per permission with its result; only granted ones trigger a size scan.
            override fun onNext(permission: Permission) {
                //用户选择允许或拒绝后，都会回调
                refreshScanRubbish(permission)
            }

            override fun onError(e: Throwable) {

            }
        })
    }

    private fun refreshScanRubbish(br: Permission) {
        // Scans junk size when the permission is granted and posts the result to the UI thread.
        // Example: a size that formats to ("1.2", "GB") sets the title to 1.2 and the tip to GB. A
        // null size leaves the header as it was; the isPreScan flag is not read.
        if (br.granted) {
            CleanEngine.scanJunkSize(
                CommonApp.getInstance().getApplication(),
                { rubbishSize: Long?, isPreScan: Boolean? ->
                    ThreadPoolRunner.runInUIThread {
                        //展示扫描大小
                        rubbishSize?.let {
                            view?.findViewById<TextView>(R.id.tv_clean_title)?.setText(
                                SizeFormatter.formatSize(
                                    it
                                ).first
                            )
                            view?.findViewById<TextView>(R.id.tv_clean_title_tip)
                                ?.setText(
                                    SizeFormatter.formatSize(
                                        it
                                    ).second
                                )
                        }
                    }
                }, null
            )
        }
    }

    private fun clearClick() {
        isScanningAnimation = true
        // The flag is consumed here, so the "表盘" source tag applies to one clean only.
        if (mClickLottie) {
            mClickLottie = false
            SpUtils.putString(
                context,
                "clean_from_page",
                "表盘"
            )
        } else {
            SpUtils.putString(
                context,
                "clean_from_page",
                "一键清理"
            )
        }
        trackAppClickEvent()
        // In the finished state the page rescans in place: it restores the blue background, asks
        // the view model for new random junk, and plays the button animation. The state-1 emission
        // that follows then switches the header back to scanning.
        if (mHomeTopScanData?.state == 3) {
            view?.findViewById<ImageView>(R.id.lottie_view_bg_blue)?.alpha = 1f
            //当前显示的已经是扫描过的状态，加载的就是新的随机数
            homeFragmentViewModel?.generateRandomJunk()
            view?.findViewById<LottieAnimationView>(R.id.lottie_view)?.visibility =
                View.VISIBLE

            view?.findViewById<LottieAnimationView>(R.id.tv_clean)?.apply {

                visibility = View.VISIBLE
                setAnimation("lottie/home/home_button.json")
                playAnimation()
            }
        } else {
            // In any other state, including a null mHomeTopScanData, the junk clean page opens
            // with an empty path.
            IntentNavigator.openJunkCleanWithPath(
                context, ""
            )
        }
    }

    private fun initMiddleFeature() {
        // Three columns; the adapter below shows only each item's title.
        requireView().findViewById<RecyclerView>(R.id.rv_feature).layoutManager =
            GridLayoutManager(context, 3)
        middleFeatureAdapter = object : BaseQuickAdapter<MiddleFeatureItem, BaseViewHolder>(
            R.layout.item_new_home_middle_feature,
            middleFeatureData
        ) {
            override fun convert(helper: BaseViewHolder, item: MiddleFeatureItem?) {
                helper.setText(R.id.tv_title, item?.getTitle())
            }
        }
        view?.findViewById<RecyclerView>(R.id.rv_feature)?.adapter = middleFeatureAdapter
        // Clicks index middleFeatureData by position, so it must match the adapter's rows. The VIP
        // dialog route runs the native boost or VIP flow, a "网络测速" title opens its route with
        // fixed extras, and any other route opens directly and records the entry source for the
        // boost or cooler page.
        middleFeatureAdapter?.setOnItemClickListener { adapter, view, position ->
            PageEventTracker.trackClick(
                "首页",
                middleFeatureData[position].toString(),
                ""
            )
            val uri = middleFeatureData[position].getRoute()
            if (uri == "/boost/VipDialogPage") {
                AnalyticsUtil.trackBannerClick("深度加速banner", null, null)
                nativeBoostOrOpenVip()
            } else {
                // The title is compared by its string form; a null title skips this branch.
                if (null != middleFeatureData[position].getTitle()
                        ?.toString() && "网络测速".equals(middleFeatureData[position].getTitle().toString())
                ) {
                    ARouter.getInstance().build(Uri.parse(uri))
                        .withString("title", "网络优化")
                        .withBoolean("showScreenAd", true)
                        .withBoolean("showTitle", true)
                        .navigation()
                } else {
                    ARouter.getInstance().build(Uri.parse(uri)).navigation()
                    // The source is written after navigation starts, so it is recorded as soon as
                    // the route opens.
                    if (uri.contains("/boost/BoostActivity")) {
                        SpUtils.putString(
                            context,
                            "quicken_from_page",
                            "首页入口"
                        )
                    } else if (uri.contains("/boost/CPUCoolerActivity")) {
                        SpUtils.putString(
                            context,
                            "cooldown_from_page",
                            "首页入口"
                        )
                    }
                }
            }
        }
    }

    private fun initBottomTools() {
        // The adapter shares bottomToolsData by reference, which is why the observer's clear and
        // addAll followed by notifyDataSetChanged update the rows.
        bottomToolsAdapter = object : BaseQuickAdapter<BottomToolItem, BaseViewHolder>(
            R.layout.new_item_home_tools,
            bottomToolsData
        ) {
            override fun convert(helper: BaseViewHolder, item: BottomToolItem?) {
                helper.setText(R.id.tv_title, item?.getTitle())
            }
        }
        view?.findViewById<RecyclerView>(R.id.rv_bottom_feature)?.layoutManager =
            LinearLayoutManager(context)
        view?.findViewById<RecyclerView>(R.id.rv_bottom_feature)?.adapter =
            bottomToolsAdapter
        // Adds RVWidgetDivider once, at init; calling this again would stack another inset.
        view?.findViewById<RecyclerView>(R.id.rv_bottom_feature)
            ?.addItemDecoration(RVWidgetDivider())
        bottomToolsAdapter?.setOnItemClickListener { adapter, view, position ->
            val item: BottomToolItem? = bottomToolsData?.get(position)
            // The first three rows always navigate by their URI, whatever their title; later rows
            // are matched by title, and a title with no match does nothing.
            if (position == 0 || position == 1 || position == 2) {
                ARouter.getInstance().build(item?.getUri()).navigation()
            } else if (item?.getTitle().equals("快捷清理")) {
                setWidget()
            } else if (item?.getTitle().equals("悬浮球")) {
                setWallpaperIfNeed()
            } else if ("网络测速" == item?.getTitle()?.toString()) {
                // Opens the speed test route with the same title and extras as the middle grid's
                // "网络测速" case.
                ARouter.getInstance().build(item?.getUri()).withString("title", "网络优化")
                    .withBoolean("showScreenAd", true).withBoolean("showTitle", true).navigation()
            }
        }
    }

    /**
     * Gives every item the same right inset of cpt_6dp and no other offsets. The inset is 0 once
     * the fragment has no context.
     */
    inner class RVWidgetDivider : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val adapter: RecyclerView.Adapter<*>? = parent.getAdapter()
            // Only the right edge is set, so it is the same for all positions, including the last.
            outRect.set(
                0, 0,
                context?.resources?.getDimension(R.dimen.cpt_6dp)?.toInt() ?: 0,
                0
            )
        }
    }

    private fun trackAppClickEvent() {

    }


}
