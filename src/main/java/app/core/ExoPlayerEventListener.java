/*
 * Relays ExoPlayer callbacks to a PlaybackHost that is playing an ad. Every overridden callback
 * packs its arguments into a varargs array and passes them, with an action code, to handleEvent,
 * which picks a case from the code modulo a runtime value. The cases read and write the host's
 * shared state: currentAd, player, started, adListeners and eventEmitter. A ready-and-playing
 * state change marks the ad as started the first time and as resumed after that, an error is
 * forwarded to the ad listeners, and a known duration is pushed to them. resolveMap is a separate
 * static helper that returns a map or, when the map is empty, a supplied fallback.
 */
package app.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.Map;

public class ExoPlayerEventListener implements Player.EventListener {

    /**
     * Host whose ad state this listener reads and updates; it is final and set only by the
     * constructor.
     */
    public final PlaybackHost playerPlugin;

    public ExoPlayerEventListener(PlaybackHost playerPlugin) {
        this.playerPlugin = playerPlugin;
    }

    /**
     * The marker argument is ignored, so this overload behaves exactly like the single-argument
     * constructor.
     */
    public ExoPlayerEventListener(PlaybackHost playerPlugin, AccessMarker marker) {
        this(playerPlugin);
    }

    /**
     * These values match Player's playback states, but handleEvent compares against the literal 3
     * rather than these fields.
     */
    public static int STATE_READY = 3;
    public static int STATE_IDLE = 1;
    public static int STATE_BUFFERING = 2;

    /**
     * Delegates to dispatchStatic with a fixed code. The only case there returns the map unchanged
     * when it holds entries, and otherwise returns valueSupplier.get3(); any other reduced code
     * yields null.
     */
    public static final Object resolveMap(Map map, ValueSupplier2 valueSupplier) {
        return dispatchStatic(481365, map, valueSupplier);
    }

