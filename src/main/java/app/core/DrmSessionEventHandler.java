/*
 * Receives ExoPlayer DRM session callbacks and sends each one into handleEvent with a fixed call
 * code. handleEvent picks an arm by the code's remainder modulo a divisor derived from
 * PrimarySeed. Most arms build text and drop it or do nothing. The arm that reads an exception
 * argument reports it to the host and hands it to the host's DRM listener when one is set.
 * dispatchStatic is a second, static switch on the same divisor, and dispatchCollect uses it to
 * delete a group of keys from a map.
 */
package app.core;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.Collection;
import java.util.Map;

public class DrmSessionEventHandler implements DrmSessionEventListener {

    /**
     * Host kept from construction and read on the error path, where it is assigned to a
     * VideoPlayerController variable and its drmListener field is checked.
     */
    public final PlayerHost dispatcher;

    public DrmSessionEventHandler(PlayerHost host) {
        this.dispatcher = host;
    }

    // Routes static call codes to their handlers
    public static Object dispatchStatic(int code, Object... args) {
        // The arm reached is code modulo a divisor computed from PrimarySeed, so a caller's code
        // and the seed must agree. A code whose remainder matches no label falls to default and
        // yields null.
        switch (code % (0x7c9f1820 ^ PrimarySeed.value())) {
            case 3:
                {
                    Map map = (Map) args[0];
                    Object[] keys = (Object[]) args[1];
                    int primarySeed = PrimarySeed.value();
                    // Both arguments are null-checked before use. The key given to PairKeyDecoder
                    // is the seed XOR 0x3acc, since ~K & s | ~s & K equals s ^ K.
                    MessageTask.checkNotNull(map,
                            PairKeyDecoder.decode("", (short) (~15052 & primarySeed | ~primarySeed & 0x3acc),
                            (short) (PrimarySeed.value() ^ 0x758a)));
                    int arraySeed = ArraySeed.value();
                    MessageTask.checkNotNull(keys, SingleKeyDecoder.decode("", (short) ((arraySeed | 0x4bc8) & (~arraySeed | ~19400))));
                    // The map's key-set view is handed over together with the keys; a keySet view
                    // is backed by its map, so any key removed from it also drops that entry from
                    // the map.
                    CollectionHelper.removeAll((Collection) map.keySet(), keys);
                    return null;
                }
            default:
                return null;
        }
    }

