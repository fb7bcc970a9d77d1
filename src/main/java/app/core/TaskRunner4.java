/*
 * Provides two static helpers that forward to dispatchStatic with fixed selectors: one folds an
 * int array into a running value, and one scans a boolean array through a KeyExtractor.
 * dispatchStatic and dispatchPrivate pick a branch from the selector's remainder modulo a run-time
 * value, so which branch a fixed selector reaches depends on that value, and unmatched remainders
 * return null. run and toString each pass a fixed selector to dispatchPrivate, whose only
 * text-producing branch decodes an embedded string.
 */
package app.core;

public final class TaskRunner4 implements Runnable {
    public static final int checksum(int x, int... args) {
        // The dispatch result is unboxed, so a selector that lands on no branch makes this throw
        // NullPointerException.
        return (Integer) TaskRunner4.dispatchStatic(626432, x, args);
    }

    private Object dispatchPrivate(int n, Object... objectArray) {
        String result = null;
        // Branch 4085 returns null as well; only branch 4716 builds a String.
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                break;
            case 4716: {
                int seed = SeedProvider.seed();
                // ~-16332 is 0x3fcb, so key is ~(seed ^ 0x3fcb) cut to a short.
                short key = (short) (~-16332 & seed | ~seed & ~0x3fcb);
                short step = (short) (SeedProvider.seed() ^ 0xffffceff);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                // decode the embedded text code point by code point
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    int offset = index * step;
                    // XOR written out: sum starts as key ^ (index * step), then the loop adds
                    // value by carry propagation, e.g. 5 + 3 gives partials 6, 4, 0, 8.
                    int sum = ~key & offset | ~offset & key;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codePoints[index] = mapper.fromValue(sum);
                    // (i & 1) + (i | 1) equals i + 1: for 2 it is 0 + 3, for 3 it is 1 + 3.
                    index = (index & 1) + (index | 1);
                }
                result = new String(codePoints, 0, index);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final boolean allMatch(boolean[] flags, KeyExtractor keyExtractor) {
        return (Boolean) TaskRunner4.dispatchStatic(270357, flags, keyExtractor);
    }

    public static Object dispatchStatic(int n, Object... objectArray) {
        Object result;
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                int intValue = (Integer) objectArray[0];
                int[] values = (int[]) objectArray[1];
                short key = (short) (SeedState.getSeedIndex() ^ 0x6f17);
                short step = (short) (SeedState.getSeedIndex() ^ 0x1f4d);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                // decode the embedded text code point by code point
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Multiplication binds tighter than XOR, so the subtracted term is (index *
                    // step) ^ key.
                    codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (index * step ^ key));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                // A null array is rejected before the loop, with the decoded text as the failure
                // message.
                RequestHolder.checkNotNull(values, new String(codePoints, 0, index));
                int length = values.length;
                for (int i = 0; i < length; i = (i & 1) + (i | 1)) {
                    // Starts from the first argument and combines it with Counter.count of each
                    // element through SafeOps.max, in array order; an empty array returns the
                    // first argument unchanged.
                    intValue = SafeOps.max(intValue, Counter.count(values[i]));
                }
                result = intValue;
                break;
            }
            case 3: {
                boolean[] flags = (boolean[]) objectArray[0];
                KeyExtractor keyExtractor = (KeyExtractor) objectArray[1];
                int seed = RandomSeeds.nextInt3();
                int secondSeed = RandomSeeds.nextInt3();
                // The two keys are the seeds XORed with 0x3720 and 0x1f28, each identity written
                // out bitwise.
                RequestHolder.checkNotNull(flags,
                        TextDecoder.decode("", (short) ((seed | 0x3720) & (~seed | ~14112)),
                                (short) (~7976 & secondSeed | ~secondSeed & 0x1f28)));
                int thirdSeed = SeedProvider.seed();
                // ~-5593 is 0x15d8, so this key is ~(thirdSeed ^ 0x15d8).
                RequestHolder.checkNotNull(keyExtractor,
                        LabelDecoder.decode("", (short) (~-5593 & thirdSeed | ~thirdSeed & ~0x15d8)));
                int length = flags.length;
                boolean noneMatched = false;
                int i = 0;
                // Stops at the first flag whose extracted key is true and returns false; only when
                // no flag yields true, including an empty array, is the result true. A non-Boolean
                // key throws ClassCastException and a null key throws NullPointerException.
                while (true) {
                    if (i >= length) {
                        noneMatched = true;
                        break;
                    }
                    if ((Boolean) keyExtractor.extractKey(flags[i])) {
                        break;
                    }
                    i = (i & 1) + (i | 1);
                }
                result = noneMatched;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void run() {
        // The result is discarded.
        this.dispatchPrivate(590951);
    }

    @Override
    public String toString() {
        // Returns null when the selector reaches a branch other than 4716.
        return (String) this.dispatchPrivate(552018);
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.dispatchPrivate(n, objectArray);
    }
}
