/*
 * Maps each success value to a SubscriptionListener and subscribes itself to that source; error
 * and completion signals are passed on to downstream. It extends AtomicReference so it can hold
 * the current upstream Drainable, which the DisposableHelper branches replace, dispose and test.
 * Every callback sends a key to handle, which picks a branch by taking the key modulo 0x7c9f1820
 * XOR RandomSeeds.nextInt3().
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class MappingObserver2<T> extends AtomicReference<Drainable> implements ResultCallback11<T>, ResultCallback9, Drainable, ResultObserver4<T> {
    public final ResultCallback9 downstream;
    public final ThrowingFunction3<? super T, ? extends SubscriptionListener> mapper;

    /**
     * Callback dispatcher; remainders without a branch return null.
     */
    private Object handle(final int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3618: {
                Object obj = objArr[0];
                Throwable th2;
                // Errors from mapping or the null check go downstream; errors from subscribing propagate
                failed: {
                    Object apply;
                    try {
                        // If the mapper throws, its error leaves the labelled block and takes the
                        // error path.
                        apply = this.mapper.apply((T) obj);
                    } catch (Throwable th3) {
                        th2 = th3;
                        break failed;
                    }
                    int seed7 = SeedGenerator.getSeed();
                    String decryptString = CipherUtils.decryptString("", (short) ((seed7 | 0x5b1d) & ((~seed7) | (~23325))));
                    SubscriptionListener subscriptionListener;
                    try {
                        // A null mapping result fails here with the decoded message and takes the
                        // same error path as a throwing mapper.
                        subscriptionListener = (SubscriptionListener) ObjectOps.requireNonNull(apply, decryptString);
                    } catch (Throwable th3) {
                        th2 = th3;
                        break failed;
                    }
                    subscriptionListener.subscribe(this);
                    return null;
                }
                // The error is reported through TaggedPair first, then sent downstream through
                // onError2.
                TaggedPair.reportError(th2);
                onError2(th2);
                return null;
            }
            case 5281:
                this.downstream.onError2((Throwable) objArr[0]);
                return null;
            case 5307:
                this.downstream.onComplete();
                return null;
            case 5415:
                DisposableHelper.dispose(this);
                return null;
            case 5831:
                // Stores the incoming Drainable as the current upstream through
                // DisposableHelper.replace.
                DisposableHelper.replace(this, (Drainable) objArr[0]);
                return null;
            case 6409:
                // Reads the current reference, so the answer reflects whichever Drainable is
                // stored at the time of the call.
                return Boolean.valueOf(DisposableHelper.isDisposed((Drainable) get()));
            default:
                return null;
        }
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        handle(164087, drainable);
    }

    @Override
    public void onSuccess(T t) {
        handle(339912, t);
    }

    @Override
    public void onError2(Throwable th) {
        handle(361357, th);
    }

    @Override
    public void onComplete() {
        handle(196533, new Object[0]);
    }

    @Override
    public void drain() {
        handle(539529, new Object[0]);
    }

    @Override
    public boolean isCancelled2() {
        return ((Boolean) handle(177853, new Object[0])).booleanValue();
    }

    @Override
    public Object dispatch80(int i, Object... objArr) {
        return handle(i, objArr);
    }

    /**
     * downstream receives the error and completion signals; mapper turns each value into the next
     * source.
     */
    public MappingObserver2(ResultCallback9 downstream, ThrowingFunction3<? super T, ? extends SubscriptionListener> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    /**
     * onError and onError3 both call onError2, so all three error entry points reach the same
     * branch.
     */
    public void onError(Throwable th) {
        onError2(th);
    }

    public void onError3(Throwable th) {
        onError2(th);
    }
}
