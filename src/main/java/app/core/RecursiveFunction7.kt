/*
 * Declares a callable of seven typed arguments, plus an id-keyed entry that takes untyped
 * arguments.
 */
package app.core

/**
 * A function taking seven arguments.
 */
interface RecursiveFunction7<P1, P2, P3, P4, P5, P6, P7, R> : Cell<R> {

    operator fun invoke(arg1: P1, arg2: P2, arg3: P3, arg4: P4, arg5: P5, arg6: P6, arg7: P7): R

    fun invokeDispatch(id: Int, vararg args: Any?): Any?
}
