/*
 * Declares a two-argument function that may throw any Exception, plus a numeric-code dispatch
 * method.
 */
package app.core;

import androidx.annotation.NonNull;

public interface ThrowingBiFunction<I1, I2, O> {

    @NonNull
    O apply(
            @NonNull final I1 i1,
            @NonNull final I2 i2) throws Exception;

    Object dispatch(int arg, Object... args);
}
