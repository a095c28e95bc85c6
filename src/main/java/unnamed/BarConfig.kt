package unnamed

import android.os.Build

import java.util.Objects

class BarConfig {
    var isTransparent = false
    var isDarkMode = false
    var statusBar: BarBackground
    var navigationBar: BarBackground

    override fun equals(other: Any?): Boolean {
        if (other !is BarConfig) return false
        if (this === other) return true

        return (isDarkMode == other.isDarkMode
                && statusBar == other.statusBar
                && navigationBar == other.navigationBar
                && isTransparent == other.isTransparent
                )

    }

    override fun hashCode(): Int {
        return if (Build.VERSION.SDK_INT >= 19) Objects.hash(
            isDarkMode,
            isTransparent,
            statusBar,
            navigationBar
        ) else super.hashCode()
    }

    fun setStatusBarColor(color: Int) {
        statusBar.setColor(color)
    }

    fun reset(): BarConfig {
        isTransparent = false
        statusBar.clear()
        return this
    }

    fun update(config: BarConfig) {
        if (config == this) return

        isTransparent = config.isTransparent
        statusBar.update(config.statusBar)
        navigationBar.update(config.navigationBar)
        isDarkMode = config.isDarkMode
    }

    companion object {
        fun createDefault(): BarConfig {
            val config = BarConfig()
            with(config) {
                statusBar.reset()
                navigationBar.reset()
                isTransparent = true
                isDarkMode = false
            }
            return config
        }
    }

    init {
        statusBar = BarBackground.newInstance()
        navigationBar = BarBackground.newInstance()
    }
}
