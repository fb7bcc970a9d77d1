/*
 * Holds a mutable label/flag pair and two static helpers: a random pick from a float array and a
 * CompactSet factory. Both helpers go through dispatchOp, whose switch uses the selector modulo
 * 0x7c9f1820 XOR KeyProvider2.next().
 */
package app.core;

import java.util.NoSuchElementException;
import java.util.Set;

public class NamedFlag3 {
    public String label;
    public boolean flag;

    public NamedFlag3(String label, boolean flag) {
        this.label = label;
        this.flag = flag;
    }

    public static final float pickRandom(float[] a) {
        return ((Float) dispatchOp(191229, new Object[]{a})).floatValue();
    }

    public static final Set newSet() {
        return (Set) dispatchOp(560492, new Object[0]);
    }

    public static Object dispatchOp(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ KeyProvider2.next())) {
            case 2:
                // Each call builds a new set, so callers never share one instance.
                return (Set) new CompactSet<>();
            case 3:
                float[] values = (float[]) args[0];
                ObjectContainer.requireNonNull(values, ClassNameResolver.decode("", (short) (KeyProvider.next() ^ 0xffffbb1f)));
                // A non-empty array returns the element at IndexPicker.randomIndex. An empty array
                // throws NoSuchElementException instead of returning a default value.
                if (values.length != 0) {
                    return values[IndexPicker.randomIndex(values)];
                } else {
                    short s = (short) (SeedSource.getSeedIndex() ^ 29994);
                    // Decode the exception message
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodecBase codec = CodecBase.forCode(ch);
                        codes[index] = codec.decodeStep(codec.encodeStep(ch) - (s + s + index));
                        index++;
                    }
                    throw new NoSuchElementException(new String(codes, 0, index));
                }
            default:
                return null;
        }
    }
}
