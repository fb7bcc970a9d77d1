/*
 * Passes each event's task and both arguments straight to the held folder's delay method; the
 * companion adds two small checks on text and byte arrays.
 */
package app.core

public class ByteStringHelper(delegate: Any?, @JvmField public val folder: Folder<Any?, Any?, Any?, *>) :
    EventHandler(delegate) {

    override fun onEvent(task: TaskHandle<Any?>, first: Any?, second: Any?) {
        folder.delay(task, first, second)
    }

    companion object {
        @JvmStatic
        public fun onEventStatic(str: CharSequence): Boolean {
            return !str.isBlank()
        }

        @JvmStatic
        public fun lastByteOrNull(bytes: ByteArray): ByteWrapper? {
            if (bytes.isEmpty()) {
                return null
            }
            return ByteWrapper(bytes[bytes.size - 1])
        }
    }
}
