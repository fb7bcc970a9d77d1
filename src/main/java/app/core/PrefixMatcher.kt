/*
 * A two-argument function that searches a CharSequence for any of the given strings. It starts at
 * the index passed as the second argument and honours ignoreCase, using TextSearch.search.
 */
package app.core

internal class PrefixMatcher(
    @JvmField val prefixes: List<String>,
    @JvmField val ignoreCase: Boolean
) : FunctionBase<Any?>(2), Combiner<Any?, Any?, Any?> {
    override fun invoke(value: Any?, context: Any?): Any? = dispatch(255864, value, context)

    override fun dispatch(id: Int, vararg args: Any?): Any? = when (val index = id % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
        5292 -> {
            val result = TextSearch.search(args[0] as CharSequence, prefixes, (args[1] as Number).toInt(), ignoreCase, false)
            // The matched string is replaced by its length, e.g. "ab" becomes 2; no match gives
            // null.
            result?.let { match ->
                Pair3(match.first, (match.second as String).length)
            }
        }
        else -> super.dispatch(index, *args)
    }
}
