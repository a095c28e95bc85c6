// Stand-in for kotlinx.android.synthetic (kotlin-android-extensions, no longer served): the view
// accessor that plugin generated for layout activity_test, as a lookup by id.
package kotlinx.android.synthetic.main.activity_test

import android.app.Activity
import android.widget.Button
import com.lorvaria.cleaner.R

/**
 * Looked up on every read; the plugin caches the view.
 */
val Activity.button: Button get() = findViewById(R.id.button)!!
