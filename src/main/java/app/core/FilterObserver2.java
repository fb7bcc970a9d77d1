/*
 * Forwards one upstream result to a downstream observer only if it passes a predicate, and
 * completes empty otherwise. Upstream calls onSubscribe, onSuccess and onError, while downstream
 * disposes through drain and polls isCancelled2. Each of these hands a fixed key to dispatchEvent,
 * whose cases share the upstreamDisposable field. The static helpers copyChars and entryOf go
 * through a separate dispatchStatic.
 */
package app.core;

import java.util.Map;

public final class FilterObserver2<T> implements ResultCallback11<T>, Drainable {
    /**
     * Holds the current upstream handle: null until a subscription case stores one, and replaced
     * by DisposableHelper.DISPOSED on disposal.
     */
    public Drainable upstreamDisposable;
    public final ResultObserver4<? super T> downstream;
    public final Predicate<? super T> predicate;

    // Calls are routed by a key taken modulo a value derived from a runtime seed.
    private Object dispatchEvent(int magic, Object ... objects) {
        int n = RandomSeeds.nextInt3();
        switch (magic % (0x7C9F1820 ^ n)) {
            case 6409: {
                return this.upstreamDisposable.isCancelled2();
            }
            case 5831: {
                final Drainable drainable = (Drainable) objects[0];
                // Only when DisposableHelper.replace accepts the incoming handle is it stored and
                // this observer announced downstream, so downstream's onSubscribe depends on that
                // acceptance.
                if (DisposableHelper.replace(this.upstreamDisposable, drainable)) {
                    this.upstreamDisposable = drainable;
                    this.downstream.onSubscribe(this);
                }
                return null;
            }
            case 5415: {
                // The old handle is captured and the field set to DISPOSED before draining, so
                // later cancellation checks ask DISPOSED rather than the handle being drained.
                final Drainable drainable = this.upstreamDisposable;
                this.upstreamDisposable = DisposableHelper.DISPOSED;
                drainable.drain();
                return null;
            }
            case 5281: {
                final Throwable t = (Throwable) objects[0];
                this.downstream.onError(t);
                return null;
            }
            case 3618: {
                final Object o = objects[0];
                boolean bool = false;
                // A throwing predicate is reported through TaggedPair and sent downstream as an
                // error, and neither onSuccess nor onComplete follows.
                try {
                    bool = this.predicate.test((T) o);
                } catch (Throwable t) {
                    TaggedPair.report(t);
                    this.downstream.onError(t);
                    return null;
                }
                // A passing value is emitted and a rejected one ends the stream through
                // onComplete, so downstream gets either the value or a completion, never both.
                if (bool) {
                    this.downstream.onSuccess((T) o);
                }
                else {
                    this.downstream.onComplete();
                }
                return null;
            }
        }
        return null;
    }

    public static final char[] copyChars(char[] cArr, IndexRange indexRange) {
        return (char[]) dispatchStatic(32972, cArr, indexRange);
    }

    public static Object dispatchStatic(int n, Object ... objects) {
        switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                char[] cArr = (char[]) objects[0];
                IndexRange indexRange = (IndexRange) objects[1];
                // Both arguments are null-checked before the range is read, and the message text
                // for each check is assembled from seed-keyed character loops.
                int seed = SeedGenerator.getSeed();
                short num = (short) ((seed | 0x2985) & (~seed | ~10629));
                int[] array = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int v = 0;
                while (reader.hasNext()) {
                    int char1 = reader.nextChar();
                    CodecBase cipher = CodecBase.forCode(char1);
                    array[v] = cipher.decodeStep(cipher.encodeStep(char1) - ((num | v) & (~num | ~v)));
                    v++;
                }
                MessageTask.checkNotNull(cArr, new String(array, 0, v));
                int seed2 = SeedGenerator.getSeed();
                int seed3 = SeedGenerator.getSeed();
                MessageTask.checkNotNull(indexRange, StringDecoderB.decode("", (short) (~14489 & seed2 | ~seed2 & 0x3899), (short) (~22840 & seed3 | ~seed3 & 0x5938)));
                // An empty range yields a fresh zero-length array without reading cArr.
                if (indexRange.isEmpty()) {
                    return new char[0];
                }
                // For a range with first = 2 and last = 4, the copy covers indices 2, 3 and 4,
                // that is copyRange(cArr, 2, 5).
                int start = Integer.valueOf(indexRange.first);
                int end = Integer.valueOf(indexRange.last);
                // The range end is inclusive, the copy end is exclusive.
                return ArrayUtil.copyRange(cArr, start, end + 1);
            }
            case 3: {
                final Object o2 = objects[0];
                // Only objects that are Marker5 but not MutableMarker are logged. Every object,
                // logged or not, is then converted by SessionAnimationListener.asEntry.
                if (o2 instanceof Marker5 && !(o2 instanceof MutableMarker)) {
                    final int seed4 = SeedStore.classSeed();
                    final short num4 = (short) ((seed4 | 0xFFFF8F9A) & (~seed4 | ~-28774));
                    final int seed5 = SeedStore.classSeed();
                    final short num5 = (short) ((seed5 | 0xFFFFE000) & (~seed5 | ~-8192));
                    final int[] array4 = new int["".length()];
                    final StringCharReader reader3 = new StringCharReader("");
                    int index = 0;
                    while (reader3.hasNext()) {
                        final int char3 = reader3.nextChar();
                        final CodecBase cipher3 = CodecBase.forCode(char3);
                        array4[index] = cipher3.decodeStep(num4 + index + cipher3.encodeStep(char3) + num5);
                        ++index;
                    }
                    LoggingSubscriber.logWithType(o2, new String(array4, 0, index));
                }
                return SessionAnimationListener.asEntry(o2);
            }
        }
        return null;
    }

    public static Map.Entry entryOf(final Object o) {
        return (Map.Entry) dispatchStatic(606651, o);
    }

    @Override
    public void onError(final Throwable t) {
        this.dispatchEvent(348169, t);
    }

    @Override
    public void onSuccess(final T t) {
        this.dispatchEvent(36588, t);
    }

    @Override
    public void drain() {
        this.dispatchEvent(321927);
    }

    @Override
    public void onSubscribe(final Drainable drainable) {
        this.dispatchEvent(302561, drainable);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) this.dispatchEvent(599869);
    }

    /**
     * Exposes the internal router so any key can be sent from outside, and keys no case handles
     * return null.
     */
    public Object dispatch(final int n, final Object... array) {
        return this.dispatchEvent(n, array);
    }

    public FilterObserver2(final ResultObserver4<? super T> downstream, final Predicate<? super T> predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }
}
