package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlin.coroutines.EmptyCoroutineContext

@OptIn(InternalCoroutinesApi::class)
internal abstract class BufferedChannelFlow<T> protected constructor() :
    ChannelFlow<T>(context = EmptyCoroutineContext, capacity = 0, onBufferOverflow = BufferOverflow.SUSPEND)
