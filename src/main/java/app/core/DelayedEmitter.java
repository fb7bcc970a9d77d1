/*
 * Scheduled task that carries one debounced value along with the parent's index at the moment the
 * value arrived. When it runs, an atomic flag lets it emit at most once, and it emits only if the
 * parent has received no newer value since. The inherited reference holds the scheduler handle, so
 * disposing the emitter also reaches the timer. Public methods forward to a dispatcher whose
 * branch is the code modulo a run-time divisor.
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedEmitter<T> extends AtomicReference<Drainable> implements Runnable, Drainable {
    public final AtomicBoolean emitted = new AtomicBoolean();
    public final T value;
    public final long index;

    public final DebounceObserver<T> parent;

    public DelayedEmitter(T v, long idx, DebounceObserver<T> p) {
        this.value = v;
        this.index = idx;
        this.parent = p;
    }

    @Override
    public void run() {
        dispatch40(564575);
    }

    @Override
    public void drain() {
        dispatch40(242799);
    }

    @Override
    public Object dispatch80(int code, Object... args) {
        return dispatch40(code, args);
    }

    private Object dispatch40(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // Only the first caller gets past this check, so the value is delivered at most
                // once.
                if (emitted.compareAndSet(false, true)) {
                    DebounceObserver<T> p = parent;
                    long idx = index;
                    T o = value;
                    // Only the most recent value of the parent is emitted
                    if (idx == p.index) {
                        // The parent's credit must be nonzero to emit. With zero credit, the
                        // parent is cancelled and downstream receives a
                        // MissingBackpressureException instead of the value.
                        if (p.get() != 0L) {
                            p.downstream.onNext2(o);
                            // After delivery the parent's counter is updated, and then the emitter
                            // drains itself.
                            SafeObserver16.addCapped(p, 1L);
                            drain();
                        } else {
                            p.cancel();
                            short key = (short) (XorSeeds.next() ^ 0xffffa458);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                chars[length] = codec.fromIndex(key + length + codec.toIndex(codePoint));
                                length++;
                            }
                            String message = new String(chars, 0, length);
                            p.downstream.onError2(new MissingBackpressureException(message));
                        }
                    }
                }
                break;
            case 5415:
                DisposableHelper.dispose(this);
                break;
            case 6409:
                // Reports cancelled when the stored reference is the DISPOSED sentinel.
                return get() == DisposableHelper.DISPOSED;
            case 4085:
                cancelInner();
                break;
            default:
                return null;
        }
        return null;
    }

    public void cancelInner() {
        dispatch40(586867);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatch40(606463);
    }
}
