/*
 * Passes a source straight through to subscribers: subscribing wraps each downstream subscriber in
 * ObservableSource and subscribes the source with it. A static branch null-checks an
 * ElementIterable and a KeyExtractor and pairs them in a KeyedElements. Public entry points pass
 * fixed codes to the instance or static dispatcher, which reduce the code by a modulus built from
 * RandomSeeds.nextInt3() before choosing a branch. Instance codes without a branch here go to the
 * parent's dispatch.
 */
package app.core;

public final class OperatorWrapper<T> extends AbstractOperator<T, T> {
    public OperatorWrapper(Observable5<T> source) {
        super(source);
    }

    // Reduces the operation code and runs the matching static branch.
    public static Object dispatchStatic(int code2, Object... params) {
        switch (code2 % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
                {
                    ElementIterable iterable = (ElementIterable) params[0];
                    KeyExtractor keySelector = (KeyExtractor) params[1];
                    int seed = SeedStore.classSeed();
                    MessageTask.checkNotNull(iterable,
                            ScheduledTaskPool.decryptText("\"D65A\u0012", (short) (~-20299 & seed | ~seed & ~0x4f4a),
                            (short) (SeedStore.classSeed() ^ 0xffffc2ff)));
                    // Both key shorts come from IntSource.nextInt() XORed with constants and
                    // truncated to 16 bits; they feed the per-character decoding of the message
                    // passed to checkNotNull below.
                    int seed2 = IntSource.nextInt();
                    short s = (short) ((seed2 | 0xffffc897) & (~seed2 | ~-14185));
                    int seed3 = IntSource.nextInt();
                    short s2 = (short) (~-10260 & seed3 | ~seed3 & ~0x2813);
                    // Decodes the masked string.
                    int[] codes = new int["1,A\u001c/710B>B".length()];
                    StringCharReader reader = new StringCharReader("1,A\u001c/710B>B");
                    int index = 0;
                    while (reader.hasNext()) {
                        int startCp = reader.nextChar();
                        CodecBase worker = CodecBase.forCode(startCp);
                        // Each code point is shifted down by s plus its position and then by s2,
                        // so at position 2 the total subtraction is s + 2 + s2. The carry loop
                        // below adds one to index without using the + operator.
                        codes[index] = worker.decodeStep(worker.encodeStep(startCp) - (s + index) - s2);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    MessageTask.checkNotNull(keySelector, new String(codes, 0, index));
                    return (KeyedIterable) new KeyedElements(iterable, keySelector);
                }
            default:
                return null;
        }
    }

    public static final KeyedIterable keyed(ElementIterable iterable, KeyExtractor keySelector) {
        return (KeyedIterable) dispatchStatic(39829, iterable, keySelector);
    }

    // Reduces the operation code and runs the matching branch; unknown codes go to the parent.
    private Object dispatchInstance(int code, Object... params) {
        int op = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 181:
                {
                    Subscriber2 subscriber = (Subscriber2) params[0];
                    this.source.subscribe(new ObservableSource<>(subscriber));
                    return null;
                }
            default:
                // The parent receives the already reduced value rather than the original code.
                return super.dispatch(op, params);
        }
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> observer) {
        this.dispatchInstance(13369, observer);
    }

    @Override
    public Object dispatch(int code, Object... params) {
        return this.dispatchInstance(code, params);
    }
}
