/*
 * A function type that takes six arguments and may throw, plus a selector-routed invoke.
 */
package app.core;

public interface SixArgFunction<T1, T2, T3, T4, T5, T6, R> {

    R apply(T1 param1, T2 param2, T3 param3, T4 param4, T5 param5, T6 param6) throws Exception;

    Object invoke(int state, Object... args);
}
