/*
 * Receives ExoPlayer analytics callbacks for a PlayerHost and acts on only a few of them. Decoder
 * initialization and dropped frames go to the host's decoderListener, and audio underruns go to
 * its underrunListener. Video size changes resize the host's surface view, report the new size
 * through its tracker, and refresh the host when its config is loaded. Every other callback has an
 * empty body. Several handlers first assemble a text from labels computed at runtime by
 * per-character arithmetic over values from key classes such as RotorKey and PadKey. Two static
 * helpers, maxOfOrNull and getOrElse, pass their arguments to ParamChecks before finding a largest
 * selected value or reading an array with a fallback.
 */
package app.core;

import android.view.Surface;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds no state of its own beyond the host reference, and the static helpers do not touch it, so
 * every effect of a callback lands on the PlayerHost passed in.
 */
public class PlaybackAnalyticsListener implements AnalyticsListener {

    /**
     * The callbacks read this host's decoderListener, underrunListener, config, surfaceView and
     * tracker fields; the two listeners are null-checked before use, while surfaceView is
     * dereferenced on every video size event.
     */
    public final PlayerHost player;

    /**
     * Stores the host as given with no null check, so callbacks that dereference player throw
     * NullPointerException later if null was passed.
     */
    public PlaybackAnalyticsListener(PlayerHost player) {
        this.player = player;
    }

    /**
     * Returns the largest value produced by the selector over the iterable, or null if it is empty.
     */
    public static final Comparable maxOfOrNull(Iterable iterable, Mapper selector) {
        // The seed is a bitwise mix of the ShiftKey value with a constant, cut to 16 bits by the
        // short cast, and it offsets each character of the label later passed to ParamChecks.
        int shiftKey = ShiftKey.value();
        short iterableSeed = (short) (~-654 & shiftKey | ~shiftKey & ~0x28d);
        // The buffer is sized from the source text's length, so the loop fills at most one slot
        // per source character, and new String reads only the filled prefix.
        int[] iterableLabelChars = new int["".length()];
        CharCursor iterableLabelCursor = new CharCursor("");
        int iterableLabelLength = 0;
        while (iterableLabelCursor.hasNext()) {
            int ch = iterableLabelCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character is decoded by its CharCodec, shifted down by the seed XORed with its
            // index, and re-encoded; at index 0 the shift is the seed itself, and at index 1 it is
            // the seed with its low bit flipped.
            iterableLabelChars[iterableLabelLength] = codec.encode(codec.decode(ch) - (iterableSeed ^ iterableLabelLength));
            iterableLabelLength++;
        }
        // The iterable is handed to ParamChecks with the built label before the selector is
        // checked or anything is iterated.
        ParamChecks.checkNotNull(iterable, new String(iterableLabelChars, 0, iterableLabelLength));
        // selectorSeed is RotorKey XOR a constant; selectorStride is also a XOR, written in the (a
        // | b) & (~a | ~b) form, which equals a ^ b.
        short selectorSeed = (short) (RotorKey.value() ^ 0x49c3);
        int rotorKey = RotorKey.value();
        short selectorStride = (short) ((rotorKey | 0x345f) & (~rotorKey | ~13407));
        int[] selectorLabelChars = new int["".length()];
        CharCursor selectorLabelCursor = new CharCursor("");
        int selectorLabelLength = 0;
        while (selectorLabelCursor.hasNext()) {
            int ch = selectorLabelCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            short[] table = KeyTable.entries;
            // The entry cycles through KeyTable.entries by index modulo its length, so a label
            // longer than the table reuses entries from the start; an empty table would make the
            // modulo throw ArithmeticException.
            short tableEntry = table[selectorLabelLength % table.length];
            // sum starts as twice the seed, and the carry loop adds index * stride using only XOR
            // and AND: with sum 5 and carry 3 the pair goes 6/2, 4/4, 0/8, 8/0, ending at 8, the
            // same as 5 + 3.
            int sum = selectorSeed + selectorSeed;
            int carry = selectorLabelLength * selectorStride;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // The ~a & b | ~b & a form is XOR, so mixed is the running sum XOR the table entry.
            int mixed = ~sum & tableEntry | ~tableEntry & sum;
            // (mixed & code) + (mixed | code) equals mixed + code, because AND keeps the shared
            // bits and OR keeps the rest; for 6 and 3 it is 2 + 7 = 9.
            selectorLabelChars[selectorLabelLength] = codec.encode((mixed & code) + (mixed | code));
            int increment = 1;
            // This carry loop adds one to the label length, which is also the index used for the
            // next character.
            while (increment != 0) {
                int next = selectorLabelLength ^ increment;
                increment = (selectorLabelLength & increment) << 1;
                selectorLabelLength = next;
            }
        }
        ParamChecks.checkNotNull(selector, new String(selectorLabelChars, 0, selectorLabelLength));
        Iterator iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        // The first element's selected value starts as the maximum, and the cast throws
        // ClassCastException if the selector returns something that is not Comparable.
        Comparable max = (Comparable) selector.invoke(iterator.next());
        while (iterator.hasNext()) {
            Comparable candidate = (Comparable) selector.invoke(iterator.next());
            // A candidate replaces the maximum only when it is strictly greater, so the earliest
            // of equal values wins: selected values 3, 7, 7, 2 keep the first 7. A null first
            // value makes this compareTo throw once a second element exists.
            if (max.compareTo(candidate) < 0) {
                max = candidate;
            }
        }
        return max;
    }

