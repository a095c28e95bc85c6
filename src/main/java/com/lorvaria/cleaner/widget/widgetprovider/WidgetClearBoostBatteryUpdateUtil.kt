package com.lorvaria.cleaner.widget.widgetprovider

import android.app.Activity
import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.BatteryManager
import android.os.PowerManager
import android.view.View
import android.widget.RemoteViews
import com.blankj.utilcode.util.Utils
import com.lorvaria.base.CommonApp
import com.lorvaria.base.utils.LogUtils
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity
import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivity
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.quavafen.base_clean.core.CleanEngine
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import unnamed.AdGate
import unnamed.ActivityRouter
import unnamed.AppPrefs
import unnamed.AppSettings
import unnamed.CleanStats
import unnamed.DebugSwitch
import unnamed.PrefsStore
import unnamed.SizeFormatter
import unnamed.StringDecryptor

internal object WidgetClearBoostBatteryUpdateUtil {

    /**
     * 清理跳转的入口参数值
     */
    val junkCleanSource = StringDecryptor.decrypt("")

    /**
     * 加速跳转的入口参数值
     */
    val boostSource = StringDecryptor.decrypt("")

    /**
     * 省电跳转的入口参数值
     */
    val powerSavingSource = StringDecryptor.decrypt("")

    /**
     * 入口模块参数分类
     */
    val sourceExtraKey = StringDecryptor.decrypt("")
    /**
     * 复用widget的更新view
     */
    private val remoteViewsLazy by lazy {
        RemoteViews(CommonApp.instance().getApplication().packageName,
                R.layout.widget_clear_boost_battery_layout)
    }

    /**
     * 每次加速结束的标记的过期时间
     */
    val staleThresholdMs = 10 * 60 * 1000L

    private val sizeFormat = DecimalFormat(StringDecryptor.decrypt(""))

    /**
     * 获取widget中电池图标
     */
    private val batteryIcons = intArrayOf(
            R.drawable.ic_widget_battery_10,
            R.drawable.ic_widget_battery_20,
            R.drawable.ic_widget_battery_30,
            R.drawable.ic_widget_battery_40,
            R.drawable.ic_widget_battery_50,
            R.drawable.ic_widget_battery_60,
            R.drawable.ic_widget_battery_70,
            R.drawable.ic_widget_battery_80,
            R.drawable.ic_widget_battery_90,
            R.drawable.ic_widget_battery_100
    )

    /**
     * 获取widget中清理图标
     */
    private val cleanIcons = intArrayOf(
            R.drawable.ic_widget_clean_10,
            R.drawable.ic_widget_clean_20,
            R.drawable.ic_widget_clean_30,
            R.drawable.ic_widget_clean_40,
            R.drawable.ic_widget_clean_50,
            R.drawable.ic_widget_clean_60,
            R.drawable.ic_widget_clean_70,
            R.drawable.ic_widget_clean_80,
            R.drawable.ic_widget_clean_90,
            R.drawable.ic_widget_clean_100
    )

    /**
     * 获取widget中图片瘦身图标
     */
    private val pictureIcons = intArrayOf(
            R.drawable.ic_widget_picture_10,
            R.drawable.ic_widget_picture_20,
            R.drawable.ic_widget_picture_30,
            R.drawable.ic_widget_picture_40,
            R.drawable.ic_widget_picture_50,
            R.drawable.ic_widget_picture_60,
            R.drawable.ic_widget_picture_70,
            R.drawable.ic_widget_picture_80,
            R.drawable.ic_widget_picture_90,
            R.drawable.ic_widget_picture_100
    )

    /**
     * 计算缓存大小
     */
    private var junkSize = 0L

    /**
     * 订阅对象
     */
    var subscription: Disposable? = null

    private fun getRemoteViews(): RemoteViews {
        return remoteViewsLazy
    }

    class UpdateObserver : Observer<Number> {
        override fun onNext(t: Number) {
            onTick(t.toLong());
        }

        override fun onError(e: Throwable) = Unit

        override fun onComplete() = Unit

        override fun onSubscribe(d: Disposable) {
            subscription = d
        }

        private fun onTick(l: Long) {
            LogUtils.d(StringDecryptor.decrypt(""))
            if (!checkScreenInteractive()) {
                LogUtils.d(StringDecryptor.decrypt(""))
                return
            }
            if (checkKeyguardLocked()) {
                LogUtils.d(StringDecryptor.decrypt(""))
                return
            }

            val context = CommonApp.instance().getApplication()
            refreshWidget(context)
        }
    }

