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
        builder.oo0OoOO(DebugSwitch.enabled)
        val isDebug = !ConfigChecker.isConfigValid()
        builder.o00OOOo(if (isDebug) 1 else 0)
        builder.oO00OoO0(decrypt(""))
        builder.o0O0o0Oo(decrypt(""))
        builder.o000o00O(decrypt(""))
        builder.oooO0O0(decrypt(""))
        builder.oO000oo(decrypt(""))
        builder.oo00OO0(decrypt(""))
        builder.o0OOo000(NetworkUtil.getChannel(application))
        builder.o0O0OO0(decrypt(""))
        builder.O00000O(114)
        var appName: String? = null
        if (application != null) {
            val resources = application.resources
            if (resources != null) {
                appName = resources.getString(R.string.app_name)
            }
        }
        builder.oo00oO0o(appName)
        builder.o0OOOOo(AdGate.getUserToken())
        builder.oOO0oo00(decrypt(""))
        builder.o00Ooo0o(decrypt(""))
        builder.oO0oOoo(decrypt(""))
        builder.o0O0OOo0(decrypt(""))
        builder.o0oOo0O(application?.getString(com.defianttech.diskdiggerpro.R.string.start_activity_tip))
        builder.O00000O0 {
            return@O00000O0 appConfigJson
        }
        builder.oO000O0o(false)
        builder.oO0Oooo0(decrypt(""))
        builder.oO00ooo(decrypt(""))
        builder.oOoOOOo(BeforeLogoutHint::class.java)
        builder.o0O0oO0(true)
        builder.ooOOOO(DebugSwitch.enabled)
        builder.oOoooo {
            logCinemaVisit()
        }
        builder.ooooooOo {
            preloadAppConfig()
        }
        builder.oooO0OO(decrypt(""))
        builder.o0OOOo0O(decrypt(""))
        builder.oOOo0Ooo(unsetDefaultChannel())
        builder.OO0000O { isDebug, message ->
            logDebugInfo(isDebug, message)
        }
        builder.oo0O000(CollectionUtils.newArrayList(decrypt("")))
        builder.OoO00(false)
        val params = builder.O00Oo0O0()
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
