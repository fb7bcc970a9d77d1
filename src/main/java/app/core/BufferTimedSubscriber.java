/*
 * Collects upstream items into time-windowed buffers and later delivers the buffers downstream.
 * onSubscribe creates the first buffer from the supplier, requests everything from upstream and
 * schedules run every timeskip; each run opens one more buffer, and every buffer is handed to a
 * delayed task after timespan. onNext adds each item to all open buffers, so overlapping windows
 * share items. The buffers list is shared between the upstream thread and the scheduler, and
 * onComplete moves what is left into the queue before draining it.
 */
package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class BufferTimedSubscriber<T, U extends Collection<? super T>>
        extends QueueDrainSubscriber
        implements SubscriptionHandle2, Runnable {
    public SubscriptionHandle2 upstream;
    public final Callable<U> supplier;
    public final long timespan;
    public final long timeskip;
    public final TimeUnit unit;
    public final AbstractScheduler scheduler;

    /**
     * Open buffers still taking items; onNext, run, cleanup and onComplete lock this object before
     * touching it.
     */
    public final List<U> buffers;

    public BufferTimedSubscriber(Observer3<? super U> actual, Callable<U> supplier,
                          long timespan, long timeskip, TimeUnit unit,
                          AbstractScheduler scheduler) {
        super(actual, new TaskQueue6<U>());
        this.supplier = supplier;
        this.timespan = timespan;
        this.timeskip = timeskip;
        this.unit = unit;
        this.scheduler = scheduler;
        this.buffers = new LinkedList<U>();
    }

    // true for a UTF-8 continuation byte (10xxxxxx)
    public static final boolean isContinuationByte(byte value) {
        // The mask keeps the top two bits: 0xA3 gives 0x80 and counts, while 0x41 gives 0x40 and
        // does not.
        return (value & 0xc0) == 0x80;
    }

    /**
     * Both arguments must be non-null. When other has a non-empty root the files must be equal;
     * otherwise other's segments must match the tail of file's, so a/b/c ends with b/c (shift 1,
     * sublist [b, c]), while b/c never ends with a/b/c because the shift is negative.
     */
    public static final boolean endsWith(File file, File other) {
        int key = KeySource.next();
        MessageTask.checkNotNull(file, TextCodec.decode("", (short) ~(key ^ 0x6dcf)));
        // decode the message for the second check
        short messageKey = (short) (KeyState.next() ^ 0x380b);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            chars[count] = codec.fromValue(messageKey + messageKey + messageKey + count + codec.toValue(codePoint));
            count++;
        }
        MessageTask.checkNotNull(other, new String(chars, 0, count));
        ParsedPath components = PathSource.fromFile(file);
        ParsedPath otherComponents = PathSource.fromFile(other);
        String path = otherComponents.root.getPath();
        NullChecks.checkExpressionValue(path, ToggleState.decodeString("", (short) (KeyState.next() ^ 0x3d2d)));
        // a rooted path only matches the whole file
        if (path.length() > 0) {
            return Equality.areEqual(file, other);
        }
        int shift = components.segments.size() - otherComponents.segments.size();
        return shift < 0 ? false : components.segments.subList(shift, components.segments.size()).equals(otherComponents.segments);
    }

    @Override
    public void request(long n) {
        requested(n);
    }

    @Override
    public void cancel() {
        // Disposing the scheduler first stops run from opening buffers while the list is cleared;
        // upstream is cancelled last.
        this.scheduler.dispose();
        cleanup();
        upstream.cancel();
    }

    public void cleanup() {
        synchronized (this) {
            buffers.clear();
        }
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        // When setOnce returns false the whole body is skipped.
        if (SubscriptionHelper.setOnce(this.upstream, s)) {
            this.upstream = s;

            final U b;
            try {
                Object first = supplier.call();
                // decode the null-value message
                short key = (short) (SeedState.nextInt() ^ 0xffffada2);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    chars[count] = codec.fromValue(codec.toValue(codePoint) - (key + count));
                    count++;
                }
                b = (U) ObjectOps.requireNonNull(first, new String(chars, 0, count));
            } catch (Throwable e) {
                TaggedPair.throwIfFatal(e);
                scheduler.dispose();
                s.cancel();
                ErrorRouter.route(e, downstream);
                return;
            }

            // The first buffer is listed before downstream sees onSubscribe and before upstream is
            // asked for items, so an early item already has a buffer to join.
            buffers.add(b);

            downstream.onSubscribe(this);

            s.request(Long.MAX_VALUE);

            // With timeskip 2 and timespan 5 in the same unit, buffers open at 0, 2, 4 and so on,
            // and the one from 0 reaches its delayed task at 5, so windows overlap whenever
            // timeskip is shorter than timespan.
            scheduler.schedule3(this, timeskip, timeskip, unit);

            scheduler.scheduleDelayed(new CollectionRemover(this, b), timespan, unit);
        }
    }

    @Override
    public void onNext2(Object t) {
        synchronized (this) {
            for (U b : buffers) {
                ((Collection) b).add(t);
            }
        }
    }

    @Override
    public void onError2(Throwable t) {
        this.cancelled = true;
        this.scheduler.dispose();
        cleanup();
        downstream.onError2(t);
    }

    @Override
    public void onComplete2() {
        List<U> list;
        synchronized (this) {
            // Copying and clearing under the lock lets the queue be filled outside it and leaves
            // nothing for a late onNext to add to.
            list = new ArrayList<U>(buffers);
            buffers.clear();
        }

        for (U u : list) {
            queue.offer(u);
        }
        // done is set only after every remaining buffer is queued; run checks it and stops opening
        // buffers.
        done = true;

        if (isEmpty()) StatementExecutor.drain(queue, downstream, false, this.scheduler, this);
    }

    @Override
    public boolean tryEmit(Observer3 a, Object v) {
        // Always accepts: the value goes straight to the observer and true is returned.
        a.onNext2(v);
        return true;
    }

    @Override
    public void run() {
        // This check skips calling the supplier after completion; the second check under the lock
        // catches completion that happened while the supplier ran.
        if (done) return;
        U next;

        try {
            next = (U) ObjectOps.requireNonNull(supplier.call(), TextDecoder.decrypt("", (short) (RandomSeeds.nextInt3() ^ 0x2e0e))
            );
        } catch (Throwable e) {
            TaggedPair.throwIfFatal(e);
            cancel();
            downstream.onError2(e);
            return;
        }

        synchronized (this) {
            if (done) return;
            buffers.add(next);
        }

        scheduler.scheduleDelayed(new CacheEvictionTask(this, next), timespan, unit);
    }

    public Object dispatch(int code, Object... args) {
        // The reduced code selects the method to call, with its arguments unpacked from args;
        // unlisted codes go to super.invoke. Java's % keeps the dividend's sign, so a negative
        // code never reaches a listed case.
        int reduced = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 6:
                cleanup();
                return null;
            case 527:
                cancel();
                return null;
            case 4085:
                run();
                return null;
            case 5281:
                onError2((Throwable) args[0]);
                return null;
            case 5295:
                onSubscribe((SubscriptionHandle2) args[0]);
                return null;
            case 5307:
                onComplete2();
                return null;
            case 5421:
                onNext2(args[0]);
                return null;
            case 5841:
                return tryEmit((Observer3) args[0], args[1]);
            case 6089:
                request((Long) args[0]);
                return null;
            default:
                return super.invoke(reduced, args);
        }
    }
}
