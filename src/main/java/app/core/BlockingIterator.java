/*
 * Turns a Publisher into a blocking Iterator. The first fetch wraps the source in a
 * MaterializingPublisher and subscribes the shared LatestItemSubscriber; after that, each fetch
 * waits on that subscriber's queue for one notification. The fields started, fresh, nextValue,
 * hasMore and error carry state between hasNext and next without synchronization. Every method
 * routes through dispatchIterator or dispatchStatic with a fixed id, and the id's remainder modulo
 * a runtime-derived divisor picks the case. The static dispatcher also holds two unrelated
 * helpers: a power-of-two test and a double-array filter.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * An {@link Iterator} that subscribes to a {@link Publisher} on first use and exposes its values via
 * {@code hasNext()} and {@code next()}, blocking the caller until a notification is available.
 */
public final class BlockingIterator<T> implements Iterator<T> {
    /**
     * Set on the first fetch, so the subscription is made once.
     */
    public boolean started;
    public final Publisher<T> source;
    public final LatestItemSubscriber<T> queue;
    /**
     * Cleared when a terminal notification arrives; after that the hasNext check returns false
     * without fetching.
     */
    public boolean hasMore = true;
    /**
     * True while no value is buffered in nextValue. A successful fetch clears it, and next sets it
     * again after handing the value out.
     */
    public boolean fresh = true;
    public T nextValue;
    /**
     * Once set, each later hasNext or next call rethrows it wrapped.
     */
    public Throwable error;

    public BlockingIterator(Publisher<T> publisher, LatestItemSubscriber<T> queue) {
        this.source = publisher;
        this.queue = queue;
    }

    @Override
    public boolean hasNext() {
        return (Boolean) this.dispatchIterator(312590);
    }