    fun refreshWidget(context: Context) {
        val cleanLevel = CleanStats.getAmlCurLevel()
        val batteryManager = context.getSystemService(StringDecryptor.decrypt("")) as BatteryManager
        val batteryLevel = batteryManager.getIntProperty(
                BatteryManager.BATTERY_PROPERTY_CAPACITY)
        updateWidgetViews(context, cleanLevel, batteryLevel)
    }

    private fun updateWidgetViews(context: Context, cleanLevel: Int, batteryLevel: Int) {

        //添加Activity的点击事件
        val packageName = CommonApp.instance().getApplication()
        getRemoteViews().setOnClickPendingIntent(
                R.id.ll_clear,
                createPendingIntent(packageName,
                        NewJunkCleanActivity::class.java, junkCleanSource,
                        3,
                        StringDecryptor.decrypt(""),
                        4501))
        getRemoteViews().setOnClickPendingIntent(
                R.id.fl_boost,
                createPendingIntent(packageName,
                        NewQuickenActivity::class.java, boostSource,
                        13,
                        StringDecryptor.decrypt(""),
                        4502))
        getRemoteViews().setOnClickPendingIntent(
                R.id.ll_battery,
                createPendingIntent(packageName,
                        NewPowerSavingActivity::class.java, powerSavingSource,
                        33,
                        StringDecryptor.decrypt(""),
                        4503))

        val memoryPair = getMemorySizes()
        val value = BigDecimal(memoryPair.first * 1.0 - memoryPair.second * 1.0)
                .divide(memoryPair.first.toBigDecimal(), 3, BigDecimal.ROUND_HALF_DOWN)
                .multiply(StringDecryptor.decrypt("").toBigDecimal())
                .divide(10.toBigDecimal(), 1, BigDecimal.ROUND_HALF_DOWN)
                .toPlainString()
        if (isAccessAllowed()) {
            val cleanSize = SizeFormatter.format(CleanStats.getJunkCleanBeforeSize())
            val memorySize = SizeFormatter.format(CleanStats.getTotalRam())
            getRemoteViews().setTextViewText(
                    R.id.tv_clean_desc, StringDecryptor.decrypt(""))
            getRemoteViews().setTextColor(
                    R.id.tv_clean_desc, Color.parseColor(StringDecryptor.decrypt("")))
            getRemoteViews().setTextViewText(
                    R.id.tv_clear_size,
                    sizeFormat.format(cleanSize.first.toDouble()) + "/" +
                            sizeFormat.format(memorySize.first.toDouble()) + memorySize.second)
            getRemoteViews().setTextColor(
                    R.id.tv_clear_size, Color.parseColor(StringDecryptor.decrypt("")))
            // 设置清理图标
            getRemoteViews().setImageViewResource(R.id.iv_clear, getCleanIconRes(cleanLevel))
            getRemoteViews().setViewVisibility(R.id.iv_foreground_boost, View.VISIBLE)
            getRemoteViews().setImageViewResource(R.id.iv_foreground_boost, R.drawable.ic_widget_file_manager)
            // 电池位置显示图片图标和图片数量
            getRemoteViews().setImageViewResource(R.id.iv_battery, getPictureIconRes(batteryLevel))
            getRemoteViews().setTextViewText(
                    R.id.tv_battery_desc, StringDecryptor.decrypt(""))
            getRemoteViews().setTextColor(
                    R.id.tv_battery_desc, Color.parseColor(StringDecryptor.decrypt("")))
            getRemoteViews().setTextViewText(
                    R.id.tv_battery_size, "${AppPrefs.imageRestorationPhoto}" + "张")
            getRemoteViews().setTextColor(
                    R.id.tv_battery_size, Color.parseColor(StringDecryptor.decrypt("")))
        } else {
            if (value.toDouble() > 50.0 && isIntervalExpired(PrefsStore.getInstance().getLastBoostTime(), staleThresholdMs)) {
                //两个条件满足的时候、隐藏加速的按钮文字
                getRemoteViews().setViewVisibility(R.id.tv_boost_desc, View.GONE)
                getRemoteViews().setViewVisibility(R.id.iv_foreground_boost, View.VISIBLE)
                getRemoteViews().setImageViewResource(R.id.iv_background_boost, R.drawable.bg_widget_boost)
            } else {
                getRemoteViews().setViewVisibility(R.id.iv_foreground_boost, View.GONE)
                //其一不满足的时候、增加加速的按钮文字
                getRemoteViews().setViewVisibility(R.id.tv_boost_desc, View.VISIBLE)
                getRemoteViews().setImageViewResource(R.id.iv_background_boost, R.drawable.bg_widget_boost_blue)
                getRemoteViews().setTextViewText(R.id.tv_boost_desc, value + StringDecryptor.decrypt(""))
            }
            // 每次刷新页面触发检测
            CleanEngine.scanJunkSize(CommonApp.instance().getApplication(), { totalSize, _ -> setJunkSize(totalSize) }, null)
            // 当大于一定大小并且清理间隔为触发时间时显示
            LogUtils.d(StringDecryptor.decrypt(""))
            LogUtils.d(StringDecryptor.decrypt("") + SizeFormatter.format(junkSize))
            LogUtils.d(StringDecryptor.decrypt("") + isIntervalExpired(PrefsStore.getInstance().getLastCleanTime(), staleThresholdMs))
            LogUtils.d(StringDecryptor.decrypt(""))
            if (junkSize > 0 && isIntervalExpired(PrefsStore.getInstance().getLastCleanTime(), staleThresholdMs) && junkSize / (1024 * 1024) > 100) {
                getRemoteViews().setImageViewResource(R.id.iv_clear, R.drawable.ic_widget_clear)
                // 初始化清理大小显示
                getRemoteViews().setTextViewText(
                        R.id.tv_clean_desc, StringDecryptor.decrypt(""))
                getRemoteViews().setTextColor(
                        R.id.tv_clean_desc, Color.parseColor(StringDecryptor.decrypt("")))
                val size = SizeFormatter.format(junkSize)
                getRemoteViews().setTextViewText(
                        R.id.tv_clear_size, size.first + size.second)
                getRemoteViews().setTextColor(
                        R.id.tv_clear_size, Color.parseColor(StringDecryptor.decrypt("")))
            } else {
                getRemoteViews().setImageViewResource(R.id.iv_clear, getCleanIconRes(cleanLevel))
                // 初始化清理大小显示
                getRemoteViews().setTextViewText(
                        R.id.tv_clean_desc, StringDecryptor.decrypt(""))
                getRemoteViews().setTextColor(
                        R.id.tv_clean_desc, Color.parseColor(StringDecryptor.decrypt("")))
                val cleanSize = SizeFormatter.format(CleanStats.getJunkCleanBeforeSize())
                val memorySize = SizeFormatter.format(CleanStats.getTotalRam())
                getRemoteViews().setTextViewText(
                        R.id.tv_clear_size,
                        sizeFormat.format(cleanSize.first.toDouble()) + "/" +
                                sizeFormat.format(memorySize.first.toDouble()) + memorySize.second)
                getRemoteViews().setTextColor(
                        R.id.tv_clear_size, Color.parseColor(StringDecryptor.decrypt("")))
            }
            // 当电量低于80并且省电间隔到期时显示
            if (isIntervalExpired(PrefsStore.getInstance().getLastPowerSaveTime(), staleThresholdMs) && batteryLevel < 80) {
                getRemoteViews().setImageViewResource(R.id.iv_battery, R.drawable.ic_widget_battery)
                getRemoteViews().setTextViewText(
                        R.id.tv_battery_desc, StringDecryptor.decrypt(""))
                getRemoteViews().setTextColor(
                        R.id.tv_battery_desc, Color.parseColor(StringDecryptor.decrypt("")))
                getRemoteViews().setTextViewText(
                        R.id.tv_battery_size, "${batteryLevel}%")
                getRemoteViews().setTextColor(
                        R.id.tv_battery_size, Color.parseColor(StringDecryptor.decrypt("")))
            } else {
                // 初始化电池电量显示
                getRemoteViews().setImageViewResource(R.id.iv_battery, getBatteryIconRes(batteryLevel))
                getRemoteViews().setTextViewText(
                        R.id.tv_battery_desc, StringDecryptor.decrypt(""))
                getRemoteViews().setTextColor(
                        R.id.tv_battery_desc, Color.parseColor(StringDecryptor.decrypt("")))
                getRemoteViews().setTextViewText(
                        R.id.tv_battery_size, "${batteryLevel}%")
                getRemoteViews().setTextColor(
                        R.id.tv_battery_size, Color.parseColor(StringDecryptor.decrypt("")))
            }
        }

        // 更新界面
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.updateAppWidget(
                ComponentName(context, WidgetClearBoostBattery4X1::class.java),
                getRemoteViews())
    }

