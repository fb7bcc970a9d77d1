/*
 * Creates SortedSetFactory delegates: an empty one, or one with an initial value plus a folding
 * action that returns either Placeholder or Boolean.
 */
package app.core

object BuilderFactory {
    fun <T> createEmpty(): SortedSetFactory<Any?, T> = NotNullDelegate<T>()

    fun <T> createWithAction(initial: T, action: Folder<in TypeHandler<*>, in T, in T, Placeholder>): SortedSetFactory<Any?, T> =
        NotifyingDelegate(initial, action)

    fun <T> createFolding(initial: T, action: Folder<in TypeHandler<*>, in T, in T, Boolean>): SortedSetFactory<Any?, T> =
        CheckingDelegate(initial, action)
}
