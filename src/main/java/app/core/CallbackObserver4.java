/*
 * Forwards each signal it receives to the BufferParent it holds. onNext drops the value and calls
 * the parent's no-argument onNext, while errors and completion are passed straight through. The
 * two static helpers, a fold over shorts and a predicate check over an array, use no instance
 * state.
 */
package app.core;

import java.util.Collection;

public final class CallbackObserver4<T, U extends Collection<? super T>, B> extends AtomicDisposable<B> {

    public final BufferParent<T, U, B> parent;

    public CallbackObserver4(BufferParent<T, U, B> parent) {
        this.parent = parent;
    }

    // Folds every further value into the first one through ShortOps.combine.
    public static final short combineAll(short first, short... others) {
        int length = others.length;
        for (int i = 0; i < length; i++) {
            // Each element goes through UnsignedShort.fromBits before it is combined, and the fold
            // runs left to right; with no further values the first one comes back unchanged.
            first = ShortOps.combine(first, UnsignedShort.fromBits(others[i]));
        }
        return first;
    }

    // True when no element satisfies the predicate.
    public static final boolean none(Object[] items, ValueFunction predicate) {
        int length = items.length;
        for (int i = 0; i < length; i++) {
            // Stops at the first match, and an empty array gives true. A predicate result that is
            // not a Boolean fails the cast, and a null result fails on unboxing.
            if ((Boolean) predicate.invoke(items[i])) {
                return false;
            }
        }
        return true;
    }

    @Override public void onNext(B value) {
        // The parent only learns that a value arrived, not what it was.
        parent.onNext();
    }

    @Override public void onError3(final Throwable e) {
        parent.onError3(e);
    }

    @Override public void onComplete() {
        parent.onComplete();
    }
}
