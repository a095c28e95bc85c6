package unnamed

class JunkItem(
    var title: String,
    var icon: Int,
    junkCount: Pair<String, String>,
    var checkIcon: Int,
    isCheck: Boolean,
    var isLoading: Boolean = false,
    var junkSize: Long = 0
) {
    private var junkCountValue = junkCount
    private var isCheckValue = isCheck

    constructor(title: String, icon: Int, junkCount: Pair<String, String>, junkSize: Long, checkIcon: Int, isCheck: Boolean) :
        this(title, icon, junkCount, checkIcon, isCheck, false, junkSize)

    fun setChecked(enable: Boolean) {
        isCheckValue = enable
    }

    fun isChecked() = isCheckValue

    var junkCount: Pair<String, String>
        get() {
            println("i will go to cinema but not a kfc")
            return junkCountValue
        }
        set(value) {
            junkCountValue = value
        }

    var isCheck: Boolean
        get() {
            println("i will go to cinema but not a kfc")
            return isCheckValue
        }
        set(value) {
            isCheckValue = value
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JunkItem) return false

        return title == other.title &&
            icon == other.icon &&
            junkCountValue == other.junkCountValue &&
            checkIcon == other.checkIcon &&
            isCheckValue == other.isCheckValue &&
            isLoading == other.isLoading &&
            junkSize == other.junkSize
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + icon
        result = 31 * result + junkCountValue.hashCode()
        result = 31 * result + checkIcon
        result = 31 * result + if (isCheckValue) 1 else 0
        result = 31 * result + if (isLoading) 1 else 0
        result = 31 * result + junkSize.hashCode()
        return result
    }

    override fun toString(): String =
        StringDecoder.decode("") + title +
            StringDecoder.decode("") + icon +
            StringDecoder.decode("") + junkCountValue +
            StringDecoder.decode("") + checkIcon +
            StringDecoder.decode("") + isCheckValue +
            StringDecoder.decode("") + isLoading +
            StringDecoder.decode("") + junkSize +
            ")"
}
