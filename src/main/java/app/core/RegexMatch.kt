/*
 * RegexMatch wraps a java.util.regex Matcher together with the text it searched, and gives access
 * to the matched value, its range, its parts, its groups and the following match. Each property
 * passes a number to handle, and the remainder chooses the case. The group list is built once and
 * then cached in groups, and the following match is found with a fresh matcher over the same
 * input.
 */
package app.core

import java.util.regex.MatchResult
import java.util.regex.Matcher

class RegexMatch(@JvmField val matcher: Matcher, @JvmField val input: CharSequence) : TextMatch {
    @JvmField
    var groups: List<String>? = null

    @JvmField
    val matchResult: Destructured = IndexedGroups(this)

    private fun handle(id: Int, vararg args: Any?): Any? {
        val res: Any?
        when (id % (0x7c9f1820 xor DispatchKey.get())) {
            2494 -> {
                val group: String = (matcher as MatchResult).group()
                res = group
            }
            5821 -> res = MatchParts(this)
            5836 -> {
                val match = matcher as MatchResult
                res = RangeUtil.until(match.start(), match.end())
            }
            5919 -> res = matchResult
            5997 -> {
                (matcher as MatchResult).let {
                    // An empty match advances by one so the search cannot stall
                    val nextStart = it.end() + if (it.end() == it.start()) 1 else 0
                    // Example: an empty match at offset 5 in a five-character input gives
                    // nextStart 6, which is past the length, so the result is null. A non-empty
                    // match that ends at 5 gives 5, so the search still runs.
                    if (nextStart <= input.length) {
                        // A new matcher from the same pattern does the search, so the state of
                        // this match's matcher is not changed.
                        val nextMatcher: Matcher = matcher.pattern().matcher(input)
                        res = RegexSearch.findNext(nextMatcher, nextStart, input)
                    } else {
                        res = null
                    }
                }
            }
            6228 -> {
                // The list is created on first access and the same instance is returned
                // afterwards.
                if (groups == null) groups = GroupList(this)
                res = groups!!
            }
            else -> return null
        }
        return res
    }

    override val value: String
        get() = handle(371758) as String

    override val parts: MatchParts
        get() = handle(230017) as MatchParts

    override val range: StringList2
        get() = handle(572920) as StringList2

    override val result: Destructured
        get() = handle(467499) as Destructured

    override val next: TextMatch?
        get() = handle(625833) as TextMatch?

    @Suppress("UNCHECKED_CAST")
    override val groupValues: List<String>
        get() = handle(223830) as List<String>

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