    /**
     * Returns the element at the index, or the default value's byte when the index is out of bounds.
     */
    public static final byte getOrElse(byte[] array, int index, Mapper defaultValue) {
        // arraySeed and arrayOffset both come from MaskKey mixed with constants; the seed and the
        // index are added to each character, and the offset is added last.
        int maskKey = MaskKey.value();
        short arraySeed = (short) ((maskKey | 0x7af) & (~maskKey | ~1967));
        short arrayOffset = (short) (MaskKey.value() ^ 0x1d2c);
        int[] arrayLabelChars = new int["".length()];
        CharCursor arrayLabelCursor = new CharCursor("");
        int arrayLabelLength = 0;
        while (arrayLabelCursor.hasNext()) {
            int ch = arrayLabelCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // sum starts at the seed, the first carry loop adds the index, and the second adds the
            // decoded code, so each character encodes seed + index + code + arrayOffset; with seed
            // 2, index 1, code 10 and offset 3 that is 16.
            int sum = arraySeed;
            int carry = arrayLabelLength;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            arrayLabelChars[arrayLabelLength] = codec.encode(sum + arrayOffset);
            arrayLabelLength++;
        }
        // array is checked before defaultValue.
        ParamChecks.checkNotNull(array, new String(arrayLabelChars, 0, arrayLabelLength));
        int padKey = PadKey.value();
        short defaultBase = (short) (~30269 & padKey | ~padKey & 0x763d);
        int padStrideKey = PadKey.value();
        short defaultStride = (short) ((padStrideKey | 0x44cb) & (~padStrideKey | ~17611));
        int[] defaultLabelChars = new int["".length()];
        CharCursor defaultLabelCursor = new CharCursor("");
        int defaultLabelLength = 0;
        while (defaultLabelCursor.hasNext()) {
            int ch = defaultLabelCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // Each character is shifted down by (index * defaultStride) XOR defaultBase, in the (a
            // | b) & (~a | ~b) form; at index 0 the shift is defaultBase alone.
            int step = defaultLabelLength * defaultStride;
            defaultLabelChars[defaultLabelLength] = codec.encode(code - ((step | defaultBase) & (~step | ~defaultBase)));
            int increment = 1;
            while (increment != 0) {
                int next = defaultLabelLength ^ increment;
                increment = (defaultLabelLength & increment) << 1;
                defaultLabelLength = next;
            }
        }
        ParamChecks.checkNotNull(defaultValue, new String(defaultLabelChars, 0, defaultLabelLength));
        // A negative index short-circuits to defaultValue without calling ArrayBounds.lastIndex.
        // Otherwise the index must not exceed lastIndex to be read through ByteArrayAccess. For
        // index 5 and a lastIndex of 2, defaultValue is invoked with the boxed 5, and its result
        // must be a ByteHolder or the cast throws ClassCastException.
        return index >= 0 && index <= ArrayBounds.lastIndex(array) ? ByteArrayAccess.get(array, index)
                : ((ByteHolder) defaultValue.invoke(Integer.valueOf(index))).byteValue();
    }

