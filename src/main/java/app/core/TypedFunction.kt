package app.core

/** A function that returns a value of type [R]. */
interface TypedFunction<out R>
