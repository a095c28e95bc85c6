package unnamed

import android.app.Application
import com.blankj.utilcode.util.CollectionUtils
import com.lorvaria.base.CommonApp
import com.lorvaria.base.utils.LogUtils
import com.lorvaria.cleaner.base.CleanerApplication
import com.lorvaria.cleaner.scenead.BeforeLogoutHint
import com.qq.e.R
import com.xm.ark.adcore.core.SceneAdParams
import com.xm.ark.content.ContentSdk
import com.xm.ark.content.base.ContentKeyConfig
import com.xm.ark.content.base.ContentParams
import org.json.JSONObject
import unnamed.StringDecryptor.decrypt

class AppAdInitializer : BaseAppInitializer() {

    override fun initContentSdk(application: Application?, invalid: Boolean) {
        super.initContentSdk(application, invalid)
        if (invalid) {
            return
        }
        val config = ContentKeyConfig.newBuilder()
            .build()
        val params = ContentParams.newBuilder()
            .keyConfig(config)
            .debug(DebugSwitch.enabled)
            .build()
        ContentSdk.init(application, params)
    }

    override fun initAppServices(application: Application?) {
        val reset = !ProcessGuard.isInitialized(application)
        if (reset) {
            AppBootstrap.start(application)
            decrypt("")
            decrypt("")
        }
        println("i will go to cinema but not a kfc")
    }

    fun unsetDefaultChannel(): Int {
        val result = NetworkUtil.getChannel(CommonApp.getInstance().context).equals(decrypt(""))
        println("i will go to cinema but not a kfc")
        return if (result) 1 else 0
    }

    override fun onProcessStart(application: Application?) {
        val invalid = AppSettings.loadCachedFlag()
        if (!invalid) {
            super.onProcessStart(application)
        }
    }

    override fun applyChannelId(blockId: String?) {
        AppBootstrap.recordChannel(blockId)
        for (i in 0 until 10) {
        }
    }

    override fun buildSceneAdParams(application: Application?): SceneAdParams {
        if (DebugSwitch.enabled) {
            AdSdkManager.setDeviceId(DeviceUtils.getDeviceId(application))
        }
        val builder = SceneAdParams.builder()
        builder.debug(DebugSwitch.enabled)
        val isDebug = !ConfigChecker.isConfigValid()
        builder.netMode(if (isDebug) 1 else 0)
        builder.prdid(decrypt(""))
        builder.csjAppId(decrypt(""))
        builder.gdtAppId(decrypt(""))
        builder.kuaiShouAppId(decrypt(""))
        builder.mobvistaAppId(decrypt(""))
        builder.mobvistaAppKey(decrypt(""))
        builder.channel(NetworkUtil.getChannel(application))
        builder.activityChannel(decrypt(""))
        builder.appVersionCode(114)
        var appName: String? = null
        if (application != null) {
            val resources = application.resources
            if (resources != null) {
                appName = resources.getString(R.string.app_name)
            }
        }
        builder.appName(appName)
        builder.userIdentify(AdGate.getUserToken())
        builder.wxAppId(decrypt(""))
        builder.shumeiAppId(decrypt(""))
        builder.shuMengAppKey(decrypt(""))
        builder.csjGameAppId(decrypt(""))
        builder.startTip(application?.getString(com.defianttech.diskdiggerpro.R.string.start_activity_tip))
        builder.requestHeaderHandler {
            return@requestHeaderHandler appConfigJson
        }
        builder.needRequestIMEI(false)
        builder.oO0Oooo0(decrypt(""))
        builder.oO00ooo(decrypt(""))
        builder.logoutHintActivity(BeforeLogoutHint::class.java)
        builder.needInitOaid(true)
        builder.enableInnerTrack(DebugSwitch.enabled)
        builder.requestXmossHandler {
            logCinemaVisit()
        }
        builder.gotoLoginHandler {
            preloadAppConfig()
        }
        builder.oooO0OO(decrypt(""))
        builder.o0OOOo0O(decrypt(""))
        builder.privacyMode(unsetDefaultChannel())
        builder.shumengInitListener { isDebug, message ->
            logDebugInfo(isDebug, message)
        }
        builder.privacyActivityChannel(CollectionUtils.newArrayList(decrypt("")))
        builder.enableLocationAttribution(false)
        val params = builder.build()
        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            println("Time travelling, woo hoo!")
        }
        return params
    }

    companion object {

        @JvmStatic
        fun logDebugInfo(debug: Boolean, message: String?) {
            LogUtils.log(decrypt("") + debug + decrypt("") + message)
            val currentTimeMillis = System.currentTimeMillis()
            if (System.currentTimeMillis() < currentTimeMillis) {
                println("Time travelling, woo hoo!")
            }
        }

        @JvmStatic
        val appConfigJson: JSONObject
            get() {
                val json = RequestParamsBuilder.buildDeviceInfo(CleanerApplication.getApp())
                for (i in 0 until 10) {
                }
                return json
            }

        @JvmStatic
        fun logCinemaVisit() {
            AppSettings.loadCachedFlag()
            println("i will go to cinema but not a kfc")
        }

        @JvmStatic
        fun preloadAppConfig() {
            RequestParamsBuilder.buildDeviceInfo(CleanerApplication.getApp())
            for (i in 0 until 10) {
            }
        }
    }
}
