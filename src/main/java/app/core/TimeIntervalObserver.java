/*
 * Wraps each upstream item in a `TimedValue` that holds the time elapsed since the previous item,
 * read from the scheduler in `unit`. Errors and completion pass straight through. It is also the
 * handle given downstream, forwarding `isCancelled2` and `drain` to the upstream. `copyArray` is
 * an unrelated static helper.
 */
package app.core;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class TimeIntervalObserver<T> implements Subscriber2<T>, Disposable {
    public final Subscriber2<? super TimedValue<T>> downstream;
    public final TimeUnit unit;
    public final AbstractScheduler2 scheduler;

    public Drainable upstream;

    /**
     * Scheduler time of the last item, or of subscription before the first item, expressed in
     * `unit`.
     */
    public long lastTime;

    public TimeIntervalObserver(Subscriber2<? super TimedValue<T>> downstream, TimeUnit unit, AbstractScheduler2 scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
        this.unit = unit;
    }

    /**
     * Rejects a null input and returns a new array of the same length and contents, so later
     * writes to either array do not affect the other. An empty input gives an empty copy. The copy
     * is checked again with messages built at call time.
     */
    public static final int[] copyArray(int[] values) {
        // decoded at runtime
        short shift = (short) (KeyPivot.value() ^ 0xffff963d);
        short factor = (short) (KeyPivot.value() ^ 0xfffff3f1);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextCode();
            GlyphMap glyph = GlyphMap.of(code);
            int index = glyph.toIndex(code);
            codes[length] = glyph.toChar((length * factor ^ shift) + index);
            length++;
        }
        NullChecks.checkParameter(values, new String(codes, 0, length));
        int[] copy = Arrays.copyOf(values, values.length);
        ResultChecks.checkValue(copy,
                TwinKeyDecoder.decode("", (short) (KeyMask.value() ^ 0xffffdfcd),
                        (short) (KeyMask.value() ^ 0xffffc8ca)));
        int key = KeyPivot.value();
        NullChecks.checkParameter(copy, SingleKeyDecoder.decode("", (short) (key ^ 0xffffcf50)));
        return copy;
    }

    @Override
    public void onSubscribe(Drainable d) {
        // Only when `replace` accepts `d` is it stored, the clock seeded and downstream given this
        // object as its handle.
        if (DisposableHelper.replace(this.upstream, d)) {
            this.upstream = d;
            // Seeding here makes the first interval count from subscription. Subscribed at 100
            // with items at 130 and 135, the intervals are 30 and 5.
            lastTime = scheduler.now(unit);
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        long now = scheduler.now(unit);
        long last = lastTime;
        // The field is updated before emitting, so an item that arrives during the downstream call
        // measures from this one.
        lastTime = now;
        downstream.onNext(new TimedValue<T>(t, now - last, unit));
    }

    @Override
    public void onError3(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    /**
     * Relies on `onSubscribe` having stored `upstream`, as does `drain` below.
     */
    @Override
    public boolean isCancelled2() {
        return upstream.isCancelled2();
    }

    @Override
    public void drain() {
        upstream.drain();
    }

    // both interfaces bring a dispatch entry; this class routes none of its own
    @Override
    public Object dispatch(int i, Object... args) {
        return null;
    }
}
