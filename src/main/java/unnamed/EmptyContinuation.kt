package unnamed

import kotlin.coroutines.Continuation as Context2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal object EmptyContinuation : Context2<Any> {
    override val context: CoroutineContext = EmptyCoroutineContext
    override fun resumeWith(result: kotlin.Result<Any>) {
        // Nothing
    }
}
