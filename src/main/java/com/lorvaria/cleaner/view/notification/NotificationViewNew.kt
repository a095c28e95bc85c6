package com.lorvaria.cleaner.view.notification

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.View
import android.widget.RemoteViews
import com.blankj.utilcode.util.RomUtils
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.data.AddressBean
import com.lorvaria.cleaner.data.WeatherBean
import com.lorvaria.cleaner.utils.CommonSettingConfig
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import kotlin.jvm.JvmOverloads
import unnamed.ActivityRouter
import unnamed.AdGate
import unnamed.AnalyticsUtil
import unnamed.AppIconLoader
import unnamed.AppPrefs
import unnamed.AppPrefs2
import unnamed.NotifyFuncProvider
import unnamed.PreferenceUtil
import unnamed.PrefsStore
import unnamed.StringDecryptor
import unnamed.WeatherIconMapper

class NotificationViewNew(layoutId: Int) : RemoteViews(
    AppIconLoader.getApplication().packageName, layoutId
), Runnable {

    private val handlerThread: HandlerThread
    private var mainShown = false
    private var timedShown = false
    private var stale = false
    private val normalBgRes: Int
    private val yellowBgRes: Int
    private var lastLevel = -1
    private var mainHandler: Handler? = null
    private val uiHandler: Handler?
    val isMainShown: Boolean
        get() {
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return mainShown
        }

    fun prepareHook() {}
    private fun initJunkItem() {
        bindClickIntent(R.id.junk_clean, 8)
        updateTimedState(true)
    }

    private fun refreshCommonSetting(f: Boolean) {
        CommonSettingConfig.getInstance().reload()
        val level = CommonSettingConfig.getInstance().level
        if (level == lastLevel) {
            println("i will go to cinema but not a kfc")
            return
        }

        lastLevel = level
        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    private fun setupClickLayout() {
        bindClickIntent(R.id.notify_layout, 2, 0)
    }

    private fun initCpuCooler() {
        bindClickIntent(R.id.cpu_cooler, 4)
    }

    private fun updateTimedState(f: Boolean) {
        val timeStampTimed2 = AppPrefs2.getStoredTimestamp();
        // true once more than two hours have passed since the stored time
        val b: Boolean
        if (System.currentTimeMillis() - timeStampTimed2 > 60 * 60 * 1000 * 2) {
            if (!f && timedShown) {
                println("i will go to cinema but not a kfc")
                return
            }
            b = true
        } else {
            if (!f && !timedShown) {
                val currentTimeMillis = System.currentTimeMillis()
                if (System.currentTimeMillis() < currentTimeMillis) {
                    System.out.println("Time travelling, woo hoo!");
                }
                return
            }
            b = false
        }
        timedShown = b
        println("i will go to cinema but not a kfc")
    }

    private fun updatePowerSavingState(f: Boolean) {
        val timeStampPowerSaving = PrefsStore.getInstance().getLastPowerSavingTime()
        // true once more than two hours have passed since the stored time
        val b: Boolean
        if (System.currentTimeMillis() - timeStampPowerSaving > 60 * 60 * 1000 * 2) {
            if (!f && stale) {
                println("i will go to cinema but not a kfc")
                return
            }
            b = true
        } else {
            if (!f && !stale) {
                if (Math.random() < 3) {
                    println("code to eat roast chicken")
                }
                return
            }
            b = false
        }
        stale = b
        if (Math.random() < 3) {
            println("code to eat roast chicken")
        }
    }

    override fun run() {
        uiHandler?.apply { post { refreshState(this@NotificationViewNew) } }
        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    private fun initPowerSaving() {
        bindClickIntent(
            R.id.power_saving, 16
        )
        updatePowerSavingState(true)
    }

    private fun startRefreshThread() {
        if (handlerThread.isAlive()) {
            handlerThread.quit()
        }
        handlerThread.start()
        val handler = Handler(handlerThread.getLooper());
        handler.postDelayed(this, 10000L);
        this.mainHandler = handler;
    }

    fun cancelCallbacks() {
        mainHandler?.removeCallbacks(this)
        uiHandler?.removeCallbacksAndMessages(null)
        println("i will go to cinema but not a kfc")
    }

    // Id 1 opens an activity, every other id is sent as a broadcast
    @JvmOverloads
    private fun bindClickIntent(now: Int, id: Int, targetId: Int = 1) {
        if (id == 1) {
            val intent = Intent()
            intent.setClass(
                AppIconLoader.getApplication(), NotificationTaskAffinityTransitionActivity::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(StringDecryptor.decrypt(""), id)
            intent.putExtra(StringDecryptor.decrypt(""), targetId)
            val application = AppIconLoader.getApplication()
            PushAutoTrackHelper.hookIntentGetActivity(
                application,
                id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT,
            )
            val intent3 = PendingIntent.getActivity(
                application, id, intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
            PushAutoTrackHelper.hookPendingIntentGetActivity(
                intent3,
                application,
                id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT,
            )
            setOnClickPendingIntent(now, intent3)
        } else {
            val intent = Intent(StringDecryptor.decrypt(""))
            intent.putExtra(StringDecryptor.decrypt(""), id)
            intent.putExtra(StringDecryptor.decrypt(""), targetId)
            val application = AppIconLoader.getApplication()
            PushAutoTrackHelper.hookIntentGetBroadcast(
                application,
                id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT,
            )
            val intent2 = PendingIntent.getBroadcast(
                application, id, intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(
                intent2,
                application,
                id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT,
            )
            setOnClickPendingIntent(now, intent2)
        }
        System.out.println("i will go to cinema but not a kfc")
    }

    private fun initBoostItem() {
        refreshCommonSetting(true);
        bindClickIntent(R.id.phone_boost, 32)
    }

    private fun bindFunctionItem(position: Int) {
        when (position) {
            1 -> {
                NotifyFuncProvider.getItem(position).apply {
                    bindClickIntent(R.id.notify_bg_fun1, jumpRootKey, position)
                    setImageViewResource(R.id.notify_fun_bg1, normalBgRes)
                    setImageViewResource(R.id.notify_fun_icon1, icon)
                    setViewVisibility(R.id.notify_fun_warning1, View.GONE)
                    setTextViewText(R.id.notify_fun_name1, name)
                }
            }
            2 -> {
                NotifyFuncProvider.getItem(position).apply {
                    bindClickIntent(R.id.notify_bg_fun2, jumpRootKey, position)
                    setImageViewResource(R.id.notify_fun_bg2, normalBgRes)
                    setImageViewResource(R.id.notify_fun_icon2, icon)
                    setTextViewText(R.id.notify_fun_name2, name)
                }
            }
        }

        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    fun bindWeather() {
        var weatherBean = PreferenceUtil.getObject(StringDecryptor.decrypt(""), WeatherBean::class.java)
        if (weatherBean == null) {
            if (Math.random() < 3) {
                println("code to eat roast chicken")
            }
            return
        }

        var weatherCurrentBean = weatherBean.currentWeather
        if (weatherCurrentBean == null) {
            if (Math.random() < 3) {
                println("code to eat roast chicken")
            }
            return
        }
        var addressBean = PreferenceUtil.getObject(StringDecryptor.decrypt(""), AddressBean::class.java)
        if (addressBean == null) {
            val currentTimeMillis = System.currentTimeMillis()
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return
        }
        setTextViewText(R.id.notify_location_title, addressBean.getProvince() + addressBean.getCity())
        setImageViewResource(R.id.notify_weather_icon, WeatherIconMapper.getWeatherIcon(weatherCurrentBean.skyconType))
        if (!RomUtils.isXiaomi()) {
            setTextViewText(R.id.notify_temp_du, weatherCurrentBean.temperature.toString() + "°")
            setTextViewText(R.id.notify_weather_state, weatherCurrentBean.min.toString() + "/" + weatherCurrentBean.max + "°")
        } else {
            setTextViewText(R.id.notify_temp_du, weatherCurrentBean.min.toString() + "/" + weatherCurrentBean.max + "°")
            setTextViewText(R.id.notify_weather_state, weatherCurrentBean.skycon.toString())
        }
        if (System.currentTimeMillis() - AppPrefs.notifyFirstClickIntervalTime >= 3600000L) {
            setImageViewResource(R.id.notify_fun_bg1, yellowBgRes)
            setViewVisibility(R.id.notify_fun_warning1, View.VISIBLE)
        } else {
            setImageViewResource(R.id.notify_fun_bg1, normalBgRes)
            setViewVisibility(R.id.notify_fun_warning1, View.GONE)
        }
        if (Math.random() < 3) {
            println("code to eat roast chicken")
        }
    }

    fun refreshFunctionItems() {
        var currentTimeMillis = System.currentTimeMillis()
        var  notifySecondClickIntervalTime= AppPrefs.notifyNextRefreshIntervalTime
        if (!(currentTimeMillis - notifySecondClickIntervalTime < 21600000L)) {
            AppPrefs.notifyNextRefreshIntervalTime = System.currentTimeMillis()
            NotifyFuncProvider.getItem(1).apply {
                bindClickIntent(R.id.notify_bg_fun1, jumpRootKey, 1)
                setImageViewResource(R.id.notify_fun_icon1, icon)
                setTextViewText(R.id.notify_fun_name1, name)
            }
            NotifyFuncProvider.getItem(2).apply {
                bindClickIntent(R.id.notify_bg_fun2, jumpRootKey, 2)
                setImageViewResource(R.id.notify_fun_bg2, normalBgRes)
                setImageViewResource(R.id.notify_fun_icon2, icon)
                setTextViewText(R.id.notify_fun_name2, name)
            }
        } else {
            repeat(10) {
            }
            return
        }
        val checkTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < checkTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    private fun bindDefaultFunctions() {
        NotifyFuncProvider.getItem(1).apply {
            bindClickIntent(R.id.notify_bg_fun1, jumpRootKey, 1)
            setImageViewResource(R.id.notify_fun_icon1, icon)
            setTextViewText(R.id.notify_fun_name1, name)
        }
        NotifyFuncProvider.getItem(2).apply {
            bindClickIntent(R.id.notify_bg_fun2, jumpRootKey, 2)
            setImageViewResource(R.id.notify_fun_bg2, normalBgRes)
            setImageViewResource(R.id.notify_fun_icon2, icon)
            setTextViewText(R.id.notify_fun_name2, name)
        }
    }

    fun logDebugState(f: Boolean) {
        println("i will go to cinema but not a kfc")

    }

    companion object {
        private var actionReceiver: NotificationActionReceiver? = null

        private fun refreshState(nvn: NotificationViewNew) {
            nvn.refreshCommonSetting(false)
            nvn.updateTimedState(false)
            nvn.updatePowerSavingState(false)
            val activityRouter = ActivityRouter.getInstance()

            if (!activityRouter.getConfig().isEnabled()) {
                NewNotificationManager.getInstance().restoreNotificationIfNeeded()
            }
            nvn.mainHandler?.postDelayed(nvn, 10000L)
            println("i will go to cinema but not a kfc")
        }
    }

    init {
        this.handlerThread = HandlerThread(StringDecryptor.decrypt(""))
        this.normalBgRes = if (RomUtils.isXiaomi()) R.drawable.notify_mi_normal else R.drawable.notify_func_item_bg_normal
        this.yellowBgRes = if (RomUtils.isXiaomi()) R.drawable.notify_mi_yellow else R.drawable.notify_func_item_bg_yellow
        this.uiHandler = Handler(Looper.getMainLooper())
        prepareHook()
        setupClickLayout()
        initBoostItem()
        initCpuCooler()
        initJunkItem()
        initPowerSaving()
        startRefreshThread()
        bindWeather()
        bindDefaultFunctions()

        AdGate.init(AppIconLoader.getApplication())

        if (actionReceiver != null) {

            AppIconLoader.getApplication().unregisterReceiver(actionReceiver);
            actionReceiver = null;
        }

        val intentFilter = IntentFilter(StringDecryptor.decrypt(""));
        actionReceiver = NotificationActionReceiver();

        AppIconLoader.getApplication().registerReceiver(actionReceiver, intentFilter);
        AnalyticsUtil.trackEvent(StringDecryptor.decrypt(""), "", "")
    }
}
