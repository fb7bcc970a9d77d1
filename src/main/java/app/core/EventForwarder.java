/*
 * Holds a PlaybackControlView. When setListener gets a PropertyMap, it formats that map's value
 * with a decoded pattern in the default locale and then calls reset on the view. Static helpers
 * are reached through dispatchStaticWrap. One null-checks its arguments and then appends an
 * array's elements to an ElementIterable through ConcatTask.concat. The other turns an Iterable
 * into a sequence and collects it into a collection from ClassFactoryC. Each entry point sends a
 * fixed id, the remainder of that id against a key from RandomSeeds.nextInt3() picks the case, and
 * a remainder that matches nothing returns null.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Locale;

public class EventForwarder implements DispatchCallback {
    public final PlaybackControlView source;

    public EventForwarder(PlaybackControlView source) {
        this.source = source;
    }

    /**
     * The marker argument is not used; this just calls the one-argument constructor.
     */
    public EventForwarder(PlaybackControlView source, ConstructorMarker marker) {
        this(source);
    }

    public static final ElementIterable wrap(ElementIterable base, Object[] elements) {
        return (ElementIterable) dispatchStaticWrap(79131, base, elements);
    }

    public static Object dispatchStaticWrap(int methodId, Object... params) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                ElementIterable base = (ElementIterable) params[0];
                Object[] elements = (Object[]) params[1];
                int classSeed = SeedStore.classSeed();
                // The OR/AND-of-complements form equals classSeed XOR the constant, cut down to a
                // short.
                short key = (short) ((classSeed | 0xffffee09) & (~classSeed | ~-4599));
                int[] decoded = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    int step = codec.encodeStep(nextChar);
                    int sum = key;
                    int carry = key;
                    // The carry loop adds key to itself, so sum ends as 2 * key. Then (sum & i) +
                    // (sum | i) adds i, and that total is taken away from each character's step.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    decoded[i] = codec.decodeStep(step - ((sum & i) + (sum | i)));
                    i++;
                }
                MessageTask.checkNotNull(base, new String(decoded, 0, i));
                int randomSeed = RandomSource.nextInt2();
                MessageTask.checkNotNull(elements, ResourceStrings.decodeText("", (short) (~-8686 & randomSeed | ~randomSeed & ~0x21ed)));
                // The array is wrapped as a list and placed after base, and the call returns
                // whatever ConcatTask.concat produces.
                return ConcatTask.concat(base, (Iterable) ListFactory.asList(elements));
            }
            case 4:
                // The given Iterable is turned into a sequence and copied into a new collection
                // from ClassFactoryC.create().
                return CaptioningOptions.toSequence((Iterable) params[0]).toCollection(ClassFactoryC.create());
            default:
                return null;
        }
    }

    private Object dispatchFormat(int methodId, Object... params) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                // The argument is cast to PropertyMap and stored under the PropertyStore type.
                PropertyStore store = (PropertyMap) params[0];

                // The label returned here is thrown away.
                PlaybackControlView.getLabel();
                Locale locale = Locale.getDefault();

                Object[] formatArgs = {store.getValue()};
                int firstSeed = SeedGenerator.getSeed();
                short key = (short) ((firstSeed | 0x42aa) & (~firstSeed | ~17066));
                int secondSeed = SeedGenerator.getSeed();
                short offsetKey = (short) ((secondSeed & (~27313)) | ((~secondSeed) & 27313));
                int[] decoded = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    int step = codec.encodeStep(nextChar);
                    // sum starts at key + i, the carry loop then adds step to it, and offsetKey is
                    // subtracted from the total.
                    int sum = (key & i) + (key | i);
                    while (step != 0) {
                        int partial = sum ^ step;
                        step = (sum & step) << 1;
                        sum = partial;
                    }
                    decoded[i] = codec.decodeStep(sum - offsetKey);
                    i = (i & 1) + (i | 1);
                }
                // The formatted string is never used. If the pattern does not fit the argument,
                // String.format throws before reset is reached.
                String.format(locale, new String(decoded, 0, i), formatArgs);
                this.source.reset();
                return null;
            }
            default:
                return null;
        }
    }

    public static Observable5 collect(Iterable iterable) {
        return (Observable5) dispatchStaticWrap(316516, iterable);
    }

    @Override
    public Object dispatch(int methodId, Object... params) {
        return this.dispatchFormat(methodId, params);
    }

    @Override
    @Default
    public void setListener(PropertyMap property) {
        this.dispatchFormat(520883, property);
    }
}
