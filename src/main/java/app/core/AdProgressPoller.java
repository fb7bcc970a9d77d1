/*
 * Polls an ExoPlayer every 250 ms while an ad is current. Each poll reports progress to the
 * session's listeners and posts an event holding the host player's position and duration plus the
 * ad's label and id. run() enters poll with a fixed operation code, and the poll branch
 * reschedules itself on the handler only while the player is neither idle nor ended. Reaching
 * either state, or having no current ad, ends the loop. On the ended state the ad is skipped
 * through PlaybackHost and listeners get onAdCompleted. The static average helper stands apart
 * from the polling path.
 */
package app.core;

import android.os.Handler;

import com.google.android.exoplayer2.Player;

import java.util.HashMap;
import java.util.Map;

/**
 * Periodically reports the progress of an active ad to listeners and posts an event with
 * the playback details to the host.
 */
public class AdProgressPoller implements Runnable {

    public final PlaybackHost adSession;
    public final Player player;
    public final Handler handler;

    public AdProgressPoller(PlaybackHost adSession, Player player) {
        this.adSession = adSession;
        this.player = player;
        // The no-argument Handler binds to the Looper of the constructing thread, so every posted
        // poll runs on that thread; the poller must be constructed on a thread that has a Looper.
        this.handler = new Handler();
    }

    @Override
    public void run() {
        // Each scheduled run re-enters poll with this fixed code; which case it takes depends on
        // its remainder in poll's switch.
        poll(116183);
    }

    public Object call(int op, Object... args) {
        return poll(op, args);
    }

