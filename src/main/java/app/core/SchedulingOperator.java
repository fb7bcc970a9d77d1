/*
 * Operator that subscribes downstream subscribers to its upstream source through a SafeSubscriber6
 * carrying the stored handler and options. subscribeActual and dispatch both go through
 * dispatchInternal, which handles its own selector and passes every other reduced selector to the
 * superclass. Static helpers go through dispatchStatic: one null-checks a short array and reorders
 * it in place with RandomSource2.INSTANCE, and the other loads a class by name and, when it is
 * missing, throws a ClassNotFoundException whose message joins decoded text, the dotted name and a
 * caller suffix, with the original exception as cause.
 */
package app.core;

public final class SchedulingOperator<T> extends SourceWrapper2<T, T> {
    public final Handler6<? super Drainable> handler;
    public final ThrowingTask options;

    public SchedulingOperator(Observable5<T> source, Handler6<? super Drainable> handler, ThrowingTask options) {
        super(source);
        this.handler = handler;
        this.options = options;
    }

    /**
     * Forwards the array with code 580537 to dispatchStatic, which declares
     * ClassNotFoundException, so this method must declare it too.
     */
    public static final void scramble(short[] values) throws ClassNotFoundException {
        dispatchStatic(580537, values);
    }

    public static void checkClassExists(String srcPrefix, String suffix) throws ClassNotFoundException {
        dispatchStatic(145334, srcPrefix, suffix);
    }

