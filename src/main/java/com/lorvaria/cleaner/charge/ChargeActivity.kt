package com.lorvaria.cleaner.charge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.dialog.ChargeFinishedDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BatteryLevelEvent
import unnamed.BatteryUtils
import unnamed.EventBusHelper

/**
 * The charging page the charge receiver opens: the battery level and charging state from BatteryUtils, kept up to
 * date by the receiver's BatteryLevelEvent; its button opens ChargePrincipleActivity, and a full battery shows
 * ChargeFinishedDialog, whose confirm closes the page.
 */
class ChargeActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Always NEW_TASK, as the charge receiver starts it from outside any activity.
            context.startActivity(Intent(context, ChargeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.charge_activity)
        findViewById<TextView>(R.id.charge_state).setText(
            if (BatteryUtils.isCharging(this)) R.string.charge_charging else R.string.charge_not_charging)
        findViewById<TextView>(R.id.charge_principle).setOnClickListener {
            startActivity(Intent(this, ChargePrincipleActivity::class.java))
        }
        showLevel(BatteryUtils.getBatteryLevel(this))
        // Registered after the first level is drawn; events only update it, and onDestroy
        // unregisters.
        EventBusHelper.getInstance().register(this)
    }

    override fun onDestroy() {
        EventBusHelper.getInstance().unregister(this)
        super.onDestroy()
    }

    /**
     * MAIN thread mode because showLevel touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBatteryLevel(event: BatteryLevelEvent) = showLevel(event.level)

    private fun showLevel(level: Int) {
        findViewById<TextView>(R.id.charge_level).text = getString(R.string.charge_level, level)
        // Only exactly 100 opens the dialog, and each such event while the page is open shows
        // another.
        if (level == 100) {
            ChargeFinishedDialog(this, object : ChargeFinishedDialog.ConfirmListener {
                // Confirm finishes the whole page, not only the dialog.
                override fun onFinishDialogConfirm() = finish()
            }).show()
        }
    }
}