    // The operation is picked by the remainder of the keyed modulus
    private Object poll(int op, Object... args) {
        // The branch is chosen by op modulo a value mixing a constant with RandomSeeds.nextInt3();
        // any remainder other than the handled case returns null without rescheduling, which also
        // stops polling.
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085: {
                // A missing player is treated as idle, which stops polling below and keeps the
                // else branch from ever dereferencing a null player.
                int playbackState = player != null ? player.getPlaybackState() : Player.STATE_IDLE;

                // With no current ad, return before postDelayed, ending the polling loop until
                // something posts this runnable again.
                if (adSession.currentAd == null) return null;

                // Idle and ended both fall through without postDelayed, so polling stops; only the
                // ended state also skips the ad and notifies completion.
                if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) {
                    if (playbackState == Player.STATE_ENDED) {
                        PlaybackHost.skipAd(adSession, adSession.currentAd);
                        for (AdPlaybackListener<TaskSpec2> listener : adSession.adListeners) {
                            listener.onAdCompleted(adSession.currentAd);
                        }
                    }
                } else {
                    // Progress is reported only while actually playing; a paused or buffering
                    // player still reaches the repost below but sends nothing.
                    if (player.getPlayWhenReady() && playbackState == Player.STATE_READY) {
                        long position = player.getCurrentPosition();
                        for (AdPlaybackListener<TaskSpec2> listener : adSession.adListeners) {
                            listener.onAdProgress(position, adSession.currentAd);
                        }

                        // Post the host's position, duration and the ad's fields as an event
                        if (adSession.player != null) {
                            Map<String, Object> evParams = new HashMap<>(4);

                            Long hostPosition = adSession.player.getCurrentPosition();
                            short positionSeed = (short) (RandomSource.nextInt2() ^ 0x981B);
                            short positionStep = (short) (RandomSource.nextInt2() ^ 0xE633);
                            int[] positionKey = new int["".length()];
                            CharCursor positionCursor = new CharCursor("");
                            int positionLength = 0;
                            // Each map key is assembled character by character from a cursor,
                            // shifting every code by a KeyTable entry XOR a per-index offset built
                            // from the seed and step.
                            while (positionCursor.hasNext()) {
                                int ch = positionCursor.nextChar();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                short[] keys = KeyTable.keys;
                                short tableKey = keys[positionLength % keys.length];
                                int offset = positionLength * positionStep + positionSeed;
                                positionKey[positionLength] = codec.fromCode(code - (tableKey ^ offset));
                                positionLength++;
                            }
                            evParams.put(new String(positionKey, 0, positionLength), hostPosition);

                            Long hostDuration = adSession.player.getDuration();
                            short durationSeed = (short) (SeedGenerator.getSeed() ^ 0x66BE);
                            int[] durationKey = new int["".length()];
                            CharCursor durationCursor = new CharCursor("");
                            int durationLength = 0;
                            while (durationCursor.hasNext()) {
                                int ch = durationCursor.nextChar();
                                CharCodec codec = CharCodec.of(ch);
                                // The duration key shifts each code down by a single seed XOR the
                                // character index.
                                durationKey[durationLength] = codec.fromCode(codec.toCode(ch) - (durationSeed ^ durationLength));
                                durationLength++;
                            }
                            evParams.put(new String(durationKey, 0, durationLength), hostDuration);

                            evParams.put(KeyDecoder.decode("",
                                    (short) (MersenneTwisterRandom.randomInt() ^ 0x997E),
                                    (short) (MersenneTwisterRandom.randomInt() ^ 0xAC7B)),
                                    adSession.currentAd.label);

                            String adId = adSession.currentAd.id;
                            short idSeed = (short) (RandomSeeds.nextInt3() ^ 0x31AF);
                            short idOffset = (short) (RandomSeeds.nextInt3() ^ 0x224E);
                            int[] idKey = new int["".length()];
                            CharCursor idCursor = new CharCursor("");
                            int idLength = 0;
                            while (idCursor.hasNext()) {
                                int ch = idCursor.nextChar();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                // The id key adds the seed, the index and the offset to each code
                                // rather than subtracting a shift.
                                idKey[idLength] = codec.fromCode(idSeed + idLength + code + idOffset);
                                idLength++;
                            }
                            evParams.put(new String(idKey, 0, idLength), adId);

                            short eventSeed = (short) (RandomSource.nextInt2() ^ 0xEA99);
                            short eventStep = (short) (RandomSource.nextInt2() ^ 0xCF75);
                            int[] eventKey = new int["".length()];
                            CharCursor eventCursor = new CharCursor("");
                            int eventLength = 0;
                            while (eventCursor.hasNext()) {
                                int ch = eventCursor.nextChar();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                int offset = eventLength * eventStep;
                                eventKey[eventLength] = codec.fromCode(code - (eventSeed ^ offset));
                                eventLength++;
                            }
                            // The event name is assembled the same way, and the four-entry map is
                            // dispatched through PlaybackHost together with the session.
                            PlaybackHost.dispatchEvent(adSession, new String(eventKey, 0, eventLength), evParams);
                        }
                    }
                    // Reschedules this runnable 250 ms later, about four polls per second, for as
                    // long as playback is neither idle nor ended.
                    handler.postDelayed(this, 250);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static Object dispatchAverage(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                // args[0] must be a long[]; a null array is rejected by MessageTask.checkNotNull
                // before any summing.
                long[] values = (long[]) args[0];
                MessageTask.checkNotNull(values, TextDecoder.decode("",
                        (short) (IntSource.nextInt() ^ 0xDF4D),
                        (short) (IntSource.nextInt() ^ 0xCA76)));
                // Values are summed as doubles and divided by the count, e.g. {2, 4, 9} gives 15.0
                // / 3 = 5.0; an empty array gives NaN.
                double sum = 0.0;
                int count = 0;
                for (long value : values) {
                    sum += (double) value;
                    count++;
                }
                return count == 0 ? Double.NaN : sum / count;
            }
            default:
                return null;
        }
    }

    /**
     * Returns the mean of the given values, or NaN when there are none.
     */
    public static final double average(long[] values) {
        // Routes through dispatchAverage with a fixed code and unboxes the returned Double.
        return (Double) dispatchAverage(652808, new Object[]{values});
    }
}
