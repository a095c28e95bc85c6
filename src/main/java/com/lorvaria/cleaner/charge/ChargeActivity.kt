package com.lorvaria.cleaner.charge

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/** The charging page the charge receiver opens; its content is not in this program. */
class ChargeActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ChargeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
