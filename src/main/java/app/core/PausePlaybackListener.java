/*
 * Pauses the media player held by a shared VideoPlayerController when an event arrives while it is
 * playing, then sends a tracking event carrying the playback position and the current video.
 * Callers reach the handler either directly through setListener or through get, which routes an id
 * to it. invokeStatic routes ids to a static sign helper in the same way.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.HashMap;
import java.util.Map;

/**
 * A pause playback listener
 * Pauses current video playback
 */

public class PausePlaybackListener implements DispatchCallback {

    // Local instance variables
    public final VideoPlayerController playerState;

    public PausePlaybackListener(VideoPlayerController playerState) {
        this.playerState = playerState;
    }

    /**
     * The marker argument is ignored, so this builds the same listener as the one-argument
     * constructor.
     */
    public PausePlaybackListener(VideoPlayerController playerState, AccessMarker marker) {
        this(playerState);
    }

    public static Object invokeStatic(int id, Object... args) {
        // The id is reduced modulo a value computed from RandomSeeds at call time, and the
        // remainder picks the case; any other remainder returns null.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                return copySign((Float) args[0], (Integer) args[1]);
            default:
                return null;
        }
    }

    /** Returns {@code magnitude} with the sign of {@code sign}. */
    public static final float copySign(float magnitude, int sign) {
        // Magnitude 2.5 with sign -3 gives -2.5, and with sign 0 it gives 2.5, because the int is
        // widened to a float and zero counts as positive.
        return Math.copySign(magnitude, sign);
    }

    public Object get(int id, Object... args) {
        // Routes ids with the same modulo rule as invokeStatic; only one remainder reaches
        // setListener, and every path returns null.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                setListener((PropertyMap) args[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * The callback that will be invoked when the event is emitted.
     *
     * @param event The event object associated with this event.
     */
    @Override
    @Default
    public void setListener(PropertyMap event) {
        VideoPlayerController.getTag();
        MessageDecoder.decodeText("", (short) (SaltSource.nextInt() ^ 0xfffff4bf));

        // All four checks must hold: a player exists, it is prepared, its surface is ready and it
        // is playing. Otherwise the event is ignored and nothing is tracked.
        if (playerState.mMediaPlayer != null && playerState.mPrepared && playerState.mSurfaceReady && playerState.mMediaPlayer.isPlaying()) {
            playerState.mMediaPlayer.pause();
            // track position
            Map<String, Object> extraData = new HashMap<>();
            // The position is read after pausing, so the reported value is where playback stopped.
            Integer position = playerState.mMediaPlayer.getCurrentPosition();
            // Decode the map key
            short base = (short) (MaskSource.value() ^ 0xffffe466);
            short step = (short) (MaskSource.value() ^ 0xffff8fea);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            // Builds the key text one character at a time: each character code is shifted by a
            // DecodeTable entry, taken in a cycle by position and XORed with a value that grows by
            // step for each character.
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableKey = DecodeTable.keys[length % DecodeTable.keys.length];
                codes[length] = codec.fromCode((tableKey ^ (base + base + length * step)) + code);
                length++;
            }
            extraData.put(new String(codes, 0, length), position);
            DrmLicense video = playerState.mVideo;
            extraData.put(RandomVal.decodeString("", (short) (KeySource.value() ^ 0xffff9796), (short) (KeySource.value() ^ 0xffff9ba2)), video);
            // The event name and the map, with position and video under their two keys, go to the
            // controller's event emitter.
            playerState.eventEmitter.trackWithParams(PropertyMapAccessor.decodeString("", (short) (SeedSource.value() ^ 0xffff9530), (short) (SeedSource.value() ^ 0xffffc849)), extraData);
        }
    }
}
