/*
 * Acts as one inner subscriber of a ZipCoordinator2. Each event updates this subscriber's state
 * and then calls parent.drain() so the coordinator can consume from all of its inner queues. Items
 * go into a bounded queue sized by prefetch. done and error are written here and read by the
 * parent, and error is always written before the volatile done. Both onSubscribe forms end up
 * storing a Disposable in upstream. The static foldBack performs a right fold over an int array.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerQueueSubscriber<T, R> implements Observer<T>, Subscriber2<T> {

    private static Object foldBackImpl(int opcode, Object... args) {
        // Opcodes are reduced by a runtime key before they are dispatched.
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 2:
                int[] ints = (int[]) args[0];
                Combiner combiner = (Combiner) args[1];
                int baseSeed = OffsetProvider.getOffset();
                short base = (short) ((baseSeed | 0x52f1) & (~baseSeed | ~21233));
                int stepSeed = OffsetProvider.getOffset();
                short step = (short) (~1214 & stepSeed | ~stepSeed & 0x4be);
                // Decode the message for the null check.
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    chars[length] = codec.decodeStep(codec.encodeStep(code) - (base + length) + step);
                    // (a & 1) + (a | 1) equals a + 1, because (a & b) + (a | b) = a + b. For
                    // example length 4 gives 0 + 5 = 5.
                    length = (length & 1) + (length | 1);
                }
                Checks.checkNotNull(ints, new String(chars, 0, length));
                Checks.checkNotNull(combiner, LabelDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x5ca1)));
                // A negative index skips the fold and leads to the exception thrown below.
                int r = ArraysS7.findLastIndex(ints);
                if (r >= 0) {
                    // The accumulator starts from the last element. The combiner is then called
                    // with each earlier element first and the accumulator second, moving toward
                    // index 0. For three elements the calls are (ints[1], ints[2]) and then
                    // (ints[0], result).
                    int acc = Counter.encode(ints[r]);
                    for (int i = r - 1; i >= 0; --i) {
                        acc = ((Counter) combiner.apply(Counter.reverse(Counter.encode(ints[i])), new Counter(acc))).value;
                    }
                    return acc;
                }
                short messageKey = (short) (SeedGenerator.getSeed() ^ 0xa3f);
                int messageSeed = SeedGenerator.getSeed();
                short messageStep = (short) ((messageSeed | 0x1948) & (~messageSeed | ~6472));
                // Decode the exception message.
                int[] messageChars = new int["".length()];
                StringCharReader messageReader = new StringCharReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int code = messageReader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int encoded = codec.encodeStep(code);
                    int shift = messageLength * messageStep;
                    messageChars[messageLength] = codec.decodeStep(((shift | messageKey) & (~shift | ~messageKey)) + encoded);
                    messageLength++;
                }
                // Reached when the index lookup gives a negative result, so there is nothing to
                // fold.
                throw new UnsupportedOperationException(new String(messageChars, 0, messageLength));
        }
        return null;
    }

    public static final int foldBack(int[] ints, Combiner combiner) {
        return (int) foldBackImpl(2, ints, combiner);
    }

    public final ZipCoordinator2<T, R> parent;

    /**
     * Buffers items until the coordinator drains them. Its capacity is the prefetch given to the
     * constructor.
     */
    public final ConcurrentArrayQueue<T> queue;

    /**
     * Set through DisposableHelper.set, so that helper's rules govern replacing or disposing a
     * reference that is already there.
     */
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();

    /**
     * Volatile so that a drain on another thread sees termination. It is set only after error, so
     * a reader that sees true also sees the error.
     */
    public volatile boolean done;

    public Throwable error;

    private Object handleEvent(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 5421:
                // The result of offer is ignored, and drain runs after every item.
                queue.offer((T) args[0]);
                parent.drain();
                break;
            case 5307:
                done = true;
                parent.drain();
                break;
            case 5281:
                error = (Throwable) args[0];
                done = true;
                parent.drain();
                break;
            case 5831:
                Disposable d = (Disposable) args[0];
                DisposableHelper.set(upstream, d);
                break;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return handleEvent(opcode, args);
    }

    public InnerQueueSubscriber(ZipCoordinator2<T, R> parent, int prefetch) {
        this.parent = parent;
        this.queue = new ConcurrentArrayQueue<>(prefetch);
    }

    @Override
    public void onSubscribe(Disposable d) {
        handleEvent(599291, d);
    }

    @Override
    public void onNext(T t) {
        handleEvent(414249, t);
    }

    @Override
    public void onError3(Throwable e) {
        handleEvent(658087, e);
    }

    @Override
    public void onComplete() {
        handleEvent(25089);
    }

    @Override
    public void onSubscribe(Drainable d) {
        // A Drainable that is not already Disposable gets an adapter that forwards drain and
        // isCancelled2. This way the upstream field always holds a Disposable.
        handleEvent(599291, d instanceof Disposable ? d : new Disposable() {
            @Override
            public void drain() {
                d.drain();
            }

            @Override
            public boolean isCancelled2() {
                return d.isCancelled2();
            }
        });
    }

    @Override
    public void onError(Throwable e) {
        // Both error callbacks share one path.
        onError3(e);
    }
}
