package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds an event handler whose view, when present, is reset on execute. It also offers two static
 * helpers. One maps each element of a short array through a Combiner, together with the element's
 * position. The other replaces a character in a string at a given index using StringSearch.
 * Instance and static calls go through separate selector switches, and both return null for
 * selectors they do not match.
 */
public class ShortListMapper implements Dispatchable3 {
    public final BaseEventHandler source;

    public ShortListMapper(BaseEventHandler source) {
        this.source = source;
    }

    // Static calls are routed by a selector reduced against a runtime value.
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                short[] values = (short[]) args[0];
                Combiner combiner = (Combiner) args[1];
                // base comes from the seed index and is doubled inside the loop below.
                short base = (short) (SeedState.getSeedIndex() ^ 0x1b0f);
                // Decodes an obfuscated string one code point at a time.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = base + base + index;
                    // The carry loop adds value to twice base plus the position, with no use of
                    // the + operator on value.
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codePoints[index] = codec.fromValue(sum);
                    // This advances index by one, since (a & 1) + (a | 1) equals a + 1.
                    index = (index & 1) + (index | 1);
                }
                // The array and the combiner are each null-checked, with their own messages,
                // before any element is read.
                MessageTask.checkNotNull(values, new String(codePoints, 0, index));
                int nextInt = Sequence.nextInt();
                int nextInt2 = Sequence.nextInt();
                MessageTask.checkNotNull(combiner, DataProvider2.decodeText2("", (short) (~-24834 & nextInt | ~nextInt & ~0x6101), (short) (~-21833 & nextInt2 | ~nextInt2 & ~0x5548)));
                // Capacity equals the array length because exactly one result is added per
                // element.
                Collection arrayList = new ArrayList(values.length);
                int position = 0;
                for (short element : values) {
                    short widened = ShortConverter.widen(element);
                    // combine receives the zero-based position first. For example, {7, 9} yields
                    // combine(0, 7) and then combine(1, 9) after widening and boxing.
                    arrayList.add(combiner.combine(position, ShortConverter.box(widened)));
                    position++;
                }
                return (List) arrayList;
            case 3:
                String str = (String) args[0];
                int intValue = ((Integer) args[1]).intValue();
                char charValue = ((Character) args[2]).charValue();
                short randomInt = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff84bf);
                int nextRandom = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(str, DualKeyDecoder.decode("", randomInt, (short) (~-682 & nextRandom | ~nextRandom & ~0x2a9)));
                // The replacement result is converted to a String. A null str is already rejected
                // by the check above.
                return StringSearch.replace((CharSequence) str, intValue, charValue).toString();
            default:
                return null;
        }
    }

    public static final List mapShortArray(short[] values, Combiner combiner) {
        return (List) dispatchStatic(613244, values, combiner);
    }

    // Calls are routed by a selector reduced against a runtime value.
    private Object run(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5407:
                // A null view is skipped. A non-null view is cast to PlaybackControl, so a view of
                // any other type would throw here.
                if (this.source.getView() != null) {
                    ((PlaybackControl) this.source.getView()).reset();
                }
                return null;
            default:
                return null;
        }
    }

    public static final String replaceChar(String str, int i, char c) {
        // The char is boxed because the routed arguments are Objects, and the switch unboxes it
        // again.
        return (String) dispatchStatic(257169, str, i, Character.valueOf(c));
    }

    @Override
    public void execute() {
        run(269167);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return run(i, args);
    }
}