    @Override
    public void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {
        // noop
    }

    @Override
    public void onTimelineChanged(EventTime eventTime, int reason) {

    }

    @Override
    public void onTracksChanged(EventTime eventTime, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // noop
    }

    @Override
    public void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        // noop
    }

    @Override
    public void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        // noop
    }

    @Override
    public void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        // noop
    }

    @Override
    public void onLoadError(EventTime eventTime,
                            LoadEventInfo loadEventInfo,
                            MediaLoadData mediaLoadData,
                            IOException e,
                            boolean wasCanceled) {
        // noop
    }

    @Override
    public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {

    }

    @Override
    public void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {

    }

    public void onReadingStarted(EventTime eventTime) {
        // noop
    }

    @Override
    public void onRepeatModeChanged(EventTime eventTime, int repeatMode) {
        // noop
    }

    @Override
    public void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled) {
        // noop
    }

    @Override
    public void onPlayerError(EventTime eventTime, ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(EventTime eventTime, int reason) {
        // noop
    }

    @Override
    public void onSeekStarted(EventTime eventTime) {
        // noop
    }

    @Override
    public void onSeekProcessed(EventTime eventTime) {
        // noop
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(EventTime eventTime, int playbackSuppressionReason) {
        // noop
    }

    @Override
    public void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {
        // noop
    }

    @Override
    public void onUpstreamDiscarded(EventTime eventTime, MediaLoadData mediaLoadData) {
        // noop
    }

    @Override
    public void onMetadata(EventTime eventTime, Metadata metadata) {
        // noop
    }

    @Override
    public void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        // noop
    }

    @Override
    public void onAudioSessionIdChanged(EventTime eventTime, int audioSessionId) {
        // noop
    }

    @Override
    public void onAudioAttributesChanged(EventTime eventTime, AudioAttributes audioAttributes) {
        // noop
    }

    @Override
    public void onVolumeChanged(EventTime eventTime, float volume) {
        // noop
    }

    public void onMediaPeriodCreated(EventTime eventTime) {
        // noop
    }

    public void onMediaPeriodReleased(EventTime eventTime) {
        // noop
    }

    @Override
    public void onDecoderEnabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
        // noop
    }

    @Override
    public void onDecoderInitialized(EventTime eventTime, int trackType, String decoderName, long initializationDurationMs) {
        // Forwards only when the host has a decoderListener, passing all four event values
        // unchanged, so the host may run without one.
        if (player.decoderListener != null) {
            player.decoderListener.onDecoderInitialized(eventTime, trackType, decoderName, initializationDurationMs);
        }
    }

    @Override
    public void onDecoderInputFormatChanged(EventTime eventTime, int trackType, Format format) {
        // noop
    }

    @Override
    public void onDecoderDisabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
        // noop
    }

    @Override
    public void onAudioUnderrun(EventTime eventTime,
                                int bufferSize,
                                long bufferSizeMs,
                                long elapsedSinceLastFeedMs) {
        // the message is assembled but not used further
        StringBuilder message = new StringBuilder();
        // headSeed and the second short passed to CipherText.reveal both come from XorKey; the
        // revealed text goes before bufferSize.
        short headSeed = (short) (XorKey.value() ^ 0xffff88ac);
        int headKey = XorKey.value();
        StringBuilder withSize = message.append(CipherText.reveal("",
                headSeed, (short) ((headKey | 0xffffebe8) & (~headKey | ~-5144)))).append(bufferSize);
        int middleKey = XorKey.value();
        // middleSeed mixes XorKey with a constant in the XOR form used throughout this class.
        short middleSeed = (short) (~-9005 & middleKey | ~middleKey & ~0x232c);
        int[] middleChars = new int["".length()];
        CharCursor middleCursor = new CharCursor("");
        int middleLength = 0;
        while (middleCursor.hasNext()) {
            int ch = middleCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // sum starts at middleSeed and the carry loop adds middleSeed again, giving twice the
            // seed; mixed then adds the index, so each character encodes 2 * seed + index + code.
            // With seed 4, index 1 and code 10 that is 8 + 1 + 10 = 19.
            int sum = middleSeed;
            int carry = middleSeed;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int mixed = (sum & middleLength) + (sum | middleLength);
            middleChars[middleLength] = codec.encode((mixed & code) + (mixed | code));
            int increment = 1;
            while (increment != 0) {
                int next = middleLength ^ increment;
                increment = (middleLength & increment) << 1;
                middleLength = next;
            }
        }
        // The built middle label sits between bufferSize and bufferSizeMs in the assembled text.
        StringBuilder withSizeMs = withSize.append(new String(middleChars, 0, middleLength)).append(bufferSizeMs);
        int tailKey = RotorKey.value();
        // tailSeed and tailStride come from RotorKey; each tail character adds (index *
        // tailStride) XOR tailSeed to its decoded code.
        short tailSeed = (short) ((tailKey | 0x3442) & (~tailKey | ~13378));
        short tailStride = (short) (RotorKey.value() ^ 0x7b48);
        int[] tailChars = new int["".length()];
        CharCursor tailCursor = new CharCursor("");
        int tailLength = 0;
        while (tailCursor.hasNext()) {
            int ch = tailCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            int step = tailLength * tailStride;
            tailChars[tailLength] = codec.encode((~tailSeed & step | ~step & tailSeed) + code);
            int increment = 1;
            while (increment != 0) {
                int next = tailLength ^ increment;
                increment = (tailLength & increment) << 1;
                tailLength = next;
            }
        }
        withSizeMs.append(new String(tailChars, 0, tailLength)).append(elapsedSinceLastFeedMs).toString();
        int firstOffsetKey = OffsetKey.value();
        int secondOffsetKey = OffsetKey.value();
        SealedText.reveal("", (short) (~-24866 & firstOffsetKey | ~firstOffsetKey & ~0x6121),
                (short) ((secondOffsetKey | 0xffffb838) & (~secondOffsetKey | ~-18376)));
        // The underrunListener is notified after the text is built and only when the host sets it;
        // the three buffer figures pass through as received.
        if (player.underrunListener != null) {
            player.underrunListener.onAudioTrackUnderrun(eventTime, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
        }
    }

    @Override
    public void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
        // the message is assembled but not used further
        StringBuilder message = new StringBuilder();
        // headSeed is PadKey XOR a constant, in the (a | b) & (~a | ~b) form.
        int padKey = PadKey.value();
        short headSeed = (short) ((padKey | 0x656d) & (~padKey | ~25965));
        int[] headChars = new int["".length()];
        CharCursor headCursor = new CharCursor("");
        int headLength = 0;
        while (headCursor.hasNext()) {
            int ch = headCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character is encoded as its decoded code plus (index XOR headSeed).
            headChars[headLength] = codec.encode((~headLength & headSeed | ~headSeed & headLength) + codec.decode(ch));
            int increment = 1;
            while (increment != 0) {
                int next = headLength ^ increment;
                increment = (headLength & increment) << 1;
                headLength = next;
            }
        }
        StringBuilder withFrames = message.append(new String(headChars, 0, headLength)).append(droppedFrames);
        int rotorKey = RotorKey.value();
        // HiddenText.reveal turns a RotorKey-derived seed into the text between droppedFrames and
        // elapsedMs.
        withFrames.append(HiddenText.reveal("", (short) ((rotorKey | 0x47) & (~rotorKey | ~71))))
                .append(elapsedMs).toString();
        int maskKey = MaskKey.value();
        MaskedText.reveal("", (short) (~26414 & maskKey | ~maskKey & 0x672e));
        // Dropped-frame counts go to the same decoderListener as decoder initialization, and only
        // when it is set.
        if (player.decoderListener != null) {
            player.decoderListener.onDroppedFrames(eventTime, droppedFrames, elapsedMs);
        }
    }

    @Override
    public void onDrmSessionManagerError(EventTime eventTime, Exception error) {

    }

    @Override
    public void onDrmKeysLoaded(EventTime eventTime) {
        // noop
    }

    @Override
    public void onDrmKeysRemoved(EventTime eventTime) {
        // noop
    }

    @Override
    public void onDrmKeysRestored(EventTime eventTime) {
        // noop
    }

    @Override
    public void onDrmSessionAcquired(EventTime eventTime) {
        // noop
    }

    @Override
    public void onDrmSessionReleased(EventTime eventTime) {
        // noop
    }



    @Override
    public void onLoadingChanged(EventTime eventTime, boolean isLoading) {

    }

    /**
     * Called only from onVideoSizeChanged; it refreshes through the static PlayerHost.refresh, and
     * only when config is present and reports ConfigValue.LOADED.
     */
    private void refreshPlayerIfLoaded() {
        // config is null-checked before equals is reached, but getConfig() must return non-null,
        // or equals throws NullPointerException.
        if (player.config != null && player.config.getConfig().equals(ConfigValue.LOADED)) {
            PlayerHost.refresh(player);
        }
    }

    public void onRenderedFirstFrame(EventTime eventTime, @Nullable Surface surface) {
        // noop
    }

    @Override
    public void onSurfaceSizeChanged(EventTime eventTime, int width, int height) {
        // noop
    }

    /**
     * Builds a text from the video size and the surface view's size. It then resizes the view and
     * reports to the tracker only on a real change, and finally refreshes the host if its config
     * is loaded.
     */
    @Override
    public void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // the message is assembled but not used further
        StringBuilder message = new StringBuilder()
                .append(CodedText.reveal("",
                (short) (BiasKey.value() ^ 0xffffbd74))).append(width);
        int padKey = PadKey.value();
        StringBuilder withHeight = message.append(ShroudedText.reveal("",
                (short) ((padKey | 0x7920) & (~padKey | ~31008)))).append(height);
        // Each separator character is shifted down by seed + index, written as (seed & index) +
        // (seed | index).
        short separatorSeed = (short) (XorKey.value() ^ 0xffffe2d8);
        int[] separatorChars = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasNext()) {
            int ch = separatorCursor.next();
            CharCodec codec = CharCodec.of(ch);
            separatorChars[separatorLength] = codec.encode(codec.decode(ch) - ((separatorSeed & separatorLength) + (separatorSeed | separatorLength)));
            int increment = 1;
            while (increment != 0) {
                int next = separatorLength ^ increment;
                increment = (separatorLength & increment) << 1;
                separatorLength = next;
            }
        }
        StringBuilder withRotation = withHeight.append(new String(separatorChars, 0, separatorLength)).append(unappliedRotationDegrees);
        int rotorKey = RotorKey.value();
        // player.surfaceView is dereferenced here on every call, before any size check, so it must
        // be non-null whenever a size event arrives.
        StringBuilder withViewWidth = withRotation.append(VeiledText.reveal("",
                (short) ((rotorKey | 0x4037) & (~rotorKey | ~16439)))).append(pixelWidthHeightRatio)
                .append(PackedText.reveal("", (short) (PadKey.value() ^ 0x30f5)))
                .append(player.surfaceView.getWidth());
        short viewHeightSeed = (short) (BiasKey.value() ^ 0xffff9b87);
        int biasKey = BiasKey.value();
        withViewWidth.append(WrappedText.reveal("", viewHeightSeed,
                (short) ((biasKey | 0xffff83c6) & (~biasKey | ~-31802)))).append(player.surfaceView.getHeight()).toString();
        int lockKey = RotorKey.value();
        LockedText.reveal("",
                (short) (~10170 & lockKey | ~lockKey & 0x27ba), (short) (RotorKey.value() ^ 0x1e12));
        // Zero or negative dimensions skip the resize; otherwise the view is resized only when
        // either dimension differs from the one it holds. 1920x1080 against a view at 1280x720
        // resizes and reports; 1920x1080 against 1920x1080 does neither; 0x0 does neither.
        if (width > 0 && height > 0
                && (width != player.surfaceView.getVideoWidth() || height != player.surfaceView.getVideoHeight())) {
            // setSize runs before the tracker call, so the view already has the new size when the
            // event is reported.
            player.surfaceView.setSize(width, height);
            // report the new size to the tracker
            Map<String, Object> tParams = new HashMap<>();
            // The width key is built like the labels above, shifting each character down by seed
            // XOR index.
            int widthKeyRotor = RotorKey.value();
            short widthKeySeed = (short) ((widthKeyRotor | 0x2802) & (~widthKeyRotor | ~10242));
            int[] widthKeyChars = new int["".length()];
            CharCursor widthKeyCursor = new CharCursor("");
            int widthKeyLength = 0;
            while (widthKeyCursor.hasNext()) {
                int ch = widthKeyCursor.next();
                CharCodec codec = CharCodec.of(ch);
                widthKeyChars[widthKeyLength] = codec.encode(codec.decode(ch) - (widthKeySeed ^ widthKeyLength));
                // (n & 1) + (n | 1) equals n + 1, so this advances the index by one per character.
                widthKeyLength = (widthKeyLength & 1) + (widthKeyLength | 1);
            }
            // width and height are autoboxed into the Object-valued map; if the two computed keys
            // were equal, the height put would overwrite the width entry.
            tParams.put(new String(widthKeyChars, 0, widthKeyLength), width);
            tParams.put(ScrambledText.reveal("", (short) (ShiftKey.value() ^ 0xffffca8a),
                    (short) (ShiftKey.value() ^ 0xffff893d)), height);
            // eventSeed and eventOffset come from OffsetKey; each event-name character becomes
            // code + seed + index + eventOffset.
            short eventSeed = (short) (OffsetKey.value() ^ 0xffffe6fd);
            int offsetKey = OffsetKey.value();
            short eventOffset = (short) (~-4318 & offsetKey | ~offsetKey & ~0x10dd);
            int[] eventChars = new int["".length()];
            CharCursor eventCursor = new CharCursor("");
            int eventLength = 0;
            while (eventCursor.hasNext()) {
                int ch = eventCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                int mixed = (eventSeed & eventLength) + (eventSeed | eventLength);
                eventChars[eventLength] = codec.encode((mixed & code) + (mixed | code) + eventOffset);
                eventLength = (eventLength & 1) + (eventLength | 1);
            }
            // The tracker gets the computed event name with both dimensions; this call is reached
            // only inside the size-change branch.
            player.tracker.trackWithParams(new String(eventChars, 0, eventLength), tParams);
        }

        // Runs for every size event, including those that skipped the resize, so a loaded host is
        // refreshed even when the dimensions are unchanged or zero.
        refreshPlayerIfLoaded();
    }
}
