/*
 * Registers a folder taken from a property map with a video playback controller, passing along the
 * license held in `value`. `setListener` drives this: it routes through `handle`, which stores the
 * folder with the license in the controller's `sourceMap` and emits a tracker event. It then
 * either emits a second event at once, when the controller is prepared, or appends the folder to
 * `sourceList`. Two static helpers, a right fold over a char array and a bitwise and of two
 * shorts, share a separate selector switch in `dispatchStatic`. `value` is read only when `handle`
 * runs, so it must be assigned before `setListener` is called.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Map;

// Registers the folder found in a property map with the playback controller and its tracker.
public class ChallengeListener implements DispatchCallback {
    /**
     * License attached to each registered folder, both in the source map and in every emitted
     * event; it is read at dispatch time, not captured at construction.
     */
    public DrmLicense value;
    /**
     * Shared controller whose `sourceMap`, `tracker`, `prepared` flag and `sourceList` the handler
     * reads or changes.
     */
    public final VideoPlaybackController playback;

    public ChallengeListener(VideoPlaybackController playback) {
        this.playback = playback;
    }

    // Folds the array from the right, passing each index, element and accumulator to the operation.
    public static final char reduceRightIndexed(char[] chars, Folder operation) {
        // The boxed `Object` returned by the dispatcher is cast to `Character` and unboxed into
        // the `char` result.
        return (Character) dispatchStatic(454988, chars, operation);
    }

    /**
     * Picks a case from the remainder of `method` divided by a divisor computed at run time, so
     * `reduceRightIndexed` and `and` reach their cases only through their fixed selector numbers;
     * any other remainder returns null.
     */
    public static Object dispatchStatic(int method, Object... args) {
        Object result;
        // The divisor is a constant xor `AppInitializer.num()`, so which remainder a selector
        // yields depends on that runtime value.
        switch (method % (0x7c9f1820 ^ AppInitializer.num())) {
            case 2:
                {
                    char[] chars = (char[]) args[0];
                    Folder operation = (Folder) args[1];
                    int seed = SeedProvider.value();
                    // `(seed | c) & (~seed | ~c)` equals `seed ^ c`, truncated to a short; with
                    // seed 0 the key is 0x530d.
                    short key = (short) ((seed | 0x530d) & (~seed | ~21261));
                    // Each code point of the literal has its mapper index lowered by `key ^
                    // position`, and the text built this way is passed to the null check.
                    int[] decoded = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        decoded[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (key ^ length));
                        length++;
                    }
                    // A null `chars` is rejected here before the operation is checked or the fold
                    // starts.
                    Checks.checkNotNullParameter(chars, new String(decoded, 0, length));
                    short key1 = (short) (MaskProvider.value() ^ 0xffffd4e7);
                    int mask = MaskProvider.value();
                    short step = (short) ((mask | 0xffffefc6) & (~mask | ~-4154));
                    int[] decoded1 = new int["".length()];
                    CodePointIterator iterator1 = new CodePointIterator("");
                    int length1 = 0;
                    while (iterator1.hasNext()) {
                        int codePoint = iterator1.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int index = mapper.toIndex(codePoint);
                        short[] table = KeyTable.VALUES;
                        short tableKey = table[length1 % table.length];
                        // This carry loop adds `key1` to itself, so `sum` ends as `2 * key1`; for
                        // example, 3 becomes 6 after two rounds.
                        int sum = key1;
                        int carry = key1;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int product = length1 * step;
                        // `(a & b) + (a | b)` equals `a + b`, so the offset is `2 * key1 +
                        // position * step`.
                        int offset = (sum & product) + (sum | product);
                        // `~offset & tableKey | ~tableKey & offset` is `offset ^ tableKey`, which
                        // is then added to the code point's index.
                        decoded1[length1] = mapper.fromIndex((~offset & tableKey | ~tableKey & offset) + index);
                        length1++;
                    }
                    Checks.checkNotNullParameter(operation, new String(decoded1, 0, length1));
                    // A negative last index skips the fold and falls through to building the
                    // exception message.
                    int lastIndex = ArrayIndices.lastIndex(chars);
                    if (lastIndex >= 0) {
                        // Adding -1 through the carry loop leaves `index` at `lastIndex - 1`,
                        // because the last element already seeds the accumulator.
                        int carry = -1;
                        int index = lastIndex;
                        while (carry != 0) {
                            int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                        // Trace for {a, b, c}: the accumulator starts as c, then becomes `op(1, b,
                        // c)`, then `op(0, a, previous)`. A one-element array skips the loop and
                        // returns its only element.
                        char accumulator = chars[lastIndex];
                        for (; index >= 0; index--) {
                            accumulator = (Character) operation.invoke(index, chars[index], accumulator);
                        }
                        result = accumulator;
                        break;
                    }
                    // Reached only when the array has no last index; the message is built and an
                    // `UnsupportedOperationException` is thrown instead of returning a value.
                    int seed1 = SeedProvider.value();
                    short base = (short) ((seed1 | 0x3300) & (~seed1 | ~13056));
                    int seed2 = SeedProvider.value();
                    short shift = (short) ((seed2 | 0x2899) & (~seed2 | ~10393));
                    int[] decoded2 = new int[""
                            .length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int length2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int index = mapper.toIndex(codePoint);
                        int sum = base;
                        int carry = length2;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int total = (sum & index) + (sum | index);
                        int carry2 = shift;
                        while (carry2 != 0) {
                            int partial = total ^ carry2;
                            carry2 = (total & carry2) << 1;
                            total = partial;
                        }
                        decoded2[length2] = mapper.fromIndex(total);
                        length2++;
                    }
                    String message = new String(decoded2, 0, length2);
                    throw new UnsupportedOperationException(message);
                }
            case 3:
                // Bitwise and of the two shorts.
                result = (short) (-1 - (-1 - ((Short) args[0]).shortValue() | -1 - ((Short) args[1]).shortValue()));
                break;
            default:
                return null;
        }
        return result;
    }

    public static final short and(short a, short b) {
        return (Short) dispatchStatic(415425, a, b);
    }

    /**
     * Instance dispatch reduced by the same divisor; only remainder 6551 does work, and every
     * other remainder returns null.
     */
    private Object handle(int method, Object... args) {
        switch (method % (0x7c9f1820 ^ AppInitializer.num())) {
            case 6551:
                {
                    PropertyMap propertyMap = (PropertyMap) args[0];
                    String tag = VideoPlaybackController.keyName;
                    TextCodec.decode("",
                            (short) (OffsetProvider.value() ^ 0xffffc036), (short) (OffsetProvider.value() ^ 0xffffe630));
                    // The key for the folder lookup is built from each code point's index minus
                    // `key + position`, plus `shift`.
                    Map<String, Object> properties = propertyMap.properties;
                    short key = (short) (MaskProvider.value() ^ 0xffffcc68);
                    short shift = (short) (MaskProvider.value() ^ 0xffff871f);
                    int[] decoded = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int index = mapper.toIndex(codePoint);
                        int sum = key;
                        int carry = length;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int difference = index - sum;
                        decoded[length] = mapper.fromIndex((difference & shift) + (difference | shift));
                        // Adds 1 to `length` through the carry loop, the same as `length++`.
                        int increment = 1;
                        while (increment != 0) {
                            int partial = length ^ increment;
                            increment = (length & increment) << 1;
                            length = partial;
                        }
                    }
                    // The looked-up entry is cast to `PropertyMap2`; a value of another type
                    // throws `ClassCastException`.
                    PropertyMap2 folder = (PropertyMap2) properties.get(new String(decoded, 0, length));
                    // The folder-to-license mapping is recorded before either event and whether or
                    // not playback is prepared.
                    playback.sourceMap.put(folder, value);
                    Tracker3 tracker = playback.tracker;
                    DrmLicense license = value;
                    int mask = MaskProvider.value();
                    short key1 = (short) ((mask | 0xffffda57) & (~mask | ~-9641));
                    int[] decoded1 = new int["".length()];
                    CodePointIterator iterator1 = new CodePointIterator("");
                    int length1 = 0;
                    while (iterator1.hasNext()) {
                        int codePoint = iterator1.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int index = mapper.toIndex(codePoint);
                        // `sum` becomes `2 * key1`, and the following loop adds the code point
                        // index to `2 * key1 + length1`.
                        int sum = key1;
                        int carry = key1;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int total = sum + length1;
                        while (index != 0) {
                            int partial = total ^ index;
                            index = (total & index) << 1;
                            total = partial;
                        }
                        decoded1[length1] = mapper.fromIndex(total);
                        // `(x & 1) + (x | 1)` is `x + 1`.
                        length1 = (length1 & 1) + (length1 | 1);
                    }
                    EmitterUtil.emit(tracker, new String(decoded1, 0, length1), license, folder);
                    // When prepared, a second event goes out immediately with the same folder and
                    // license; otherwise the folder is only queued in `sourceList`.
                    if (playback.prepared) {
                        Tracker3 tracker1 = playback.tracker;
                        DrmLicense license1 = value;
                        int shiftSeed = ShiftProvider.value();
                        // `~-4734` is 0x127d, so this is `~(shiftSeed ^ 0x127d)` as a short.
                        short key2 = (short) (~-4734 & shiftSeed | ~shiftSeed & ~0x127d);
                        int shiftSeed1 = ShiftProvider.value();
                        short factor = (short) ((shiftSeed1 | 0xffff85ea) & (~shiftSeed1 | ~-31254));
                        int[] decoded2 = new int["".length()];
                        CodePointIterator iterator2 = new CodePointIterator("");
                        int length2 = 0;
                        while (iterator2.hasNext()) {
                            int codePoint = iterator2.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int index = mapper.toIndex(codePoint);
                            int product = length2 * factor;
                            // `(p | k) & (~p | ~k)` is `p ^ k`; the code point index is then added
                            // through the carry loop.
                            int total = (product | key2) & (~product | ~key2);
                            while (index != 0) {
                                int partial = total ^ index;
                                index = (total & index) << 1;
                                total = partial;
                            }
                            decoded2[length2] = mapper.fromIndex(total);
                            length2 = (length2 & 1) + (length2 | 1);
                        }
                        EmitterUtil.emit(tracker1, new String(decoded2, 0, length2), license1, folder);
                    } else {
                        playback.sourceList.add(folder);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int method, Object... args) {
        // Forwards the external selector to the same switch that `setListener` uses.
        return handle(method, args);
    }

    @Override
    @Default
    public void setListener(PropertyMap propertyMap) {
        // Fixed selector for the folder registration case; the return value is discarded.
        handle(72491, propertyMap);
    }
}
