/*
 * Exposes NamedBase2 entries and an integer-selector dispatch hook.
 */
package app.core

interface CollectionSource {
    val entries: Collection<NamedBase2<*>>
    fun dispatch(i: Int, vararg os: Any?): Any?
}
