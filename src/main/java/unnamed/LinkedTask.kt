package unnamed

abstract class LinkedTask {
    var next: LinkedTask? = null
    abstract fun execute()
    fun runNext() {
        next?.execute()
    }
}
