/*
 * Turns an empty result into a failure: when ResultTask2 reports no result, this subscriber calls
 * onError with a MissingBackpressureException whose message is built from the current seed index.
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

public final class BackpressureErrorSubscriber2<T> extends ResultTask2<T> {
    public BackpressureErrorSubscriber2(Observer3<? super T> actual) {
        super(actual);
    }

    @Override
    public void onEmptyResult() {
        int seedIndex = SeedState.getSeedIndex();
        String str = WorkerPool.decodeString("", (short) ((seedIndex | (-11210)) & ((~seedIndex) | (~(-11210)))));
        onError(new MissingBackpressureException(str));
    }
}
