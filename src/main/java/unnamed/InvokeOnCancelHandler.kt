package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class InvokeOnCancelHandler(
    node: JobNode,
    val onCancelling: (Throwable?) -> Unit
) : CancelHandlerBase<JobNode>(node) {
    // Ensures the handler runs at most once
    @Volatile
    private var _invoked = 0

    override fun invoke(cause: Throwable?) = handle(cause)

    override fun handle(e: Throwable?) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            onCancelling(e)
        }
    }

    override fun toString() = "InvokeOnCancelling[${DebugStrings.classSimpleName(this)}@${DebugStrings.hexAddress(this)}]"

    companion object {
        @JvmField
        val invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnCancelHandler::class.java,
            "_invoked"
        )
    }
}
