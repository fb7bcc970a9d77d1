/*
 * PrefixedString is a one-argument function that adds a fixed prefix to a string line. The
 * matching case in handle does the work, and the other remainders of the id go to the superclass.
 */
package app.core

class PrefixedString : FunctionBase<Any?>, KeyExtractor<Any?, Any?> {
    constructor(functionString: String) : super(1) {
        prefix = functionString
    }

    @JvmField
    val prefix: String

    // Prefixes non-blank lines; blank lines shorter than the prefix become the prefix itself.
    private fun handle(id: Int, vararg args: Any?): Any? {
        val caseId = id % (0x7c9f1820 xor DispatchKey.get())
        when (caseId) {
            6122 -> {
                var line = args[0] as String
                if (TextChecks.isBlank(line)) {
                    // Example with the prefix "  > " (four characters): a blank line of two spaces
                    // is shorter, so it becomes "  > ", while a blank line of six spaces is
                    // returned unchanged.
                    if (line.length < prefix.length) {
                        line = prefix
                    }
                } else {
                    line = prefix + line
                }
                return line
            }
            else -> return super.dispatch(caseId, *args)
        }
    }

    override fun extractKey(p1: Any?): Any? = handle(645740, p1)

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