    // Action codes are reduced modulo a runtime value before they select a case
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                {
                    // The case expects the map first and the supplier second in objArr.
                    Map map = (Map) objArr[0];
                    ValueSupplier2 valueSupplier2 = (ValueSupplier2) objArr[1];
                    int firstSeed = IntSource.nextInt();
                    int secondSeed = IntSource.nextInt();
                    // The supplier goes through MessageTask.checkNotNull even when the map is
                    // non-empty and the supplier will not be used.
                    MessageTask.checkNotNull(valueSupplier2,
                            CXManagerHelper.decode("", (short) (~-3047 & firstSeed | ~firstSeed & ~0xbe6),
                                    (short) ((secondSeed | 0xffffb9b2) & (~secondSeed | ~-17998))));
                    Object result;
                    // Map.isEmpty on a null map throws NullPointerException, so a map must be
                    // passed. A non-empty map is returned as the same reference.
                    if (map.isEmpty()) {
                        result = valueSupplier2.get3();
                    } else {
                        result = map;
                    }
                    return result;
                }
            default:
                return null;
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Each callback passes a distinct code plus its own arguments in declared order.
        // handleEvent casts objArr entries back by position, so the order here must stay in step
        // with the cases.
        handleEvent(141887, isLoading);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Both values are boxed here and unboxed in the state-change case, which reads
        // playWhenReady at index 0 and playbackState at index 1.
        handleEvent(313397, playWhenReady, playbackState);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        handleEvent(577146, playbackParameters);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        handleEvent(511212, playbackSuppressionReason);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        handleEvent(458358, isPlaying);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        handleEvent(227727, repeatMode);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        handleEvent(524513, shuffleModeEnabled);
    }

    @Override
    public void onPlayerError(final ExoPlaybackException error) {
        // The error travels as objArr[0], which the error case casts back to ExoPlaybackException.
        handleEvent(465056, error);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        handleEvent(385937, reason);
    }

    @Override
    public void onSeekProcessed() {
        // No arguments are passed, so a case reached by this code cannot read objArr.
        handleEvent(425580);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        handleEvent(194876, trackGroups, trackSelections);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
        handleEvent(234429, timeline, manifest, reason);
    }

    /**
     * Reduces the code modulo the same runtime-derived divisor as dispatchStatic. Empty cases
     * accept an event and do nothing, and unmatched codes return null. Every path returns null, so
     * callers get no result.
     */
    private Object handleEvent(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

            case 3372:
                break;

            case 3413:
                break;

            case 3468:
                break;

            case 3474:
                break;

            case 3476:
                {
                    ExoPlaybackException error = (ExoPlaybackException) objArr[0];

                    // Errors are forwarded only while an ad is current. Each listener receives
                    // both the one-argument overload and the ad-plus-error overload, in that
                    // order.
                    if (playerPlugin.currentAd != null) {
                        for (AdPlaybackListener<TaskSpec2> listener : playerPlugin.adListeners) {
                            listener.onError(error);
                            listener.onError(playerPlugin.currentAd, error);
                        }
                    }

                    break;
                }

            case 3479:
                {
                    boolean playWhenReady = (Boolean) objArr[0];
                    int playbackState = (Integer) objArr[1];
                    // Acts only when an ad is current, a player exists, playback is requested and
                    // the state is 3 (STATE_READY above).
                    if (playerPlugin.currentAd != null && playWhenReady && playbackState == 3 && playerPlugin.player != null) {

                        // The started flag separates the first ready-and-playing change for this
                        // ad, which notifies onAdStarted, from later ones, which notify
                        // onAdResumed. Nothing in this class resets the flag.
                        if (!playerPlugin.started) {

                            // The flag is set before listeners run, so a state change raised
                            // synchronously by a listener takes the resume branch instead of
                            // starting the ad twice.
                            playerPlugin.started = true;

                            if (playerPlugin.player != null && playerPlugin.currentAd != null) {
                                for (AdPlaybackListener<TaskSpec2> listener : playerPlugin.adListeners) {
                                    listener.onAdStarted(playerPlugin.currentAd);
                                }
                                // The event is dispatched only when an emitter exists, and the
                                // started event carries null in place of properties.
                                if (playerPlugin.eventEmitter != null) {
                                    int offsetSeed = ClassNameLookup.nextInt();
                                    short offset = (short) (~-8191 & offsetSeed | ~offsetSeed & ~0x1ffe);
                                    int factorSeed = ClassNameLookup.nextInt();
                                    short factor = (short) ((factorSeed | 0xffffe4af) & (~factorSeed | ~-6993));
                                    // Decodes the event name character by character
                                    int[] codes = new int["".length()];
                                    StringCharReader reader = new StringCharReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.nextChar();
                                        CodecBase codec = CodecBase.forCode(codePoint);
                                        int encoded = codec.encodeStep(codePoint);
                                        short[] decodeTable = JsonMapAccessor.decodeTable;
                                        short tableEntry = decodeTable[length % decodeTable.length];
                                        int mixed = length * factor + offset;
                                        codes[length] = codec.decodeStep(encoded - ((tableEntry | mixed) & (~tableEntry | ~mixed)));
                                        // Adds 1 to length using XOR with carry propagation, so
                                        // length is both the next write index and the final
                                        // character count.
                                        int step = 1;
                                        while (step != 0) {
                                            int next = length ^ step;
                                            step = (length & step) << 1;
                                            length = next;
                                        }
                                    }
                                    PlaybackHost.dispatchEvent(playerPlugin, new String(codes, 0, length), null);
                                }
                            }

                        } else {

                            if (playerPlugin.player != null && playerPlugin.currentAd != null) {
                                for (AdPlaybackListener<TaskSpec2> listener : playerPlugin.adListeners) {
                                    listener.onAdResumed(playerPlugin.currentAd);
                                }

                                // The ad is read into a local so that the null check and the event
                                // data use the same reference.
                                TaskSpec2 currentAd = playerPlugin.currentAd;

                                if (currentAd != null && playerPlugin.eventEmitter != null) {
                                    // Resume properties are built from the ad plus the player's
                                    // position and duration at this moment.
                                    Map eventProperties = PlaybackHost.buildAdEventData(playerPlugin, currentAd, playerPlugin.player.getCurrentPosition(),
                                            playerPlugin.player.getDuration());
                                    int offsetSeed = SeedSource.nextInt();
                                    short offset = (short) ((offsetSeed | 0xffffa891) & (~offsetSeed | ~-22383));
                                    // Decodes the event name character by character
                                    int[] codes = new int["".length()];
                                    StringCharReader reader = new StringCharReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.nextChar();
                                        CodecBase codec = CodecBase.forCode(codePoint);
                                        codes[length] = codec.decodeStep(codec.encodeStep(codePoint) - ((offset | length) & (~offset | ~length)));
                                        // (length & 1) + (length | 1) equals length + 1; for
                                        // example, length 2 gives 0 + 3 = 3.
                                        length = (length & 1) + (length | 1);
                                    }
                                    PlaybackHost.dispatchEvent(playerPlugin, new String(codes, 0, length), eventProperties);
                                }
                            }

                        }
                    }
                    break;
                }

            case 3485:
                break;

            case 3531:
                break;

            case 3564:
                break;

            case 3587:
                break;

            case 3639:
                // Duration is forwarded only once it is known, because C.TIME_UNSET is ExoPlayer's
                // value for an unknown duration. getDuration is called again for each listener.
                if (playerPlugin.player != null && playerPlugin.player.getDuration() != C.TIME_UNSET) {
                    for (AdPlaybackListener<TaskSpec2> listener : playerPlugin.adListeners) {
                        listener.onDurationChanged(playerPlugin.player.getDuration());
                    }
                }
                break;

            case 3650:
                break;

            default:
                return null;
        }
        return null;
    }

    /**
     * Forwards straight to handleEvent with the same code and arguments, which gives outside
     * callers access to the private dispatcher.
     */
    public Object 乎π亭(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
