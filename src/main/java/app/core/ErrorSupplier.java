/*
 * Observable source that, on each subscription, calls the supplied Callable to get a Throwable and
 * signals it to the callback as an error. If the callable throws, or the non-null check on its
 * result fails, that failure goes through TaggedPair.propagate and is then signalled instead. A
 * static helper lifts a Deferred2 through a TextUtils3 operator. The instance dispatcher picks its
 * branch by the key modulo a runtime value, and unmatched keys fall through to the superclass.
 */
package app.core;

import java.util.concurrent.Callable;

public final class ErrorSupplier
extends Observable7 {
    /**
     * Called anew for every subscriber, so each one may receive a different Throwable.
     */
    public final Callable<? extends Throwable> errorCallable;

    public ErrorSupplier(Callable<? extends Throwable> callable) {
        this.errorCallable = callable;
    }

    @Override
    public void subscribeActual(ResultCallback9 resultCallback9) {
        this.dispatch2(184674, resultCallback9);
    }

    private Object dispatch2(int n, Object ... args) {
        int key = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 42: {
                ResultCallback9 resultCallback9 = (ResultCallback9)args[0];
                Throwable throwable;
                // Leaving supplied directly skips propagate for a checked result; any exception
                // caught below is stored in throwable and passes through propagate before it is
                // reported.
                supplied: {
                    failed: {
                        Object object;
                        try {
                            object = this.errorCallable.call();
                        }
                        catch (Throwable callFailure) {
                            throwable = callFailure;
                            break failed;
                        }
                        int seed = SeedStore.classSeed();
                        int seed2 = SeedStore.classSeed();
                        String message = ScheduledTaskPool.decryptText("", (short)(~-13485 & seed | ~seed & ~0x34AC), (short)(~-5740 & seed2 | ~seed2 & ~0x166B));
                        try {
                            // A passing check stores the supplied Throwable and jumps past
                            // propagate; a failing check lands in the catch below.
                            throwable = (Throwable)ObjectOps.requireNonNull(object, message);
                            break supplied;
                        }
                        catch (Throwable checkFailure) {
                            throwable = checkFailure;
                        }
                    }
                    // only failures from producing the error are checked here
                    TaggedPair.propagate(throwable);
                }
                // Both paths end here, delivering whichever Throwable was chosen to the callback.
                CompletedFutures.error(throwable, resultCallback9);
                return null;
            }
            default: {
                return super.dispatch(key, args);
            }
        }
    }

    public static Observable6 lift(Deferred2 deferred2) {
        return (Observable6)ErrorSupplier.dispatchStatic(145131, deferred2);
    }

    public static Object dispatchStatic(int n, Object ... args) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 63: {
                Deferred2 deferred2 = (Deferred2)args[0];
                // The Deferred2 is cast to Observable6, so callers must pass an object of that
                // type or get a ClassCastException.
                return ((Observable6)deferred2).lift(new TextUtils3());
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int n, Object ... args) {
        return this.dispatch2(n, args);
    }
}