    private Object dispatchInternal(int selector, Object... args) {
        // Reduced the same way as in dispatchStatic, so the case chosen depends on
        // RandomSeeds.nextInt3() as well as on the selector.
        int selectorLabeled = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selectorLabeled) {
            case 181:
                Subscriber2 subscriber = (Subscriber2) args[0];
                // The wrapper is built before subscribing so every signal from the source reaches
                // the subscriber only through it.
                this.source.subscribe(new SafeSubscriber6<>(subscriber, this.handler, this.options));
                return null;
            default:
                // Passes the already reduced selector, not the original one.
                return super.dispatch(selectorLabeled, args);
        }
    }

    public static Object dispatchStatic(int selector, Object... args) throws ClassNotFoundException {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265: {
                short[] srcItems = (short[]) args[0];
                int seed = SeedStore.classSeed();
                // The message key is the class seed XOR 0x9f0c, cut to 16 bits.
                MessageTask.checkNotNull(srcItems, StringKeyCodec.decode("", (short) ((seed | 0xffff9f0c) & (~seed | ~-24820))));
                RandomSource2 rnd = (RandomSource2) RandomSource2.INSTANCE;
                short key = (short) (SeedStore.classSeed() ^ 0xffffcdea);
                int stepSeed = SeedStore.classSeed();
                short step = (short) (~-31514 & stepSeed | ~stepSeed & ~0x7b19);
                int[] codes = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int index = 0;
                while (reader2.hasNext()) {
                    int coded = reader2.nextChar();
                    CodecBase codec2 = CodecBase.forCode(coded);
                    int dec = codec2.encodeStep(coded);
                    short[] table = MaskTable.VALUES;
                    short mask = table[index % table.length];
                    // sum starts as key and the loop adds key again by XOR and carry shifts until
                    // the carry is zero, giving 2 * key; e.g. key 3 gives 6.
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Adds index * step the same way; with key 3, step 5 and index 2, sum becomes
                    // 16.
                    int addend = index * step;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // mixed is mask XOR sum, where the mask is picked from MaskTable.VALUES
                    // cyclically by position.
                    int mixed = (mask | sum) & (~mask | ~sum);
                    codes[index] = codec2.decodeStep((mixed & dec) + (mixed | dec));
                    int one = 1;
                    // Carry loop that adds one to index.
                    while (one != 0) {
                        int partial = index ^ one;
                        one = (index & one) << 1;
                        index = partial;
                    }
                }
                MessageTask.checkNotNull(srcItems, new String(codes, 0, index));
                int baseSeed = RandomSeeds.nextInt3();
                // base and offset are RandomSeeds.nextInt3() results XORed with constants and cut
                // to 16 bits.
                short base = (short) ((baseSeed | 0x4e5e) & (~baseSeed | ~20062));
                int offsetSeed = RandomSeeds.nextInt3();
                short offset = (short) (~17261 & offsetSeed | ~offsetSeed & 0x436d);
                int[] codes2 = new int["".length()];
                StringCharReader reader3 = new StringCharReader("");
                int index2 = 0;
                while (reader3.hasNext()) {
                    int coded2 = reader3.nextChar();
                    CodecBase codec3 = CodecBase.forCode(coded2);
                    int dec2 = codec3.encodeStep(coded2);
                    // shifted is base + index2 and sum2 is shifted plus the encoded value; the
                    // loop below then adds offset.
                    int shifted = (base & index2) + (base | index2);
                    int sum2 = (shifted & dec2) + (shifted | dec2);
                    int carry2 = offset;
                    while (carry2 != 0) {
                        int partial = sum2 ^ carry2;
                        carry2 = (sum2 & carry2) << 1;
                        sum2 = partial;
                    }
                    codes2[index2] = codec3.decodeStep(sum2);
                    index2 = (index2 & 1) + (index2 | 1);
                }
                MessageTask.checkNotNull(rnd, new String(codes2, 0, index2));
                // swaps each element with a randomly chosen lower or equal index
                int pos = CallbackWrapper.lengthOf(srcItems);
                while (pos > 0) {
                    // (pos & 1) + (1 | pos) equals pos + 1, so the bound passed to nextIndex
                    // includes pos itself.
                    int swapIndex = rnd.nextIndex((pos & 1) + (1 | pos));
                    short tmp = srcItems[pos];
                    srcItems[pos] = srcItems[swapIndex];
                    srcItems[swapIndex] = tmp;
                    // (pos & ~0) is pos and (pos | 0xffffffff) is -1, so this decrements pos; the
                    // loop stops before position 0.
                    pos = (pos & ~0) + (pos | 0xffffffff);
                }
                return null;
            }
            case 266: {
                String srcPrefix = (String) args[0];
                String suffix = (String) args[1];
                // Converts a slash-separated name such as java/lang/String into the dotted form
                // java.lang.String that Class.forName takes; forName also initializes the class it
                // loads.
                String srcName = srcPrefix.replace('/', '.');
                try {
                    Class.forName(srcName);
                    // On success the helper returns null and throws nothing.
                    return null;
                } catch (ClassNotFoundException e) {
                    StringBuilder builder = new StringBuilder();
                    int seed = SeedGenerator.getSeed();
                    StringBuilder prefixed = builder.append(UuidTypeHandler.decodeString("",
                            (short) (~1822 & seed | ~seed & 0x71e), (short) (SeedGenerator.getSeed() ^ 0x35d9))).append(srcName);
                    int startSeed = MersenneTwisterRandom.randomInt();
                    // start and offset are the complement of a MersenneTwisterRandom.randomInt()
                    // result XOR a constant, cut to 16 bits.
                    short start = (short) (~-6318 & startSeed | ~startSeed & ~0x18ad);
                    int offsetSeed = MersenneTwisterRandom.randomInt();
                    short offset = (short) (~-11608 & offsetSeed | ~offsetSeed & ~0x2d57);
                    int[] codes = new int["".length()];
                    StringCharReader reader4 = new StringCharReader("");
                    int index = 0;
                    while (reader4.hasNext()) {
                        int coded3 = reader4.nextChar();
                        CodecBase codec4 = CodecBase.forCode(coded3);
                        int dec3 = codec4.encodeStep(coded3);
                        // The carry loop makes shift equal start + index.
                        int shift = start;
                        int carry = index;
                        while (carry != 0) {
                            int partial = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = partial;
                        }
                        // Each character becomes its encoded value minus (start + index) plus
                        // offset before decodeStep.
                        int value = dec3 - shift;
                        int carry2 = offset;
                        while (carry2 != 0) {
                            int partial = value ^ carry2;
                            carry2 = (value & carry2) << 1;
                            value = partial;
                        }
                        codes[index] = codec4.decodeStep(value);
                        index++;
                    }
                    String message = prefixed.append(new String(codes, 0, index)).append(suffix).toString();
                    // The original exception is kept as the cause, and the result of
                    // FrameTicker.wrap must itself be a ClassNotFoundException or the cast fails.
                    throw (ClassNotFoundException) FrameTicker.wrap(new ClassNotFoundException(message, e));
                }
            }
            default:
                return null;
        }
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> observer) {
        // Relies on 303505 reducing to the subscribe case in dispatchInternal.
        dispatchInternal(303505, observer);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // Routing through dispatchInternal lets this class handle its own selector while the
        // superclass handles all the others.
        return dispatchInternal(selector, args);
    }
}
