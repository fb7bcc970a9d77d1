/*
 * An operator that maps each item of a source Publisher through mapper to an inner Publisher, and
 * picks the subscriber type when a subscriber arrives. subscribeActual first lets ChainHelper try
 * a scalar shortcut. Only if that declines does it subscribe a concat-map observer for BOUNDARY
 * mode, or else a flat-map subscriber that is told whether errors wait until END. Two static
 * helpers check their arguments against null, with messages built by keyed loops, and then loop
 * over floats or print a stack trace.
 */
package app.core;

public final class FlatMapOperator7<T, U> extends SourceWrapper2<T, U> {
    public final ThrowingFunction3<? super T, ? extends Publisher<? extends U>> mapper;
    public final ContextHolder9 errorMode;
    public final int prefetch;

    public FlatMapOperator7(Publisher<T> source, ThrowingFunction3<? super T, ? extends Publisher<? extends U>> mapper, int maxConcurrency, ContextHolder9 errorMode) {
        super(source);
        this.mapper = mapper;
        this.errorMode = errorMode;
        // The prefetch is never below 8: a maxConcurrency of 3 stores 8, and 32 stores 32.
        this.prefetch = Math.max(8, maxConcurrency);
    }

    public static final void forEachValue(float[] values, KeyExtractor action) {
        // decode the null-check message
        short key = (short) (NoiseSource.nextInt() ^ 0x3796);
        short offset = (short) (NoiseSource.nextInt() ^ 0x75a9);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper charMapper = CharMapper.of(codePoint);
            // Subtracts key + index and then offset from each mapped value, the reverse of the
            // additive transform used elsewhere in these files.
            codes[index] = charMapper.fromValue(charMapper.toValue(codePoint) - (key + index) - offset);
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        MessageTask.checkNotNull(values, new String(codes, 0, index));
        int seed = MaskSource.nextInt();
        MessageTask.checkNotNull(action, RotateDecoder.decode("", (short) ((seed | 0xffffbccd) & (~seed | ~-17203))));
        for (float value : values) {
            // The value extractKey returns is discarded, so action is called only for its effects,
            // once per element in array order.
            action.extractKey(value);
        }
    }

    public static final void printError(Throwable e) {
        // decode the null-check message
        int seed = SaltSource.nextInt();
        short key = (short) ((seed | 0x3ab1) & (~seed | ~15025));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper charMapper = CharMapper.of(codePoint);
            int value = charMapper.toValue(codePoint);
            // Adds key to itself with the carry loop, so doubled is 2 * key. Since (a & b) + (a |
            // b) equals a + b, sum becomes 3 * key and then grows by index. For key 2 and index 1
            // this gives 4, then 6, then 7.
            int doubled = key;
            int carry = key;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            int sum = (doubled & key) + (doubled | key);
            int addend = index;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes[index] = charMapper.fromValue(value - sum);
            int step = 1;
            while (step != 0) {
                int partial = index ^ step;
                step = (index & step) << 1;
                index = partial;
            }
        }
        MessageTask.checkNotNull(e, new String(codes, 0, index));
        e.printStackTrace();
    }

    @Override
    public void subscribeActual(Subscriber2<? super U> subscriber) {
        // When the scalar shortcut handles the subscriber, the source is never subscribed here.
        if (!ChainHelper.tryScalarSubscribe(this.source, subscriber, this.mapper)) {
            if (this.errorMode == ContextHolder9.BOUNDARY) {
                this.source.subscribe(new ConcatMapObserver(new ObservableSource(subscriber), this.mapper, this.prefetch));
            } else {
                // Only END delays errors; any mode other than BOUNDARY and END passes false.
                this.source.subscribe(new FlatMapSubscriber3(subscriber, this.mapper, this.prefetch, this.errorMode == ContextHolder9.END));
            }
        }
    }
}
