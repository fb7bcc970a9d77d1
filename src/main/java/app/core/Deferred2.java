/*
 * Joins a provider of R with a value source of Deferred2 itself, and its default invokeDispatch
 * always returns null.
 */
package app.core;

import javax.annotation.CheckReturnValue;

public interface Deferred2<R> extends Provider3<R>, ValueSource4<Deferred2<R>> {

    @Override
    @CheckReturnValue
    R get();

    @Override
    Object dispatch(int id, Object... params);

    default Object invokeDispatch(int id, Object... args) {
        return null;
    }
}
