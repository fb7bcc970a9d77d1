/*
 * Maps the items of a Subscribable2 source into new Subscribable2 sources. Subscribing hands the
 * downstream observer and three callbacks to a FlatMapSingleObserver: one mapper for items, one
 * for an error and one supplier for completion.
 */
package app.core;

import java.util.concurrent.Callable;

public final class ResumeMapOperator<T, R> extends AbstractSourceOperator<T, R> {

    public final ThrowingFunction3<? super T, ? extends Subscribable2<? extends R>> onNextMapper;
    public final ThrowingFunction3<? super Throwable, ? extends Subscribable2<? extends R>> onErrorMapper;
    public final Callable<? extends Subscribable2<? extends R>> onCompleteSupplier;

    public ResumeMapOperator(Subscribable2<T> source, ThrowingFunction3<? super T, ? extends Subscribable2<? extends R>> onNextMapper, ThrowingFunction3<? super Throwable, ? extends Subscribable2<? extends R>> onErrorMapper, Callable<? extends Subscribable2<? extends R>> onCompleteSupplier) {
        super(source);
        this.onNextMapper = onNextMapper;
        this.onErrorMapper = onErrorMapper;
        this.onCompleteSupplier = onCompleteSupplier;
    }

    @Override
    
    public void subscribeActual(ResultObserver4<? super R> s) {
        // Nothing is subscribed upstream until this runs. Each call builds a new observer, so
        // subscribers share no per-subscription state.
        source.subscribe(new FlatMapSingleObserver<>(s, onNextMapper, onErrorMapper, onCompleteSupplier));
    }

    /**
     * Java masks long shift counts to six bits, so rotations 0 gives word >>> 64, which equals
     * word >>> 0, and the result is word. For example, 0x0100000000000000L rotated by 8 gives 1.
     */
    public static final long rotateLeftLong(long word, int rotations) {
        return word << rotations | word >>> 64 - rotations;    }

    /**
     * Returns the index of the first matching element, or -1 when there is none, including for an
     * empty array.
     */
    public static final int indexOfBoolean(boolean[] flags, boolean findme) {
        for (int i1 = 0; i1 < flags.length; i1++) {
            if (findme == flags[i1]) {
                return i1;
            }
        }
        return -1;
    }

}
