/*
 * Collects upstream items into overlapping buffers. Each buffer opens on a periodic tick and is
 * released by a delayed task after timespan. Open buffers live in the buffers list, guarded by
 * synchronized(this), and the item case adds each item to every open buffer. The subscribe case
 * opens the first buffer and schedules this Runnable every timeshift; the tick case opens further
 * buffers, each with its own delayed release. On completion the open buffers move into the
 * inherited queue and are drained downstream. On error or cancel the scheduler is drained and
 * resources are released. A static sumOf helper totals BigInteger keys for an array of longs.
 */
package app.core;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TimedBufferSubscriber6<T, U extends Collection<? super T>> extends QueueDrainSubscriber2 implements Runnable, Drainable {
    /**
     * Replaced only when DisposableHelper.replace accepts a new Drainable in the subscribe case;
     * the cancel case calls its drain.
     */
    public Drainable upstream;
    /**
     * Called for every new buffer. A throw or a null result ends the stream with an error instead
     * of opening that buffer.
     */
    public final Callable<U> bufferSupplier;
    /**
     * How long each buffer stays open after it is created before its delayed release task runs, in
     * unit.
     */
    public final long timespan;
    /**
     * Gap between buffer openings, used as both the initial delay and the period of the repeating
     * schedule.
     */
    public final long timeshift;
    public final TimeUnit unit;
    public final AbstractScheduler scheduler;
    /**
     * Open buffers in creation order. Each access is inside synchronized(this), except the first
     * add in the subscribe case, which runs before any task is scheduled.
     */
    public final List<U> buffers;

    public TimedBufferSubscriber6(Subscriber2<? super U> actual, Callable<U> bufferSupplier, long timespan, long timeshift, TimeUnit unit, AbstractScheduler scheduler) {
        // The parent receives the downstream subscriber and a fresh queue, which the completion
        // case fills with finished buffers.
        super(actual, new TaskQueue6<>());
        this.bufferSupplier = bufferSupplier;
        this.timespan = timespan;
        this.timeshift = timeshift;
        this.unit = unit;
        this.scheduler = scheduler;
        this.buffers = new LinkedList<>();
    }

    // Routes an obfuscated call id to the subscriber's implementations.
    private Object dispatchBuffer(int id, Object... args) {
        Boolean result = null;
        int caseId = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseId) {
            case 5:
                // Drops every open buffer under the lock without emitting it.
                synchronized (this) {
                    buffers.clear();
                    break;
                }
            case 4085:
                {
                    // A cancelled subscriber opens no new buffer.
                    if (cancelled) {
                        break;
                    }
                    Throwable error;
                    supply: {
                        Object supplied;
                        try {
                            // A throwing supplier jumps to the error steps below through the
                            // labeled break.
                            supplied = bufferSupplier.call();
                        } catch (Throwable e) {
                            error = e;
                            break supply;
                        }
                        int offsetSeed = IntSource.nextInt();
                        short offset = (short) (~16097 & offsetSeed | ~offsetSeed & 0x3ee1);
                        short step = (short) (IntSource.nextInt() ^ 0x5e68);
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int ch = iterator.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int mask = index * step ^ offset;
                            // (mask & code) + (mask | code) equals mask + code, so each character
                            // is shifted up by index*step XOR offset.
                            codes[index] = codec.fromCode((mask & code) + (mask | code));
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        check: {
                            Collection collection;
                            try {
                                // A null buffer from the supplier throws here with the built
                                // message and takes the same error path.
                                collection = (Collection) ObjectOps.requireNonNull(supplied, message);
                            } catch (Throwable e) {
                                error = e;
                                break check;
                            }
                            synchronized (this) {
                                // Cancellation is checked again under the lock, since it may have
                                // been set while the supplier ran. If so, the new buffer is
                                // neither stored nor scheduled.
                                if (cancelled) {
                                    break;
                                }
                                ((List) buffers).add(collection);
                            }
                            // The buffer is stored before its PendingRelease task is scheduled for
                            // timespan later, so items that arrive before the release go into it.
                            scheduler.scheduleDelayed(new PendingRelease(this, collection), timespan, unit);
                            // Success leaves the switch here, so the error steps below run only
                            // after a break out of supply or check.
                            break;
                        }
                    }
                    // On failure the error is reported and drain() is called before the downstream
                    // receives onError3.
                    TaggedPair.reportError(error);
                    drain();
                    actual.onError3(error);
                    break;
                }
            case 5281:
                {
                    Throwable error = (Throwable) args[0];
                    // Marks the stream done, drains the scheduler and releases resources, then
                    // passes the error downstream. Open buffers are not emitted on this path.
                    done = true;
                    scheduler.drain();
                    releaseResources();
                    actual.onError3(error);
                    break;
                }
            case 5307:
                {
                    List pending;
                    synchronized (this) {
                        // Copies the buffers and clears them under the lock, so the queue offers
                        // and the drain loop run without holding it. Order is kept: buffers A then
                        // B become queue entries A, B.
                        pending = new ArrayList<>(buffers);
                        buffers.clear();
                    }
                    for (Collection collection : (List<Collection>) pending) {
                        queue.offer(collection);
                    }
                    done = true;
                    // The buffers are queued and done is set before this check. The drain loop
                    // runs only when enter() returns true.
                    if (enter()) {
                        DrainSupport.drainLoop(queue, actual, false, scheduler, this);
                    }
                    break;
                }
            case 5415:
                // The flag makes cancellation run once, so a second call does nothing. The order
                // is scheduler, then local resources, then upstream.
                if (!cancelled) {
                    cancelled = true;
                    scheduler.drain();
                    releaseResources();
                    upstream.drain();
                }
                break;
            case 5421:
                {
                    Object value = args[0];
                    synchronized (this) {
                        // Each item goes into every open buffer under the lock, so with
                        // overlapping windows one item can land in several buffers. With no buffer
                        // open, the item is dropped.
                        for (U collection : buffers) {
                            collection.add((T) value);
                        }
                        break;
                    }
                }
            case 5831:
                {
                    Drainable drainable = (Drainable) args[0];
                    // When replace returns false, this case does nothing further.
                    if (DisposableHelper.replace(upstream, drainable)) {
                        upstream = drainable;
                        Throwable error;
                        supply: {
                            Object supplied;
                            try {
                                supplied = bufferSupplier.call();
                            } catch (Throwable e) {
                                error = e;
                                break supply;
                            }
                            int keySeed = SeedStore.classSeed();
                            short key = (short) (~-20302 & keySeed | ~keySeed & ~0x4f4d);
                            int[] codes = new int["".length()];
                            CharIterator iterator = new CharIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int ch = iterator.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                // (key & key) + (key | key) is key + key, so sum starts at twice
                                // the key. The two carry loops then add the index and the
                                // character code.
                                int sum = (key & key) + (key | key);
                                int carry = index;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                while (code != 0) {
                                    int next = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = next;
                                }
                                codes[index] = codec.fromCode(sum);
                                int increment = 1;
                                while (increment != 0) {
                                    int next = index ^ increment;
                                    increment = (index & increment) << 1;
                                    index = next;
                                }
                            }
                            String message = new String(codes, 0, index);
                            check: {
                                Collection collection;
                                try {
                                    collection = (Collection) ObjectOps.requireNonNull(supplied, message);
                                } catch (Throwable e) {
                                    error = e;
                                    break check;
                                }
                                ((List) buffers).add(collection);
                                actual.onSubscribe(this);
                                AbstractScheduler worker = scheduler;
                                long period = timeshift;
                                // This Runnable first runs after timeshift and then every
                                // timeshift, and the first buffer is released after timespan. For
                                // example, with timespan 5 and timeshift 2, buffers open at 0, 2
                                // and 4, so three are open just after 4 until the first is
                                // released at 5.
                                worker.schedule3(this, period, period, unit);
                                scheduler.scheduleDelayed(new RemoveTask2(this, collection), timespan, unit);
                                break;
                            }
                        }
                        // If the first buffer fails, the scheduler is drained and the new
                        // upstream's drain is called. The error then goes out through
                        // CompletedFutures.error, because onSubscribe has not been sent downstream
                        // on this path.
                        TaggedPair.reportError(error);
                        scheduler.drain();
                        drainable.drain();
                        CompletedFutures.error(error, actual);
                    }
                    break;
                }
            case 6409:
                // The only case here that yields a value. The others return null, except ids that
                // are passed to the parent.
                result = cancelled;
                break;
            case 6488:
                ((Subscriber2) args[0]).onNext((Collection) args[1]);
                break;
            default:
                // Any other remainder goes to QueueDrainSubscriber2.dispatch.
                return super.dispatch(caseId, args);
        }
        return result;
    }

    public static Object dispatchSum(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 7:
                {
                    long[] values = (long[]) args[0];
                    KeyExtractor extractor = (KeyExtractor) args[1];
                    int offsetSeed = SeedStore.classSeed();
                    short offset = (short) ((offsetSeed | 0xffffc70e) & (~offsetSeed | ~-14578));
                    int stepSeed = SeedStore.classSeed();
                    short step = (short) (~-15442 & stepSeed | ~stepSeed & ~0x3c51);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.values;
                        short tableKey = table[index % table.length];
                        int sum = offset;
                        int carry = offset;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int product = index * step;
                        // (sum & product) + (sum | product) is sum + product. Since the carry loop
                        // made sum equal to offset+offset, mask is 2*offset + index*step.
                        int mask = (sum & product) + (sum | product);
                        // (~mask & tableKey | ~tableKey & mask) is mask XOR tableKey, which is
                        // then added to the character code.
                        codes[index] = codec.fromCode((~mask & tableKey | ~tableKey & mask) + code);
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    MessageTask.checkNotNull(values, new String(codes, 0, index));
                    int firstSeed = RandomSource.nextInt2();
                    int secondSeed = RandomSource.nextInt2();
                    MessageTask.checkNotNull(extractor,
                            CharsetNames.decodeText4("",
                            (short) (~-8745 & firstSeed | ~firstSeed & ~0x2228), (short) ((secondSeed | 0xffff93da) & (~secondSeed | ~-27686))));
                    // Starts at zero, so an empty array returns BigInteger zero.
                    BigInteger total = BigInteger.valueOf(0L);
                    short totalKey = (short) (Sequence.nextInt() ^ 0xffff8baa);
                    int totalSeed = Sequence.nextInt();
                    NodeMap.requireNonNull(total,
                            HashRepair.decodeString5("", totalKey, (short) (~-25736 & totalSeed | ~totalSeed & ~0x6487)));
                    for (long value : values) {
                        // Each extractKey result is cast to BigInteger, so any other type throws
                        // ClassCastException and null makes add throw. For example, values {1, 2}
                        // with keys v*10 give totals 10 and then 30.
                        total = total.add((BigInteger) extractor.extractKey(value));
                        int shiftSeed = RandomSeeds.nextInt3();
                        short shift = (short) ((shiftSeed | 0x296a) & (~shiftSeed | ~10602));
                        int addSeed = RandomSeeds.nextInt3();
                        short add = (short) (~12405 & addSeed | ~addSeed & 0x3075);
                        int[] stepCodes = new int["".length()];
                        CharIterator stepIterator = new CharIterator("");
                        int stepLength = 0;
                        while (stepIterator.hasNext()) {
                            int ch = stepIterator.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each character is shifted down by shift plus its position; the next
                            // line then shifts it up by add.
                            int shifted = codec.toCode(ch) - ((shift & stepLength) + (shift | stepLength));
                            stepCodes[stepLength] = codec.fromCode((shifted & add) + (shifted | add));
                            int increment = 1;
                            while (increment != 0) {
                                int next = stepLength ^ increment;
                                increment = (stepLength & increment) << 1;
                                stepLength = next;
                            }
                        }
                        // The running total is null-checked after every addition.
                        NodeMap.requireNonNull(total, new String(stepCodes, 0, stepLength));
                    }
                    return total;
                }
            default:
                return null;
        }
    }

    /**
     * Forwards to dispatchSum with a fixed id and casts the result.
     */
    public static final BigInteger sumOf(long[] values, KeyExtractor extractor) {
        return (BigInteger) dispatchSum(296737, values, extractor);
    }

    /**
     * Each public callback forwards a fixed id to dispatchBuffer, which chooses the case after
     * reducing the id.
     */
    @Override
    public void run() {
        dispatchBuffer(412913);
    }

    @Override
    public void onError3(Throwable error) {
        dispatchBuffer(315199, error);
    }

    @Override
    public void onComplete() {
        dispatchBuffer(519639);
    }

    @Override
    public void drain() {
        dispatchBuffer(242799);
    }

    @Override
    public void onNext(Object value) {
        dispatchBuffer(275775, value);
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        dispatchBuffer(203651, drainable);
    }

    public void releaseResources() {
        dispatchBuffer(217607);
    }

    @Override
    public boolean isCancelled2() {
        // Unboxes the dispatcher result, which is non-null only from the cancelled-flag case.
        return (Boolean) dispatchBuffer(52567);
    }

    @Override
    public void emit(Subscriber2 subscriber, Object value) {
        dispatchBuffer(553790, subscriber, value);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchBuffer(id, args);
    }
}