    // Routes instance call codes to their handlers; decoded strings of the first cases are discarded
    private Object handleEvent(int code, Object... args) {
        // Same divisor as dispatchStatic, so the fixed code in each override below selects its
        // arm. Changing the seed or a code sends that callback to a different arm or to default.
        switch (code % (0x7c9f1820 ^ PrimarySeed.value())) {
            case 3314:
                {
                    int rotationSeed = RotationSeed.value();
                    MaskedTextDecoder.decode("",
                            (short) ((rotationSeed | 0xffffc063) & (~rotationSeed | ~-16285)), (short) (RotationSeed.value() ^ 0xffff9dfd));
                    int maskSeed = MaskSeed.value();
                    // base is the seed XOR -8231 and offset is the seed XOR a second constant.
                    // Output code point i becomes value + base + i + offset; for example base 10,
                    // i 2, value 65 and offset 3 give 80.
                    short base = (short) (~-8231 & maskSeed | ~maskSeed & ~0x2026);
                    short offset = (short) (MaskSeed.value() ^ 0xffffda5f);
                    // The output buffer is sized to the input length, which bounds index for the
                    // loop.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = base;
                        int carry = index;
                        // Addition through carry propagation
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // The value is added into sum by the same carry loop. For example, sum 5
                        // and value 3 give partial 6 with carry 2, then partial 4 with carry 4,
                        // then partial 0 with carry 8, then partial 8 with carry 0, leaving 8.
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.fromValue(sum + offset);
                        index++;
                    }
                    new String(codes, 0, index);
                    break;
                }
            case 3316:
                {
                    int rotationSeed = RotationSeed.value();
                    // mask is the seed XOR -8934 and factor is the seed XOR -23803. Each code
                    // point becomes its value minus (i*factor XOR mask).
                    short mask = (short) ((rotationSeed | 0xffffdd1a) & (~rotationSeed | ~-8934));
                    int rotationSeed2 = RotationSeed.value();
                    short factor = (short) (~-23803 & rotationSeed2 | ~rotationSeed2 & ~0x5cfa);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int product = index * factor;
                        codes[index] = codec.fromValue(value - (~mask & product | ~product & mask));
                        // Adding 1 through carry propagation advances index. For example, index 3
                        // passes through carries 2 and 4 and ends at 4.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                    }
                    new String(codes, 0, index);
                    int shiftSeed = ShiftSeed.value();
                    int shiftSeed2 = ShiftSeed.value();
                    ShiftedTextDecoder.decode("", (short) ((shiftSeed | 0xffffd75f) & (~shiftSeed | ~-10401)),
                            (short) (~-28154 & shiftSeed2 | ~shiftSeed2 & ~0x6df9));
                    break;
                }
            case 3318:
                {
                    int offsetSeed = OffsetSeed.value();
                    // step is the seed XOR -27300. Because (step & step) + (step | step) is
                    // 2*step, code point i becomes value + 2*step + i.
                    short step = (short) (~-27300 & offsetSeed | ~offsetSeed & ~0x6aa3);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[index] = codec.fromValue((step & step) + (step | step) + index + codec.toValue(codePoint));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                    }
                    new String(codes, 0, index);
                    short mask = (short) (OffsetSeed.value() ^ 0xffffac4d);
                    int offsetSeed2 = OffsetSeed.value();
                    short factor = (short) ((offsetSeed2 | 0xffffcdb2) & (~offsetSeed2 | ~-12878));
                    int[] secondCodes = new int["".length()];
                    CodePointReader secondReader = new CodePointReader("");
                    int secondIndex = 0;
                    while (secondReader.hasNext()) {
                        int codePoint = secondReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int product = secondIndex * factor;
                        // (product | mask) & (~product | ~mask) is product XOR mask, so the second
                        // pass yields value + (i*factor XOR mask) through the carry loop.
                        int sum = (product | mask) & (~product | ~mask);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        secondCodes[secondIndex] = codec.fromValue(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = secondIndex ^ carry;
                            carry = (secondIndex & carry) << 1;
                            secondIndex = partial;
                        }
                    }
                    new String(secondCodes, 0, secondIndex);
                    break;
                }
            case 3320:
                break;
            case 3323:
                {
                    // Only the error callback passes an argument. This arm reads it as the
                    // exception, so a call that reaches this arm with no arguments fails on
                    // args[0].
                    Exception exc = (Exception) args[0];
                    VideoPlayerController host = dispatcher;
                    short key = (short) (MaskSeed.value() ^ 0xffffba5c);
                    int maskSeed = MaskSeed.value();
                    // The host's report comes first and the listener call second. A null
                    // drmListener only skips the second step.
                    host.reportError(OffsetTextDecoder.decode("",
                            key, (short) ((maskSeed | 0xffff9aba) & (~maskSeed | ~-25926))), exc);
                    if (dispatcher.drmListener != null) {
                        dispatcher.drmListener.onDrmSessionManagerError(exc);
                    }
                    break;
                }
            case 3324:
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Relies on 197823 selecting the key-removal arm under the current seed; that arm's null
     * result is ignored.
     */
    public static final void dispatchCollect(Map map, Object[] objArr) {
        dispatchStatic(197823, map, objArr);
    }

    /**
     * Each override ignores the window index and period id and forwards only its fixed code.
     */
    @Override
    public void onDrmKeysLoaded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        handleEvent(207728);
    }

    @Override
    public void onDrmKeysRemoved(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        handleEvent(596776);
    }

    @Override
    public void onDrmKeysRestored(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        handleEvent(431928);
    }

    @Override
    public void onDrmSessionAcquired(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        handleEvent(425336);
    }

    @Override
    public void onDrmSessionManagerError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception exc) {
        handleEvent(563813, exc);
    }

    @Override
    public void onDrmSessionReleased(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        handleEvent(359400);
    }

    /**
     * Generic entry that forwards any code and arguments to handleEvent, so outside callers can
     * reach an arm directly.
     */
    public Object 乎π亭(int code, Object... args) {
        return handleEvent(code, args);
    }
}