    private fun checkScreenInteractive(): Boolean {
        val app = CommonApp.instance().getApplication() ?: return false
        val powerManager = app.getSystemService(StringDecryptor.decrypt("")) as PowerManager
        return powerManager.isInteractive()
    }

    private fun checkKeyguardLocked(): Boolean {
        val app = CommonApp.instance().getApplication() ?: return false
        val keyguardManager = app.getSystemService(StringDecryptor.decrypt("")) as KeyguardManager
        return keyguardManager.inKeyguardRestrictedInputMode()
    }

    private fun isAccessAllowed(): Boolean {
        return AdGate.isReviewModel(CommonApp.instance().context)
                || AppSettings.loadCachedFlag()
    }

    private fun getBatteryIconRes(level: Int): Int {
        val fullLevel = getBatteryLevelBucket(level)
        return if (fullLevel > 0 && fullLevel < batteryIcons.size) {
            batteryIcons[fullLevel]
        } else {
            batteryIcons[0]
        }
    }

    private fun getCleanIconRes(level: Int): Int {
        val fullLevel = getBatteryLevelBucket(level)
        return if (fullLevel > 0 && fullLevel < cleanIcons.size) {
            cleanIcons[fullLevel]
        } else {
            cleanIcons[0]
        }
    }

    private fun getPictureIconRes(level: Int): Int {
        val fullLevel = getBatteryLevelBucket(level)
        return if (fullLevel > 0 && fullLevel < pictureIcons.size) {
            pictureIcons[fullLevel]
        } else {
            pictureIcons[0]
        }
    }

