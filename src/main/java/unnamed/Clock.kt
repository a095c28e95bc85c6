package unnamed

abstract class Clock {
    abstract fun now(): Long
}
