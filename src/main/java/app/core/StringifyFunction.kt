/*
 * A key extractor turning elements into strings, except that the holder itself, matched by
 * identity, becomes an empty string.
 */
package app.core

class StringifyFunction(@JvmField val holder: Holder<Any?>) : FunctionBase<Any?>(1), KeyExtractor<Any?, Any?> {
    override fun extractKey(elem: Any?): CharSequence {
        // A null elem yields the text "null" rather than throwing.
        return if (elem === holder) "" else elem.toString()
    }
}
