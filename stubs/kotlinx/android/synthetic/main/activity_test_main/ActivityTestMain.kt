// Stand-in for kotlinx.android.synthetic (kotlin-android-extensions, no longer served): the view
// accessors that plugin generated for layout activity_test_main, as lookups by id.
package kotlinx.android.synthetic.main.activity_test_main

import android.app.Activity
import android.widget.TextView
import com.lorvaria.cleaner.R

/**
 * Each read repeats findViewById; the plugin's accessors cache views.
 */
val Activity.tvAppManager: TextView get() = findViewById(R.id.tvAppManager)!!
val Activity.tvPhotoAlbum: TextView get() = findViewById(R.id.tvPhotoAlbum)!!
val Activity.tvVirus: TextView get() = findViewById(R.id.tvVirus)!!
val Activity.tvPermission: TextView get() = findViewById(R.id.tvPermission)!!
val Activity.tvWeChat: TextView get() = findViewById(R.id.tvWeChat)!!
val Activity.tvShortVideo: TextView get() = findViewById(R.id.tvShortVideo)!!
val Activity.tvNetwork: TextView get() = findViewById(R.id.tvNetwork)!!
val Activity.tvPowerSaving: TextView get() = findViewById(R.id.tvPowerSaving)!!
val Activity.tvCoolDown: TextView get() = findViewById(R.id.tvCoolDown)!!
val Activity.tvBoost: TextView get() = findViewById(R.id.tvBoost)!!
