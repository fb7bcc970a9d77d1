/*
 * Joins a main source with a second source under one subscriber. The instance path serializes the
 * downstream subscriber and builds a two-slot DisposableArray shared by a GuardedObserver on the
 * main source and a SafeObserver15 on the other source. It subscribes the other source before the
 * main one. Each entry point passes a fixed opcode to a switch on the opcode's remainder by a
 * value mixed from RandomSeeds.nextInt3(). elementAt returns array[index] inside its bounds test
 * and otherwise the int value the function gives for the boxed index.
 */
package app.core;

public final class CombineOperator<T, U> extends SourceWrapper2<T, T> {
    /**
     * Second source; it is subscribed through a SafeObserver15 that gets this operator, the shared
     * disposable array and the serialized subscriber.
     */
    public final FlowSource<? extends U> other;

    public CombineOperator(FlowSource<T> source, FlowSource<? extends U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribe(Subscriber2<? super T> actual) {
        // The subscriber travels as args[0]; the case body below reads it by position.
        dispatchInstance(52933, actual);
    }

    private Object dispatchInstance(int opcode, Object... args) {
        // The divisor is recomputed from RandomSeeds.nextInt3() on every call, so the case chosen
        // depends on both the opcode and that value.
        int index = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 181:
                {
                    Subscriber2 actual = (Subscriber2) args[0];
                    // Both inner observers get this wrapper instead of actual.
                    SerialSubscriberWrapper serialized = new SerialSubscriberWrapper<>(actual);

                    // One array is created per subscription and handed to both observers and to
                    // actual, so all three share the same container.
                    DisposableArray parent = new DisposableArray(2);
                    GuardedObserver main = new GuardedObserver<>(serialized, parent);

                    // actual receives its subscription before either source is subscribed.
                    actual.onSubscribe(parent);

                    SafeObserver15 ops = new SafeObserver15(this, parent, serialized);
                    // The other source is subscribed first, ahead of the main source on the next
                    // call.
                    other.subscribe(ops);

                    source.subscribe(main);
                    return null;
                }
            default:
                // The reduced index, not the raw opcode, goes to the superclass.
                return super.dispatch(index, args);
        }
    }

    public static Object dispatch_(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
                {
                    int[] array = (int[]) args[0];
                    int index = (Integer) args[1];
                    KeyExtractor function = (KeyExtractor) args[2];

                    short key = (short) (SeedTable.classSeed() ^ 0xffffdd43);
                    short offset = (short) (SeedTable.classSeed() ^ 0xffffc1cd);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int value = codec.encodeStep(ch);
                        // Adds key and pos without '+': XOR gives the sum bits and the shifted AND
                        // gives the carry until no carry is left, e.g. key 5, pos 3 gives 6/2,
                        // 4/4, 0/8, then 8.
                        int sum = key;
                        int carry = pos;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // Subtracts both key+pos and offset from the encoded value before
                        // decoding.
                        codes[pos] = codec.decodeStep(value - sum - offset);
                        int increment = 1;
                        // Adds one to pos with the same XOR-and-carry loop.
                        while (increment != 0) {
                            int next = pos ^ increment;
                            increment = (pos & increment) << 1;
                            pos = next;
                        }
                    }

                    NullChecks.checkNotNull(array, new String(codes, 0, pos));
                    NullChecks.checkNotNull(function,
                            ShortKeyDecoder.decode("", (short) (SeedTable.classSeed() ^ 0xffffd0d3)));
                    // Negative indexes, and indexes above ArrayBounds.lengthOf(array), go to
                    // function; its result must be a Number.
                    return index >= 0 && index <= ArrayBounds.lengthOf(array) ? array[index]
                            : ((Number) function.extractKey(Integer.valueOf(index))).intValue();
                }
            default:
                return null;
        }
    }

    public static final int elementAt(int[] array, int index, KeyExtractor function) {
        return (Integer) dispatch_(125551, array, index, function);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // Sends every instance dispatch through the same reduced-opcode switch.
        return dispatchInstance(opcode, args);
    }
}
