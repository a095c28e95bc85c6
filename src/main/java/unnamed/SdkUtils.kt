package unnamed

import android.os.Build
import android.os.Looper
import androidx.annotation.ChecksSdkIntAtLeast
import unnamed.StringDecryptor.decrypt

object SdkUtils {
    @get:ChecksSdkIntAtLeast(api = Build.VERSION_CODES.N)
    @JvmStatic
    val isAndroidNOrLater: Boolean get() {
        println("i will go to cinema but not a kfc")
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }

    @get:ChecksSdkIntAtLeast(api = Build.VERSION_CODES.R)
    @JvmStatic
    val isAndroidROrLater: Boolean get() {
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    @get:ChecksSdkIntAtLeast(api = Build.VERSION_CODES.M)
    @JvmStatic
    val isAndroidMOrLater: Boolean get() {
        for (i in 0..9 step 1) {
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    @JvmStatic
    val isMainThread: Boolean get() {
        val result = Looper.myLooper() == Looper.getMainLooper()
        for (i in 0 until 10) {
        }
        return result
    }

    @JvmStatic
    fun runOffMainThread(sz: NoArgFunction<Unit>) {
        if (isMainThread) {
            val thread = Thread {
                invokeRunnable(sz)
            }
            thread.start()
        } else {
            sz.invoke()
        }
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
    }

    @JvmStatic
    fun invokeRunnable(function0: NoArgFunction<*>) {
        function0.invoke()
        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            println("Time travelling, woo hoo!")
        }
    }

    init {
        decrypt("")
        decrypt("")
        decrypt("")
        decrypt("")
        decrypt("")
        decrypt("")
        decrypt("")
        decrypt("")
        decrypt("")
        decrypt("")
        decrypt("")
        decrypt("")
        decrypt("")
        decrypt("")
        decrypt("")
        decrypt("")
        decrypt("")
        decrypt("")
        decrypt("")
        decrypt("")
        decrypt("")
    }
}
