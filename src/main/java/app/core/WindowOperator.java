/*
 * Wraps a Publisher<T> and, on subscription, subscribes it with a WindowBoundarySupplierSubscriber
 * built from the wrapped downstream subscriber, a callable producing a Publisher<B>, and a window
 * size. It also hosts two static helpers: one appends a short to a copy of an array, and one
 * rewrites the first character of a string through a KeyExtractor. Instance and static entry
 * points forward fixed operation codes to switches, and unmatched instance codes fall through to
 * the superclass dispatch.
 */
package app.core;

import java.util.Arrays;
import java.util.concurrent.Callable;

public final class WindowOperator<T, B> extends SourceWrapper2<T, Observable5<T>> {
    /**
     * Passed unchanged to each new boundary subscriber.
     */
    public final Callable<? extends Publisher<B>> callableSource;
    public final int windowSize;

    public WindowOperator(Publisher<T> source, Callable<? extends Publisher<B>> callableSource, int windowSize) {
        super(source);
        this.callableSource = callableSource;
        this.windowSize = windowSize;
    }

    // Operation codes are reduced modulo a runtime key before dispatch.
    private Object dispatchInternal(int i, Object... params) {
        int a2 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (a2) {
            case 181:
                Subscriber2<? super Observable5<T>> t = (Subscriber2) params[0];
                // The downstream subscriber is wrapped in ObservableSource before it reaches the
                // boundary subscriber.
                Subscriber2 downstream = new ObservableSource(t);
                // A new subscriber is built for each subscribe call, so separate subscriptions
                // share no state here.
                this.source.subscribe(new WindowBoundarySupplierSubscriber<>(downstream, this.callableSource, this.windowSize));
                return null;
            default:
                // Unmatched codes go to SourceWrapper2.dispatch with the reduced code.
                return super.dispatch(a2, params);
        }
    }

    public static final short[] appendShort(short[] input, short value) {
        return (short[]) dispatchStatic(547567, input, value);
    }

    public static final String decorateKey(String key, KeyExtractor hydratePredicate) {
        return (String) dispatchStatic(211274, key, hydratePredicate);
    }

