/*
 * Defines a publisher stage that lets a caller-supplied function rebuild an upstream stream. At
 * subscription time, source values are fed into a fresh Subject2, the transformer builds a new
 * Publisher from that subject, and the result is delivered to the downstream subscriber. The file
 * also has two static helpers: a map predicate test and a three-way combine that null-checks its
 * inputs before calling TripleOps. Each entry point goes through a dispatcher whose case is chosen
 * by the opcode modulo 0x7c9f1820 XOR DispatchKey.nextInt().
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class ObservableTransform<T, R> extends SourceWrapper2<T, R> {

    /**
     * Function applied once per subscription to a new Subject2; it must return a non-null
     * Publisher, or the downstream receives an error.
     */
    public final ThrowingFunction3<? super Observable5<T>, ? extends Publisher<R>> transformer;

    public ObservableTransform(Publisher<T> source,
                               ThrowingFunction3<? super Observable5<T>, ? extends Publisher<R>> transformer) {
        super(source);
        this.transformer = transformer;
    }

    /**
     * Returns true when no entry makes the predicate return true.
     */
    public static final boolean noneMatch(Map map, KeyExtractor predicate) {
        return (Boolean) dispatchStatic(66205, map, predicate);
    }

    public static CombinedValue combine(ValueSource first, ValueSource second, ValueSource third) {
        return (CombinedValue) dispatchStatic(224462, first, second, third);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ DispatchKey.nextInt())) {
            case 265: {
                Map map = (Map) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                int key = DispatchKey.nextInt();
                // (key | 0x1044) & (~key | ~4164) is key XOR 0x1044, since 0x1044 equals 4164.
                Objects2.requireNonNull(map, ShortKeyDecoder.decode("", (short) ((key | 0x1044) & (~key | ~4164))));

                // builds the null-check message for the predicate
                short seed = (short) (DispatchKey.nextInt() ^ 0x74ab);
                int[] chars = new int["".length()];
                CodePointIterator codePoints = new CodePointIterator("");
                int length = 0;
                while (codePoints.hasNext()) {
                    int codePoint = codePoints.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.toValue(codePoint);
                    int shift = seed;
                    // Same XOR-and-carry addition as elsewhere, so shift becomes seed plus the
                    // current character index.
                    int carry = length;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    chars[length] = codec.fromValue(decoded - shift);
                    // (length & 1) + (length | 1) equals length + 1; for example, 2 gives 0 + 3 =
                    // 3 and 3 gives 1 + 3 = 4.
                    length = (length & 1) + (length | 1);
                }
                Objects2.requireNonNull(predicate, new String(chars, 0, length));

                boolean matchesNone = true;
                // An empty map skips the scan and returns true.
                if (!map.isEmpty()) {
                    Iterator iterator = map.entrySet().iterator();
                    while (iterator.hasNext()) {
                        // Stops at the first entry the predicate accepts, so later entries are
                        // never passed to it.
                        if ((Boolean) predicate.extractKey((Map.Entry) iterator.next())) {
                            matchesNone = false;
                            break;
                        }
                    }
                }
                return matchesNone;
            }

            case 266: {
                ValueSource first = (ValueSource) args[0];
                ValueSource second = (ValueSource) args[1];
                ValueSource third = (ValueSource) args[2];
                int key = DispatchKey.nextInt();
                // ~4607 & key | ~key & 0x11ff is key XOR 0x11ff, because 0x11ff equals 4607.
                ObjectOps.requireNonNull(first, CharShiftDecoder.decode("", (short) (~4607 & key | ~key & 0x11ff)));
                int cipherKey = CipherSeed.nextInt();
                ObjectOps.requireNonNull(second,
                        OffsetDecoder.decode("", (short) (~-29136 & cipherKey | ~cipherKey & ~0x71cf)));
                short low = (short) (MaskSeed.nextInt() ^ 0x6b10);
                int maskKey = MaskSeed.nextInt();
                ObjectOps.requireNonNull(third,
                        PairKeyDecoder.decode("", low, (short) (~21517 & maskKey | ~maskKey & 0x540d)));
                // Reached only after all three sources pass their null checks, which run in
                // argument order.
                return TripleOps.combine(first, second, third);
            }

            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchSubscribe(opcode, args);
    }

    private Object dispatchSubscribe(int scrambled, Object... args) {
        // The reduced opcode, not the raw one, is what the default branch passes to the
        // superclass.
        int opcode = scrambled % (0x7c9f1820 ^ DispatchKey.nextInt());
        switch (opcode) {
            case 181: {
                Subscriber2<? super R> downstream = (Subscriber2<? super R>) args[0];
                // A new subject for each subscriber, so separate subscriptions never share
                // transformer input.
                Subject2<T> subject = new Subject2<>();

                Object applied;
                try {
                    applied = transformer.apply(subject);
                } catch (Throwable error) {
                    // A transformer failure is reported and sent to the downstream, and the method
                    // returns before the source is ever subscribed.
                    TaggedPair.report(error);
                    CompletedFutures.sendError(error, downstream);
                    return null;
                }

                int key = Sequence.nextInt();
                String message = StringDecoderA.decryptString(
                        "",
                        (short) (~-28416 & key | ~key & ~0x6eff),
                        (short) (Sequence.nextInt() ^ 0xFFFFC894)
                );

                Publisher<R> transformed;
                try {
                    // A null result from the transformer takes the same report-and-error path as a
                    // thrown exception.
                    transformed = (Publisher<R>) ObjectOps.requireNonNull(applied, message);
                } catch (Throwable error) {
                    TaggedPair.report(error);
                    CompletedFutures.sendError(error, downstream);
                    return null;
                }

                DisposableObserver2<R> output = new DisposableObserver2<>(downstream);
                // The transformed publisher is connected to the downstream wrapper first, so its
                // chain is in place before the next line starts feeding the subject from the
                // source.
                transformed.subscribe(output);
                // ResultObserver5 receives upstream events with both the subject and the output
                // observer.
                source.subscribe(new ResultObserver5<>(subject, output));
                return null;
            }

            default:
                return super.dispatch(opcode, args);
        }
    }

        /**
         * Entry point for each new downstream subscriber; everything it does goes through
         * dispatchSubscribe.
         */
        @Override
        public void subscribeActual(Subscriber2<? super R> downstream) {
            dispatchSubscribe(171625, downstream);
        
    }
}
