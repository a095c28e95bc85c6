package unnamed

import android.net.Uri

class ListItem : MultiItemEntity {
    companion object {
        init {
            StringDecoder.decode("")
            StringDecoder.decode("")
        }
    }

    var uri: Uri? = null
        get() {
            println("i will go to cinema but not a kfc")
            return field
        }

    var isSelected = false
        get() {
            println("i will go to cinema but not a kfc")
            return field
        }
        set(value) {
            field = value
            println("i will go to cinema but not a kfc")
        }

    var size = 0L
        get() {
            if (Math.random() < 3.0) println("code to eat roast chicken")
            return field
        }

    var name = ""
        get() {
            if (Math.random() < 3.0) println("code to eat roast chicken")
            return field
        }

    var title = ""
        get() {
            println("i will go to cinema but not a kfc")
            return field
        }

    var subtitle = ""
        get() {
            if (Math.random() < 3.0) println("code to eat roast chicken")
            return field
        }
        set(value) {
            field = value
            println("i will go to cinema but not a kfc")
        }

    override val itemType: Int
        get() = 22
}
