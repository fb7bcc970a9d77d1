/*
 * Formats doubles as text through DecimalFormat instances built by createFormatter, which always
 * use HALF_UP rounding. formatCached keeps one formatter per thread for each small minimum-digit
 * count. formatPlain instead builds a fresh formatter on each call and caps the fraction digits.
 */
package app.core

import java.math.RoundingMode
import java.text.DecimalFormat

object NumberFormats {
    /**
     * One slot for each minimum fraction digit count from 0 through 3; each thread lazily gets its
     * own DecimalFormat, because DecimalFormat is not safe to share across threads.
     */
    @JvmField
    val formatters: Array<ThreadLocal<DecimalFormat>> = Array(4) { ThreadLocal() }

    /**
     * Reads the assertion status of DoubleMixer, not of this object.
     */
    @JvmField
    val assertionsEnabled: Boolean = DoubleMixer::class.java.desiredAssertionStatus()

    @JvmStatic
    val isAssertionsEnabled: Boolean
        get() = assertionsEnabled

    @JvmStatic
    fun formatPlain(d: Double, maxFractionDigits: Int): String {
        val fmt = createFormatter(0)
        fmt.maximumFractionDigits = maxFractionDigits
        return fmt.format(d)
    }

    /** Formats with a per-thread cached formatter when one is kept for this digit count. */
    @JvmStatic
    fun formatCached(d: Double, minFractionDigits: Int): String {
        val fmt: DecimalFormat
        // Counts 0 to 3 reuse this thread's formatter, created on first use; larger counts build a
        // new formatter on every call.
        if (minFractionDigits < formatters.size) {
            val threadLocal = formatters[minFractionDigits]
            var tlFmt = threadLocal.get()
            if (tlFmt == null) {
                tlFmt = createFormatter(minFractionDigits)
                threadLocal.set(tlFmt)
            }
            fmt = tlFmt!!
        } else {
            fmt = createFormatter(minFractionDigits)
        }
        return fmt.format(d)
    }

    @JvmStatic
    fun createFormatter(minFractionDigits: Int): DecimalFormat {
        val fmt = DecimalFormat(TextDecoder.decode("", (KeySource.current() xor -18183).toShort()))
        if (minFractionDigits > 0) {
            fmt.minimumFractionDigits = minFractionDigits
        }
        // HALF_UP sends ties away from zero, so 0.125 at two fraction digits becomes 0.13 instead
        // of the HALF_EVEN default of 0.12.
        fmt.roundingMode = RoundingMode.HALF_UP
        return fmt
    }
}
