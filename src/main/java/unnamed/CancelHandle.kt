package unnamed

import kotlin.DeprecationLevel

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
@Deprecated(message = "This is internal API and may be removed in the future releases", level = DeprecationLevel.ERROR)
public interface CancelHandle : JobNode {
    @InternalCoroutinesApi
    public fun attachHandler(block: CancelCallback)
}
