/*
 * Applies a seek through setListener, and also offers two static helpers. The private path first
 * tells every registered SeekBarListener that tracking started. It then seeks the playback context
 * to the seek bar's progress plus the component's seekState, tracks an event, and sets seeking to
 * true and tracking to false on the component. asMap converts an object to a Map unless it carries
 * ReadOnlyMarker without MutableMapMarker, and sliceBytes copies an inclusive IntRange out of a
 * byte array.
 */
package app.core;

import java.util.Map;

/**
 * Handler for seek operations within the controller.
 * Notifies listeners, seeks playback to the bar position plus the component's offset and records the seek.
 */
public final class SeekHandler implements DispatchCallback {

    public final SeekBarProgressListener controller;

    public SeekHandler(SeekBarProgressListener controller) {
        this.controller = controller;
    }

    public static Map asMap(Object obj) {
        return (Map) dispatchStatic(32972, obj);
    }

    public static final byte[] sliceBytes(byte[] original, IntRange indices) {
        return (byte[]) dispatchStatic(178041, original, indices);
    }

    public static Object dispatchStatic(int callId, Object... args) {
        Object result;
        switch (callId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Object value = args[0];
                // Read-only maps are rejected
                if (value instanceof ReadOnlyMarker && !(value instanceof MutableMapMarker)) {
                    int seed = SeedGenerator.getSeed();
                    CastErrors.throwClassCast(value,
                            TextDecoder.decode("",
                                    (short) ((seed | 0x77be) & (~seed | ~30654)), (short) (SeedGenerator.getSeed() ^ 0x75d)));
                }
                // Objects without ReadOnlyMarker, and those carrying both markers, go straight to
                // MapCasts.toMap.
                result = MapCasts.toMap(value);
                break;
            }
            case 3: {
                byte[] original = (byte[]) args[0];
                IntRange indices = (IntRange) args[1];
                int seed = SeedTable.current();
                short key = (short) (~-32150 & seed | ~seed & ~0x7d95);
                int[] codePoints = new int["".length()];
                CodePointIterator chars = new CodePointIterator("");
                int index = 0;
                while (chars.hasNext()) {
                    int codePoint = chars.nextCodePoint();
                    GlyphMapper glyphs = GlyphMapper.of(codePoint);
                    codePoints[index] = glyphs.encode(glyphs.decode(codePoint) - ((key | index) & (~key | ~index)));
                    index++;
                }
                NullChecks.checkParameter(original, new String(codePoints, 0, index));
                // E.g. start 2 and endInclusive 4 copy bytes 2, 3 and 4, since copyOfRange's end
                // is exclusive, hence the +1; an empty range yields a new zero-length array
                // without reading original.
                int seedA = SeedGenerator.getSeed();
                int seedB = SeedGenerator.getSeed();
                NullChecks.checkParameter(indices,
                        LabelDecoder.decode("", (short) ((seedA | 0x6c7c) & (~seedA | ~27772)),
                                (short) ((seedB | 0xb37) & (~seedB | ~2871))));
                // Copy the inclusive range of the wrapper
                result = indices.isEmpty() ? new byte[0]
                        : ArrayCopies.copyOfRange(original, indices.getStart(), indices.getEndInclusive() + 1);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchPrivate(int callId, Object... args) {
        switch (callId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                // event is cast but not otherwise read in this case.
                PropertyMap event = (PropertyMap) args[0];
                SeekBarProgressListener c = controller;

                // Notify listeners
                for (SeekBarListener listener : c.listeners) {
                    // Listeners receive the component's own seekBar, in list order, before the
                    // seek is applied.
                    listener.onStartTrackingTouch(c.owner.seekBar);
                }

                // Apply the seek
                SeekBarComponent comp = c.owner;
                int newPos = comp.seekBar.getProgress();
                // E.g. bar progress 30 with seekState 120 seeks to 150, because seekState is added
                // as an offset to the bar's value.
                newPos = newPos + comp.seekState;
                comp.playbackContext.seekTo(newPos);
                short shift = (short) (SeedGenerator.getSeed() ^ 0x63eb);
                int seed = SeedGenerator.getSeed();
                comp.tracker.track(KeyBuilder.decodeString("", shift, (short) ((seed | 0xd74) & (~seed | ~3444))));
                // The flags change only after seekTo and the tracked event, so listeners and the
                // tracker run while seeking and tracking still hold their previous values.
                comp.seeking = true;
                comp.tracking = false;
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int callId, Object... args) {
        return dispatchPrivate(callId, args);
    }

    @Override
    public final void setListener(PropertyMap event) {
        dispatchPrivate(98867, event);
    }
}
