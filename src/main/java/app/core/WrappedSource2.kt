/*
 * WrappedSource2 runs reads and close on a wrapped ByteSource under a TimeoutWatchdog. An
 * IOException is converted by wrapTimeout, and exit is called with true on success or with false
 * before any failure is rethrown. Public members pass a number to handle, where the remainder
 * chooses the operation. The companion builds an InflatedLayout and finishes its inflation.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import java.io.IOException

class WrappedSource2(@JvmField val watchdog: TimeoutWatchdog,
                     @JvmField val source: ByteSource) : ByteSource {

    // Public members forward here with an id; the remainder after the runtime key picks the operation.
    private fun handle(id: Int, vararg args: Any?): Any? {
        var res: Any? = null
        when (id % (0x7c9f1820 xor DispatchKey.get())) {
            587 -> {
                try {
                    try {
                        source.close()
                    } catch (e: IOException) {
                        // Only IOException is wrapped. The outer catch receives either the wrapped
                        // exception or any other throwable, calls exit(false) and rethrows it.
                        throw watchdog.wrapTimeout(e)
                    }
                } catch (e: Throwable) {
                    watchdog.exit(false)
                    throw e
                }
                // This line runs only when close finished without an error, so exit(true) and
                // exit(false) are never both called for one call.
                watchdog.exit(true)
            }
            4716 -> {
                val builder = StringBuilder()
                // Decodes the embedded label prefix
                val key = (StringKey.get() xor 0x1851).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    val value = codec.decode(codePoint)
                    // Each code is the decoded value plus three times the key plus the character's
                    // position.
                    codes[count] = codec.encode(key + key + key + count + value)
                    count++
                }
                // The text is the decoded prefix, followed by the wrapped source's own string form
                // and a closing parenthesis.
                res = builder.append(String(codes, 0, count)).append(source).append(')').toString()
            }
            5325 -> {
                val buffer = args[0] as Buffer4
                val byteCount = args[1] as Long
                // The read case calls cancelTimeout before reading, and the close case has no such
                // step.
                watchdog.cancelTimeout()
                val read = try {
                    try {
                        source.read(buffer, byteCount)
                    } catch (e: IOException) {
                        throw watchdog.wrapTimeout(e)
                    }
                } catch (e: Throwable) {
                    watchdog.exit(false)
                    throw e
                }
                watchdog.exit(true)
                // The byte count from the wrapped source is returned unchanged once exit(true) has
                // run.
                res = read
            }
            6528 -> res = watchdog
            else -> return null
        }
        return res
    }

    override fun close() {
        handle(303911)
    }

    override fun toString(): String = handle(228912) as String

    override fun read(buffer: Buffer4, byteCount: Long): Long = handle(77859, buffer, byteCount) as Long

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    override fun playerState(): PlayerState4 = handle(230724) as PlayerState4

    companion object {
        @JvmStatic
        fun inflate(context: Context, attrs: AttributeSet): InflatableView =
            handleStatic(375860, context, attrs) as InflatableView

        @JvmStatic
        fun handleStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x7c9f1820 xor DispatchKey.get())) {
                2 -> {
                    val context = args[0] as Context
                    val attrs = args[1] as AttributeSet
                    val view = InflatedLayout(context, attrs)
                    // onFinishInflate is called right after construction, before the view is
                    // returned to the caller.
                    view.onFinishInflate()
                    return view
                }
                else -> return null
            }
        }
    }
}
