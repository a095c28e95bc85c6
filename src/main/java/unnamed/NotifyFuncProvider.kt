package unnamed

import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.view.notification.NotifyFuncItem

/** The resident notification's two function slots: slot 1 junk clean (code 8), slot 2 phone boost (code 32). */
object NotifyFuncProvider {
    fun getItem(position: Int): NotifyFuncItem {
        val res = AppIconLoader.getApplication().resources
        // Only position 1 gives junk clean; every other position gives phone boost.
        return if (position == 1) {
            NotifyFuncItem(res.getString(R.string.notify_func_junk_clean), R.drawable.ic_91widget_junk_clean_purple, 8)
        } else {
            NotifyFuncItem(res.getString(R.string.notify_func_phone_boost), R.drawable.ic_91widget_speed_up_purple, 32)
        }
    }
}
