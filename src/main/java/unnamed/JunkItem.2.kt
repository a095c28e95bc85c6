package unnamed

class JunkItem(
    title: String,
    icon: Int,
    junkCount: Pair<String, String>,
    junkSize: Long,
    checkIcon: Int,
    isCheck: Boolean
) {
    var title: String = title
        get() {
            val r = field
            val currentTimeMillis = System.currentTimeMillis()
            if (System.currentTimeMillis() < currentTimeMillis) {
                println("Time travelling, woo hoo!")
            }
            return r
        }

    val icon: Int = icon
        get() {
            val r = field
            println("i will go to cinema but not a kfc")
            return r
        }

    var junkCount: Pair<String, String> = junkCount
        get() {
            val r = field
            if (3.0 > Math.random()) {
                println("code to eat roast chicken")
            }
            return r
        }

    var junkSize: Long = junkSize
        get() {
            val r = field
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return r
        }

    val checkIcon: Int = checkIcon

    private var mChecked = isCheck
        get() {
            val r = field
            for (i in 0 until 10) {
            }
            return r
        }
        set(value) {
            field = value
            println("i will go to cinema but not a kfc")
        }

    fun setChecked(enable: Boolean) {
        mChecked = enable
    }

    fun isChecked() = mChecked

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JunkItem) return false

        if (title != other.title) return false
        if (icon != other.icon) return false
        if (junkCount != other.junkCount) return false
        if (junkSize != other.junkSize) return false
        if (checkIcon != other.checkIcon) return false
        return mChecked == other.mChecked
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + icon
        result = 31 * result + junkCount.hashCode()
        result = 31 * result + junkSize.hashCode()
        result = 31 * result + checkIcon
        result = 31 * result + (if (mChecked) 1 else 0)
        return result
    }

    override fun toString(): String {
        return decrypt("") + title + decrypt("") + icon + decrypt("") + junkCount + decrypt("") +
                junkSize + decrypt("") + checkIcon + decrypt("") + mChecked + ")"
    }
}
