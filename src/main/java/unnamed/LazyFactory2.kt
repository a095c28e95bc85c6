@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.InitializedLazyImpl

public open class LazyFactory2 : LazyFactory() {

    public companion object {

        @JvmStatic
        public fun <T> initialized(value: T): LazyDelegate<T> = InitializedLazyImpl(value)
    }
}
