/*
 * Maps a source stream to a stream of Observable5 windows. A boundary publisher marks openings,
 * and boundarySelector turns each boundary item into a Publisher that controls that window.
 * subscribeActual connects the downstream subscriber, through an ObservableSource wrapper, to a
 * FlatMapSubscriber8 that receives the source items together with the boundary, selector and
 * buffer size. The same file holds a static helper that null-checks and copies a double array.
 */
package app.core;

import java.util.Arrays;

public final class OperatorWindowWithBoundary<T, B, V> extends AbstractOperator<T, Observable5<T>> {

    /**
     * Emits the items that FlatMapSubscriber8 receives as window boundaries.
     */
    public final Publisher<B> boundary;

    /**
     * Maps each boundary item to a Publisher. The subscriber uses it together with the boundary
     * for each window.
     */
    public final ThrowingFunction3<? super B, ? extends Publisher<V>> boundarySelector;

    /**
     * Passed unchanged to FlatMapSubscriber8 for each subscription.
     */
    public final int bufferSize;

    public OperatorWindowWithBoundary(Publisher<T> source,
            Publisher<B> boundary,
            ThrowingFunction3<? super B, ? extends Publisher<V>> boundarySelector,
            int bufferSize) {
        super(source);
        this.boundary = boundary;
        this.boundarySelector = boundarySelector;
        this.bufferSize = bufferSize;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 266: {
                // Returns a same-length independent array of the input's doubles. The input is
                // null-checked first, and the copy is checked again through ExpressionChecks
                // before it is returned.
                double[] values = (double[]) args[0];
                int seed = KeySeed.next();
                Preconditions2.checkNotNull(values,
                        LabelDecoder.decode("", (short) (~31474 & seed | ~seed & 0x7af2),
                        (short) (KeySeed.next() ^ 0x6253)));
                double[] copy = Arrays.copyOf(values, values.length);
                int seed2 = MersenneTwisterRandom.randomInt();
                short s = (short) ((seed2 | 0xffffbede) & (~seed2 | ~-16674));
                short s1 = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9659);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    chars[count] = codec.decodeStep(s + count + codec.encodeStep(c) + s1);
                    // count += 1, written as a carry loop
                    int carry = 1;
                    while (carry != 0) {
                        int sum = count ^ carry;
                        carry = (count & carry) << 1;
                        count = sum;
                    }
                }
                ExpressionChecks.checkNotNull(copy, new String(chars, 0, count));
                return copy;
            }
            default:
                return null;
        }
    }

    public static final double[] copyOf(double[] values) {
        // The array is wrapped explicitly so that args[0] is the double array itself.
        return (double[]) dispatchStatic(362936, new Object[]{values});
    }

    @Override
    public void subscribeActual(Subscriber2<? super Observable5<T>> t) {
        // Each subscription builds its own FlatMapSubscriber8, so subscribers never share window
        // state.
        source.subscribe(new FlatMapSubscriber8<>(new ObservableSource<>(t), boundary, boundarySelector, bufferSize));
    }

    private Object dispatchInstance(int code, Object... args) {
        int op = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 181:
                subscribeActual((Subscriber2) args[0]);
                return null;
            default:
                return super.dispatch(op, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }

}
