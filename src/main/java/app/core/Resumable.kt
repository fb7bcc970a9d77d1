package app.core

/** A continuation that the generated state machines create and resume. */
interface Resumable<in T> : Callback2<T>
