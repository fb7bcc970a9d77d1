package app.core

/** A function reference's base: the same thing as [ReflectiveCallableAdapter]. */
typealias IterableBase = ReflectiveCallableAdapter
