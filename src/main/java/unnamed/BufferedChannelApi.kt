package unnamed

/**
 * A channel that is both a [SendChannel2] and a [ReceiveChannel].
 */
internal interface BufferedChannelApi<E> : SendChannel2<E>, ReceiveChannel<E> {

    companion object {
        /**
         * 64 by default, configurable with the "kotlinx.coroutines.channels.defaultBuffer" system property.
         */
        val defaultBuffer: Int =
            systemPropertyInt("kotlinx.coroutines.channels.defaultBuffer", 64, 1, Int.MAX_VALUE - 1)
    }

}
