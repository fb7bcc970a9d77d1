/*
 * Copies a title from an incoming event's properties into an AnalyticsPlugin, and offers a static
 * maximum over an int and an int array. setListener and dispatchCall reach dispatch, and max
 * reaches dispatchStatic. Each reduces its id modulo a divisor derived from RandomSeeds.nextInt3()
 * and runs the matching case. The property key and the null-check message are rebuilt at run time
 * from seeded per-character shifts.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Map;

public class TitleListener implements DispatchCallback {

    public static int primaryValue = 4;
    public static int secondaryValue = 2;
    /**
     * The plugin whose mediaTitle is overwritten each time the event case runs.
     */
    public final AnalyticsPlugin state;

    public TitleListener(AnalyticsPlugin state) {
        this.state = state;
    }

    public static final int max(int max, int... that) {
        return (Integer) dispatchStatic(145070, max, that);
    }

    public static Object dispatchStatic(int method, Object... args) {
        switch (method % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                int $this$fold$iv = (Integer) args[0];
                int[] that$iv = (int[]) args[1];
                int seed = MersenneTwisterRandom.randomInt();
                // A bitwise mix of the seed and a constant that keys the decoding of the
                // null-check message.
                short key = (short) (~-6020 & seed | ~seed & ~0x1783);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = DecodeKeys.TABLE;
                    short mask = keys[index % keys.length];
                    int sum = key;
                    int addend = index;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    // ((mask | sum) & (~mask | ~sum)) is mask XOR sum, where sum is key plus the
                    // position, and that amount is subtracted.
                    chars[index] = codec.fromValue(value - ((mask | sum) & (~mask | ~sum)));
                    index = (index & 1) + (index | 1);
                }
                // A null array is rejected before folding, with the decoded text as the message.
                MessageTask.checkNotNull(that$iv, new String(chars, 0, index));
                int length = that$iv.length;
                // Folds from the first argument, so max(3, [7, 2]) gives 7 and max(5, []) gives 5;
                // the counter steps by one through the (n & 1) + (n | 1) form.
                for (int elementCount = 0; elementCount < length; elementCount = (elementCount & 1) + (elementCount | 1)) {
                    $this$fold$iv = Math.max($this$fold$iv, that$iv[elementCount]);
                }
                return $this$fold$iv;
            }
            default:
                return null;
        }
    }

    @Override
    @Default
    public void setListener(PropertyMap config) {
        dispatch(230747, config);
    }

    public Object dispatch(int method, Object... args) {
        switch (method % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap config = (PropertyMap) args[0];
                AnalyticsPlugin target = state;
                Map<String, Object> properties = config.properties;
                int seed = SeedState.getSeedIndex();
                // Equals seed XOR 3280, since 0xcd0 is 3280.
                short key = (short) ((seed | 0xcd0) & (~seed | ~3280));
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // key + key plus key again gives three times key, so each character gains
                    // 3*key + index; with key 1 at index 2 it gains 5.
                    int sum = key + key;
                    int addend = key;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    chars[index] = codec.fromValue((sum & index) + (sum | index) + value);
                    int increment = 1;
                    while (increment != 0) {
                        int next = index ^ increment;
                        increment = (index & increment) << 1;
                        index = next;
                    }
                }
                // A missing key stores null over any earlier title, and a non-String value fails
                // the cast.
                target.mediaTitle = (String) properties.get(new String(chars, 0, index));
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatchCall(int method, Object... args) {
        return dispatch(method, args);
    }
}
