package unnamed

import com.lorvaria.cleaner.utils.CommonSettingConfig

/** Reloads the app's setting config after the audit answer. */
object ConfigFetcher {
    fun fetch() {
        // Reloads on every call; nothing here skips a repeat.
        CommonSettingConfig.getInstance().reload()
    }
}
