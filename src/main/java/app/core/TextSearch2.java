/*
 * Dispatch callback bound to a FullScreenActivity: setListener routes through dispatchInternal,
 * whose handled case clears the activity's isPlaying flag. The class also carries three static
 * helpers behind dispatchStatic: wrappers around String.indexOf and String.lastIndexOf that
 * null-check their inputs first, and one that throws ArithmeticException. The search helpers build
 * each check message by passing chars through CodecBase with seed-derived keys before calling
 * MessageTask.checkNotNull. Calls are routed by the remainder against a divisor from
 * RandomSeeds.nextInt3(), so the code alone does not fix the case taken.
 */
package app.core;

public class TextSearch2 implements DispatchCallback {

    public final FullScreenActivity delegate;

    public TextSearch2(FullScreenActivity fullScreenActivity) {
        delegate = fullScreenActivity;
    }

    public static final int lastIndexOf(String text, char ch, int fromIndex) {
        return (Integer) dispatchStatic(72538, text, ch, fromIndex);
    }

    public static final int indexOf(String text, String part, int fromIndex) {
        return (Integer) dispatchStatic(296732, text, part, fromIndex);
    }

    public static final void throwArithmetic() {
        dispatchStatic(356079);
    }

    public static Object dispatchStatic(int code, Object... args) {
        Integer n;
        switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                String text = (String) args[0];
                String part = (String) args[1];
                int fromIndex = (Integer) args[2];
                int seed = MersenneTwisterRandom.randomInt();
                short key = (short) ((seed | 0xFFFFC50A) & (~seed | ~-15094));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int step = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int value = codec.encodeStep(codePoint);
                    // (key & key) + (key | key) is key + key, and the next line adds step the same
                    // way, giving 2 * key + step before value is added; at step 3 that is 2 * key
                    // + 3.
                    int doubled = (key & key) + (key | key);
                    int sum = (doubled & step) + (doubled | step);
                    while (value != 0) {
                        int xor = sum ^ value;
                        value = (sum & value) << 1;
                        sum = xor;
                    }
                    chars[step] = codec.decodeStep(sum);
                    int increment = 1;
                    while (increment != 0) {
                        int xor = step ^ increment;
                        increment = (step & increment) << 1;
                        step = xor;
                    }
                }
                MessageTask.checkNotNull(text, new String(chars, 0, step));
                int baseSeed = SeedGenerator.getSeed();
                short base = (short) ((baseSeed | 0x3F54) & (~baseSeed | ~16212));
                int factorSeed = SeedGenerator.getSeed();
                short factor = (short) (~29095 & factorSeed | ~factorSeed & 0x71A7);
                int[] partChars = new int["".length()];
                StringCharReader partReader = new StringCharReader("");
                int partStep = 0;
                while (partReader.hasNext()) {
                    int codePoint = partReader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int value = codec.encodeStep(codePoint);
                    int product = partStep * factor;
                    // (product | base) & (~product | ~base) is product XOR base, and the next line
                    // adds value through (a & b) + (a | b), which equals a + b.
                    int mixed = (product | base) & (~product | ~base);
                    partChars[partStep] = codec.decodeStep((mixed & value) + (mixed | value));
                    int increment = 1;
                    while (increment != 0) {
                        int xor = partStep ^ increment;
                        increment = (partStep & increment) << 1;
                        partStep = xor;
                    }
                }
                MessageTask.checkNotNull(part, new String(partChars, 0, partStep));
                // String.indexOf treats a negative fromIndex as 0 and returns -1 when part is not
                // found; an empty part at fromIndex 2 in "abc" returns 2.
                n = text.indexOf(part, fromIndex);
                break;
            }
            case 3: {
                short offset = (short) (SeedProvider.getSeed() ^ 0xFFFF9AE1);
                short shift = (short) (SeedProvider.getSeed() ^ 0xFFFFAC2F);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int step = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    // (offset & step) + (offset | step) equals offset + step, so each char is
                    // computed as value - offset - step - shift.
                    chars[step] = codec.decodeStep(codec.encodeStep(codePoint) - ((offset & step) + (offset | step)) - shift);
                    step = (step & 1) + (step | 1);
                }
                String message = new String(chars, 0, step);
                // This case always throws, so throwArithmetic never returns normally.
                throw new ArithmeticException(message);
            }
            case 4: {
                String text = (String) args[0];
                char ch = (Character) args[1];
                int fromIndex = (Integer) args[2];
                int seedIndex = SeedState.getSeedIndex();
                short key = (short) ((seedIndex | 0x2849) & (~seedIndex | ~10313));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int step = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int value = codec.encodeStep(codePoint);
                    // key XOR step is then added to value through (a & b) + (a | b), so a key that
                    // depends on the index shifts each char.
                    int mixed = key ^ step;
                    chars[step] = codec.decodeStep((mixed & value) + (mixed | value));
                    step++;
                }
                MessageTask.checkNotNull(text, new String(chars, 0, step));
                // String.lastIndexOf searches backwards from fromIndex: "abca" with 'a' from 2
                // returns 0, and a negative fromIndex returns -1.
                n = text.lastIndexOf(ch, fromIndex);
                break;
            }
            default: {
                n = null;
                break;
            }
        }
        return n;
    }

    private Object dispatchInternal(int code, Object... args) {
        // setListener's code goes through the same remainder routing, and any other remainder does
        // nothing and returns null.
        switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap propertyMap = (PropertyMap) args[0];
                // Clearing isPlaying is this callback's only effect on the activity.
                this.delegate.isPlaying = false;
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return this.dispatchInternal(opcode, args);
    }

    @Override
    public void setListener(PropertyMap propertyMap) {
        dispatchInternal(257123, propertyMap);
    }
}
