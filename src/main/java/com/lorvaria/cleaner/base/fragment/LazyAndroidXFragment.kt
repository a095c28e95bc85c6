package com.lorvaria.cleaner.base.fragment

import androidx.fragment.app.Fragment

/** A fragment whose lazyInit runs once, on its first resume (when it is first shown). */
abstract class LazyAndroidXFragment : Fragment() {
    private var lazyDone = false

    override fun onResume() {
        super.onResume()
        // Later resumes skip it; a recreated fragment instance starts false and runs lazyInit
        // again.
        if (!lazyDone) {
            lazyDone = true
            lazyInit()
        }
    }

    abstract fun lazyInit()
}
