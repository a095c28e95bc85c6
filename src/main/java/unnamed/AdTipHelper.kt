package unnamed

import com.blankj.utilcode.util.ToastUtils
import com.lorvaria.cleaner.R

/** The short tips the ad-loading page shows when its video shows and when it ends. */
object AdTipHelper {
    fun showAdShowedTip() {
        ToastUtils.showShort(R.string.ad_tip_showed)
    }

    /**
     * Despite its name, this shows the finished tip, not the showed one.
     */
    fun showAdTip() {
        ToastUtils.showShort(R.string.ad_tip_finished)
    }
}
