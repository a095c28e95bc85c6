package com.obraren.tool.utils.permission

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

/** The guide page that opens over the system permission prompt and shows the message it is given. */
class PermissionGuideActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves the text empty. The sender must use this exact key.
        setContentView(TextView(this).apply { text = intent.getStringExtra("EXTRA_MESSAGE") })
    }
}
