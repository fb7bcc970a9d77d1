/*
 * A context node keyed by a Query2: lookup returns the node itself when the key matches, and
 * filtering out that key leaves EmptyContext.
 */
package app.core

import kotlin.SinceKotlin

@SinceKotlin("1.3")
public abstract class ContextElement(@JvmField public val key: Query2<*>) : Node2 {

    override fun getKey(): Query2<*> = key

    override fun <E : Node2> findFirst(key: Query2<E>): E? {
        return if (this.key == key) {
            // This unchecked cast relies on a matching key meaning the element is of type E.
            this as E
        } else {
            null
        }
    }

    override fun filter(key: Query2<*>): Context = if (this.key == key) EmptyContext else this
}
