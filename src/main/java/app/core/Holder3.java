/*
 * Holds one value and acts as a Predicate that tests other objects for equality with it. Static
 * helpers map elements through a key extractor or combine four publishers. Instance calls and
 * static calls each send a fixed code to their own dispatch method, where the code taken modulo a
 * divisor built from RandomSeeds picks the case. test unboxes the Boolean that case 5895 gets from
 * ObjectEquality.objectsEqual.
 */
package app.core;

public final class Holder3<T> implements Predicate<T> {
    public static long seedA = -8158322871608889516L;
    public static long seedB = -8219729196779211169L;
    /**
     * The value that test compares against; it is final, so it is fixed when the constructor runs.
     */
    public final T value;

    public static final ElementIterable keyedBy(ElementIterable elements, KeyExtractor keyExtractor) {
        return (ElementIterable) dispatchStatic(336296, elements, keyExtractor);
    }

    public static Observable5 combine(Publisher first, Publisher second, Publisher third, Publisher fourth) {
        return (Observable5) dispatchStatic(646215, first, second, third, fourth);
    }

    public Holder3(T value) {
        this.value = value;
    }

    @Override
    public boolean test(T t) throws Exception {
        return ((Boolean) dispatchInstance(85023, t)).booleanValue();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    // Selects the operation by the code taken modulo a runtime key.
    private Object dispatchInstance(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.getAndIncrementSeedIndex())) {
            case 5895:
                // The tested object is passed first and the held value second.
                return ObjectEquality.objectsEqual(args[0], this.value);
            default:
                return null;
        }
    }

    // Selects the operation by the code taken modulo a runtime key.
    public static Object dispatchStatic(int code, Object... args) {
        // Case 2 checks both arguments with messages built at run time and then wraps a
        // MappedElements in ClickHandler45.wrap. Case 3 hands the four publishers to
        // Publishers.combine in the order they were given.
        switch (code % (0x7c9f1820 ^ RandomSeeds.getAndIncrementSeedIndex())) {
            case 2: {
                ElementIterable elements = (ElementIterable) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                short base = (short) (Sequence.nextInt() ^ 0xffffacd6);
                int key = Sequence.nextInt();
                short offset = (short) (~-6242 & key | ~key & ~0x1861);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    chars[index] = codec.decodeStep(codec.encodeStep(ch) - (base + index) - offset);
                    // Adds one to index by carry propagation: XOR clears the carried bit and AND
                    // moves it left, so index 3 passes through 2 and 0 before reaching 4.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                ObjectOps.checkNotNullParameter(elements, new String(chars, 0, index));
                int key2 = KeySource.next();
                short shift = (short) (~-15017 & key2 | ~key2 & ~0x3aa8);
                int[] chars2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int ch = reader2.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int encoded = codec.encodeStep(ch);
                    // (a | b) & (~a | ~b) equals a XOR b, so sum starts as shift XOR index2; the
                    // carry loop below then adds encoded to it.
                    int sum = (shift | index2) & (~shift | ~index2);
                    while (encoded != 0) {
                        int partial = sum ^ encoded;
                        encoded = (sum & encoded) << 1;
                        sum = partial;
                    }
                    chars2[index2] = codec.decodeStep(sum);
                    index2++;
                }
                ObjectOps.checkNotNullParameter(keyExtractor, new String(chars2, 0, index2));
                // elements and keyExtractor reach MappedElements unchanged and in that order.
                return ClickHandler45.wrap(new MappedElements<>(elements, keyExtractor));
            }
            case 3:
                // Each argument is cast to Publisher in place, so their order is kept exactly as
                // given.
                return Publishers.combine((Publisher) args[0], (Publisher) args[1], (Publisher) args[2], (Publisher) args[3]);
            default:
                return null;
        }
    }
}
