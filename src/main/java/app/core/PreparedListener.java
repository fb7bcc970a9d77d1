/*
 * Handles the moment a MediaPlayer finishes preparing. Unless the host controller has a start
 * pending, it marks the controller prepared and may send a tracking event when a value is missing
 * from the source's map. It then resizes the host view to the video size, reports the video,
 * source and duration through the host tracker, and sets the controller's state last. All state
 * lives on the VideoPlayerController passed in at construction. The static helpers go through one
 * dispatcher that picks a branch by an id's remainder: one branch checks a limit, the other joins
 * a double array into an Appendable.
 */
package app.core;

import android.media.MediaPlayer;

import java.util.HashMap;
import java.util.Map;

public class PreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * Shared controller whose flags, source, video, tracker and state this listener reads and
     * writes during onPrepared.
     */
    public final VideoPlayerController host;

    public PreparedListener(final VideoPlayerController host) {
        this.host = host;
    }

    /**
     * Ignores both the id and the arguments and always returns null.
     */
    public Object invoke(int constantId, Object... args) { return null; }

    /**
     * The dispatcher's result is cast to Integer, so a branch that returns null or another type
     * makes this method throw.
     */
    public static final int dispatchInt(final int constantId) {
        return (Integer) dispatch(520929, constantId);
    }

    @Override
    public void onPrepared(final MediaPlayer player) {
        // Returning here leaves mPrepared, the view size and mState unchanged, and nothing is
        // tracked for this preparation.
        if (host.mPendingStart) {
            return;
        }
        host.mPrepared = true;

        final Map<String, Object> values = host.mSource.getValues();
        // decode the lookup key
        final short keyShift = (short) (KeySeed.value() ^ 0x3cdd);
        // The buffer is sized by the string's char length, which bounds its code point count, so
        // keyIndex marks how much of it is filled.
        final int[] keyChars = new int["".length()];
        final StringCursor keyCursor = new StringCursor("");
        int keyIndex = 0;
        while (keyCursor.hasNext()) {
            final int ch = keyCursor.next();
            final CharCodec codec = CharCodec.forCodePoint(ch);
            // Each code point becomes its codec value plus the seed-derived shift XORed with its
            // position.
            keyChars[keyIndex] = codec.fromValue((keyShift ^ keyIndex) + codec.toValue(ch));
            keyIndex++;
        }
        // A missing key and a key mapped to null both lead to the tracking call.
        if (values.get(new String(keyChars, 0, keyIndex)) == null) {
            final Tracker3 tracker = host.tracker;
            final DrmLicense video = host.mVideo;
            final PropertyMap2 source = host.mSource;
            ArrayUtils7.track(tracker, CipherUtils.decryptString("", (short) (DispatchSeed.value() ^ 0x1b73)), video, source);
        }

        // The view is resized before the event is built, so the layout follows the prepared
        // stream's dimensions.
        host.resizeView(player.getVideoWidth(), player.getVideoHeight());

        Map<String, Object> properties = new HashMap<>();
        final DrmLicense video = host.mVideo;
        // decode the key for the video entry
        final short videoShift = (short) (PrefixSeed.value() ^ 0xffffa826);
        final int[] videoChars = new int["".length()];
        final StringCursor videoCursor = new StringCursor("");
        int videoIndex = 0;
        while (videoCursor.hasNext()) {
            final int ch = videoCursor.next();
            final CharCodec codec = CharCodec.forCodePoint(ch);
            // The modulo cycles through the table, so a string longer than the table reuses its
            // entries from the start.
            final short tableKey = KeyTable.entries[videoIndex % KeyTable.entries.length];
            videoChars[videoIndex] = codec.fromValue(codec.toValue(ch) - (tableKey ^ (videoShift + videoIndex)));
            videoIndex++;
        }
        properties.put(new String(videoChars, 0, videoIndex), video);

        final PropertyMap2 source = host.mSource;
        // decode the key for the source entry
        final short sourceShift = (short) (LabelSeed.value() ^ 0x4e9f);
        final int[] sourceChars = new int["".length()];
        final StringCursor sourceCursor = new StringCursor("");
        int sourceIndex = 0;
        while (sourceCursor.hasNext()) {
            final int ch = sourceCursor.next();
            final CharCodec codec = CharCodec.forCodePoint(ch);
            // The shift is added three times, plus the position, to each code point's codec value.
            sourceChars[sourceIndex] = codec.fromValue(sourceShift + sourceShift + sourceShift + sourceIndex + codec.toValue(ch));
            sourceIndex++;
        }
        properties.put(new String(sourceChars, 0, sourceIndex), source);

        // MediaPlayer reports the duration in milliseconds, or -1 when no duration is available.
        final Integer duration = player.getDuration();
        properties.put(KeyDecoder.decode("", (short) (FormatSeed.value() ^ ~0x41bb)), duration);
        final Tracker3 tracker = host.tracker;
        tracker.trackWithParams(EventDecoder.decode("", (short) (PrefixSeed.value() ^ ~0x4b94)), properties);

        // The state changes only after tracking succeeds, so an exception from the tracker leaves
        // the previous state in place.
        host.mState = 3;
    }

    public static final Appendable appendDoubles(double[] array, Appendable t, CharSequence sep, CharSequence start, CharSequence suffix, int limit, CharSequence truncated, KeyExtractor keyExtractor) {
        return (Appendable) dispatch(158260, array, t, sep, start, suffix, limit, truncated, keyExtractor);
    }

    // Routes calls by id; the divisor is derived at runtime.
    private static Object dispatch(final int constantId, final Object... args) {
        // Any Throwable, including an IOException from Appendable.append, is rethrown unchanged
        // rather than wrapped.
        try {
            Object result;
            switch ((constantId) % (0x7c9f1820 ^ DispatchSeed.value())) {
                case 3: {
                    final int limitValue = (Integer) args[0];
                    // A negative limit throws ArithmeticException unless the version check passes,
                    // in which case CallbackForwarder.fix runs and the value is still returned.
                    if (limitValue < 0) {
                        if (!VersionInfo.isAtLeast(1, 3, 0)) {
                            throw new ArithmeticException(MessageDecoder.decode("", (short) (MessageSeed.value() ^ 0xfffff4c9), (short) (MessageSeed.value() ^ 0xffffb6c4)));
                        }
                        CallbackForwarder.fix();
                    }
                    result = limitValue;
                    break;
                }
                case 4: {
                    final double[] array = (double[]) args[0];
                    final Appendable t = (Appendable) args[1];
                    // Setting result to t before the checks means the branch returns the same
                    // Appendable it was given.
                    result = t;
                    final CharSequence sep = (CharSequence) args[2];
                    final CharSequence start = (CharSequence) args[3];
                    final CharSequence suffix = (CharSequence) args[4];
                    final int limit = (Integer) args[5];
                    final CharSequence truncated = (CharSequence) args[6];
                    final KeyExtractor keyExtractor = (KeyExtractor) args[7];

                    // decode the parameter names used by the null checks
                    final short shift1 = (short) (FormatSeed.value() ^ 0xffffa7d9);
                    final short offset1 = (short) (FormatSeed.value() ^ 0xffff82b8);
                    final int[] chars1 = new int["".length()];
                    final StringCursor cursor1 = new StringCursor("");
                    int index1 = 0;
                    while (cursor1.hasNext()) {
                        final int ch = cursor1.next();
                        final CharCodec codec = CharCodec.forCodePoint(ch);
                        // The seed shift and position are added to the codec value, then the
                        // offset is added to that sum.
                        final int shifted = shift1 + index1 + codec.toValue(ch);
                        chars1[index1] = codec.fromValue(shifted + offset1);
                        index1++;
                    }
                    NullChecks.checkParameter(array, new String(chars1, 0, index1));
                    // This check runs against result, which holds t at this point.
                    NullChecks.checkParameter(result, LabelDecoder.decode("", (short) (LabelSeed.value() ^ 0x1fd3), (short) (LabelSeed.value() ^ 0x55f4)));

                    final short shift2 = (short) (SeparatorSeed.value() ^ -17042);
                    final short offset2 = (short) (SeparatorSeed.value() ^ 0xffffc938);
                    final int[] chars2 = new int["".length()];
                    final StringCursor cursor2 = new StringCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        final int ch = cursor2.next();
                        final CharCodec codec = CharCodec.forCodePoint(ch);
                        chars2[index2] = codec.fromValue(codec.toValue(ch) - (shift2 + index2) + offset2);
                        index2++;
                    }
                    NullChecks.checkParameter(sep, new String(chars2, 0, index2));

                    final short shift3 = (short) (PrefixSeed.value() ^ 0xffffe267);
                    final int[] chars3 = new int["".length()];
                    final StringCursor cursor3 = new StringCursor("");
                    int index3 = 0;
                    while (cursor3.hasNext()) {
                        final int ch = cursor3.next();
                        final CharCodec codec = CharCodec.forCodePoint(ch);
                        chars3[index3] = codec.fromValue(shift3 + shift3 + index3 + codec.toValue(ch));
                        index3++;
                    }
                    NullChecks.checkParameter(start, new String(chars3, 0, index3));

                    final short mask4 = (short) (SeparatorSeed.value() ^ 0xffff85af);
                    final short factor4 = (short) (SeparatorSeed.value() ^ 0xffffdf57);
                    final int[] chars4 = new int["".length()];
                    final StringCursor cursor4 = new StringCursor("");
                    int index4 = 0;
                    while (cursor4.hasNext()) {
                        final int ch = cursor4.next();
                        final CharCodec codec = CharCodec.forCodePoint(ch);
                        // Position times factor, XORed with the mask, gives a per-position offset
                        // added to each code point.
                        final int mixed = (index4 * factor4) ^ mask4;
                        chars4[index4] = codec.fromValue(mixed + codec.toValue(ch));
                        index4++;
                    }
                    NullChecks.checkParameter(suffix, new String(chars4, 0, index4));

                    final short shift5 = (short) (MessageSeed.value() ^ 0xffff9bc2);
                    final short offset5 = (short) (MessageSeed.value() ^ 0xffffdad1);
                    final int[] chars5 = new int["".length()];
                    final StringCursor cursor5 = new StringCursor("");
                    int index5 = 0;
                    while (cursor5.hasNext()) {
                        final int ch = cursor5.next();
                        final CharCodec codec = CharCodec.forCodePoint(ch);
                        chars5[index5] = codec.fromValue(codec.toValue(ch) - (shift5 + index5) - offset5);
                        index5++;
                    }
                    NullChecks.checkParameter(truncated, new String(chars5, 0, index5));

                    // With array {1.0, 2.0, 3.0}, start "[", sep ",", limit 2, truncated "..." and
                    // suffix "]", the output is "[1.0,2.0,...]". The third element first writes
                    // ",", then breaks because current 3 exceeds 2.
                    t.append(start);
                    int current = 0;
                    for (double obj : array) {
                        current++;
                        // The separator is written before the limit check, so a truncation marker
                        // always follows a separator.
                        if (current > 1) {
                            t.append(sep);
                        }
                        // A negative limit disables truncation, and every element is written.
                        if ((limit >= 0) && (current > limit)) {
                            break;
                        }
                        // With an extractor, its result is cast to CharSequence; otherwise
                        // String.valueOf gives the default double text such as "1.0".
                        if (keyExtractor != null) {
                            t.append((CharSequence) keyExtractor.extractKey(obj));
                        } else {
                            t.append(String.valueOf(obj));
                        }
                    }
                    // This holds only when the loop broke early. If the array has exactly limit
                    // elements, current ends equal to limit, and no marker is added.
                    if ((limit >= 0) && (current > limit)) {
                        t.append(truncated);
                    }
                    t.append(suffix);
                    break;
                }
                default:
                    return null;
            }
            return (result);
        } catch (Throwable e) {
                throw rethrow(e);
            }
    }

    /**
     * The unchecked generic cast lets any Throwable escape without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(e) so the compiler sees the
     * branch end.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
