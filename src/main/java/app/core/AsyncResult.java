/*
 * Describes a result that can be produced synchronously through call or get, turned into a
 * CompletableFuture on the default or a given Executor, delivered to a subscribed callback, or
 * wrapped as a provider.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import javax.annotation.CheckReturnValue;

public interface AsyncResult<E> extends Callable<E> {
    @Override
    public E call() throws Exception;

    public E get();

    @CheckReturnValue()
    public CompletableFuture<E> toCompletableFuture();

    @CheckReturnValue()
    public CompletableFuture<E> toCompletableFuture(Executor executor);

    /**
     * Implementors that don't override this return null for every mode.
     */
    default Object route(int mode, Object... args) { return null; }

    public void subscribe(ResultCallback6<? super E> callback);

    @CheckReturnValue()
    public Provider3<E> asProvider();
}
