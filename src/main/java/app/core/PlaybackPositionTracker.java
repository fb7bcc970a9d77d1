/*
 * Listens for player property events. Its one event case reads the wrapped view's current video
 * position and passes it to CaptionView.updatePosition. Two static helpers share a separate id
 * dispatcher, which returns null on every path. One null-checks an int array and a KeyExtractor,
 * then feeds each value to extractKey in order and discards the results. The other null-checks a
 * Throwable and a PrintStream, then prints the stack trace to that stream. The message for each
 * null check is built at run time from encoded text and seeded keys.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.io.PrintStream;

public class PlaybackPositionTracker implements DispatchCallback {

    /**
     * Caption view whose video position is read on each event; set once in the constructor.
     */
    public final CaptionView player;

    public PlaybackPositionTracker(CaptionView captionView) {
        player = captionView;
    }

    // Routes an obfuscated call id to the static implementations.
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    int[] keys = (int[]) args[0];
                    KeyExtractor extractor = (KeyExtractor) args[1];
                    // Both arguments are checked before the loop, so a null array or a null
                    // extractor fails before any key is extracted.
                    MessageTask.checkNotNull(keys, TextDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x4879)));
                    short key = (short) (RandomSource.nextInt2() ^ 0xffffb665);
                    int seed = RandomSource.nextInt2();
                    MessageTask.checkNotNull(extractor, IntRangeIterator.decrypt("", key, (short) ((seed | 0xffffe1ea) & (~seed | ~-7702))));
                    // Values reach extractKey in array order. An empty array makes no calls, and
                    // the return values are not kept.
                    for (int value : keys) {
                        extractor.extractKey(value);
                    }
                    break;
                }
            case 3:
                {
                    Throwable error = (Throwable) args[0];
                    PrintStream stream = (PrintStream) args[1];
                    int offsetSeed = RandomSource.nextInt2();
                    short offset = (short) ((offsetSeed | 0xffff977c) & (~offsetSeed | ~-26756));
                    short step = (short) (RandomSource.nextInt2() ^ 0xffffcb70);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    // Builds the check message from the encoded text.
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.values;
                        // Each code is shifted down by a KeyTable entry, chosen by index modulo
                        // the table length, XORed with index*step+offset.
                        codes[index] = codec.fromCode(code - (table[index % table.length] ^ index * step + offset));
                        // (index & 1) + (index | 1) equals index + 1. For example, index 2 gives 0
                        // + 3 = 3, so this is a plain increment.
                        index = (index & 1) + (index | 1);
                    }
                    MessageTask.checkNotNull(error, new String(codes, 0, index));
                    int keySeed = RandomSeeds.nextInt3();
                    short key = (short) ((keySeed | 0xffffc463) & (~keySeed | ~-15261));
                    int[] streamCodes = new int["".length()];
                    CharIterator streamIterator = new CharIterator("");
                    int streamLength = 0;
                    while (streamIterator.hasNext()) {
                        int ch = streamIterator.next();
                        CharCodec codec = CharCodec.of(ch);
                        // (key | n) & (~key | ~n) is key XOR n, so each character is shifted down
                        // by the key XORed with its position.
                        streamCodes[streamLength] = codec.fromCode(codec.toCode(ch) - ((key | streamLength) & (~key | ~streamLength)));
                        int carry = 1;
                        // Adds 1 to streamLength using only XOR and shifted AND. For 3: sum 2,
                        // carry 2; then sum 0, carry 4; then sum 4, carry 0, which gives 4.
                        while (carry != 0) {
                            int sum = streamLength ^ carry;
                            carry = (streamLength & carry) << 1;
                            streamLength = sum;
                        }
                    }
                    MessageTask.checkNotNull(stream, new String(streamCodes, 0, streamLength));
                    // Reached only after both null checks pass.
                    error.printStackTrace(stream);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    private Object dispatchEvent(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                {
                    PropertyMap propertyMap = (PropertyMap) args[0];
                    CaptionView captionView = player;
                    // The PropertyMap argument is not read; the position comes straight from the
                    // view's videoView each time.
                    CaptionView.updatePosition(captionView, captionView.videoView.getCurrentPosition());
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Both static helpers forward a fixed id to dispatchStatic and ignore its null result.
     */
    public static final void extractKeys(int[] keys, KeyExtractor extractor) {
        dispatchStatic(151664, keys, extractor);
    }

    public static final void printError(Throwable error, PrintStream stream) {
        dispatchStatic(501147, error, stream);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchEvent(id, args);
    }

    /**
     * Listener entry point; forwards the event map to the instance dispatcher.
     */
    @Override
    @Default
    public void setListener(PropertyMap propertyMap) {
        dispatchEvent(210965, propertyMap);
    }
}
