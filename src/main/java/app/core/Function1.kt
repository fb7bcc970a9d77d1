package app.core

/** A function of one parameter. */
interface Function1<in P1, out R> : Cell<R> {
    operator fun invoke(p1: P1): R
}
