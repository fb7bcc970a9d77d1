/*
 * Relays items from an upstream to a downstream observer and switches to a fallback source when a
 * timeout indicator signals before the next item arrives. Items, errors and completion all go
 * through the arbiter, which is also what downstream subscribes to, so the fallback can later feed
 * the same downstream. Each accepted item starts a new indicator subscriber tagged with the
 * current index, and onTimeout acts only when that tag still matches. The static associate helper
 * builds an insertion-ordered map from an int array.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutSubscriber3<T, U, V> implements Subscriber3<T>, Disposable, ErrorListener {
    public final Observer3<? super T> downstream;
    public final Source5<U> firstTimeoutIndicator;
    public final ThrowingFunction3<? super T, ? extends Source5<V>> itemTimeoutIndicator;
    public final Source5<? extends T> fallback;
    public final BufferedSubscriber2<T> arbiter;
    public Subscription upstream;
    /**
     * Count of items seen. Each indicator subscriber carries the value current when it was
     * created, and onTimeout compares against it.
     */
    public volatile long index;
    public volatile boolean done;
    /**
     * Set once by onError2 or onComplete2. Afterwards, items are dropped and further errors go to
     * ErrorReportingObserver.
     */
    public boolean terminated;
    /**
     * Holds the one live indicator subscriber, so a new item can dispose the previous timer before
     * starting its own.
     */
    public final AtomicReference<Drainable> timeoutTask = new AtomicReference<>();

    public TimeoutSubscriber3(Observer3<? super T> downstream, Source5<U> firstTimeoutIndicator, ThrowingFunction3<? super T, ? extends Source5<V>> itemTimeoutIndicator, Source5<? extends T> fallback) {
        this.downstream = downstream;
        this.firstTimeoutIndicator = firstTimeoutIndicator;
        this.itemTimeoutIndicator = itemTimeoutIndicator;
        this.fallback = fallback;
        this.arbiter = new BufferedSubscriber2(downstream, this, 8);
    }

    /** Maps each element's key to its value, keeping the order of the array. */
    public static final Map associate(int[] array, KeyExtractor keySelector, KeyExtractor valueTransform) {
        int seed1 = SeedGenerator.getSeed();
        int seed2 = SeedGenerator.getSeed();
        Intrinsics.checkNotNull(array, TextDecoder.decode("", (short) (~24088 & seed1 | ~seed1 & 0x5e18), (short) (~20741 & seed2 | ~seed2 & 0x5105)));
        Intrinsics.checkNotNull(keySelector, LabelDecoder.decode("", (short) (SeedCounter.next() ^ 0xffffb432)));
        // builds the message for the last null check
        short base = (short) (SeedMask.next() ^ 0xffffb87b);
        int mask = SeedMask.next();
        short step = (short) (~-17968 & mask | ~mask & ~0x462f);
        int[] chars = new int["".length()];
        CodepointReader reader = new CodepointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codepoint = reader.nextCodepoint();
            CodecBase codec = CodecBase.forCodepoint(codepoint);
            int decoded = codec.handleCodepoint(codepoint);
            short[] keys = KeyTable.KEYS;
            short key = keys[count % keys.length];
            chars[count] = codec.length((key ^ (base + base + count * step)) + decoded);
            count++;
        }
        Intrinsics.checkNotNull(valueTransform, new String(chars, 0, count));
        int capacity = MapSizing.capacityFor(array.length);
        // Capacity comes from MapSizing but is never below 16: if capacityFor returned 4 for a
        // short array, 16 is used instead.
        Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (int element : array) {
            // With duplicate keys, the later element's value replaces the earlier one, while
            // LinkedHashMap keeps the key at its first position.
            map.put(keySelector.extractKey(element), valueTransform.extractKey(element));
        }
        return map;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // setOnce checks the new subscription against the stored upstream. Only when it succeeds
        // is the field assigned and the arbiter asked to accept it.
        if (SubscriptionHelper.setOnce(this.upstream, subscription)) {
            this.upstream = subscription;
            if (this.arbiter.tryAcceptUpstream(subscription)) {
                Observer3 subscriber = this.downstream;
                Source5 indicator = this.firstTimeoutIndicator;
                // The first-item timer is tagged 0, matching index before any item arrives, so an
                // early signal switches to the fallback. Downstream receives the arbiter before
                // the indicator is subscribed.
                if (indicator != null) {
                    RequestingSubscriber inner = new RequestingSubscriber(this, 0L);
                    if (this.timeoutTask.compareAndSet(null, inner)) {
                        subscriber.onSubscribe(this.arbiter);
                        indicator.subscribe(inner);
                    }
                } else {
                    subscriber.onSubscribe(this.arbiter);
                }
            }

        }
    }

    @Override
    public void onNext2(T item) {
        if (!this.terminated) {
            // index is bumped before offering the value, so a timer from an earlier item no longer
            // matches: after the second item index is 2, and onTimeout(1) does nothing.
            long current = this.index + 1L;
            this.index = current;
            if (this.arbiter.offerValue(item, this.upstream)) {
                Drainable previous = this.timeoutTask.get();
                if (previous != null) {
                    // The previous timer is disposed before a new one exists, so it cannot fire
                    // for the item just delivered.
                    previous.dispose();
                }

                Object timeoutSource;
                try {
                    timeoutSource = this.itemTimeoutIndicator.apply(item);
                } catch (Throwable error) {
                    // A throwing selector is reported and sent straight to downstream, and no new
                    // timer is started.
                    TaggedPair.report(error);
                    this.downstream.onError2(error);
                    return;
                }

                // builds the message for the null check of the timeout source
                int seed1 = Sequence.nextInt();
                short base = (short) ((seed1 | 0xffffc0e0) & (~seed1 | ~-16160));
                int seed2 = Sequence.nextInt();
                short offset = (short) (~-5857 & seed2 | ~seed2 & ~0x16e0);
                int[] chars = new int["".length()];
                CodepointReader reader = new CodepointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codepoint = reader.nextCodepoint();
                    CodecBase codec = CodecBase.forCodepoint(codepoint);
                    int decoded = codec.handleCodepoint(codepoint);
                    chars[count] = codec.length(base + count + decoded + offset);
                    count++;
                }
                String message = new String(chars, 0, count);

                Source5 indicator;
                try {
                    // A null indicator fails here and is handled like a throwing selector.
                    indicator = (Source5) ObjectOps.requireNonNull(timeoutSource, message);
                } catch (Throwable error) {
                    TaggedPair.report(error);
                    this.downstream.onError2(error);
                    return;
                }

                RequestingSubscriber inner = new RequestingSubscriber(this, current);
                // If timeoutTask no longer holds previous, the new indicator is never subscribed.
                if (this.timeoutTask.compareAndSet(previous, inner)) {
                    indicator.subscribe(inner);
                }

            }
        }
    }

    @Override
    public void onError2(Throwable error) {
        // Errors after termination never reach downstream. The first error marks termination and
        // is passed on through the arbiter.
        if (this.terminated) {
            ErrorReportingObserver.reportError(error);
        } else {
            this.terminated = true;
            this.dispose();
            this.arbiter.offerError(error, this.upstream);
        }
    }

    @Override
    public void onComplete2() {
        if (!this.terminated) {
            this.terminated = true;
            this.dispose();
            this.arbiter.acceptUpstream(this.upstream);
        }
    }

    @Override
    public void drain() {
        // Sets the cancelled flag before cancelling upstream and disposing whatever timer
        // timeoutTask holds.
        this.done = true;
        this.upstream.cancel();
        DisposableHelper.dispose(this.timeoutTask);
    }

    @Override
    public boolean isCancelled2() {
        return this.done;
    }

    @Override
    public void onTimeout(long timeoutIndex) {
        // Only the timer tagged with the latest index switches over. The fallback is subscribed
        // through a SafeObserver8 around the arbiter, so downstream keeps the same subscription.
        if (timeoutIndex == this.index) {
            this.dispose();
            this.fallback.subscribe(new SafeObserver8(this.arbiter));
        }

    }

    @Override
    public Object invoke(int i, Object... args) {
        Boolean result = null;
        // Each remainder maps to one callback. Only 6409 yields a value, the Boolean from
        // isCancelled2, and unmatched remainders return null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281:
                onError2((Throwable) args[0]);
                break;
            case 5295:
                onSubscribe((Subscription) args[0]);
                break;
            case 5307:
                onComplete2();
                break;
            case 5415:
                dispose();
                break;
            case 5421:
                onNext2((T) args[0]);
                break;
            case 6217:
                onTimeout(((Long) args[0]).longValue());
                break;
            case 6409:
                result = Boolean.valueOf(isCancelled2());
                break;
            default:
                return null;
        }
        return result;
    }

    // both Subscriber3 and Disposable bring a dispatch entry; the operations go through invoke
    @Override
    public Object dispatch(int i, Object... args) {
        return invoke(i, args);
    }
}
