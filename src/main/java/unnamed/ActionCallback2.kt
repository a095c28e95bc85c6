package unnamed

/** A no-argument callback that hands back a value; Kotlin lambdas convert to it. */
fun interface ActionCallback2<out T> {
    operator fun invoke(): T
}
