package com.lorvaria.cleaner.dialog

import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.discernandroid.server.ctsconfig.R
import com.lorvaria.base.base.activity.BaseLoadingActivity
import com.lorvaria.cleaner.dialog.viewmodel.AdLoadingViewModel
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.base.common.ad.SceneAdRequest
import com.xm.ark.base.utils.toast.ToastUtils
import kotlin.jvm.JvmField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import unnamed.AdListener
import unnamed.AdSdkManager
import unnamed.AdTipHelper
import unnamed.StatusBarHelper
import unnamed.StringDecryptor

/**
 * @Description: 一个界面的各种广告位加载（全屏视频，定时插屏）
 */

@Route(path = "/app/NewPeoPleAdLoading")
class AdLoadingDialog : BaseLoadingActivity() {

    //激励广告
    private var adWorker: AdWorker? = null

    private var mCountDownTimer: CountDownTimer? = null

    @Autowired
    @JvmField
    var source: String = ""

    @JvmField
    @Autowired
    var redPacketValue: String = ""

    @JvmField
    @Autowired
    var adId: String = StringDecryptor.decrypt("")

    @JvmField
    @Autowired
    var status: String = ""

    var adShow: Boolean = false
        set(value) {
            field = value
        }

    private var mCountDownProgress = 10

    @JvmField
    @Autowired
    var adNumType: String = ""

    private val scope = MainScope()

    private val vm: AdLoadingViewModel by viewModels()

    //插屏型广告
    private var plaqueAd: AdWorker? = null

    private var plaqueTimer: Job? = null
    private var plaqueTimerFinish: Boolean = false
    private var timerPlaqueLoading: Boolean = false
    private var timerPlaqueAd: AdWorker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad_loading)
        initView()
        initData()
    }

    fun initView() {
        StatusBarHelper.setDarkMode(this, false)
    }

    fun initData() {
        vm.processView(source)
        vm.initAdNumType(adNumType)
        loadVideoAd()
    }

    override fun onBackPressed() {
    }

    //全屏视频
    private fun loadVideoAd() {
        adId = vm.getAdPosition(adId)
        adWorker = AdWorker(
            this, SceneAdRequest(adId), null, object : AdListener() {
                override fun onAdShowed() {
                    adShow = true
                    adId.let {
                        vm.processAdEcpm(adWorker?.getAdInfo(), it)
                    }
                    releaseCountDown()
                    if (vm.adTips()) {
                        AdTipHelper.showAdShowedTip()
                    }
                }

                override fun onAdLoaded() {
                    adWorker?.showDefault(this@AdLoadingDialog)
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }

                override fun onAdShowFailed() {
                    super.onAdShowFailed()
                    println(StringDecryptor.decrypt(""))
                    adFinish()
                }

                override fun onAdFailed(msg: String?) {
                    super.onAdFailed(msg)
                    println(StringDecryptor.decrypt(""))
                    adFinish()
                }

                override fun onSkippedVideo() {
                    if (vm.adTips()) {
                        AdTipHelper.showAdTip()
                    }
                }

                override fun onVideoFinish() {
                    if (vm.adTips()) {
                        AdTipHelper.showAdTip()
                    }
                    plaqueAd?.showDefault(ActivityUtils.getTopActivity())
                }

                override fun onAdClosed() {
                    vm.upAdEcpm()
                    adFinish()
                }
            }
        )
        adWorker?.reload()
    }

    private fun releaseCountDown() {
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }

    private fun loadTimerPlaque() {
    }

    private fun startCountDown(countDownTime: Long, processCount: Int) {
    }

    private fun startPlaqueTimer() {
        scope.launch {
            plaqueTimer = countDown(9, this, onTimeAction = {
                StringDecryptor.decrypt("") + it
            }, onFinishAction = {
                //插屏
                if (timerPlaqueLoading) {
                    StringDecryptor.decrypt("")
                    timerPlaqueAd?.showDefault(ActivityUtils.getTopActivity())
                }
                StringDecryptor.decrypt("")
                plaqueTimerFinish = true
            })
        }

    }

    fun adFinish() {
        if (vm.adTips()) {
            AdTipHelper.showAdTip()
        }
        plaqueAd?.releaseAsync()
        vm.preLoad(adId)
        if (adWorker?.getAdInfo() == null) {
            AdSdkManager.postEvent(
                StringDecryptor.decrypt(""),
                vm.returnWebJson(status)
            )
            ToastUtils.showSingleToast(
                this,
                StringDecryptor.decrypt("")
            )
        } else {
            AdSdkManager.postEvent(
                StringDecryptor.decrypt(""),
                vm.returnWebJson(status)
            )
        }
        finish()
    }

    fun countDown(
        time: Int,
        scope: CoroutineScope,
        onTimeAction: ((Int) -> Unit)? = null,
        onStartAction: (() -> Unit)? = null,
        onFinishAction: (() -> Unit)? = null
    ): Job {
        return flow {
            for (i in time downTo 0) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.IO)//决定上游流的执行线程
            .onStart {
                onStartAction?.invoke()
            }.onCompletion {
                onFinishAction?.invoke()
            }.onEach {
                onTimeAction?.invoke(it)
            }
            .launchIn(scope)

    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.activity_exit)
    }

    override fun onDestroy() {
        super.onDestroy()
        this.releaseCountDown()
        adWorker?.releaseAsync()
        plaqueAd?.releaseAsync()
    }

    companion object {
        @JvmField
        val CHARGING_COIN = StringDecryptor.decrypt("")
        @JvmField
        val CASH_PACKET = StringDecryptor.decrypt("")
        @JvmField
        val WEB = StringDecryptor.decrypt("")
        @JvmField
        val LOW_ECPM_INCENTIVE_VIDEO = StringDecryptor.decrypt("")
    }
}
