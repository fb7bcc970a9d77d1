/*
 * Wraps another AsyncResult and forwards every interface call to it unchanged. It also offers an
 * id-based dispatch over the delegate and two unrelated static helpers: a device label built from
 * Android Build fields and a left fold over an int array.
 */
package app.core;

import android.os.Build;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class DelegatingFuture<E> implements AsyncResult<E> {

    public final AsyncResult<E> delegate;

    public DelegatingFuture(AsyncResult<E> delegate) {
        this.delegate = delegate;
    }

    @Override
    public E call() throws Exception {
        return delegate.call();
    }

    @Override
    public CompletableFuture<E> toCompletableFuture() {
        return delegate.toCompletableFuture();
    }

    @Override
    public CompletableFuture<E> toCompletableFuture(Executor executor) {
        return delegate.toCompletableFuture(executor);
    }

    @Override
    public Provider3<E> asProvider() {
        return delegate.asProvider();
    }

    @Override
    public E get() {
        return delegate.get();
    }

    @Override
    public void subscribe(ResultCallback6<? super E> callback) {
        delegate.subscribe(callback);
    }

    /** Routes a numeric call id to the matching delegate member, rethrowing checked exceptions unchanged. */
    public Object dispatch(int id, Object... args) {
        // Any Throwable from the delegate, checked or not, leaves this method as itself and is not
        // wrapped. The throw in front of sneakyThrow only satisfies the compiler, since
        // sneakyThrow never returns.
        try {
            switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
                case 517:
                    return delegate.call();
                case 6076:
                    return delegate.asProvider();
                case 6485:
                    return delegate.get();
                case 6519:
                    delegate.subscribe((ResultCallback6) args[0]);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String deviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The check is case-sensitive. A model that already begins with the manufacturer is
        // returned alone, so the name is not repeated.
        if (model.startsWith(manufacturer)) {
            return model;
        } else {
            return manufacturer + ShortKeyCipher.decode("", (short) (DispatchKey.value() ^ 0x1c64)) + model;
        }
    }

    public static Object combine(int[] items, Object output, Combiner combiner) {
        // Each item is folded into the running output from left to right; an empty array returns
        // output exactly as passed.
        for (int item : items) {
            output = combiner.apply(output, item);
        }
        return output;
    }

    /** Routes a numeric call id to the matching static member. */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 3:
                return combine((int[]) args[0], args[1], (Combiner) args[2]);
            case 4:
                return deviceName();
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch2(int id, Object... args) {
        // Returns null for every id.
        return null;
    }
}
