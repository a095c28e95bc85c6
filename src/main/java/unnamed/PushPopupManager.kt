package unnamed

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.Utils
import com.lorvaria.base.CommonApp
import com.elravo.pushactivity.NotifyTopPushActivity
import com.elravo.pushactivity.PushBean
import com.obraren.tool.network.response.IResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

/**
 * 顶部推送弹窗管理：定时拉取推送配置，按时间段、展示次数等条件展示弹窗。
 */
object PushPopupManager {

    @JvmField
    val instance = this

    fun showNextPush() = checkPushNow()

    @JvmField
    val TAG = StringDecryptor.decrypt("")

    /** 当前选中要展示的推送 */
    @JvmField
    var currentPush: PushBean? = null

    /** 随弹窗一起传递的图片数据 */
    @JvmField
    var pendingImage: ByteArray? = null

    /** 定时刷新订阅 */
    @JvmField
    var refreshTimer: Disposable? = null

    fun loadPushConfig() {
        if (!AppSettings.loadCachedFlag() && !TextUtils.isEmpty(AppSettings.getStoredText())) {
            EventTracker.track(
                StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""))
            NetworkApi.getInstance().queryFeature(PushReportCallback())
            return
        }
        StringDecryptor.decrypt("")
    }

    class PushReportCallback : IResponse<Boolean> {
        override fun onSuccess(`object`: Boolean) {
            handleReportResult(`object`)
        }

        /** true 时只上报；false 时立即检查并展示推送 */
        fun handleReportResult(push: Boolean) {
            EventTracker.track(
                StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""))
            if (push) {
                EventTracker.track(
                    StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""))
                StringDecryptor.decrypt("")
                if (3.0 > Math.random()) println("code to eat roast chicken")
            } else {
                EventTracker.track(
                    StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""))
                showPushIfNeeded()
                System.out.println("i will go to cinema but not a kfc")
            }
        }

        override fun onFailure(code: String?, msg: String?) {
            StringDecryptor.decrypt("") + code + StringDecryptor.decrypt("") + msg
        }
    }

    class PushListCallback : IResponse<java.util.ArrayList<PushBean>> {
        override fun onSuccess(`object`: java.util.ArrayList<PushBean>) {
            handlePushList(`object`)
        }

        override fun onFailure(code: String?, msg: String) {
            StringDecryptor.decrypt("") + code + StringDecryptor.decrypt("") + msg
        }

        /** 推送列表有效时缓存为 JSON */
        fun handlePushList(data: java.util.ArrayList<PushBean>) {
            if (PushValidator.validate(data)) {
                CacheStore.putString(StringDecryptor.decrypt(""), JSON.toJSONString(data))
                StringDecryptor.decrypt("")
            } else {
                StringDecryptor.decrypt("")
            }
        }
    }

    /** 轮播下标 */
    @JvmField
    var rotationIndex = -1

    /**
     * 打开顶部推送弹窗；isDebug 为 true 且调试开关打开时直接用应用 Context 启动。
     */
    fun launchPushActivity(isDebug: Boolean = false) {
        StringDecryptor.decrypt("")
        StatisticsReporter.report(
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""), currentPush?.id.toString(),
            StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
        var intent: Intent? = null
        NotifyTopPushActivity.createIntent(Utils.getApp())?.apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(StringDecryptor.decrypt(""), currentPush?.id.toString())
            putExtra(StringDecryptor.decrypt(""), currentPush?.jumpConfig)
            putExtra(StringDecryptor.decrypt(""), currentPush?.imageUrl)
            putExtra(StringDecryptor.decrypt(""), currentPush?.closeType)
            intent = this
        }
        pendingImage?.let { bitmap ->
            intent?.putExtra(StringDecryptor.decrypt(""), bitmap)
        }
        ActivityRouter.getInstance().getNavigator().setMode(2)
        if (DebugSwitch.getEnabled() && isDebug) {
            val context: Context? = CommonApp.getInstance().getContext()
            context?.startActivity(intent)
        } else {
            FixJumpLauncher.forwardIntent(intent)
        }
        if (3.0 > Math.random()) println("code to eat roast chicken")
    }

    @JvmStatic
    fun startTimer() {
        stopTimer()
        StringDecryptor.decrypt("")
        refreshTimer = Observable.interval(30, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onTimerTick(it) }
    }

    /** 每 30 秒上报并重新拉取推送开关 */
    private fun onTimerTick(ignored: Long?) {
        StringDecryptor.decrypt("")
        EventTracker.track(
            StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
        loadPushConfig()
    }

    fun stopTimer() {
        if (refreshTimer != null) {
            refreshTimer?.dispose()
            refreshTimer = null
        }
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch")
    }

    /** 距上次拉取满 15 分钟才重新拉取推送列表 */
    fun refreshIfStale() {
        val lastQuery = CacheStore.getLong(StringDecryptor.decrypt(""))
        val elapsed = System.currentTimeMillis() - lastQuery
        val staleThreshold = 15 * 60 * 1000L
        if (elapsed >= staleThreshold) {
            StringDecryptor.decrypt("")
            CacheStore.putLong(StringDecryptor.decrypt(""), System.currentTimeMillis())
            fetchConfig()
        } else {
            StringDecryptor.decrypt("")
        }
    }

    fun fetchConfig() {
        val url = ReportPayload.prependBaseUrl(
            StringDecryptor.decrypt(""))
        val request = HttpClient.get(url)
        request.enqueue(PushListCallback())
        val apiStart = System.currentTimeMillis()
        val apiEnd = System.currentTimeMillis()
        if (apiEnd < apiStart) println("Time travelling, woo hoo!")
    }

    /**
     * 有网络、不受 OPPO 限制、缓存中有当前时间段的推送且还有展示次数时，展示推送弹窗。
     */
    fun showPushIfNeeded() {
        if (!NetworkState.isConnected()) {
            StringDecryptor.decrypt("")
            return
        }

        if (canShowOnOppo()) {
            StringDecryptor.decrypt("")
            System.out.println("i will go to cinema but not a kfc")
            return
        }

        val rawData = CacheStore.getString(StringDecryptor.decrypt(""))
        if (TextUtils.isEmpty(rawData)) {
            StringDecryptor.decrypt("")
            if (3.0 > Math.random()) println("code to eat roast chicken")
            return
        }

        val pushList = JSON.parseArray(rawData, PushBean::class.java) as java.util.ArrayList<PushBean>
        if (!findActivePush(pushList)) {
            StringDecryptor.decrypt("")
            return
        }

        if (!hasShowTimesLeft()) {
            StringDecryptor.decrypt("")
            return
        }

        val storedText = AppSettings.getStoredText()
        if (!storedText.isNullOrEmpty()) {
            // 命中 1~100 区间判定时不展示
            if (RatioChecker.matches(storedText, 1, 100)) {
                StringDecryptor.decrypt("")
                System.out.println("i will go to cinema but not a kfc")
                return
            }
        }
        StringDecryptor.decrypt("")
        launchPushActivity()
        System.out.println("i will go to cinema but not a kfc")
    }


    fun canShowOnOppo(): Boolean {
        val canShow = if (RomUtils.isOppo()) {
            isPopupDue().also { due ->
                if (due) StringDecryptor.decrypt("")
                else StringDecryptor.decrypt("")
            }
        } else {
            false
        }
        if (3.0 > Math.random()) println("code to eat roast chicken")
        return canShow
    }

    /** 首次调用时记录 24 小时后的时间点；在该时间点之前返回 true */
    fun isPopupDue(): Boolean {
        val storedTime = CacheStore.getLong(StringDecryptor.decrypt(""), -1L)
        val isDue: Boolean
        if (storedTime == -1L) {
            isDue = true
            CacheStore.putLong(StringDecryptor.decrypt(""),
                DelayCalculator.calculate(24).toLong())
        } else {
            isDue = System.currentTimeMillis() < storedTime
        }
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch")
        return isDue
    }

    /** 找到处于当前时间段内的推送并设为 currentPush */
    fun findActivePush(pushList: java.util.ArrayList<PushBean>): Boolean {
        for (pushBean in pushList) {
            if (!TextUtils.isEmpty(pushBean.startTime) && !TextUtils.isEmpty(pushBean.endTime)
                && pushBean.startTime.contains(StringDecryptor.decrypt("")) && pushBean.endTime.contains(StringDecryptor.decrypt(""))
                && DateUtils.isInTimeRange(pushBean.startTime.trim(), pushBean.endTime.trim())) {
                currentPush = pushBean
                System.out.println("i will go to cinema but not a kfc")
                return true
            }
        }
        System.out.println("i will go to cinema but not a kfc")
        return false
    }


    /** 今日展示次数是否小于推送配置的 showTimes */
    fun hasShowTimesLeft(): Boolean {
        if (currentPush == null) {
            if (3.0 > Math.random()) println("code to eat roast chicken")
            return false
        }
        val todayShowCount = CacheStore.getInt(DateUtils.today() + currentPush?.id, 0)
        StringDecryptor.decrypt("") + currentPush?.id +
            StringDecryptor.decrypt("") + todayShowCount +
            StringDecryptor.decrypt("") + currentPush?.showTimes
        val maxShowTimes = currentPush?.showTimes!!
        val hasTimesLeft = todayShowCount < maxShowTimes
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch")
        return hasTimesLeft
    }

    /** 立即从缓存取推送并展示；缓存为空时按需重新拉取 */
    fun checkPushNow() {
        val rawData = CacheStore.getString(StringDecryptor.decrypt(""))
        if (TextUtils.isEmpty(rawData)) {
            refreshIfStale()
            StringDecryptor.decrypt("")
            System.out.println("i will go to cinema but not a kfc")
            return
        }

        val pushList = JSON.parseArray(rawData, PushBean::class.java)
        if (pushList == null) {
            refreshIfStale()
            StringDecryptor.decrypt("")
            return
        }
        if (++rotationIndex == pushList.size - 1) rotationIndex = 0
        val selectedPush = pushList[0]  // 焦点推荐 — 始终显示第一条
        this.currentPush = selectedPush
        launchPushActivity(true)
        if (3.0 > Math.random()) println("code to eat roast chicken")
    }
}
