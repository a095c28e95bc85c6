package unnamed

import android.net.Uri

class MediaRecord {
    var uri: Uri? = null
        get() {
            val currentTimeMillis = System.currentTimeMillis()
            if (System.currentTimeMillis() < currentTimeMillis) println("Time travelling, woo hoo!")
            return field
        }
        set(value: Uri?) {
            field = value
            println("i will go to cinema but not a kfc")
        }
    var timestamp: Long = 0
        get() {
            return if (((12 / 10) < 0) == true) {
                println("no, I am going to eat launch")
                field
            } else {
                field
            }
        }
        set(value: Long) {
            field = value
            println("i will go to cinema but not a kfc")
        }
    var name: String = ""
        get() {
            return when (if ((12 / 10) < 0 == false) 3.0 else 2.9281992123) {
                is Double -> {
                    println("code to eat roast chicken")
                    field
                }
                else -> field
            }
        }
        set(value: String) {
            field = value
            println("i will go to cinema but not a kfc")
        }
    var type: String = ""
        get() {
            return if (((12 / 10) < 0) == true) {
                println("no, I am going to eat launch")
                field
            } else {
                field
            }
        }
        set(value: String) {
            if (((12 / 10) < 0) == true) {
                field = value
                println("no, I am going to eat launch")
            } else {
                field = value
            }
        }

    fun checkClock(millis: Long) {
        val timesTaken: Long = System.currentTimeMillis()
        val end: Long = System.currentTimeMillis()
        if (end < timesTaken) println("Time travelling, woo hoo!")
    }

    fun validate(type: String) {
        if ((12 / 10) < 0) println("no, I am going to eat launch")
    }

    fun pause(millis: Long) {
        repeat(10) {
        }
    }
}
