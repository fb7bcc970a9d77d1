/*
 * Pairs a source iterable with an iterator of indexed elements and hosts a static text helper.
 * iterator() and dispatch() both go through a private dispatcher that reduces an id modulo a key
 * from RandomSeeds.nextInt3(). On a matching remainder it builds a SplitIterator over this
 * sequence. replaceIndentByMargin forwards its three strings to dispatchStatic, whose case 2 does
 * the line-by-line work.
 */
package app.core

class SplitSequence<T>(
    source: ElementIterable<out T>
) : ElementIterable<IndexedElement<out T>> {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val source: ElementIterable<T> = source as ElementIterable<T>

    companion object {
        /**
         * Drops blank first and last lines of [text], strips leading whitespace followed by
         * [marginPrefix] from each line and re-indents the rest with [newIndent].
         */
        @JvmStatic
        fun replaceIndentByMargin(text: String, newIndent: String, marginPrefix: String): String? =
            dispatchStatic(553898, text, newIndent, marginPrefix) as String?

        // Members are selected by an id reduced modulo a runtime key.
        @JvmStatic
        fun dispatchStatic(typedRaw: Int, vararg rawArgs: Any?): Any? {
            when (typedRaw % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
                2 -> {
                    val text = rawArgs[0] as String
                    val newIndent = rawArgs[1] as String
                    val marginPrefix = rawArgs[2] as String
                    // A blank marginPrefix skips the whole loop and ends at the
                    // IllegalArgumentException below, which has an empty message.
                    if (!marginPrefix.isBlank()) {
                        val lines = text.lines()
                        // Capacity hint only. For example, 20 characters in 3 lines with a
                        // 2-character indent gives 20 + 2 * 3 = 26.
                        val sizeHint = text.length + newIndent.length * lines.size
                        val indentFunction = TextIndents.indentFunction(newIndent)
                        val lastIndex = lines.lastIndex
                        val result = ArrayList<String>()
                        var index = 0
                        for (element in lines) {
                            val nextIndex = index + 1
                            // index can only go negative if the count overflows Int, and that case
                            // is reported through IndexChecks.
                            if (index < 0) {
                                IndexChecks.throwIndexOverflow()
                            }
                            var line: String? = element
                            var stripped: String? = null
                            // Blank lines are dropped only at the first or last index. A blank
                            // single-line text hits index 0 in both tests, so it yields an empty
                            // result.
                            if (index != 0 && index != lastIndex || !element.isBlank()) {
                                val firstNonWhitespaceIndex = element.indexOfFirst { !it.isWhitespace() }
                                // An all-whitespace line, or a line with no margin after its
                                // leading whitespace, keeps its original text because stripped
                                // stays null.
                                if (firstNonWhitespaceIndex != -1 &&
                                    element.startsWith(marginPrefix, firstNonWhitespaceIndex, false)
                                ) {
                                    // For example, "   |foo" with prefix "|" has its first
                                    // non-whitespace character at index 3, giving "foo".
                                    stripped = element.substring(firstNonWhitespaceIndex + marginPrefix.length)
                                }
                                if (stripped != null) {
                                    // If the indent function returns null, the original unstripped
                                    // line is kept.
                                    val indented: String? = indentFunction.invoke(stripped)
                                    if (indented != null) {
                                        line = indented
                                    }
                                }
                            } else {
                                line = null
                            }
                            if (line != null) {
                                result.add(line)
                            }
                            index = nextIndex
                        }
                        return result.joinTo(StringBuilder(sizeHint), "").toString()
                    }
                    throw IllegalArgumentException("")
                }

                else -> {
                    return null
                }
            }
        }
    }

    private fun dispatchInstance(typedRaw: Int, vararg rawArgs: Any?): Any? {
        return when (typedRaw % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
            // The iterator is given this sequence rather than source itself.
            2961 -> SplitIterator(this)
            else -> null
        }
    }

    /**
     * A null dispatcher result makes this cast throw instead of producing an empty iterator.
     */
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<IndexedElement<T>> =
        dispatchInstance(629391) as Iterator<IndexedElement<T>>

    /**
     * Forwards any id and arguments unchanged, so callers reach the same cases that iterator()
     * uses.
     */
    override fun dispatch(typedRaw: Int, vararg rawArgs: Any?): Any? {
        return dispatchInstance(typedRaw, *rawArgs)
    }
}
