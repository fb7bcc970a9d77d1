/*
 * Has two roles. A static fold reduces a byte array from the right with a supplied combiner. An
 * event callback takes a DrmLicense from an event's property map and registers it with a
 * PlaylistPlayerView, together with the Pair given at construction. Each entry point sends a fixed
 * code into a dispatch method that reduces it by a seed-derived divisor and returns null when no
 * case matches. The view and the pair are final and shared by every event handled.
 */
package app.core;

import android.util.Pair;

import java.util.Map;

public final class SessionEventHandler implements DispatchCallback {
    public final Pair pair;
    public final PlaylistPlayerView playerView;

    public SessionEventHandler(PlaylistPlayerView playerView, Pair pair) {
        this.playerView = playerView;
        this.pair = pair;
    }

    @Override
    public final void setListener(PropertyMap event) {
        dispatchHandle(527477, event);
    }

    public static Object dispatchFold(int sequence, Object... args) {
        switch (sequence % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    byte[] bArr = (byte[]) args[0];
                    Combiner combiner = (Combiner) args[1];
                    int seed1 = OffsetSeed.value();
                    // Both inputs are null-checked before any byte is read, and the message for
                    // the second check is decoded just below.
                    MessageTask.checkNotNull(bArr, StringDecoderB.decode("", (short) (~117 & seed1 | ~seed1 & 0x75)));
                    int seed2 = KeySeed.value();
                    short key = (short) ((seed2 | 0x6ed1) & (~seed2 | ~28369));
                    int seed3 = KeySeed.value();
                    short step = (short) (~25937 & seed3 | ~seed3 & 0x6551);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int current = iterator.next();
                        CharCodec codec = CharCodec.forChar(current);
                        int value = codec.toValue(current);
                        int product = index * step;
                        // (product | key) & (~product | ~key) is product XOR key, and the next
                        // line adds that to each code point.
                        int salt = (product | key) & (~product | ~key);
                        codePoints[index] = codec.fromValue((salt & value) + (salt | value));
                        index++;
                    }
                    MessageTask.checkNotNull(combiner, new String(codePoints, 0, index));
                    // A negative value yields null without calling the combiner. Otherwise the
                    // byte at this position seeds the accumulator, and the loop walks down to
                    // index 0.
                    int length = NumberTask.byteLength(bArr);
                    ByteWrapper result;
                    if (length < 0) {
                        result = null;
                    } else {
                        byte b = ResultDispatcher.byteAt(bArr, length);
                        for (int i = length - 1; i >= 0; i--) {
                            // Each step calls combine(element, accumulator): with bytes [1, 2, 3],
                            // an adding combiner and a length of 2, the result is 1 + (2 + 3) = 6.
                            b = ((ByteWrapper) combiner.combine(ByteWrapper.getWrapper(ResultDispatcher.byteAt(bArr, i)), ByteWrapper.getWrapper(b))).byteValue();
                        }
                        result = ByteWrapper.getWrapper(b);
                    }
                    return result;
                }
            default:
                return null;
        }
    }

    public static final ByteWrapper foldBytes(byte[] bArr, Combiner combiner) {
        return (ByteWrapper) dispatchFold(59348, bArr, combiner);
    }

    @Override
    public Object dispatch80(int methodCode, Object... args) {
        return dispatchHandle(methodCode, args);
    }

    private Object dispatchHandle(int methodCode, Object... args) {
        switch (methodCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                {
                    PropertyMap event = (PropertyMap) args[0];
                    PlaylistPlayerView playerView = this.playerView;
                    Pair pair = this.pair;
                    Map<String, Object> properties = event.properties;
                    int seed1 = OffsetSeed.value();
                    short key = (short) ((seed1 | 0x23f2) & (~seed1 | ~9202));
                    int seed2 = OffsetSeed.value();
                    short step = (short) (~22489 & seed2 | ~seed2 & 0x57d9);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int current = iterator.next();
                        CharCodec codec = CharCodec.forChar(current);
                        // (key & index) + (key | index) equals key + index, so each code point
                        // drops by key + index + step.
                        codePoints[index] = codec.fromValue(codec.toValue(current) - ((key & index) + (key | index)) - step);
                        // The same identity adds 1 to index, which ends as the decoded length.
                        index = (index & 1) + (index | 1);
                    }
                    DrmLicense drmLicense = (DrmLicense) properties.get(new String(codePoints, 0, index));
                    // Events that hold no license under that key are ignored.
                    if (drmLicense != null) {
                        PlaylistPlayerView.addVideoPair(playerView, drmLicense, pair);
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