    public static Object dispatchStatic(int i, Object... params) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265: {
                short[] input = (short[]) params[0];
                short value = (Short) params[1];
                short s = (short) (SeedSource.nextInt2() ^ 0xffffa84d);
                int i1 = SeedSource.nextInt2();
                // Fails on a null input before any copy is made.
                NullChecks.checkNotNull(input,
                        TextDecoder.decode("", s,
                        (short) ((i1 | 0xffff9fc6) & (~i1 | ~-24634))));
                int i2 = Sequence.nextInt();
                short s1 = (short) (~-5418 & i2 | ~i2 & ~0x1529);
                int i3 = Sequence.nextInt();
                short s2 = (short) ((i3 | 0xffffb9e4) & (~i3 | ~-17948));
                // Decodes the message used by the null check.
                int[] cV = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int idx = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int el = codec.encodeStep(c);
                    int sum = s1;
                    int carry = idx;
                    // Computes s1 + idx by carry propagation; with s1 4 and idx 1 the sum is 5.
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int t1 = el - sum;
                    // (t1 & s2) + (t1 | s2) equals t1 + s2; with t1 6 and s2 3 it is 2 + 7 = 9.
                    cV[idx] = codec.decodeStep((t1 & s2) + (t1 | s2));
                    idx++;
                }
                NullChecks.checkNotNull(input, new String(cV, 0, idx));
                int length = input.length;
                // The length expression equals length + 1 (length 4 gives 0 + 5, length 5 gives 1
                // + 5), leaving one free slot at the end.
                short[] copy = Arrays.copyOf(input, (length & 1) + (1 | length));
                result = copy;
                // The input array is left unchanged and the copy is returned. For example, {1, 2}
                // with value 7 gives {1, 2, 7}, and an empty input gives {7}.
                copy[length] = value;
                int i5 = SeedSource.nextInt2();
                ExpressionChecks.checkNotNullValue(result, KeyDecoder.decode("", (short) ((i5 | 0xffffb878) & (~i5 | ~-18312))));
                short s3 = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffbb9d);
                short s4 = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffae6c);
                int[] cV2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int idx2 = 0;
                while (reader2.hasNext()) {
                    int c2 = reader2.nextChar();
                    CodecBase codec2 = CodecBase.forCode(c2);
                    int el2 = codec2.encodeStep(c2);
                    int product = idx2 * s4;
                    // This mask expression equals product XOR s3.
                    int sum = ~s3 & product | ~product & s3;
                    while (el2 != 0) {
                        int next = sum ^ el2;
                        el2 = (sum & el2) << 1;
                        sum = next;
                    }
                    cV2[idx2] = codec2.decodeStep(sum);
                    // Equals idx2 + 1, as in the other message loops.
                    idx2 = (idx2 & 1) + (idx2 | 1);
                }
                NullChecks.checkNotNull(result, new String(cV2, 0, idx2));
                break;
            }
            case 266: {
                String key = (String) params[0];
                // The result starts as the key itself, so an empty key is returned unchanged.
                result = key;
                KeyExtractor hydratePredicate = (KeyExtractor) params[1];
                int i1 = DynamicByteUtils.getSeedIndex();
                short c1 = (short) (~27535 & i1 | ~i1 & 0x6b8f);
                short c2 = (short) (DynamicByteUtils.getSeedIndex() ^ 0x66cb);
                int[] cV = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int idx = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    cV[idx] = codec.decodeStep(codec.encodeStep(c) - (c1 + idx) - c2);
                    idx++;
                }
                NullChecks.checkNotNull(result, new String(cV, 0, idx));
                int i3 = SeedStream.next();
                short s3 = (short) (~12401 & i3 | ~i3 & 0x3071);
                int[] cV1 = new int["".length()];
                StringCharReader reader1 = new StringCharReader("");
                int idx1 = 0;
                while (reader1.hasNext()) {
                    int c = reader1.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int el = codec.encodeStep(c);
                    int k = s3 ^ idx1;
                    cV1[idx1] = codec.decodeStep((k & el) + (k | el));
                    idx1++;
                }
                NullChecks.checkNotNull(hydratePredicate, new String(cV1, 0, idx1));
                // Only a non-empty key is rewritten. Its first character is mapped through
                // extractKey and must come back as a Character, then the rest is appended; an
                // extractor that maps 'a' to 'A' turns "abc" into "Abc".
                if (key.length() > 0) {
                    char firstKey = (Character) hydratePredicate.extractKey(key.charAt(0));
                    String rest = key.substring(1);
                    int i5 = IntSource.next();
                    short s5 = (short) ((i5 | 0xffffa433) & (~i5 | ~-23501));
                    int[] cV2 = new int["".length()];
                    StringCharReader reader2 = new StringCharReader("");
                    int idx2 = 0;
                    while (reader2.hasNext()) {
                        int c = reader2.nextChar();
                        CodecBase codec2 = CodecBase.forCode(c);
                        int el2 = codec2.encodeStep(c);
                        // Starts at 2 * s5 and adds s5 by carry propagation, giving 3 * s5; with
                        // s5 2 it goes from 4 to 6.
                        int k = s5 + s5;
                        int carry = s5;
                        while (carry != 0) {
                            int next = k ^ carry;
                            carry = (k & carry) << 1;
                            k = next;
                        }
                        cV2[idx2] = codec2.decodeStep(el2 - (k + idx2));
                        int step = 1;
                        // Adds 1 to idx2 by carry propagation.
                        while (step != 0) {
                            int next = idx2 ^ step;
                            step = (idx2 & step) << 1;
                            idx2 = next;
                        }
                    }
                    ExpressionChecks.checkNotNullValue(rest, new String(cV2, 0, idx2));
                    // Concatenating a char with a String gives a String.
                    result = firstKey + rest;
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void subscribeActual(Subscriber2<? super Observable5<T>> t) {
        // Subscription is handled entirely by the dispatcher branch that wires up the boundary
        // subscriber.
        dispatchInternal(323287, t);
    }

    @Override
    public Object dispatch(int i, Object... params) {
        return dispatchInternal(i, params);
    }
}
