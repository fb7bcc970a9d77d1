package app.core

/**
 * StringCodec - string helpers whose optional arguments are replaced by defaults
 * when the matching bit of the mask is set. The marker argument is not used.
 */
open class StringCodec : StringCodecBase() {
    fun encodeStep(value: Int): Int = value

    fun decodeStep(value: Int): Int = value

    companion object {
        @JvmStatic
        fun forCode(codePoint: Int): StringCodec = StringCodec()

        @JvmStatic
        fun decode(encoded: String, key: Short): String = encoded

        @JvmStatic
        fun decode(encoded: String, key: Short, step: Short): String = encoded

        @JvmStatic
        fun decodeString(encoded: String, key: Short): String = encoded

        @JvmStatic
        fun decodeText(encoded: String, key: Short): String = encoded

        /**
         * Maps the segments of [text] through a transform built from [segment]
         * and joins the results. Bit 0 of [mask] selects the default segment.
         */
        @JvmStatic
        fun appendSegment(text: String, segment: String?, mask: Int, marker: Any?): String {
            var value = segment
            if ((mask and 1) != 0) {
                value = ""
            }
            val mapped = SequenceMapping.map(TextSegments.of(text), SegmentTransform(value!!))
            return SequenceJoining.joinToString(mapped, "", null, null, 0, null, null, 62, null)
        }

        /**
         * Formats [base] with [fallback]. Bit 0 of [mask] selects the default fallback.
         */
        @JvmStatic
        fun withFallback(base: String, fallback: String?, mask: Int, marker: Any?): String {
            return TextFormatting.format(base, if ((mask and 1) != 0) "" else fallback)
        }

        /**
         * Formats [text] with an empty first argument and [prefix].
         * Bit 0 of [mask] selects the default prefix.
         */
        @JvmStatic
        fun encodeComponent(text: String, prefix: String?, mask: Int, marker: Any?): String {
            var value = prefix
            if ((mask and 1) != 0) {
                value = ""
            }
            return LineFormatting.format(text, "", value!!)
        }

        /**
         * Formats [text] with [first] and [second].
         * Bit 0 of [mask] selects the default for [first], bit 1 the default for [second].
         */
        @JvmStatic
        fun concatWith(
            text: String,
            first: String?,
            second: String?,
            mask: Int,
            marker: Any?
        ): String {
            var head = first
            var tail = second
            if ((mask and 1) != 0) {
                head = ""
            }
            if ((mask and 2) != 0) {
                tail = "\r"
            }
            return LineFormatting.format(text, head, tail)
        }

    }
}
