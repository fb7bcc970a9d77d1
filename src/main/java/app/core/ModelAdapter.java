/*
 * Implements the Receiver2 callbacks attach and register, both routed through one case table. Each
 * case reads the class name and builds a message whose result is discarded, so neither call stores
 * anything or uses its argument. A static expm1 helper returns Math.expm1 narrowed to float. The
 * source field keeps the MotpAuthManager passed in, and nothing in this class reads it.
 */
package app.core;

public class ModelAdapter implements Receiver2<Object> {
    public final MotpAuthManager source;

    public static final float expm1(float value) {
        // Math.expm1 works on double and the result is cast back to float; for example, expm1(0f)
        // returns 0f.
        return (Float) dispatchMath(158258, value);
    }

    public static Object dispatchMath(int code, Object... args) {
        switch (code % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 2:
                float value = ((Float) args[0]).floatValue();
                return Float.valueOf((float) Math.expm1(value));
            default:
                return null;
        }
    }

    public ModelAdapter(MotpAuthManager source) {
        this.source = source;
    }

    @Override
    public void attach(ErrorInfo error) {
        dispatchVisit(130609, error);
    }

    @Override
    public void register(TaggedValue<Object> markup) {
        dispatchVisit(130637, markup);
    }

    private Object dispatchVisit(int code, Object... args) {
        switch (code % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 5323: {
                ErrorInfo errorInfo = (ErrorInfo) args[0];
                // The simple name is computed and then discarded.
                getClass().getSimpleName();
                short shift = (short) (SeedState.getSeedIndex() ^ 19251);
                int seed = SeedState.getSeedIndex();
                short step = (short) ((seed | 3488) & (~seed | (~3488)));
                // Decodes a message that is built and then discarded.
                int[] codes = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");

                int index = 0;

                while (stringCharReader.hasNext()) {
                    int ch = stringCharReader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    codes[index] = codec.decodeStep((index * step ^ shift) + codec.encodeStep(ch));
                    // Adds 1 to index using bit operations: xor gives the sum without carries, and
                    // the loop repeats until no bit carries. For example, index 3 becomes 2, then
                    // 0, then 4.
                    int carry = 1;
                    while (carry != 0) {
                        int xor = index ^ carry;
                        carry = (index & carry) << 1;
                        index = xor;
                    }
                }
                // The built string is discarded, so only index changes.
                new String(codes, 0, index);
                return null;
            }
            case 5351: {
                TaggedValue<Object> taggedValue = (TaggedValue) args[0];
                getClass().getSimpleName();
                int firstSeed = RandomSeeds.nextInt3();
                int secondSeed = RandomSeeds.nextInt3();
                // The result of convertChars is discarded; only the call is made.
                LookupHelper.convertChars("", (short) ((firstSeed | 31643) & (~firstSeed | (~31643))),
                        (short) ((secondSeed | 19370) & (~secondSeed | (~19370))));
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchVisit(code, args);
    }
}
