package unnamed

import android.view.View
import android.view.ViewGroup

fun View.getAllChildren(): List<View> {
    val result = mutableListOf<View>()
    if (this is ViewGroup) {
        val childCount = this.childCount
        for (index in 0 until childCount) {
            val v = getChildAt(index)
            result.add(v)
            result.addAll(v.getAllChildren())
        }
    }
    return result
}
