/*
 * Narrows call so that it declares no checked exception.
 */
package app.core;

import java.util.concurrent.Callable;

public interface CallableResult<T> extends Callable<T> {
    @Override
    T call();
}
