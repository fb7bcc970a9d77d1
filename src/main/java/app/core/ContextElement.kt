package app.core

import kotlin.SinceKotlin

@SinceKotlin("1.3")
public abstract class ContextElement(public override val key: Query2<*>) : Node2 {

    override fun <E : Node2> findAnnotation(key: Query2<E>): E? {
        return if (this.key == key) {
            this as E
        } else {
            null
        }
    }

    override fun resolveType(key: Query2<*>): Context = if (this.key == key) EmptyContext else this
}
