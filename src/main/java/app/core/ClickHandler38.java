/*
 * Handles a click by calling show() on the owning activity's lifecycleCallbacks. It also carries
 * two static helpers. firstByte reads one element of a byte array at the index given by
 * NumberTask.byteLength. getOrThrow looks a key up in a map and fails when the key is absent. Both
 * helpers reject null arguments through NodeMap.checkNotNull before doing any work, and both build
 * their NoSuchElementException messages from code points transformed at run time. invoke routes a
 * numeric operation code to onClick.
 */
package app.core;

import android.view.View;

import java.util.Map;
import java.util.NoSuchElementException;

public class ClickHandler38 implements View.OnClickListener {
    /**
     * Set once in the constructor, so every click reaches the same activity's callbacks.
     */
    public final NoticeActivity owner;

    public ClickHandler38(NoticeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.lifecycleCallbacks.show();
    }

    /**
     * A non-empty array returns the element at the index that NumberTask.byteLength gives. An
     * empty array throws NoSuchElementException instead of being indexed, so callers get no
     * default value.
     */
    public static final byte firstByte(byte[] bytes) {
        int seed = SeedStore.classSeed();
        NodeMap.checkNotNull(bytes, StringObfuscator.decodeString("", (short) ((seed | 0xffff82fe) & (~seed | ~-32002))));
        if (bytes.length != 0) {
            return Byte.valueOf(bytes[NumberTask.byteLength(bytes)]);
        }
        // decode the message for an empty array
        int shiftSeed = MixSeed.value();
        short shift = (short) ((shiftSeed | 0xfffff2b7) & (~shiftSeed | ~-3401));
        int[] codes = new int["".length()];
        CodePointIterator chars = new CodePointIterator("");
        int length = 0;
        while (chars.hasNext()) {
            int point = chars.next();
            GlyphCodec codec = GlyphCodec.of(point);
            int value = codec.toValue(point);
            // Each code point is converted to a value, has (shift + index) XOR a key subtracted,
            // and is converted back. The key cycles through KeyTable.KEYS by index modulo its
            // length, so index 5 with a four-entry table uses entry 1.
            short key = KeyTable.KEYS[length % KeyTable.KEYS.length];
            codes[length] = codec.fromValue(value - ((shift + length) ^ key));
            length++;
        }
        throw new NoSuchElementException(new String(codes, 0, length));
    }

    /**
     * IndexedMap instances answer through getIndexed. For other maps, a null from get is checked
     * with containsKey, so a key explicitly mapped to null still returns null. Only an absent key
     * throws, and its message places the key between a decoded prefix and suffix.
     */
    public static final Object getOrThrow(Map map, Object key) {
        int seed = SeedState.getSeedIndex();
        int seed2 = SeedState.getSeedIndex();
        NodeMap.checkNotNull(map, Pair4.decodeString("", (short) ((seed | 0x25f0) & (~seed | ~9712)),
                (short) ((seed2 | 0x3d02) & (~seed2 | ~15618))));
        Object result;
        if (map instanceof IndexedMap) {
            result = ((IndexedMap) map).getIndexed(key);
        } else {
            result = map.get(key);
            if (result == null && !map.containsKey(key)) {
                int prefixSeed = SeedStore.classSeed();
                String prefix = CipherUtils.decrypt("", (short) (~-9852 & prefixSeed | ~prefixSeed & ~0x267b),
                        (short) (SeedStore.classSeed() ^ 0xffffa6ec));
                // decode the message suffix
                int suffixSeed = SeedSource.next();
                short shift = (short) ((suffixSeed | 0xfffff63f) & (~suffixSeed | ~-2497));
                int[] codes = new int["".length()];
                CodePointIterator chars = new CodePointIterator("");
                int length = 0;
                while (chars.hasNext()) {
                    int point = chars.next();
                    GlyphCodec codec = GlyphCodec.of(point);
                    int value = codec.toValue(point);
                    codes[length] = codec.fromValue((length ^ shift) + value);
                    length++;
                }
                throw new NoSuchElementException(prefix + key + new String(codes, 0, length));
            }
        }
        return result;
    }

    public Object invoke(int code, Object... args) {
        // The code is reduced modulo a value computed at run time. Only a remainder of 3236
        // performs a click, with args[0] cast to View; every other remainder returns null.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
