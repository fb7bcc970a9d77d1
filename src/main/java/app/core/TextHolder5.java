/*
 * Holds one public text field and routes two static helpers through invokeStatic. One helper
 * returns a character picked from an array at an index chosen by a RandomSource2. The other only
 * checks that its callback is non-null.
 */
package app.core;

import java.util.NoSuchElementException;

public class TextHolder5 {
    public String text;

    // Runs the static member selected by methodCode.
    public static Object invokeStatic(int methodCode, Object... input) {
        // The case comes from the code's remainder against a divisor derived from
        // RandomSeeds.nextInt3(). Unmatched remainders return null.
        switch (methodCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                char[] chars = (char[]) input[0];
                RandomSource2 random = (RandomSource2) input[1];
                int firstSeed = SeedStore.classSeed();
                int secondSeed = SeedStore.classSeed();
                MessageTask.checkNotNull(chars, StringDecoder2.decodeString("", (short) (firstSeed ^ -23077), (short) (secondSeed ^ -4162)));
                MessageTask.checkNotNull(random, Texts.decryptText("", (short) (SeedGenerator.getSeed() ^ 11774)));
                boolean z = chars.length == 0;
                // A non-empty array returns the character at the index random.nextIndex gives for
                // that length. An empty array falls through to build a message and throw
                // NoSuchElementException.
                if (!z) {
                    return Character.valueOf(chars[random.nextIndex(chars.length)]);
                }
                short key = (short) (MersenneTwisterRandom.randomInt() ^ -31198);
                int[] codes = new int["".length()];
                CodeUnitReader reader = new CodeUnitReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int unit = reader.next();
                    CharMapper mapper = CharMapper.forChar(unit);
                    int code = mapper.toCode(unit);
                    // Each unit loses three times the key plus its position. For example, position
                    // 2 subtracts 3*key+2.
                    codes[count] = mapper.fromCode(code - (key + key + key + count));
                    count++;
                }
                throw new NoSuchElementException(new String(codes, 0, count));
            }
            case 3: {
                // Only input[1], the callback, is checked; input[0], the target, is not read.
                Callback2 callback = (Callback2) input[1];
                MessageTask.checkNotNull(callback, TextDecoder.decode("", (short) (MersenneTwisterRandom.randomInt() ^ -10586)));
                return null;
            }
            default:
                return null;
        }
    }

    public static final char randomChar(char[] chars, RandomSource2 random) {
        // The result is unboxed, so a null from dispatch would throw NullPointerException here.
        return ((Character) invokeStatic(415424, chars, random)).charValue();
    }

    public static void reportError(TaskTarget target, Callback2 callback) {
        invokeStatic(158259, target, callback);
    }

    public TextHolder5(String string) {
        this.text = string;
    }
}
