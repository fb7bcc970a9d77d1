/*
 * Holds a ListenerSource to clean up when run as a Runnable, and offers two static helpers. The
 * first is a queue drain loop that emits buffered items to an Observer3 up to a requested count.
 * The second keeps the floats that a Combiner accepts. Every public entry point packs its
 * arguments into an Object array and calls dispatchStatic or dispatchInstance with a selector
 * code. The switch reduces that code modulo a value built from DispatchSeed.nextInt3() and unpacks
 * the arguments in the order the caller passed them. A selector that matches no case yields null.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

@SuppressWarnings("All")
public class FloatFilterTask implements Runnable {
    /**
     * Set once in the constructor; the instance switch hands it to ListenerSourceCleaner.cleanup.
     */
    public final ListenerSource source;

    public FloatFilterTask(ListenerSource source) {
        this.source = source;
    }

    /**
     * The result is true when the drain finished, either because the queue ran dry and completed
     * or because it was cancelled. It is false when the requested count is used up with items
     * still queued, so a later request must drain again.
     */
    public static boolean drain(long requested, Observer3 observer,
                         Queue queue, AtomicLong count,
                         Cancellable cancellable
    ) {
        return (Boolean) dispatchStatic(626432, requested, observer, queue, count, cancellable);
    }

    /**
     * Each case reads its arguments from a by position, so a caller passing a different order or
     * type gets a ClassCastException at the cast.
     */
    public static Object dispatchStatic(int vc, Object... a) {
        switch (vc % (0x7c9f1820 ^ DispatchSeed.nextInt3())) {
            case 2: {
                long r = (Long) a[0];
                Observer3 observer = (Observer3) a[1];
                Queue queue = (Queue) a[2];
                AtomicLong count = (AtomicLong) a[3];
                Cancellable cancellable = (Cancellable) a[4];
                // the top bit of the requested amount marks completion, the rest counts requests
                long e = -1L - (-1L - r | -1L - Long.MIN_VALUE);
                boolean done;
                while (true) {
                    done = true;
                    // While e lags r there is request budget left; each polled item goes to
                    // onNext2, and a null poll means the queue is empty, so the observer
                    // completes.
                    if (e != r) {
                        if (!EventoSalidaListener.isCancelled (cancellable)) {
                            Object v = queue.poll();
                            if (v != null) {
                                observer.onNext2 (v);
                                // (e & 1) + (e | 1) equals e + 1, counting one emitted item
                                // without touching the top bit.
                                e = (e & 1L) + (e | 1L);
                                continue;
                            }
                            observer.onComplete2 ();
                        }
                    } else if (!EventoSalidaListener.isCancelled (cancellable)) {
                        if (queue.isEmpty ()) {
                            observer.onComplete2 ();
                        } else {
                            r = count.get ();
                            // A changed count means new requests came in, so the loop runs again
                            // with the fresh r as its limit.
                            if (r != e) {
                                continue;
                            }
                            // Subtracts the emitted amount (the low 63 bits of e) from the shared
                            // count and keeps the completion bit, e.g. count MIN_VALUE | 3 after
                            // three emissions becomes MIN_VALUE.
                            r = count.addAndGet (-(e & 0x7fffffffffffffffL));
                            // MAX_VALUE + r - (MAX_VALUE | r) equals r & MAX_VALUE, so this tests
                            // whether requests were added meanwhile; if so, e restarts at zero
                            // with r's completion bit.
                            if (Long.MAX_VALUE + r - (0x7fffffffffffffffL | r) != 0L) {
                                e = r & 0x8000000000000000L;
                                continue;
                            }
                            // No requests remain and items are still queued, so false tells the
                            // caller the drain must resume later.
                            done = false;
                        }
                    }
                    break;
                }
                return done;
            }
            case 3: {
                float[] array = (float[]) a[0];
                Combiner predicate = (Combiner) a[1];
                int seedA = SeedStore.classSeed();
                int seedB = SeedStore.classSeed();
                Checks.checkNotNull(array, ShiftDecoder.decode("", (short) (~-17039 & seedA | ~seedA & ~0x428e),
                        (short) ((seedB | 0xffff8267) & (~seedB | ~-32153))));
                int seedC = IndexSeed.getSeedIndex();
                short base = (short) ((seedC | 0x5642) & (~seedC | ~22082));
                // builds the message for the null check of the predicate
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int position = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    // The inner loop is a carry-propagating addition, so each output code point is
                    // decoded + (base ^ position).
                    int sum = base ^ position;
                    while (decoded != 0) {
                        int partial = sum ^ decoded;
                        decoded = (sum & decoded) << 1;
                        sum = partial;
                    }
                    codePoints[position] = codec.encode(sum);
                    // (position & 1) + (position | 1) is position + 1.
                    position = (position & 1) + (position | 1);
                }
                Checks.checkNotNull(predicate, new String(codePoints, 0, position));
                Collection<Object> collection = new ArrayList<Object>();
                // e is the zero-based index handed to the predicate together with each value.
                int e = 0;
                for (float f : array) {
                    int next = (e & 1) + (1 | e);
                    // The predicate's result is cast to Boolean. Accepted floats are boxed and
                    // kept in array order, e.g. {1.5f, -2f, 3f} with a positive-value test gives
                    // [1.5, 3.0].
                    if ((Boolean) predicate.combine (e, f)) {
                        collection.add (f);
                    }
                    e = next;
                }
                // An empty array gives an empty ArrayList, not null.
                return (List) collection;
            }
        }
        return null;
    }

    private Object dispatchInstance(int vc, Object... a) {
        // The single case passes the stored source to ListenerSourceCleaner.cleanup; any other
        // selector does nothing.
        switch (vc % (0x7c9f1820 ^ DispatchSeed.nextInt3())) {
            case 4085: {
                ListenerSourceCleaner.cleanup (source);
                break;
            }
        }
        return null;
    }

    @Override
    public void run() {
        // No arguments are passed, so only the source field is used by the dispatch.
        dispatchInstance(637109);
    }

    public Object dispatch(int vc, Object... a) {
        return dispatchInstance(vc, a);
    }

    /**
     * Returns boxed Float values in input order; both arguments first go through
     * Checks.checkNotNull.
     */
    public static final List filterFloats(float[] array, Combiner predicate) {
        return (List) dispatchStatic(356079, array, predicate);
    }
}
