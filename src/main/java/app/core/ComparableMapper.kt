/*
 * Maps any value to an Int by comparing selector(value) with key through ValueComparison.compare.
 */
package app.core

class ComparableMapper(
    @JvmField val selector: (Any?) -> Any?,
    @JvmField val key: Comparable<*>?
) : (Any?) -> Int {

    /**
     * 選択した値をキーと比較した結果を返します。
     */
    override fun invoke(value: Any?): Int = ValueComparison.compare(selector(value) as Comparable<*>?, key)
}
