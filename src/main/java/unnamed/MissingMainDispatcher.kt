/*
 * A CoroutineDispatcher on which every operation, even isDispatchNeeded, throws through
 * throwMissingMain. Any use of it fails on the first call.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class MissingMainDispatcher(
    private val cause: Throwable?, private val errorHint: String?
) : CoroutineDispatcher(), ArrayMap {

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        throwMissingMain()
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) =
        throwMissingMain()

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: PendingContinuation<in Unit>) =
        throwMissingMain()

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): FlutterRun {
        throwMissingMain()
    }

    /**
     * With a null cause this gives "Dispatchers.Main[missing]".
     */
    override fun toString(): String = "Dispatchers.Main[missing" + (cause?.let { ", cause=$it" } ?: "") + "]"

    /**
     * If cause is null, failMissingMainDispatcher is called first. Otherwise it throws
     * IllegalStateException carrying the cause, with the hint appended after ". " when one is
     * present.
     */
    fun throwMissingMain(): Nothing {
        if (cause == null) failMissingMainDispatcher()
        val message = "Module with the Main dispatcher had failed to initialize" + (errorHint?.let { ". $it" } ?: "")
        throw IllegalStateException(message, cause)
    }

    /**
     * Returns itself, so the immediate variant fails the same way.
     */
    override fun getImmediate(): CoroutineDispatcher = this
}
