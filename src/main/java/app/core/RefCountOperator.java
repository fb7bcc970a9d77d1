/*
 * Lets many subscribers share a source under a reference count. A ReentrantLock serializes
 * subscription, and an atomic counter decides the path: the call that raises the count to 1
 * connects to the source through a SourceConsumer2, and later calls wrap their subscriber in a
 * RefCountObserver tied to the current CompositeDisposable2 connection. Disposal of such an
 * observer goes through a DisposeRunnable built by createDisposable. A static helper draws a
 * random int from a range, and the dispatch methods reach members by numeric index.
 */
package app.core;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public final class RefCountOperator<T> extends SourceWrapper2<T, T> {

    public final ReentrantLock lock;

    public final ObservableBase<? extends T> source4;
    /**
     * volatile so a value written by one thread is seen at once by threads subscribing later.
     */
    public volatile CompositeDisposable2 connection;
    /**
     * Only the subscribeActual call that raises this to exactly 1 takes the connecting path; every
     * other call joins the existing connection.
     */
    public final AtomicInteger subscriptionCount;

    public RefCountOperator(ObservableBase<T> source) {
        super(source);
        this.source4 = source;
        this.connection = new CompositeDisposable2();
        this.subscriptionCount = new AtomicInteger();
        this.lock = new ReentrantLock();
    }

    /**
     * Both null checks test range; the shared default RandomSource is checked with its own
     * message, then RangeRandom.nextInt draws the value, and an IllegalArgumentException from it
     * becomes a NoSuchElementException carrying the same message.
     */
    public static final int randomIn(NumberRange range) {
        MessageTask.checkNotNull(range, PairDecoder.decode("", (short) (KeySeed.get() ^ 0x7a0d),
                (short) (KeySeed.get() ^ 0x4617)));
        RandomSource random = (RandomSource) RandomSource.DEFAULT;
        short shift = (short) (SeedGenerator.getSeed() ^ 0x1d86);
        short offset = (short) (SeedGenerator.getSeed() ^ 0x431f);
        // Decodes the message for the second null check on the range.
        int[] rangeMessage = new int["".length()];
        CharCursor rangeCursor = new CharCursor("");
        int rangeCount = 0;
        while (rangeCursor.hasNext()) {
            int current = rangeCursor.next();
            GlyphCodec codec = GlyphCodec.of(current);
            // Each code point is mapped to a value, moved back by shift plus its position and
            // forward by offset, then mapped back; rangeCount doubles as the output length.
            rangeMessage[rangeCount] = codec.fromValue(codec.toValue(current) - (shift + rangeCount) + offset);
            rangeCount++;
        }
        MessageTask.checkNotNull(range, new String(rangeMessage, 0, rangeCount));
        short base = (short) (ShiftSeed.get() ^ -28402);
        // Decodes the message for the null check on the random source.
        int[] randomMessage = new int["".length()];
        CharCursor randomCursor = new CharCursor("");
        int randomCount = 0;
        while (randomCursor.hasNext()) {
            int current = randomCursor.next();
            GlyphCodec codec = GlyphCodec.of(current);
            // Here each value moves forward by twice base plus its position.
            randomMessage[randomCount] = codec.fromValue(codec.toValue(current) + base + base + randomCount);
            randomCount++;
        }
        MessageTask.checkNotNull(random, new String(randomMessage, 0, randomCount));
        try {
            return RangeRandom.nextInt(random, range);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
    }

    // Routes an encoded call index to the matching static member.
    public static Object dispatchStatic(int pass, Object... args) {
        switch (pass % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 266:
                return randomIn((NumberRange) args[0]);
            default:
                return null;
        }
    }

    @Override
    public void subscribeActual(final Subscriber2<? super T> subscriber) {
        // The lock is taken before the count is read, so deciding who connects and starting that
        // connection happen under one lock.
        lock.lock();

        if (subscriptionCount.incrementAndGet() == 1) {
            // The finally block unlocks only while this flag is still true; the same flag goes to
            // the SourceConsumer2 built by connect, so what that consumer does with it decides
            // whether the lock is released here.
            final AtomicBoolean writeLocked = new AtomicBoolean(true);

            try {
                source4.subscribeActual(connect(subscriber, writeLocked));
            } finally {
                if (writeLocked.get()) {
                    lock.unlock();
                }
            }
        } else {
            // Joining subscribers always release the lock, even if subscribing throws.
            try {
                subscribeWith(subscriber, connection);
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * The downstream receives onSubscribe before the observer is subscribed to source4, so it
     * holds its subscription before any upstream signal can arrive.
     */
    public void subscribeWith(Subscriber2<? super T> subscriber, CompositeDisposable2 srt) {
        Drainable disposable = createDisposable(srt);
        RefCountObserver<T> subscription = new RefCountObserver<>(this, subscriber, srt, disposable);
        subscriber.onSubscribe(subscription);
        source4.subscribe(subscription);
    }

    private Handler6<Drainable> connect(final Subscriber2<? super T> subscriber, final AtomicBoolean writeLocked) {
        return new SourceConsumer2(this, subscriber, writeLocked);
    }

    private Drainable createDisposable(final CompositeDisposable2 srt) {
        // The resulting Drainable runs a DisposeRunnable bound to this operator and the given
        // composite.
        return DistinctOperator2.fromRunnable(new DisposeRunnable(this, srt));
    }

    // Routes an encoded call index to the matching member, falling back to the superclass.
    @Override
    public Object dispatch(int pass, Object... args) {
        // The index is reduced once here, and the reduced value is what reaches the superclass
        // dispatch.
        int reduced = pass % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (reduced) {
            case 181:
                subscribeActual((Subscriber2<? super T>) args[0]);
                return null;
            case 264:
                subscribeWith((Subscriber2<? super T>) args[0], (CompositeDisposable2) args[1]);
                return null;
            case 268:
                return createDisposable((CompositeDisposable2) args[0]);
            case 269:
                return connect((Subscriber2<? super T>) args[0], (AtomicBoolean) args[1]);
            default:
                return super.dispatch(reduced, args);
        }
    }

    public static int UNSET = -1;
}
