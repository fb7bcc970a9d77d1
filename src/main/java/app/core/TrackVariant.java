/*
 * Pairs an ExoPlayer Format with its position index and a flag that records whether the format's
 * codecs string contains a fixed substring. Instances are ordered by index through compareTo. A
 * static helper checks a char array for null and then sorts it with CharOrder. Each dispatcher
 * reduces its selector by a runtime value and returns null on any other branch.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.Format;

public final class TrackVariant implements Comparable {

    public final int index;
    @NonNull
    public final Format format;
    public final boolean codecMatched;

    private Object compareInternal(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 607:
                {
                    TrackVariant other = (TrackVariant) args[0];
                    // Orders by ascending index; for example, indices 3 and 7 give -4, so the
                    // first one sorts earlier.
                    return index - other.index;
                }
            default:
                return null;
        }
    }

    public TrackVariant(int index, @NonNull Format format) {
        this.index = index;
        this.format = format;
        boolean matched;
        // A null codecs string leaves codecMatched false without searching.
        if (format.codecs != null) {
            String codecs = format.codecs;
            int lowSeed = CodecSeed.value();
            int highSeed = CodecSeed.value();
            // Both keys are seeds XORed with constants: 4375 is 0x1117 and 31014 is 0x7926, and
            // (~a & b | ~b & a) is a XOR b.
            if (codecs.contains(ShiftPairDecoder.decode("", (short) (~4375 & lowSeed | ~lowSeed & 0x1117),
                    (short) (~31014 & highSeed | ~highSeed & 0x7926)))) {
                matched = true;
            } else {
                matched = false;
            }
        } else {
            matched = false;
        }
        this.codecMatched = matched;
    }

    public TrackVariant(int index, Format format, ConstructorMarker marker) {
        this(index, format);
    }

    public static final void sortCharArray(char[] cArr) {
        // Uses a fixed selector; the array is sorted in place and nothing is returned.
        sortChars(19785, new Object[]{cArr});
    }

    public static Object sortChars(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                {
                    char[] chars = (char[]) args[0];
                    int seed = ShiftSeed.value();
                    MessageTask.checkNotNull(chars,
                            RotatingPairDecoder.decode("", (short) (~-3339 & seed | ~seed & ~0xd0a),
                            (short) (ShiftSeed.value() ^ 0xfffff47a)));
                    // Sorts the caller's array in place, in the order CharOrder defines.
                    CharArrayOps.sort(chars, (CharOrder) CharOrder.INSTANCE);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public int compareTo(Object obj) {
        // The result is unboxed from Integer, so a null from an unreached branch would throw
        // NullPointerException here.
        return (Integer) compareInternal(389653, obj);
    }

    public Object dispatchVarargs(int selector, Object... args) {
        return compareInternal(selector, args);
    }
}
