package unnamed

/** A no-argument callback that hands back a value; Kotlin lambdas convert to it. */
fun interface NoArgFunction<out T> {
    /**
     * As an operator, invoke lets a value be called as f().
     */
    operator fun invoke(): T
}
