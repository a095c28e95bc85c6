package unnamed

/** A step of a LinkedTask chain under the names its handlers use: process() runs it, finishTask() hands on. */
abstract class TaskHandler : LinkedTask() {
    abstract fun process()

    /**
     * LinkedTask's execute is taken over here, so subclasses implement only process().
     */
    override fun execute() = process()

    fun finishTask() = runNext()
}
