/*
 * Adapts a Listenable source into an Observable3. Subscribing registers a new MappingObserver,
 * built from this operator and the callback, as a listener on the source. Instance calls go
 * through subscribeActual, which handles one selector and forwards the rest to Observable3's
 * dispatch. Static compute backs two factories: lift null-checks an iterable and wraps it with an
 * extra object in a LiftedSource, and combine7 null-checks seven values in order and hands them to
 * MaxClickListener.ofValues. Each null-check message comes from a helper call or from a loop that
 * shifts code points by a key derived from a seed.
 */
package app.core;

public final class MapOperator3<T, R> extends Observable3<R> {
    public final Listenable<? extends T> source;
    /**
     * Public; subscribe passes this operator, and with it this mapper, to each MappingObserver.
     */
    public final ThrowingFunction3<? super T, ? extends R> mapper;

    public MapOperator3(Listenable<? extends T> listenable, ThrowingFunction3<? super T, ? extends R> throwingFunction3) {
        this.source = listenable;
        this.mapper = throwingFunction3;
    }

    /**
     * Returns null if the selector reaches no case in compute.
     */
    public static final ElementIterable lift(ElementIterable elementIterable, Object obj) {
        return (ElementIterable) compute(79195, elementIterable, obj);
    }

    /**
     * The seven arguments are checked in order, so the first null one fails before later ones are
     * examined.
     */
    public static Observable5 combine7(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        return (Observable5) compute(79198, obj, obj2, obj3, obj4, obj5, obj6, obj7);
    }

