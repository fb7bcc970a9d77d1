/*
 * Pairs each value from a source with the next element of an iterable and sends the zipped results
 * to an observer. Each subscription gets its own iterator, checked for null and for a first
 * element before the source is subscribed. Failures while getting or probing the iterator are
 * reported and sent to the observer as errors, and an empty iterable completes the observer at
 * once. The pairing itself happens in the subscriber built with the iterator and the zipper.
 */
package app.core;

import java.util.Iterator;

public final class ZipWithIterable<T, U, V> extends Observable4<V> {
    public final Source5<? extends T> source;
    public final Iterable<U> values;
    public final ThrowingBiFunction2<? super T, ? super U, ? extends V> zipper;

    public ZipWithIterable(
            Source5<? extends T> source,
            Iterable<U> values,
            ThrowingBiFunction2<? super T, ? super U, ? extends V> zipper) {
        this.source = source;
        this.values = values;
        this.zipper = zipper;
    }

    @Override
    public void subscribeActual(Observer3<? super V> observer) {
        dispatchZip(468364, observer);
    }

    // Opcodes are reduced modulo a runtime key; unknown ones go to the superclass
    private Object dispatchZip(int index, Object... args) {
        int code = index % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            // Sets up one subscription: get the iterator, make sure it is non-null and has an
            // element, then subscribe the source.
            case 190: {
                Observer3 observer = (Observer3) args[0];
                Iterator<U> iterator;
                // iterator() can throw; the error is reported, delivered to the observer, and the
                // source is never subscribed.
                try {
                    iterator = ZipWithIterable.this.values.iterator();
                } catch (Throwable e) {
                    Throwable throwable = e;
                    ErrorReporter4.reportError(throwable);
                    ErrorRouter.route(throwable, observer);
                    return null;
                }
                short key = (short) (SharedKeys.next() ^ 0xffffbd32);
                int seed = SharedKeys.next();
                String message = AppLogger.formatText("", key, (short) (seed ^ -27530));
                Iterator checked;
                boolean hasNext;
                // A null iterator or a throwing hasNext() takes the same error route as a failing
                // iterator().
                try {
                    checked = Checks.requireNonNull(iterator, message);
                    hasNext = checked.hasNext();
                } catch (Throwable e) {
                    Throwable throwable = e;
                    ErrorReporter4.reportError(throwable);
                    ErrorRouter.route(throwable, observer);
                    return null;
                }
                // With an empty iterable no pair can ever form, so the observer completes without
                // the source being subscribed.
                if (!hasNext) {
                    ErrorRouter.complete(observer);
                    return null;
                }
                // The iterator already checked for a first element is handed on, so the subscriber
                // starts from that same position.
                ZipWithIterable.this.source.subscribe(new ZipIterableSubscriber<>(observer, checked, ZipWithIterable.this.zipper));
                return null;
            }
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchZip(opcode, args);
    }
}
