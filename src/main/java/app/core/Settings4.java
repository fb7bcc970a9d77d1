/*
 * Holds string settings plus a timestamp; each setter passes its value and a fixed op code to
 * dispatchSetter, which assigns args[0] to the field chosen by that code's remainder. The static
 * clamp helper bounds a Comparable by a ValueBox. A Bounds range is handed to OrderingComparator.
 * Any other range is checked for emptiness and then compared against its lower and upper ends.
 * There are no getters, so the public fields are read directly.
 */
package app.core;

public class Settings4 {

    public String scheme;
    public String name;
    public String path;
    public String label;
    public String type;
    public String unit;
    public long timestamp;
    public String key;
    public String value;
    public String host;
    /**
     * Each case casts args[0] to the field's type, so an argument of the wrong type fails with
     * ClassCastException, and a null for the long field fails on unboxing.
     */
    private Object dispatchSetter(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                timestamp = (long) args[0];
                break;
            case 2:
                key = (String) args[0];
                break;
            case 3:
                name = (String) args[0];
                break;
            case 4:
                path = (String) args[0];
                break;
            case 5:
                scheme = (String) args[0];
                break;
            case 6:
                type = (String) args[0];
                break;
            case 7:
                unit = (String) args[0];
                break;
            case 8:
                label = (String) args[0];
                break;
            case 9:
                host = (String) args[0];
                break;
            case 10:
                value = (String) args[0];
                break;
        }
        return null;
    }

    public static final Comparable clamp(Comparable comparable, ValueBox valueBox) {
        return (Comparable) dispatchStatic(494562, comparable, valueBox);
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 12:
                Comparable $this$clamp = (Comparable) args[0];
                ValueBox range = (ValueBox) args[1];
                short s = (short) (RandomSource.nextInt2() ^ -27617);
                // codes is sized from the source string's length and filled one code per
                // character, shifting each encoded step by twice s plus the position; the result
                // becomes the null-check message.
                int[] codes = new int["".length()];
                StringCharReader sb = new StringCharReader("");
                int i = 0;

                while (sb.hasNext()) {
                    int c0 = sb.nextChar();
                    CodecBase codec = CodecBase.forCode(c0);
                    int x = codec.encodeStep(c0);
                    int step = s + s + i;
                    codes[i] = codec.decodeStep(step + x);
                    i++;
                }
                MessageTask.checkNotNull($this$clamp, new String(codes, 0, i));

                int firstSeed = SeedGenerator.getSeed();
                int secondSeed = SeedGenerator.getSeed();
                MessageTask.checkNotNull(range, ScheduledTaskPool.decodeString("", (short) (~13911 & firstSeed | ~firstSeed &
                        13911), (short) (~16480 & secondSeed | ~secondSeed & 16480)));
                // Bounds ranges are clamped entirely by OrderingComparator, so the emptiness check
                // below applies only to other ValueBox types.
                if (range instanceof Bounds) {
                    return OrderingComparator.clamp($this$clamp, (Bounds) range);
                } else {
                    // An empty range has no valid result, so this throws IllegalArgumentException
                    // with a message ending in the range and a period.
                    if (range.isEmpty()) {
                        StringBuilder bnd = new StringBuilder();
                        short base = (short) (IntSource.nextValue() ^ 0xffffa8a5);
                        int seed = IntSource.nextValue();
                        short mask = (short) (~-16969 & seed | ~seed & -16969);
                        int[] codes1 = new int["".length()];
                        StringCharReader sb1 = new StringCharReader("");
                        int i1 = 0;

                        while (sb1.hasNext()) {
                            int c = sb1.nextChar();
                            CodecBase codec11 = CodecBase.forCode(c);
                            codes1[i1] = codec11.decodeStep(codec11.encodeStep(c) - (base + i1) - mask);
                            i1++;
                        }
                        String s2111 = bnd.append(new String(codes1, 0, i1)).append(range).append('.').toString();
                        throw new IllegalArgumentException(s2111);
                    }
                    // A value below the lower end returns the lower end, a value above the upper
                    // end returns the upper end, and anything else is returned as is. For example,
                    // with lower 1 and upper 10, the value 0 gives 1, 15 gives 10 and 5 gives 5.
                    return $this$clamp.compareTo(range.getLower()) < 0
                            ? range.getLower()
                            : ($this$clamp.compareTo(range.getUpper()) > 0 ? range.getUpper() : $this$clamp);
                }
        }
        return null;
    }

    public void setName(String type) {
        dispatchSetter(65942, type);
    }

    public void setUnit(String unit) {
        dispatchSetter(257170, unit);
    }

    public void setHost(String host) {
        dispatchSetter(402241, host);
    }

    public void setPath(String path) {
        dispatchSetter(283550, path);
    }

    public void setScheme(String scheme) {
        dispatchSetter(639624, scheme);
    }

    /**
     * The long is boxed into the varargs array and unboxed again by the cast in dispatchSetter.
     */
    public void setTimestamp(long timestamp) {
        dispatchSetter(336295, timestamp);
    }

    public void setLabel(String label) {
        dispatchSetter(98913, label);
    }

    public void setType(String type) {
        dispatchSetter(309927, type);
    }

    public void setValue(String value) {
        dispatchSetter(474778, value);
    }


    /**
     * Exposes the same dispatcher, so any caller with a suitable op code can set a field without a
     * named setter.
     */
    public Object dispatch(int op, Object... args) {

        return dispatchSetter(op, args);
    }

    public void setKey(String key) {
        dispatchSetter(560495, key);
    }
}
