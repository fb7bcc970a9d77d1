package app.core

/** One match of a regular expression over an input: its text, groups, range and the next match. */
interface TextMatch {
    val value: String
    val parts: MatchParts
    val range: StringList2
    val result: Destructured
    val next: TextMatch?
    val groupValues: List<String>
    fun dispatch(id: Int, vararg args: Any?): Any?
}