    fun setJunkSize(size: Long) {
        junkSize = size
    }

    private fun getMemorySizes(): Pair<Long, Long> {
        (Utils.getApp()
                .getSystemService(StringDecryptor.decrypt("")) as ActivityManager)
                .run {
                    val memoryInfo = ActivityManager.MemoryInfo()
                    getMemoryInfo(memoryInfo)
                    return Pair(memoryInfo.totalMem, memoryInfo.availMem)
                }
    }

    /**
     * 获取电量对应的bucket，用于获取特定的图标
     */
    private fun getBatteryLevelBucket(level: Int): Int {
        return if (level in 11..20) {
            // 11~20 显示 10%左右的电量，以此类推
            1
        } else if (level in 21..30) {
            2
        } else if (level in 31..40) {
            3
        } else if (level in 41..50) {
            4
        } else if (level in 51..60) {
            5
        } else if (level in 61..70) {
            6
        } else if (level in 71..80) {
            7
        } else if (level in 81..99) {
            8
        } else if (level == 100) {
            9
        } else {
            0
        }
    }

    fun isIntervalExpired(lastTime: Long, interval: Long): Boolean {
        return lastTime == 0L || System.currentTimeMillis() - lastTime > interval
    }

    /**
     * 根据参数新建PendingIntent
     */
    private fun createPendingIntent(
            context: Context, activityClass: Class<out Activity>,
            source: String, sourceCode: Int, key: String, requestCode: Int
    ): PendingIntent {
        val intent: Intent
        if (isAccessAllowed()) {
            // 满足条件时跳转到路由指定的界面
            intent = Intent(context, ActivityRouter.getInstance().getConfig().getJumpClass())
        } else {
            // 否则跳转到传入的界面
            intent = Intent(context, activityClass)
        }
        intent.putExtra(sourceExtraKey, source)
        intent.putExtra(StringDecryptor.decrypt(""), sourceCode)
        intent.putExtra(key, StringDecryptor.decrypt(""))
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT)
        val pendingIntent = PendingIntent.getActivity(
                context, requestCode, intent,
                PendingIntent.FLAG_CANCEL_CURRENT
        )
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT)
        return pendingIntent
    }

    /**
     * 开始定时刷新widget
     */
    fun startUpdates() {
        if (subscription != null && !subscription!!.isDisposed) {
            return
        }

        val peroid = if (DebugSwitch.getEnabled())
            30 * 1000L
        else
            5 * 60 * 1000L

        Observable.interval(0, peroid, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdateObserver())
    }
}
