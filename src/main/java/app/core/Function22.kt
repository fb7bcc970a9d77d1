/*
 * Declares a twenty-two-argument function that is also a Cell of its result type, with the
 * integer-selector dispatch hook that implementations provide alongside apply.
 */
package app.core

interface Function22<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, in P9, in P10, in P11, in P12, in P13, in P14, in P15, in P16, in P17, in P18, in P19, in P20, in P21, in P22, out R>: Cell<R> {
    fun apply(arg1: P1, arg2: P2, arg3: P3, arg4: P4, arg5: P5, arg6: P6, arg7: P7, arg8: P8, arg9: P9, arg10: P10, arg11: P11, arg12: P12, arg13: P13, arg14: P14, arg15: P15, arg16: P16, arg17: P17, arg18: P18, arg19: P19, arg20: P20, arg21: P21, arg22: P22): R

    fun dispatch(p1: Int, vararg p2: Any?): Any?
}
