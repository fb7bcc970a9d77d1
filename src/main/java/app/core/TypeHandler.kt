package app.core

/** A property as the delegates of [BuilderFactory] are told of it. */
typealias TypeHandler<T> = kotlin.reflect.KProperty<T>
