/*
 * Declares access to a function delegate cell and a code-based dispatch entry.
 */
package app.core;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.4")
public interface FunctionBase2 {
    Cell<?> getFunctionDelegate();

    Object dispatch(int code, Object... args);
}
