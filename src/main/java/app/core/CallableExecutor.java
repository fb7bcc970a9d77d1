/*
 * Declares an executor that runs Callables, optionally with CallOptions, and exposes a Transaction
 * and opcode dispatch.
 */
package app.core;

import java.util.concurrent.Callable;

public interface CallableExecutor<R> {

    <V> R execute(Callable<V> callable);
    <V> R executeWithOptions(Callable<V> callable, CallOptions options);
    Transaction getTransaction();
    Object dispatch(int opCode, Object... arguments);
}
