/*
 * Declares a throwing callback-to-callback mapping plus an id-keyed dispatch entry.
 */
package app.core;

public interface ThrowingFunction2 {
    ResultCallback9 apply(ResultCallback9 resultCallback9) throws Exception;

    Object dispatch(int i, Object... objArr);
}
