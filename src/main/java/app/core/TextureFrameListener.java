/*
 * Listens for new frames on a SurfaceTexture and reports them through the player view's event
 * emitter. On each frame it tracks one event and, when a current video exists, a second event
 * whose parameters map one key to that video's playback mode. Nothing is tracked while
 * eventEmitter is null. A static helper returns the start of a LongSpan or throws
 * NoSuchElementException when the span is empty.
 */
package app.core;

import android.graphics.SurfaceTexture;

import java.util.Collections;
import java.util.Map;
import java.util.NoSuchElementException;

public final class TextureFrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final PlayerContainer source;

    public TextureFrameListener(final PlayerContainer source) {
        this.source = source;
    }

    /**
     * Null-checks span, then returns getStart when the span is not empty. Otherwise it throws,
     * with a message built from a decoded prefix, the span's own string form and a decoded suffix.
     */
    public static final long firstOf(final LongSpan span) {
        // Builds the message for the null check
        final short base = (short) (MaskSeed.value() ^ 0xffffc7c9);
        final int seed = MaskSeed.value();
        final short step = (short) (~-8054 & seed | ~seed & ~0x1f75);
        final int[] codes = new int["".length()];
        final CodePointReader reader = new CodePointReader("");
        int index = 0;
        // Each decoded code point is reduced by a key-table entry, cycled by index and XORed with
        // index times step plus base, and is then re-encoded.
        while (reader.hasNext()) {
            final int codePoint = reader.next();
            final GlyphCodec codec = GlyphCodec.of(codePoint);
            final int value = codec.decode(codePoint);
            final short[] keys = KeyTable.values;
            final short key = keys[index % keys.length];
            codes[index] = codec.encode(value - (key ^ (index * step + base)));
            index++;
        }
        NullCheck.checkParameter(span, new String(codes, 0, index));

        if (!span.isEmpty()) {
            return span.getStart();
        }

        // Builds the message for an empty span
        final StringBuilder builder = new StringBuilder();
        final int prefixSeed = DispatchSeed.value();
        builder.append(ShortDecoder.decode("", (short) (~29597 & prefixSeed | ~prefixSeed & 0x739d))).append(span);
        final int suffixSeed = ShiftSeed.value();
        final short offset = (short) ((suffixSeed | 0xffffa696) & (~suffixSeed | ~-22890));
        final short factor = (short) (ShiftSeed.value() ^ 0xffff8059);
        final int[] suffixCodes = new int["".length()];
        final CodePointReader suffixReader = new CodePointReader("");
        int suffixIndex = 0;
        // For the suffix, each decoded value is increased by twice offset plus index times factor,
        // XORed with the cycled key-table entry.
        while (suffixReader.hasNext()) {
            final int codePoint = suffixReader.next();
            final GlyphCodec codec = GlyphCodec.of(codePoint);
            final int value = codec.decode(codePoint);
            final short[] keys = KeyTable.values;
            final short key = keys[suffixIndex % keys.length];
            suffixCodes[suffixIndex] = codec.encode(((offset + offset + suffixIndex * factor) ^ key) + value);
            suffixIndex++;
        }
        throw new NoSuchElementException(builder.append(new String(suffixCodes, 0, suffixIndex)).toString());
    }

    /**
     * Runs once per available frame, so while an emitter is set both events are tracked for every
     * frame; source is used directly as the PlaylistPlayerView.
     */
    @Override
    public final void onFrameAvailable(final SurfaceTexture surfaceTexture) {
        final PlaylistPlayerView playerView = source;

        // The emitter is checked only here, and the same field is read again below for the
        // parameter event.
        if (playerView.eventEmitter != null) {
            final Tracker3 emitter = playerView.eventEmitter;
            final int seed = OffsetSeed.value();
            final short offset = (short) ((seed | 0xffffdf25) & (~seed | ~-8411));
            final short shift = (short) (OffsetSeed.value() ^ 0xfffff909);
            final int[] codes = new int["".length()];
            final CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                final int codePoint = reader.next();
                final GlyphCodec codec = GlyphCodec.of(codePoint);
                final int value = codec.decode(codePoint);
                codes[index] = codec.encode(offset + index + value + shift);
                index++;
            }
            emitter.track(new String(codes, 0, index));

            // When getCurrentVideo returns null, the parameter event is skipped, but the plain
            // frame event above has already been sent.
            final DrmLicense license = playerView.getCurrentVideo();
            if (license != null) {
                final Tracker3 paramsEmitter = playerView.eventEmitter;
                final PlaybackMode mode = license.getMode();
                final int keySeed = ShiftSeed.value();
                final short keyMask = (short) (~-11227 & keySeed | ~keySeed & ~0x2bda);
                final short keyFactor = (short) (ShiftSeed.value() ^ 0xffff8bbc);
                final int[] keyCodes = new int["".length()];
                final CodePointReader keyReader = new CodePointReader("");
                int keyIndex = 0;
                while (keyReader.hasNext()) {
                    final int codePoint = keyReader.next();
                    final GlyphCodec codec = GlyphCodec.of(codePoint);
                    final int value = codec.decode(codePoint);
                    keyCodes[keyIndex] = codec.encode(value - ((keyIndex * keyFactor) ^ keyMask));
                    keyIndex++;
                }
                // singletonMap gives an immutable one-entry map from the decoded key to the
                // video's mode.
                final Map params = Collections.singletonMap(new String(keyCodes, 0, keyIndex), mode);
                final short first = (short) (MaskSeed.value() ^ 0xffffcf31);
                final int nameSeed = MaskSeed.value();
                paramsEmitter.trackWithParams(PairDecoder.decode("", first,
                        (short) ((nameSeed | 0xffffe83f) & (~nameSeed | ~-6081))), params);
            }
        }
    }

    // Runs the member bound to the given call code
    public Object dispatch(final int code, final Object... args) {
        // A remainder of 3347 casts args[0] to SurfaceTexture and delivers the frame; any other
        // code returns null.
        switch (code % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 3347:
                onFrameAvailable((SurfaceTexture) args[0]);
                return null;
            default:
                return null;
        }
    }
}
