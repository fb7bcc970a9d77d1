/*
 * Dispatch callback that reads a level from a PropertyMap into the VideoPlaybackController and
 * fires cue points between the old and new levels. It also has two static helpers: a right-to-left
 * fold over a byte array and the last element of an int progression.
 */
package app.core;

import com.brightcove.player.event.Default;

public class SeekController implements DispatchCallback {
    public final VideoPlaybackController player;

    public SeekController(VideoPlaybackController player) {
        this.player = player;
    }

    /**
     * Folds from the last byte toward index 0, passing the index, the byte and the running value
     * to the reducer. With {1,2,3} and a summing reducer it starts at 3, then 5, then 6. An empty
     * array gives null.
     */
    public static final Byte reduceRightIndexed(byte[] bytes, Folder reducer) {
        ObjectOps.requireNonNull(bytes, CharDecoder.decode("", (short) (KeyMask.value() ^ -11358)));
        ObjectOps.requireNonNull(reducer, KeyedDecoder.decode("",
                (short) (KeySeed.value() ^ 0x5ffd),
                (short) (KeySeed.value() ^ 0x471c)));
        int lastIndex = ArrayIndices.lastIndex(bytes);
        if (lastIndex < 0) {
            return null;
        }
        int index = lastIndex - 1;
        byte accumulator = bytes[lastIndex];
        while (index >= 0) {
            accumulator = ((Number) reducer.apply(index, bytes[index], accumulator)).byteValue();
            index--;
        }
        return accumulator;
    }

    /**
     * For a positive step with start below end, end is lowered by differenceModulo(end, start,
     * step). For a negative step with start above end, it is raised by differenceModulo(start,
     * end, -step).
     */
    public static final int progressionLastElement(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                end -= ProgressionMath.differenceModulo(end, start, step);
            }
        } else {
            // Only a step of 0 reaches this throw.
            if (step >= 0) {
                throw new IllegalArgumentException(MaskedDecoder.decode("",
                        (short) (KeyShift.value() ^ 0x7261),
                        (short) (KeyShift.value() ^ 0x168a)));
            }
            if (start > end) {
                end += ProgressionMath.differenceModulo(start, end, -step);
            }
        }
        return end;
    }

    @Override
    @Default
    public void setListener(PropertyMap bundle) {
        int lastLevel = player.level;
        // Builds the property key from an encoded literal.
        short key = (short) (KeySeed.value() ^ 0x3d0a);
        short step = (short) (KeySeed.value() ^ 0x11b6);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            codes[count] = codec.fromCode(codec.toCode(codePoint) - (key ^ (count * step)));
            count++;
        }
        player.level = bundle.getInt(new String(codes, 0, count));
        // A stored -1 is treated as level 0.
        if (player.level == -1) {
            player.level = 0;
        }
        // Puts the lower level first: moving from 5 down to 2 fires the range 2 to 5.
        if (lastLevel < player.level) {
            VideoPlaybackController.fireCuePointRange(player, lastLevel, player.level);
        } else {
            VideoPlaybackController.fireCuePointRange(player, player.level, lastLevel);
        }
    }
}