    private Object dispatchIterator(int id, Object... args) {
        Object result;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    boolean alreadyStarted = this.started;
                    boolean gotValue = true;
                    if (!alreadyStarted) {
                        this.started = true;
                        // The request count is set to 1 before subscribing, so the subscriber is
                        // primed for a single notification.
                        this.queue.nextCount.set(1);
                        Publisher<T> publisher = this.source;
                        new MaterializingPublisher<>(publisher).subscribe(this.queue);
                    }
                    Result2 notification;
                    try {
                        LatestItemSubscriber<T> subscriber = this.queue;
                        // The count is re-armed before each take, so the subscriber can accept the
                        // next notification; take then waits until one is queued.
                        subscriber.nextCount.set(1);
                        notification = subscriber.queue.take();
                    } catch (InterruptedException e) {
                        // On interrupt the subscriber is drained and the error recorded, so later
                        // calls rethrow instead of waiting again.
                        this.queue.drain();
                        this.error = e;
                        throw ExceptionUtils.wrapRuntime(e);
                    }
                    // A value notification is buffered. A terminal one ends iteration: only an
                    // error terminal throws, while plain completion returns false.
                    if (notification.hasValue()) {
                        this.fresh = false;
                        this.nextValue = (T) notification.getValue();
                    } else {
                        this.hasMore = false;
                        if (!notification.isEmpty()) {
                            this.error = notification.getError();
                            throw ExceptionUtils.wrapRuntime(this.error);
                        }
                        gotValue = false;
                    }
                    result = gotValue;
                    break;
                }
            case 2672:
                {
                    Throwable e = this.error;
                    if (e != null) {
                        throw ExceptionUtils.wrapRuntime(e);
                    }
                    // With no buffered value a fetch is needed; with one already buffered the
                    // answer is true without waiting. After completion, hasMore short-circuits to
                    // false.
                    result = this.hasMore && (!this.fresh || this.hasPendingValue());
                    break;
                }
            case 3086:
                {
                    Throwable e = this.error;
                    if (e != null) {
                        throw ExceptionUtils.wrapRuntime(e);
                    }
                    // hasNext fetches if needed, and setting fresh afterwards marks the buffered
                    // value consumed, so the following call fetches again.
                    if (this.hasNext()) {
                        this.fresh = true;
                        result = this.nextValue;
                        break;
                    }
                    // The exception message is built one character at a time from seed-derived
                    // keys, a repeating KeyTable mask and the position; NoSuchElementException is
                    // thrown when the sequence is exhausted.
                    int seed = MersenneTwisterRandom.randomInt();
                    short key = (short) ((seed | 0xffffe16d) & (~seed | ~-7827));
                    short step = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff7cf);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.VALUES;
                        short mask = table[index % table.length];
                        int doubled = key + key;
                        int offset = index * step;
                        int total = (doubled & offset) + (doubled | offset);
                        codes[index] = codec.fromCode((~total & mask | ~mask & total) + code);
                        index++;
                    }
                    String message = new String(codes, 0, index);
                    throw new NoSuchElementException(message);
                }
            case 3986:
                {
                    // This case always throws UnsupportedOperationException, with its message
                    // built per character from two seed-derived keys and the position.
                    int seed = RandomSeeds.nextInt3();
                    short key = (short) (~27343 & seed | ~seed & 0x6acf);
                    int seed1 = RandomSeeds.nextInt3();
                    short key1 = (short) (~26026 & seed1 | ~seed1 & 0x65aa);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        int code = codec.toCode(ch);
                        int sum = key + index;
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.fromCode(sum + key1);
                        index++;
                    }
                    String message = new String(codes, 0, index);
                    throw new UnsupportedOperationException(message);
                }
            default:
                return null;
        }
        return result;
    }

    private boolean hasPendingValue() {
        return (Boolean) this.dispatchIterator(422018);
    }

    public static boolean isPowerOfTwo(int value) {
        return (Boolean) dispatchStatic(600057, value);
    }

    public static Object dispatchStatic(int id, Object... args) {
        Object result;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                {
                    int value = (Integer) args[0];
                    // Adding -1 through the carry loop gives sum = value - 1, and value + sum -
                    // (value | sum) equals value & sum, so the test is value & (value - 1) == 0.
                    // For 8, 8 & 7 = 0, so true; for 6, 6 & 5 = 4, so false. Zero and
                    // Integer.MIN_VALUE also give true.
                    int carry = -1;
                    int sum = value;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    result = value + sum - (value | sum) == 0;
                    break;
                }
            case 4:
                {
                    double[] values = (double[]) args[0];
                    // The predicate's extractKey result is cast to Boolean, so it must return one.
                    KeyExtractor predicate = (KeyExtractor) args[1];
                    int seed = SeedState.getSeedIndex();
                    short key = (short) ((seed | 0x7bca) & (~seed | ~31690));
                    int seed1 = SeedState.getSeedIndex();
                    short step = (short) (~28159 & seed1 | ~seed1 & 0x6dff);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.VALUES;
                        short mask = table[index % table.length];
                        int offset = index * step;
                        codes[index] = codec.fromCode(code - (mask ^ (offset & key) + (offset | key)));
                        index++;
                    }
                    // Both arguments pass through checkNotNull before any element is tested.
                    MessageTask.checkNotNull(values, new String(codes, 0, index));
                    MessageTask.checkNotNull(predicate,
                            StringDecoderA.decryptString("", (short) (RandomSeeds.nextInt3() ^ 0xc2b)));
                    // Matching values are boxed into an ArrayList in their original order; an
                    // empty array or no matches yields an empty list.
                    Collection collection = new ArrayList<>();
                    for (double d : values) {
                        if ((Boolean) predicate.extractKey(d)) {
                            collection.add(d);
                        }
                    }
                    result = collection;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static final List filterDoubles(double[] values, KeyExtractor predicate) {
        return (List) dispatchStatic(323110, values, predicate);
    }

    /**
     * Returns the next value of the iterator, blocking the caller if
     * no value is available yet.
     * @return the next value
     */
    @Override
    public T next() {
        return (T) this.dispatchIterator(121778);
    }

    /**
     * Unsupported operation.
     * @throws UnsupportedOperationException as the iterator is read-only
     */
    @Override
    public void remove() {
        this.dispatchIterator(195212);
    }

    /**
     * Exposes the instance dispatcher by id.
     */
    public Object dispatch(int id, Object... args) {
        return this.dispatchIterator(id, args);
    }
}
