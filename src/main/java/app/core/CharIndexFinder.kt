/*
 * Adapts StringSearch.indexOf to a (CharSequence, Int) -> Pair<Int, Int>? function, the same shape
 * MatchSequence takes as nextMatch.
 */
package app.core

/**
 * 文字配列から位置を走査する逐語フィンダーです。
 */
class CharIndexFinder(
    @JvmField val chars: CharArray,
    @JvmField val ignoreCase: Boolean
) : (CharSequence, Int) -> Pair<Int, Int>? {

    /**
     * 開始位置以降で文字配列の次の一致位置を探します。
     */
    override fun invoke(sequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        val index = StringSearch.indexOf(sequence, chars, startIndex, ignoreCase)
        // A negative index means no match and gives null; otherwise the second component is always
        // 1, whatever the size of chars.
        return if (index < 0) null else index to 1
    }
}
