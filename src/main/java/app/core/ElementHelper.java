/*
 * Holds two static helpers over iterables and a Sink4 that puts the current time on a PdfSettings.
 * The sink branch writes System.currentTimeMillis() into the state given at construction and
 * leaves the event argument untouched. One static branch asks a sequence built from an Iterable
 * for an element by index. The other returns the only element of an ElementIterable, and throws
 * when it has none or more than one. Each message for a null check or an exception comes from a
 * decoder called with 16-bit keys built from seed values.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ElementHelper implements Sink4 {
    public final PdfSettings state;

    public ElementHelper(PdfSettings state) {
        this.state = state;
    }

    @Override
    public void accept(Object event) {
        touchDispatch(117507, new Object[]{event});
    }

    public static Observable5 elementAt(Iterable source, int index) {
        return (Observable5) dispatch115(600056, source, index);
    }

    public static final Object single(ElementIterable receiver) {
        return (Object) dispatch115(514335, receiver);
    }

    // Runs the branch picked by the code reduced modulo a runtime key.
    public static Object dispatch115(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                Iterable iterable = (Iterable) args[0];
                int index = (Integer) args[1];
                // SequenceHelperNumeric turns the iterable into a sequence, and elementAtOrDefault
                // gets a fresh ClassFactoryC object, the flag true and the index.
                return SequenceHelperNumeric.toSequence(iterable).elementAtOrDefault(ClassFactoryC.create(), true, index);
            case 3:
                ElementIterable elementIterable = (ElementIterable) args[0];
                int keySeed = SeedStore.classSeed();
                // The pattern (s | c) & (~s | ~c) equals s XOR c, so the key is the seed XOR the
                // constant, cut to 16 bits.
                short key = (short) ((keySeed | 0xffff87e2) & (~keySeed | ~-30750));
                int stepSeed = SeedStore.classSeed();
                short step = (short) (~-9787 & stepSeed | ~stepSeed & ~0x263a);
                int[] codes = new int["".length()];
                MessageTask messageTask = new MessageTask("");
                int count = 0;
                while (messageTask.hasMore()) {
                    int number = messageTask.getNumber();
                    CharCodec codec = CharCodec.of(number);
                    int value = codec.toCode(number);
                    int offset = count * step;
                    // Each character code is lowered by (count * step) XOR key, so the amount
                    // subtracted changes with the position of the character.
                    codes[count] = codec.fromCode(value - ((offset | key) & (~offset | ~key)));
                    count++;
                }
                // The receiver is null-checked before its iterator is taken.
                NullChecks.checkNotNull(elementIterable, new String(codes, 0, count));
                Iterator it = elementIterable.iterator();
                // An empty iterable is an error here; no default value is returned.
                if (!it.hasNext()) {
                    int messageSeed;
                    throw new NoSuchElementException(MessageDecoder.decode("",
                            (short) (~-8022 & (messageSeed = MessageSeed.value()) | ~messageSeed & ~0x1f55)));
                }
                Object next = it.next();
                // A second element makes the call fail with IllegalArgumentException, so a result
                // comes back only when there is exactly one element.
                if (it.hasNext()) {
                    int firstSeed;
                    int secondSeed;
                    throw new IllegalArgumentException(ObservableWrapper6.decodeString("",
                            (short) (~-13843 & (firstSeed = BaseMap2.nextInt()) | ~firstSeed & ~0x3612),
                            (short) (((secondSeed = BaseMap2.nextInt()) | 0xffff8c11) & (~secondSeed | ~-29679))));
                }
                return next;
            default:
                return null;
        }
    }

    private Object touchDispatch(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5409:
                PdfSettings settings = (PdfSettings) args[0];
                // The time goes on the PdfSettings given at construction, not on the one taken
                // from the arguments.
                this.state.time = System.currentTimeMillis();
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return touchDispatch(code, args);
    }
}
