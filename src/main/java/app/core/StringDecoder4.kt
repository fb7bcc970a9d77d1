/*
 * Groups static helpers under a DecoderBase subclass. Each text-decoding overload returns its
 * input unchanged. Two channel id fields copy their values from ResourceStrings. The list-size and
 * byte-decoding helpers forward an operation id to dispatch, which picks the case by reducing that
 * id against a value from RandomSeeds. Byte decoding validates the range first and then decodes
 * either leniently or strictly.
 */
package app.core

import java.nio.ByteBuffer
import java.nio.charset.CodingErrorAction

class StringDecoder4 : DecoderBase() {
    companion object {
        /**
         * Every decode variant here returns encoded as it stands; the key and step arguments are
         * ignored.
         */
        @JvmStatic
        fun decodeText(encoded: String, key: Short): String = encoded

        @JvmStatic
        fun decodeText(encoded: String, key: Short, step: Short): String = encoded

        @JvmStatic
        fun decodeString(encoded: String, key: Short): String = encoded

        @JvmStatic
        fun decryptText(encoded: String, key: Short): String = encoded

        @JvmStatic
        fun decodeName(encoded: String, key: Short): String = encoded

        @JvmStatic
        fun decryptString(encoded: String, key: Short, step: Short): String = encoded

        @JvmStatic
        fun decode(encoded: String, key: Short): String = encoded

        /**
         * Copied once from ResourceStrings when the companion object initializes.
         */
        @JvmField
        val offlinePlaybackNotificationChannelId: Int = ResourceStrings.offlinePlaybackNotificationChannelId

        @JvmField
        val offlinePlaybackNotificationChannelName: Int = ResourceStrings.offlinePlaybackNotificationChannelName

        /** Returns the index of the last element of [list], or -1 when the list is empty. */
        @JvmStatic
        fun sizeOf(list: List<*>): Int { return dispatch(224202, list) as Int }
        /**
         * Decodes bytes from startIndex up to, but not including, endIndex with
         * CharsetHolder.charset, strictly when throwOnInvalidSequence is set.
         */
        @JvmStatic
        fun decodeString(bytes: ByteArray, startIndex: Int, endIndex: Int, throwOnInvalidSequence: Boolean): String { return dispatch(428617, bytes, startIndex, endIndex, throwOnInvalidSequence) as String }

        /** Routes an operation id to the matching implementation. */
        @JvmStatic
        fun dispatch(id: Int, vararg args: Any?): Any? {
            // An id that reaches neither case yields null, and the typed wrappers then fail when
            // casting that null to their result type.
            when (id % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
                6 -> {
                    var list: List<*> = args[0]!! as List<*>
                    // An empty list gives -1, and a three-element list gives 2.
                    return list.size - 1
                }
                7 -> {
                    var bytes: ByteArray = args[0]!! as ByteArray
                    var startIndex: Int = args[1] as Int
                    var endIndex: Int = args[2] as Int
                    var throwOnInvalidSequence: Boolean = args[3] as Boolean
                    // Checks the index pair against the array size before decoding; the slice
                    // length is endIndex minus startIndex, so 2 and 5 decode bytes 2, 3 and 4.
                    BoundsValidator.validator.checkRange(startIndex, endIndex, bytes.size)
                    var result: String
                    if (throwOnInvalidSequence.not()) {
                        // The String constructor substitutes replacement text for malformed or
                        // unmappable sequences instead of failing.
                        result = String(bytes, startIndex, endIndex - startIndex, CharsetHolder.charset)
                    } else {
                        // Strict decoding: malformed or unmappable input raises an exception
                        result = CharsetHolder.charset.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes, startIndex, endIndex - startIndex)).toString()
                    }
                    return result
                }
                else -> return null
            }
        }
    }
}
