/*
 * Stamps an end time: accept ignores its argument and sets the held MediaItem's end time to the
 * current wall-clock milliseconds. A static helper returns a length-preserving copy of a byte
 * array.
 */
package app.core;

import java.util.Arrays;

public class SessionStateListener
implements Sink4 {
    public final MediaItem sessionState;

    public SessionStateListener(MediaItem mediaItem) {
        this.sessionState = mediaItem;
    }

    @Override
    public void accept(Object object) {
        // Each call overwrites the end time, so the last accept wins.
        this.sessionState.setEndTime(System.currentTimeMillis());
    }

    public static final byte[] copyBytes(byte[] byArray) {
        short offset = (short)(KeyMask.value() ^ 0xffffc7b0);
        short step = (short)(KeyMask.value() ^ 0xffff901a);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            int shift = index * step;
            codes[index] = mapper.fromCode(code - (offset ^ shift));
            index++;
        }
        MessageTask.checkNotNull(byArray, new String(codes, 0, index));
        // The input is null-checked before copying and the copy is checked again before it is
        // returned; changes to the result never reach the caller's array.
        byte[] byArray2 = Arrays.copyOf(byArray, byArray.length);
        short first = (short)(XorSeed.value() ^ 0xffffd203);
        short second = (short)(XorSeed.value() ^ 0xffff869d);
        NodeMap.requireNonNull(byArray2, ObservableWrapper6.decodeString("", first, second));
        return byArray2;
    }
}
