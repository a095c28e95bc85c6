package unnamed

import java.util.concurrent.TimeUnit

import kotlin.SinceKotlin
import kotlin.math.abs
import kotlin.time.ExperimentalTime

@Suppress("EXPERIMENTAL_FEATURE_WARNING")
@ExperimentalTime
@SinceKotlin("1.3")
inline class TimeSpan(private val rawValue: Long) : Comparable<TimeSpan> {
    init {
        validate(rawValue)
    }

    companion object {
        init {
            // Validate the zero value
            validate(0)
        }

        @JvmField
        val INFINITE = timeSpanOfMillis(4611686018427387903L)

        @JvmField
        val NEG_INFINITE = timeSpanOfMillis(-4611686018427387903L)

        fun negate(value: Long): Long = timeSpanOf(-value.halve(), value.toInt() and 1)

        fun absoluteValue(value: Long): Long = if (value.isNegative()) negate(value) else value

        fun toDouble(value: Long, unit: TimeUnit): Double =
            when (value) {
                INFINITE -> Double.POSITIVE_INFINITY
                NEG_INFINITE -> Double.NEGATIVE_INFINITY
                else -> TimeConverter.convert(value.halve(), value.unitOf(), unit)
            }

        fun toString(value: Long) = formatValue(value)

        fun validate(value: Long): Long {
            if (value.isInNanos()) {
                if (value.halve() !in -4611686018426999999L..4611686018426999999L)
                    throw AssertionError("${value.halve()} ns is out of nanoseconds range")
            } else {
                if (value.halve() !in -4611686018427387903L..4611686018427387903L)
                    throw AssertionError("${value.halve()} ms is out of milliseconds range")
                // values this small must be stored in nanoseconds
                if (value.halve() in -4611686018426L..4611686018426L)
                    throw AssertionError("${value.halve()} ms is denormalized")
            }
            return value
        }

        fun Long.halve() = this shr 1

        // the lowest bit is clear for nanoseconds and set for milliseconds
        fun Long.isInNanos() = (this.toInt() and 1) == 0

        fun Long.unitOf() = if (this.isInNanos()) TimeUnit.NANOSECONDS else TimeUnit.MILLISECONDS

        fun Long.isNegative(): Boolean = this < 0L

        fun compareLongs(a: Long, b: Long): Int {
            val diff = a xor b
            // same sign but different units: order by the unit bit
            if (diff >= 0L && (diff.toInt() and 1) != 0) {
                val unitDiff = (a.toInt() and 1) - (b.toInt() and 1)
                return if (a.isNegative()) -unitDiff else unitDiff
            }
            return if (a < b) -1 else if (a == b) 0 else 1
        }

        private fun formatValue(value: Long): String = when {
            value == 0L -> "0s"
            value == INFINITE -> "Infinity"
            value == NEG_INFINITE -> "-Infinity"
            else -> {
                val rawnsValue = absoluteValue(value)
                val nanos = toDouble(rawnsValue, TimeUnit.NANOSECONDS)
                var scientific = false
                var maxDecimals = 0
                val bestUnit = when {
                    nanos < 1e-6 -> {
                        scientific = true
                        TimeUnit.SECONDS
                    }
                    nanos < 1 -> {
                        maxDecimals = 7
                        TimeUnit.NANOSECONDS
                    }
                    nanos < 1e3 -> TimeUnit.NANOSECONDS
                    nanos < 1e6 -> TimeUnit.MICROSECONDS
                    nanos < 1e9 -> TimeUnit.MILLISECONDS
                    nanos < 1e12 -> TimeUnit.SECONDS
                    nanos < 6e13 -> TimeUnit.MINUTES
                    nanos < 3.6e15 -> TimeUnit.HOURS
                    nanos < 8.64e20 -> TimeUnit.DAYS
                    else -> {
                        scientific = true
                        TimeUnit.DAYS
                    }
                }

                val unitValue = toDouble(value, bestUnit)
                when {
                    scientific -> {
                        NumberFormatting.formatScientific(unitValue) +
                                bestUnit.shortName()
                    }
                    maxDecimals > 0 -> {
                        NumberFormatting.formatUpToDecimals(unitValue, maxDecimals) +
                                bestUnit.shortName()
                    }
                    else -> {
                        NumberFormatting.formatToExactDecimals(
                            unitValue,
                            precisionDigits(value, abs(unitValue))
                        ) +
                                bestUnit.shortName()
                    }
                }

            }
        }

        fun precisionDigits(value: Long, absValue: Double): Int = when {
            absValue < 1 -> 3
            absValue < 10 -> 2
            absValue < 100 -> 1
            else -> 0
        }

        fun compareRaw(value: Long, other: Long): Int {
            return compareLongs(value, other)
        }
    }

    override operator fun compareTo(other: TimeSpan): Int {
        return compareRaw(other.rawValue)
    }

    fun compareRaw(other: Long): Int {
        return compareRaw(rawValue, other)
    }

    override fun toString(): String {
        return toString(rawValue)
    }
}