    public static Object compute(int i, Object... objArr) {
        Object result;
        // the selector is reduced modulo a seed-derived constant
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 67: {
                ElementIterable elementIterable = (ElementIterable) objArr[0];
                Object obj = objArr[1];
                int seed = RandomSeeds.nextInt3();
                // The key mixes the RandomSeeds value bitwise with a constant.
                short key = (short) (~30468 & seed | ~seed & 0x7704);
                int[] chars = new int["".length()];
                CodePointScanner scanner = new CodePointScanner("");
                int count = 0;
                while (scanner.hasNext()) {
                    int codePoint = scanner.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // After the carry loop shift is 3 * key + index, and each code point is
                    // lowered by it.
                    int shift = key + key + key;
                    int carry = count;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    chars[count] = codec.encode(value - shift);
                    count++;
                }
                Objects.checkNotNull(elementIterable, new String(chars, 0, count));
                int classSeed = SeedStore.classSeed();
                Objects.checkNotNull(elementIterable, BooleanSingleWrapper.decryptString("", (short) ((classSeed | 0xffffa0c5) & (~classSeed | ~-24379))));
                // The extra object is stored as given and may be null.
                result = new LiftedSource(elementIterable, obj);
                break;
            }
            case 70: {
                Object obj2 = objArr[0];
                Object obj3 = objArr[1];
                Object obj4 = objArr[2];
                Object obj5 = objArr[3];
                Object obj6 = objArr[4];
                Object obj7 = objArr[5];
                Object obj8 = objArr[6];
                NullGuard.requireNonNull(obj2, Pair4.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x1b41)));
                int nextInt = MersenneTwisterRandom.randomInt();
                // This key comes from MersenneTwisterRandom.randomInt and sets the offset for the
                // next loop.
                short s = (short) (~-16425 & nextInt | ~nextInt & ~0x4028);
                int[] chars = new int["".length()];
                CodePointScanner scanner = new CodePointScanner("");
                int count = 0;
                while (scanner.hasNext()) {
                    int codePoint = scanner.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short[] table = JsonMapAccessor.decodeTable;
                    // The table index wraps with count % table.length, so an empty table throws
                    // ArithmeticException.
                    short mask = table[count % table.length];
                    int shift = s + s + count;
                    // (mask | shift) & (~mask | ~shift) is mask XOR shift; for mask 5 and shift 3
                    // it is 7 & -2 = 6, which equals 5 ^ 3, and the result is added to value.
                    chars[count] = codec.encode(((mask | shift) & (~mask | ~shift)) + value);
                    int step = 1;
                    while (step != 0) {
                        int sum = count ^ step;
                        step = (count & step) << 1;
                        count = sum;
                    }
                }
                NullGuard.requireNonNull(obj3, new String(chars, 0, count));
                int nextInt2 = RandomSource.nextInt2();
                NullGuard.requireNonNull(obj4, BlockingFuture.decodeString("", (short) ((nextInt2 | 0xffffb7c0) & (~nextInt2 | ~-18496))));
                NullGuard.requireNonNull(obj5, UserCheckboxListener.decodeString("", (short) (SeedStore.classSeed() ^ 0xffffabe1)));
                int nextInt3 = RandomSeeds.nextInt3();
                NullGuard.requireNonNull(obj6, TextCipher.decode("", (short) ((nextInt3 | 0x1fd7) & (~nextInt3 | ~8151))));
                int nextInt4 = Sequence.nextInt();
                // s3 is the starting offset and s4 is subtracted afterward; both are derived from
                // separate Sequence values.
                short s3 = (short) ((nextInt4 | 0xffffbdee) & (~nextInt4 | ~-16914));
                int nextInt5 = Sequence.nextInt();
                short s4 = (short) ((nextInt5 | 0xffffc3e7) & (~nextInt5 | ~-15385));
                int[] chars2 = new int["".length()];
                CodePointScanner scanner2 = new CodePointScanner("");
                int count2 = 0;
                while (scanner2.hasNext()) {
                    int codePoint = scanner2.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int shift = s3;
                    int carry = count2;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // Each code point becomes value + s3 + count2 - s4: the carry loop adds count2
                    // to s3, and the (a & b) + (a | b) identity adds value.
                    chars2[count2] = codec.encode((shift & value) + (shift | value) - s4);
                    count2 = (count2 & 1) + (count2 | 1);
                }
                NullGuard.requireNonNull(obj7, new String(chars2, 0, count2));
                int nextInt7 = SeedState.getSeedIndex();
                short s5 = (short) ((nextInt7 | 0x603a) & (~nextInt7 | ~24634));
                int nextInt8 = SeedState.getSeedIndex();
                short s6 = (short) ((nextInt8 | 0x358) & (~nextInt8 | ~856));
                int[] chars3 = new int["".length()];
                CodePointScanner scanner3 = new CodePointScanner("");
                int count3 = 0;
                while (scanner3.hasNext()) {
                    int codePoint = scanner3.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short[] table = JsonMapAccessor.decodeTable;
                    short mask = table[count3 % table.length];
                    // The offset grows linearly by s6 per index from s5.
                    int shift = count3 * s6 + s5;
                    // ~shift & mask | ~mask & shift is shift XOR mask, which is subtracted from
                    // the code point.
                    chars3[count3] = codec.encode(value - (~shift & mask | ~mask & shift));
                    int step = 1;
                    while (step != 0) {
                        int sum = count3 ^ step;
                        step = (count3 & step) << 1;
                        count3 = sum;
                    }
                }
                NullGuard.requireNonNull(obj8, new String(chars3, 0, count3));
                // The values are passed to ofValues in argument order.
                result = MaxClickListener.ofValues(obj2, obj3, obj4, obj5, obj6, obj7, obj8);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object subscribeActual(int i, Object... objArr) {
        int selector = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 48:
                // Each subscription creates its own MappingObserver, which receives this operator
                // and the callback.
                this.source.addListener(new MappingObserver(this, (ResultCallback11) objArr[0]));
                return null;
            default:
                // The parent receives the already reduced selector.
                return super.dispatch(selector, objArr);
        }
    }

    @Override // app.core.Observable3
    public void subscribe(ResultCallback11<? super R> resultCallback11) {
        subscribeActual(13236, resultCallback11);
    }

    @Override // app.core.Observable3, app.core.Dispatchable2
    public Object dispatch(int i, Object... objArr) {
        return subscribeActual(i, objArr);
    }
}
