/*
 * Runnable that, each time it runs, reads the playback state held by a VideoPlayerController and
 * sends analytics events through that controller's eventEmitter. run() goes through
 * reportPlayback, which picks a branch by taking the code modulo a value from KeyProvider2. In the
 * reporting branch it confirms the player exists, is prepared, has a ready surface, is playing and
 * has a non-negative position. It then fills a parameter map with video, source, position and
 * duration and records the position on the controller. Any exception in that work resumes playback
 * and tracks an error event; sumLongs is a separate static helper using the same dispatch style.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Runnable that reports the current playback position to the analytics tracker.
 */
public final class PlaybackReporter implements Runnable {
    /**
     * Shared with the controller: reportPlayback reads its player fields and writes mLastPosition
     * and mStartTracked back onto it, so this reporter changes the controller it is given.
     */
    public final VideoPlayerController state;
    
    /**
     * @param playback playback state holder
     */
    public PlaybackReporter(VideoPlayerController playback) {
        this.state = playback;
    }
    
    /**
     * Delegates to dispatchSum with a fixed tag; the double comes from unboxing the Double that
     * the summing branch returns.
     */
    public static final double sumLongs(long[] original, Predicate1 op) {
        return (Double) dispatchSum(257168, original, op);
    }
    
    /**
     * Selects a branch by the tag modulo a mask XORed from KeyProvider2.nextInt3(); tags landing
     * on no case return null.
     */
    public static Object dispatchSum(int tag, Object... args) {
        switch (tag % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 2: {
                long[] original = (long[]) args[0];
                Predicate1 op = (Predicate1) args[1];
                
                // Both values come from successive SeedState.getSeedIndex() calls; the loop below
                // shifts each code point by them plus its position to build the parameter name for
                // the null check.
                short offset = (short) (SeedState.getSeedIndex() ^ 0x1869);
                short shift = (short) (SeedState.getSeedIndex() ^ 0x6336);
                int[] originalName = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toInt(codePoint);
                    originalName[index] = codec.fromInt(value - (offset + index) + shift);
                    index++;
                }
                NullChecks.checkParameter(original, new String(originalName, 0, index));
                NullChecks.checkParameter(op, StringDecoder6.decodeString("", (short) (OffsetSource.classSeed() ^ -7557)));
                
                // Each element is read with LongArrays.get, boxed with UnsignedLong.box and passed
                // to op.extractKey, and the returned Number is widened to double; an empty array
                // skips the loop and yields 0.0.
                int length = original.length;
                double total = 0.0;
                for (int i = 0; i < length; i++) {
                    total += ((Number) op.extractKey(UnsignedLong.box(LongArrays.get(original, i)))).doubleValue();
                }
                return total;
            }
            default:
                return null;
        }
    }
    
    /**
     * Calls the reporting dispatch with a fixed code and ignores its return value.
     */
    @Override
    public final void run() {
        reportPlayback(135965);
    }
    
    /**
     * The case is chosen by the code modulo a value from KeyProvider2, so only codes landing on
     * that case report anything; every path returns null.
     */
    private Object reportPlayback(int code, Object... arguments) {
        switch (code % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 4085: {
                VideoPlayerController playback = this.state;
                
                // The error event name is built before the try block so both catch blocks can use
                // it; each character is shifted by its index times step, XORed with offset.
                short offset = (short) (OffsetSource.classSeed() ^ -29042);
                short step = (short) (OffsetSource.classSeed() ^ -27509);
                int[] eventName = new int["".length()];
                CodePointIterator eventIterator = new CodePointIterator("");
                int eventIndex = 0;
                while (eventIterator.hasNext()) {
                    int codePoint = eventIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toInt(codePoint);
                    int scaled = eventIndex * step;
                    eventName[eventIndex] = codec.fromInt((scaled ^ offset) + value);
                    eventIndex++;
                }
                String errorEvent = new String(eventName, 0, eventIndex);
                
                try {
                    // Returns without tracking if the player is missing, not prepared, has no
                    // surface, is not playing or reports a negative position; short-circuit order
                    // means isPlaying and getCurrentPosition are only called on a non-null player.
                    if (playback.mMediaPlayer == null || !playback.mPrepared || !playback.mSurfaceReady || !playback.mMediaPlayer.isPlaying() || playback.mMediaPlayer.getCurrentPosition() < 0) {
                        return null;
                    }
                    
                    // An initial capacity of 4 matches the four entries added below: video,
                    // source, position and duration.
                    Map<String, Object> params = new HashMap<>(4);
                    short videoMask = (short) (SeedState.getSeedIndex() ^ 0x41eb);
                    String videoKey = DialogHelper.convertChars("", videoMask, (short) (SeedState.getSeedIndex() ^ 0x2a2a));
                    params.put(videoKey, playback.mVideo);
                    
                    short sourceMask = (short) (IntSource.nextInt() ^ 0xfffffeab);
                    int[] sourceName = new int["".length()];
                    CodePointIterator sourceIterator = new CodePointIterator("");
                    int sourceIndex = 0;
                    while (sourceIterator.hasNext()) {
                        int codePoint = sourceIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toInt(codePoint);
                        int mixed = sourceMask ^ sourceIndex;
                        sourceName[sourceIndex] = codec.fromInt(mixed + value);
                        sourceIndex++;
                    }
                    params.put(new String(sourceName, 0, sourceIndex), playback.mSource);
                    
                    // The position is stored on the controller before it is added to the map, so
                    // the map and the start-event test below use this same reading.
                    playback.mLastPosition = playback.mMediaPlayer.getCurrentPosition();
                    
                    short positionOffset = (short) (IntSource.nextInt() ^ -29912);
                    int[] positionName = new int["".length()];
                    CodePointIterator positionIterator = new CodePointIterator("");
                    int positionIndex = 0;
                    while (positionIterator.hasNext()) {
                        int codePoint = positionIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toInt(codePoint);
                        int tripled = positionOffset + positionOffset + positionOffset;
                        positionName[positionIndex] = codec.fromInt(value - (tripled + positionIndex));
                        positionIndex++;
                    }
                    params.put(new String(positionName, 0, positionIndex), playback.mLastPosition);
                    
                    // Duration is read straight from the player on each run rather than taken from
                    // a stored field.
                    params.put(StringDecoder.decodeString("", (short) (KeyProvider2.nextInt3() ^ 0x938)), playback.mMediaPlayer.getDuration());
                    
                    // The start event is sent only once, after playback has moved past the beginning
                    if (playback.mLastPosition > 0 && !playback.mStartTracked) {
                        playback.eventEmitter.trackWithParams(StringCipher.decodeString("", (short) (SeedCounter.current() ^ -1775)), params);
                        playback.mStartTracked = true;
                    }
                    
                    // This progress event goes out on every run that passes the checks, after the
                    // start event when that one fires, with the same parameter map.
                    playback.eventEmitter.trackWithParams(StringDecoder4.decodeString("", (short) (SeedSource.nextSeed() ^ -3153)), params);
                    return null;
                } catch (IllegalStateException stateError) {
                    // On an IllegalStateException from the player, playback is resumed and an
                    // error event is tracked whose single parameter, keyed by the event name, is
                    // the exception itself.
                    playback.resumePlayback();
                    String lookupKeys = VideoPlayerController.sLookupKeys;
                    StringBuilder builder = new StringBuilder();
                    short prefixOffset = (short) (KeyProvider2.nextInt3() ^ 0x5546);
                    int[] prefixName = new int["".length()];
                    CodePointIterator prefixIterator = new CodePointIterator("");
                    int prefixIndex = 0;
                    while (prefixIterator.hasNext()) {
                        int codePoint = prefixIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toInt(codePoint);
                        int doubled = prefixOffset + prefixOffset + prefixIndex;
                        prefixName[prefixIndex] = codec.fromInt(value - doubled);
                        prefixIndex++;
                    }
                    builder.append(new String(prefixName, 0, prefixIndex)).append(stateError.getMessage()).toString();
                    playback.eventEmitter.trackWithParams(errorEvent, Collections.singletonMap(errorEvent, stateError));
                    return null;
                } catch (Exception error) {
                    // Any other exception takes the same path: resume playback, then track the
                    // error event carrying the exception.
                    playback.resumePlayback();
                    String lookupKeys = VideoPlayerController.sLookupKeys;
                    String message = MessageDecoder.decode("", (short) (OffsetSource.classSeed() ^ -26328)) + error.getMessage();
                    playback.eventEmitter.trackWithParams(errorEvent, Collections.singletonMap(errorEvent, error));
                    return null;
                }
            }
            default:
                return null;
        }
    }
    
    /**
     * Public entry into the same dispatch that lets callers pass any code; codes that do not map
     * to the reporting case return null.
     */
    public Object invoke(int code, Object... arguments) {
        return reportPlayback(code, arguments);
    }
}
