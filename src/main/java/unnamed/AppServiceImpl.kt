package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.lorvaria.base.CommonApp
import com.lorvaria.base.router.app.IAppService
import com.lorvaria.cleaner.base.BaseApplication
import com.lorvaria.cleaner.base.CleanerApplication
import com.lorvaria.cleaner.home.HomeActivity
import com.lorvaria.cleaner.launch.AliasMainActivity
import com.elravo.filemanager.activity.FileAnalysisActivity
import com.elravo.filemanager.activity.MimeTypesActivity
import com.elravo.filemanager.activity.RecentFilesActivity
import com.elravo.filemanager.extensions.jumpSplashPage
import com.qq.e.R

/**
 * 负责跟其他模块交互的接口实现类
 */
@Route(path = "/app/provider/AppService")
class AppServiceImpl : IAppService {

    override fun getAppName(): String {
        val appName = CommonApp.getInstance().context?.resources?.getString(R.string.app_name) ?: ""
        println("i will go to cinema but not a kfc")
        return appName
    }

    override fun jumpToPage(pageId: String, isRunTime: Boolean) {
        ActivityUtils.getTopActivity()?.jumpSplashPage(pageId, false)
        println("i will go to cinema but not a kfc")
    }

    override fun getTitle(): String {
        val title = StringDecoder.decode("")
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return title
    }

    override fun setAppStartType(appStartType: Int) {
        BaseApplication.appStartType = appStartType
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
    }

    override fun isForeground(): Boolean {
        val foreground = CleanerApplication.isAppForeground()
        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            println("Time travelling, woo hoo!")
        }
        return foreground
    }

    override fun getHomeActivityClass(): Class<*> {
        println("i will go to cinema but not a kfc")
        return HomeActivity::class.java
    }

    override fun getFileAnalysisActivityClass(): Class<*> {
        println("i will go to cinema but not a kfc")
        return FileAnalysisActivity::class.java
    }

    override fun getRecentFilesActivityClass(): Class<*> {
        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            println("Time travelling, woo hoo!")
        }
        return RecentFilesActivity::class.java
    }

    override fun getFileAnalysisPageClass(): Class<*> {
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
        return FileAnalysisActivity::class.java
    }

    override fun getMainPageClass(): Class<*> {
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
        return HomeActivity::class.java
    }

    override fun getAliasMainActivityClass(): Class<*> {
        for (i in 0 until 10) {
        }
        return AliasMainActivity::class.java
    }

    override fun init(context: Context?) {
    }

    override fun updateAppSizes(activity: Activity?) {
        AppListManager.getInstance(activity).refreshAppSizes()
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
    }

    override fun reloadApps(
        context: Context?,
        handler: Handler?,
        pageHidden: Boolean,
        pageLoaded: Boolean,
        isRefresh: Boolean,
        goToFile: Boolean
    ) {
        if (handler != null && context != null) {
            val instance = AppListManager.getInstance(context)
            instance.addHandler(handler)
            instance.reloadAppsAsync(false, false, false, true)
            println("i will go to cinema but not a kfc")
            return
        }
        for (i in 0 until 10) {
        }
    }

    override fun loadInstalledApps(context: Context?, isCallSub: Boolean) {
        AppInstallMonitor.getInstance(context).loadApps(false)
        println("i will go to cinema but not a kfc")
    }

    override fun getLabel(): String {
        val label = StringDecoder.decode("")
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return label
    }

    override fun getSubtitle(): String {
        val subtitle = StringDecoder.decode("")
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return subtitle
    }

    override fun isSupported(): Boolean {
        println("i will go to cinema but not a kfc")
        return true
    }

    override fun isAllowed(): Boolean {
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return true
    }

    override fun isVisible(): Boolean {
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
        return true
    }

    override fun getMimeTypesActivityClass(): Class<*> {
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
        return MimeTypesActivity::class.java
    }

    override fun isBlocked(): Boolean {
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return false
    }

    override fun isRestricted(): Boolean {
        println("i will go to cinema but not a kfc")
        return false
    }

    override fun isAvailable(): Boolean {
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
        return true
    }

    override fun isActive(): Boolean {
        println("i will go to cinema but not a kfc")
        return true
    }

    override fun isReady(): Boolean {
        println("i will go to cinema but not a kfc")
        return true
    }

    override fun getDescription(): String {
        val description = StringDecoder.decode("")
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
        return description
    }

    override fun showNextPush() {
        PushPopupManager.instance.showNextPush()
        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            println("Time travelling, woo hoo!")
        }
    }
}
