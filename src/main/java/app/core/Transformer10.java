/*
 * Copies two values from a PropertyMap onto the PlayerHost it was built with, and hosts two static
 * numeric helpers. setListener passes the map to bindRecord, which reads two entries from the
 * map's properties by decoded keys. It stores them on the owner as mPendingVideo, cast to
 * DrmLicense, and mFallbackSource, cast to PropertyMap2. sizeOrDefault and roundToInt go through
 * dispatchStatic. In both dispatchers the branch is chosen by reducing the key modulo a value
 * derived from RandomSeeds.nextInt3().
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Collection;
import java.util.Map;

public class Transformer10 implements DispatchCallback {
    public final PlayerHost owner;

    public Transformer10(PlayerHost controller) {
        this.owner = controller;
    }
    public Transformer10(PlayerHost controller, DrmSessionEventHandler outer) {
        // The two-argument form delegates to the one-argument constructor, so only the controller
        // is kept.
        this(controller);
    }

    private Object bindRecord(int key, Object... args) {
        switch(key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap propertyMapSource = (PropertyMap)args[0];
                // these two decoded texts are built but not used
                int firstSeed = MersenneTwisterRandom.randomInt();
                short firstMask = (short) (~-6038 & firstSeed | ~firstSeed & ~0x1795);
                int[] unusedChars = new int["".length()];
                CodePointIterator unusedReader = new CodePointIterator("");
                int unusedLength = 0;
                while (unusedReader.hasNext()) {
                    int codePoint = unusedReader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    int sum = firstMask;
                    int carry = unusedLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    unusedChars[unusedLength] = mapper.fromValue(value - sum);
                    unusedLength++;
                }
                new String(unusedChars, 0, unusedLength);
                int textSeed = Sequence.nextInt();
                TextDecoder.decode("", (short) ((textSeed | 0xfffff203) & (~textSeed | ~-3581)));

                VideoPlayerController target = this.owner;
                Map<String, Object> properties = propertyMapSource.properties;
                int videoSeed = IntSource.nextValue();
                short videoMask = (short) (~-11119 & videoSeed | ~videoSeed & ~0x2b6e);
                int[] videoChars = new int["".length()];
                CodePointIterator videoReader = new CodePointIterator("");
                int videoLength = 0;
                while (videoReader.hasNext()) {
                    int codePoint = videoReader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each code point's value is raised by videoMask plus its position and mapped
                    // back; the carry loop that follows adds 1 to videoLength, so position and
                    // output length advance together.
                    videoChars[videoLength] = mapper.fromValue(videoMask + videoLength + mapper.toValue(codePoint));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = videoLength ^ carry;
                        carry = (videoLength & carry) << 1;
                        videoLength = partial;
                    }
                }
                // The cast happens on assignment, so a value of another type throws
                // ClassCastException here, while a missing key makes Map.get return null and
                // leaves mPendingVideo null.
                target.mPendingVideo = (DrmLicense)properties.get(new String(videoChars, 0, videoLength));

                VideoPlayerController fallbackTarget = this.owner;
                Map<String, Object> fallbackProperties = propertyMapSource.properties;
                short fallbackMask = (short) (Sequence.nextInt() ^ 0xffffc0de);
                int fallbackSeed = Sequence.nextInt();
                short fallbackOffset = (short) (~-2530 & fallbackSeed | ~fallbackSeed & ~0x9e1);
                int[] fallbackChars = new int["".length()];
                CodePointIterator fallbackReader = new CodePointIterator("");
                int fallbackLength = 0;
                while (fallbackReader.hasNext()) {
                    int codePoint = fallbackReader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // sum becomes mask plus position, and (sum & value) + (sum | value) equals sum
                    // + value, so each character maps back from value + mask + position - offset.
                    int sum = fallbackMask;
                    int carry = fallbackLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    fallbackChars[fallbackLength] = mapper.fromValue((sum & value) + (sum | value) - fallbackOffset);
                    fallbackLength = (fallbackLength & 1) + (fallbackLength | 1);
                }
                // The same rule holds as for the video entry: a missing key leaves mFallbackSource
                // null, and a value of the wrong type throws ClassCastException.
                fallbackTarget.mFallbackSource = (PropertyMap2)fallbackProperties.get(new String(fallbackChars, 0, fallbackLength));
                return null;
            }
            default:
                return null;
        }
    }

    public static final int sizeOrDefault(Iterable x, int y) {
        return (Integer)dispatchStatic(422019, x, y);
    }

    public static int roundToInt(float num) {
        return (Integer)dispatchStatic(520930, num);
    }

    public static Object dispatchStatic(int key, Object... args) {
        switch(key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                Iterable iterable = (Iterable)args[0];
                int fallback = (Integer)args[1];
                // decode the message for the iterable null check
                short mask = (short) (RandomSeeds.nextInt3() ^ 0x1e42);
                int[] chars = new int["".length()];
                CodePointIterator reader = new CodePointIterator("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[length % keys.length];
                    // (mask & mask) + (mask | mask) is 2 * mask, and the carry loop then adds the
                    // position; for example, mask 4 at position 3 gives 11.
                    int sum = (mask & mask) + (mask | mask);
                    int carry = length;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The sum is XORed with an entry of KeyTable.keys, cycling through the table
                    // by position modulo its length, and the result is added to the code point
                    // value.
                    int mixed = ~sum & tableKey | ~tableKey & sum;
                    chars[length] = mapper.fromValue((mixed & value) + (mixed | value));
                    length = (length & 1) + (length | 1);
                }
                // The iterable must be non-null; any iterable that is not a Collection yields the
                // fallback, because only Collection offers size() without iterating.
                MessageTask.checkNotNull(iterable, new String(chars, 0, length));

                int result;
                result = fallback;
                if (iterable instanceof Collection) {
                    result = ((Collection) iterable).size();
                }

                return result;
            }
            case 4:
                // Adding 16384.999999999996, truncating toward zero and subtracting 16384 rounds
                // up for inputs above about -16384. For example, 2.3f gives 3, 2.0f gives 2 and
                // -2.5f gives -2.
                return (int)((Float)args[0] + 16384.999999999996) - 16384;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return this.bindRecord(key, args);
    }

    @Override
    @Default
    public void setListener(PropertyMap propertymapSource) {
        // bindRecord writes both owner fields on every call, replacing whatever a previous map
        // set.
        this.bindRecord(349439, propertymapSource);
    }
}
