/*
 * Turns media player buffering updates into tracked events. onBufferingUpdate puts the percent
 * into a new map under a key built from code points and passes the map, with an event name from
 * StringDecoderA, to the host's eventEmitter. scaledLog is an unrelated static helper that returns
 * a natural log divided by LogScale.DIVISOR, reached through dispatchStatic.
 */
package app.core;

import android.media.MediaPlayer;

import java.util.HashMap;

/**
 * Listener for media player buffering; reports the buffer percentage through the host's emitter.
 */
public final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {

    public final VideoPlayerController host;

    public BufferingListener(VideoPlayerController host) {
        this.host = host;
    }

    public static Object dispatchStatic(int callId, Object... args) {
        switch (callId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // Math.log of zero gives negative infinity and of a negative value gives NaN; both
                // pass through the division and the float cast.
                return (float) (Math.log(((Float) args[0]).floatValue()) / LogScale.DIVISOR);
            default:
                return null;
        }
    }

    public static final float scaledLog(float value) {
        return (Float) dispatchStatic(138476, value);
    }

    /**
     * Called when buffer fill level changes.
     */
    @Override
    public final void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Report buffering percentage
        HashMap<String, Object> params = new HashMap<>();
        short shift = (short) (RandomSeeds.nextInt3() ^ 0x3ea3);
        int seed = RandomSeeds.nextInt3();
        short mask = (short) ((seed | 0x361f) & (~seed | ~13855));
        int[] codePoints = new int["".length()];
        CodePointIterator chars = new CodePointIterator("");
        int index = 0;
        while (chars.hasNext()) {
            int codePoint = chars.nextCodePoint();
            GlyphMapper glyphs = GlyphMapper.of(codePoint);
            codePoints[index] = glyphs.encode(glyphs.decode(codePoint) - (shift + index) - mask);
            index++;
        }
        // percent is stored boxed as an Integer value.
        params.put(new String(codePoints, 0, index), percent);
        int eventSeed = SeedGenerator.getSeed();
        // A fresh map is built on every update, so each event gets its own map instance.
        host.eventEmitter.trackWithParams(StringDecoderA.decryptString("", (short) (~2194 & eventSeed | ~eventSeed & 0x892)), params);
    }

    public Object dispatch(int callId, Object... args) {
        return dispatchStatic(callId, args);
    }
}
