/*
 * Implements NamedToggle and ValueRegistry by sending getName, isEnabled and dispatch to
 * handleCall, which runs the case picked by the selector's remainder modulo a value built from
 * RandomSeeds.nextInt3(). One case assembles a String code point by code point, and another yields
 * false. The static firstFloat helper goes through dispatchStatic, whose case boxes the first
 * element of a float array.
 */
package app.core;

public class FloatHolder implements NamedToggle, ValueRegistry {

    public FloatHolder() {}

    /**
     * Ignores the marker and runs the no-arg constructor.
     */
    public FloatHolder(ConstructorMarker marker) {
        this();
    }

    private Object handleCall(int selector, Object... args) {
        Object result;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 5703: {
            short base = (short) (KeySeed.value() ^ 0xffffd924);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int next = reader.next();
                CharCodec codec = CharCodec.of(next);
                int value = codec.toCode(next);
                // Starts from three times base plus the position, then the loop below adds value
                // to it by XOR and carry until no carry remains.
                int sum = base + base + base + length;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codes[length] = codec.fromCode(sum);
                int carry = 1;
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                }
            }
            result = new String(codes, 0, length);
            break;
        }

        case 6364:
            result = false;
            break;

        default:
            return null;
        }
        return result;
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 3: {
            float[] floats = (float[]) args[0];
            MessageTask.checkNotNull(floats, ShiftDecoder.decode("", (short) (MaskSeed.value() ^ 0x7c98)));
            // Returns null for an empty array and otherwise the first element boxed; {2.5f, 1f}
            // gives 2.5f.
            return (floats.length == 0 ? 1 : 0) != 0 ? null : Float.valueOf(floats[0]);
        }

        default:
            return null;
        }
    }

    public static final Float firstFloat(float[] floats){
    	return (Float) dispatchStatic(72537, floats);
    }

    @Override
    public String getName() {
        return (String) handleCall(566193);
    }

    @Override
    public boolean isEnabled() {
        return (Boolean) handleCall(111868);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handleCall(selector, args);
    }

}
