/*
 * Declares a Cell that also maps each item to a key.
 */
package app.core

interface KeyExtractor<in T, out K> : Cell<K> {
    fun extractKey(item: T): K
}
